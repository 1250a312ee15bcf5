/*
 * Wires LoginActivity into activity injection: its subcomponent injects the activity's members,
 * and its builder is bound as that activity's injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeLoginActivity {
  /**
   * Private so the module is never instantiated.
   */
  private ActivityModule_ContributeLoginActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindLoginActivity(LoginActivitySubcomponent.Builder builder);

  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
