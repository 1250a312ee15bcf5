/*
 * Ties SignUpSecondStepFragment into fragment injection through a nested subcomponent and one
 * abstract method that exposes that subcomponent's builder as a Fragment injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.signup.SignUpSecondStepFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSignUpSecondStepFragment {
  private FragmentBuildersModule_ContributeSignUpSecondStepFragment() {}

  /**
   * Accepting the builder works because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindSignUpSecondStepFragment(
      SignUpSecondStepFragmentSubcomponent.Builder builder);

  public interface SignUpSecondStepFragmentSubcomponent
      extends AndroidInjector<SignUpSecondStepFragment> {
    abstract class Builder extends AndroidInjector.Builder<SignUpSecondStepFragment> {}
  }
}
