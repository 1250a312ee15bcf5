/*
 * Registers StationDetailsFragment for injection: its subcomponent extends AndroidInjector of that
 * fragment, and its Builder is bound as a Fragment injector factory.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.StationDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeStationDetailsFragment {
  private FragmentBuildersModule_ContributeStationDetailsFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindStationDetailsFragment(
      StationDetailsFragmentSubcomponent.Builder builder);

  public interface StationDetailsFragmentSubcomponent
      extends AndroidInjector<StationDetailsFragment> {
    /**
     * The builder is empty and takes all its methods from AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<StationDetailsFragment> {}
  }
}
