/*
 * Provides injection for SignUpTypeSelectionActivity: a subcomponent does the injecting, and its
 * builder is bound as the activity's AndroidInjector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.signup.SignUpTypeSelectionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSignUpTypeSelectionActivity {
  private ActivityModule_ContributeSignUpTypeSelectionActivity() {}

  /**
   * Returning a factory over any Activity subtype lets this builder be handled alongside the
   * factories of other activities.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindSignUpTypeSelectionActivity(SignUpTypeSelectionActivitySubcomponent.Builder builder);

  public interface SignUpTypeSelectionActivitySubcomponent extends AndroidInjector<SignUpTypeSelectionActivity> {
    abstract class Builder extends AndroidInjector.Builder<SignUpTypeSelectionActivity> {}
  }
}
