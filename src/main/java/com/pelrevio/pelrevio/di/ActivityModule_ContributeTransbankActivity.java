/*
 * Declares a subcomponent that injects the activity type imported above, and binds its builder as
 * that activity's injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.TransbankActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeTransbankActivity {
  /**
   * The private constructor leaves the class as a holder of declarations only.
   */
  private ActivityModule_ContributeTransbankActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindTransbankActivity(TransbankActivitySubcomponent.Builder builder);

  public interface TransbankActivitySubcomponent extends AndroidInjector<TransbankActivity> {
    abstract class Builder extends AndroidInjector.Builder<TransbankActivity> {}
  }
}
