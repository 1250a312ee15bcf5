/*
 * Registers TermsOfUseActivityFragment for injection: the nested subcomponent targets that
 * fragment, and one abstract method binds its builder as an AndroidInjector.Factory for Fragment.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivityFragment;

import dagger.android.AndroidInjector;

/**
 * TermsOfUse
 */
public abstract class FragmentBuildersModule_ContributeTermsOfUseActivityFragment {
  /**
   * Blocks creation from outside the class.
   */
  private FragmentBuildersModule_ContributeTermsOfUseActivityFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindTermsOfUseActivityFragment(
      TermsOfUseActivityFragmentSubcomponent.Builder builder);

  public interface TermsOfUseActivityFragmentSubcomponent
      extends AndroidInjector<TermsOfUseActivityFragment> {
    abstract class Builder extends AndroidInjector.Builder<TermsOfUseActivityFragment> {}
  }
}
