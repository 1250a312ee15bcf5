/*
 * Registers SystemContactsActivityFragment for injection through a nested subcomponent and its
 * builder, bound as an injector factory; although it sits in the activities package, it is typed
 * here as a support Fragment.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.activities.SystemContactsActivityFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSystemContactsActivityFragment {
  private FragmentBuildersModule_ContributeSystemContactsActivityFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindSystemContactsActivityFragment(
      SystemContactsActivityFragmentSubcomponent.Builder builder);

  public interface SystemContactsActivityFragmentSubcomponent
      extends AndroidInjector<SystemContactsActivityFragment> {
    /**
     * Declared inside an interface, this Builder is implicitly public and static.
     */
    abstract class Builder extends AndroidInjector.Builder<SystemContactsActivityFragment> {}
  }
}
