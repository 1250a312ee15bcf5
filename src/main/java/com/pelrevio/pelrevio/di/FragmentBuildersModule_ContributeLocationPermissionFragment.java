/*
 * Provides injection wiring for LocationPermissionFragment. The abstract bind method accepts the
 * nested subcomponent's Builder and returns it typed as an AndroidInjector.Factory over Fragment
 * subclasses. The Builder declares nothing beyond its parent class.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.LocationPermissionFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeLocationPermissionFragment
{
    private FragmentBuildersModule_ContributeLocationPermissionFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindLocationPermissionFragment(final LocationPermissionFragmentSubcomponent.Builder builder);
    
    public interface LocationPermissionFragmentSubcomponent extends AndroidInjector<LocationPermissionFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<LocationPermissionFragment>
        {
        }
    }
}
