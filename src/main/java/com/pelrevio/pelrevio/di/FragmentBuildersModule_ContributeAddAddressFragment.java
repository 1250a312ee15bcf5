/*
 * Declares how an AddAddressFragment injector is obtained: the abstract bind method takes the
 * nested subcomponent's Builder and returns an AndroidInjector.Factory for support-library
 * Fragments.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.AddAddressFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddAddressFragment
{
    /**
     * The private constructor blocks instantiation and subclassing from outside.
     */
    private FragmentBuildersModule_ContributeAddAddressFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindAddAddressFragment(final AddAddressFragmentSubcomponent.Builder builder);
    
    public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<AddAddressFragment>
        {
        }
    }
}
