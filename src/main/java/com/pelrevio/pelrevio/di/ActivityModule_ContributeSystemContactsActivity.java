/*
 * Ties SystemContactsActivity to a dagger.android injector by declaring a subcomponent that
 * injects that activity, a builder for it, and a binding that offers the builder as an activity
 * injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;

import com.pelrevio.pelrevio.ui.activities.SystemContactsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSystemContactsActivity {
  private ActivityModule_ContributeSystemContactsActivity() {}

  public interface SystemContactsActivitySubcomponent extends AndroidInjector<SystemContactsActivity> {
    abstract class Builder extends AndroidInjector.Builder<SystemContactsActivity> {}
  }

  abstract AndroidInjector.Factory<? extends Activity> bindSystemContactsActivity(
      SystemContactsActivitySubcomponent.Builder builder);
}
