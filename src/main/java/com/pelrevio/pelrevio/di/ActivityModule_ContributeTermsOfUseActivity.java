/*
 * Declares the injection subcomponent for TermsOfUseActivity and binds its builder as the factory
 * that Android injection uses for that activity.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeTermsOfUseActivity {
  private ActivityModule_ContributeTermsOfUseActivity() {}

  /**
   * Binds the builder itself, widened to the factory type over any Activity.
   */
  abstract AndroidInjector.Factory<? extends Activity> bindTermsOfUseActivity(TermsOfUseActivitySubcomponent.Builder builder);

  public interface TermsOfUseActivitySubcomponent extends AndroidInjector<TermsOfUseActivity> {
    abstract class Builder extends AndroidInjector.Builder<TermsOfUseActivity> {}
  }
}
