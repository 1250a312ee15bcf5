/*
 * Connects PlansFragment to an injector subcomponent. The abstract bind method takes that
 * subcomponent's Builder, an empty AndroidInjector.Builder subclass, and returns an
 * AndroidInjector.Factory for Fragments.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.PlansFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributePlansFragment
{
    /**
     * The constructor is private and has no body.
     */
    private FragmentBuildersModule_ContributePlansFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindPlansFragment(final PlansFragmentSubcomponent.Builder builder);
    
    public interface PlansFragmentSubcomponent extends AndroidInjector<PlansFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<PlansFragment>
        {
        }
    }
}
