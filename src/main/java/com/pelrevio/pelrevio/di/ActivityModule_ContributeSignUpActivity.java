/*
 * Binds a SignUpActivity subcomponent, through its builder, as the factory that produces injectors
 * for that activity.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSignUpActivity {
  private ActivityModule_ContributeSignUpActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindSignUpActivity(SignUpActivitySubcomponent.Builder builder);

  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    /**
     * The builder is seeded with the activity instance before it builds the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
  }
}
