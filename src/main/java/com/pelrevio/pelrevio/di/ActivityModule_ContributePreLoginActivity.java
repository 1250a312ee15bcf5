/*
 * Lets PreLoginActivity be member-injected through its own subcomponent, whose builder serves as
 * the injector factory for that activity.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributePreLoginActivity {
  private ActivityModule_ContributePreLoginActivity() {}

  /**
   * Abstract, so it only declares that the builder stands in as the factory; no code runs here.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindPreLoginActivity(PreLoginActivitySubcomponent.Builder builder);

  public interface PreLoginActivitySubcomponent extends AndroidInjector<PreLoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<PreLoginActivity> {}
  }
}
