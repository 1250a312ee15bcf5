/*
 * Registers TripsFragment for injection with a subcomponent for that fragment and an abstract
 * method binding its builder as a Fragment injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.TripsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeTripsFragment {
  private FragmentBuildersModule_ContributeTripsFragment() {}

  /**
   * Takes the nested Builder, which is already a factory through AndroidInjector.Builder.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindTripsFragment(
      TripsFragmentSubcomponent.Builder builder);

  public interface TripsFragmentSubcomponent
      extends AndroidInjector<TripsFragment> {
    abstract class Builder extends AndroidInjector.Builder<TripsFragment> {}
  }
}
