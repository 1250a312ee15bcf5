/*
 * Ties MainActivity to a dagger.android injector by declaring a subcomponent that injects
 * MainActivity, its builder, and a binding that exposes that builder as an activity injector
 * factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeMainActivity {
  private ActivityModule_ContributeMainActivity() {}

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }

  abstract AndroidInjector.Factory<? extends Activity> bindMainActivity(
      MainActivitySubcomponent.Builder builder);
}
