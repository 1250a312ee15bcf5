/*
 * Registers SignUpDisclaimerActivity for member injection by declaring its subcomponent and
 * binding that subcomponent's builder as the activity's injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSignUpDisclaimerActivity {
  /**
   * Together with abstract, the private constructor keeps the class from being instantiated or
   * subclassed elsewhere.
   */
  private ActivityModule_ContributeSignUpDisclaimerActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindSignUpDisclaimerActivity(SignUpDisclaimerActivitySubcomponent.Builder builder);

  public interface SignUpDisclaimerActivitySubcomponent extends AndroidInjector<SignUpDisclaimerActivity> {
    abstract class Builder extends AndroidInjector.Builder<SignUpDisclaimerActivity> {}
  }
}
