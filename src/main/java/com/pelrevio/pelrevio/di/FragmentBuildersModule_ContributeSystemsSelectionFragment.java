/*
 * Registers SystemsSelectionFragment for injection via a subcomponent over that fragment and an
 * abstract method binding its builder as a Fragment injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.SystemsSelectionFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSystemsSelectionFragment {
  private FragmentBuildersModule_ContributeSystemsSelectionFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindSystemsSelectionFragment(
      SystemsSelectionFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector fixes the injected type to SystemsSelectionFragment.
   */
  public interface SystemsSelectionFragmentSubcomponent
      extends AndroidInjector<SystemsSelectionFragment> {
    abstract class Builder extends AndroidInjector.Builder<SystemsSelectionFragment> {}
  }
}
