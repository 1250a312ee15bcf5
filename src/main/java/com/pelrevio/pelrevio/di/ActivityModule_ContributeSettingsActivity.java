/*
 * Declares a subcomponent that injects SettingsActivity and exposes its builder as the injector
 * factory for that activity.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.SettingsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSettingsActivity {
  private ActivityModule_ContributeSettingsActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindSettingsActivity(SettingsActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<SettingsActivity> gives the subcomponent an inject method that takes
   * that activity.
   */
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
