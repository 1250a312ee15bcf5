/*
 * Hooks UnlockActivity into activity injection through its own subcomponent, whose builder is
 * bound as its injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.UnlockActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeUnlockActivity {
  private ActivityModule_ContributeUnlockActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindUnlockActivity(UnlockActivitySubcomponent.Builder builder);

  public interface UnlockActivitySubcomponent extends AndroidInjector<UnlockActivity> {
    /**
     * The builder receives the UnlockActivity instance and builds the subcomponent that injects
     * it.
     */
    abstract class Builder extends AndroidInjector.Builder<UnlockActivity> {}
  }
}
