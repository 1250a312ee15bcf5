/*
 * Sets up SplashScreenActivity injection: a subcomponent injects its members, and the
 * subcomponent's builder is offered as the activity's injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.SplashScreenActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashScreenActivity {
  private ActivityModule_ContributeSplashScreenActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindSplashScreenActivity(SplashScreenActivitySubcomponent.Builder builder);

  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    /**
     * Abstract, so the framework supplies the concrete builder.
     */
    abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
  }
}
