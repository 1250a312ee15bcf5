/*
 * Same shape for SignUpStepsBaseFragment: the nested subcomponent builder is handed to an abstract
 * method whose return type widens it to a factory of Fragment injectors.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.signup.SignUpStepsBaseFragment;

import dagger.android.AndroidInjector;

/**
 * Base dos Steps de cadastro
 */
public abstract class FragmentBuildersModule_ContributeSignUpStepsBaseFragment {
  /**
   * Keeps outside classes from creating or extending this class.
   */
  private FragmentBuildersModule_ContributeSignUpStepsBaseFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindSignUpStepsBaseFragment(
      SignUpStepsBaseFragmentSubcomponent.Builder builder);

  public interface SignUpStepsBaseFragmentSubcomponent
      extends AndroidInjector<SignUpStepsBaseFragment> {
    abstract class Builder extends AndroidInjector.Builder<SignUpStepsBaseFragment> {}
  }
}
