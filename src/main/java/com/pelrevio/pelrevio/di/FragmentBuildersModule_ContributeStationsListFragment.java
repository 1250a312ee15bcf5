/*
 * Registers StationsListFragment for injection, pairing a subcomponent that injects that fragment
 * with an abstract binding that returns its builder as a Fragment injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.StationsListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeStationsListFragment {
  private FragmentBuildersModule_ContributeStationsListFragment() {}

  /**
   * The wildcard return type accepts a factory for any Fragment subclass.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindStationsListFragment(
      StationsListFragmentSubcomponent.Builder builder);

  public interface StationsListFragmentSubcomponent
      extends AndroidInjector<StationsListFragment> {
    abstract class Builder extends AndroidInjector.Builder<StationsListFragment> {}
  }
}
