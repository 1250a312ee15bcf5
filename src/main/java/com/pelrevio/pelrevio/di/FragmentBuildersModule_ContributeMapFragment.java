/*
 * Maps MapFragment to its injector: the abstract bind method takes the subcomponent's empty
 * Builder and returns it as an AndroidInjector.Factory for support Fragments.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.MapFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeMapFragment
{
    /**
     * The private constructor keeps outside code from creating instances.
     */
    private FragmentBuildersModule_ContributeMapFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindMapFragment(final MapFragmentSubcomponent.Builder builder);
    
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<MapFragment>
        {
        }
    }
}
