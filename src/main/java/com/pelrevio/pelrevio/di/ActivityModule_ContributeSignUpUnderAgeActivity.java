/*
 * Makes SignUpUnderAgeActivity injectable through a subcomponent whose builder is bound as the
 * activity's injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.signup.SignUpUnderAgeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSignUpUnderAgeActivity {
  private ActivityModule_ContributeSignUpUnderAgeActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindSignUpUnderAgeActivity(SignUpUnderAgeActivitySubcomponent.Builder builder);

  /**
   * The type argument fixes the subcomponent's inject method to accept only a
   * SignUpUnderAgeActivity.
   */
  public interface SignUpUnderAgeActivitySubcomponent extends AndroidInjector<SignUpUnderAgeActivity> {
    abstract class Builder extends AndroidInjector.Builder<SignUpUnderAgeActivity> {}
  }
}
