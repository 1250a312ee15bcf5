/*
 * Ties BuyPlanConfirmationFragment to its own injector subcomponent. The nested Builder extends
 * AndroidInjector.Builder without new members, and the abstract bind method exposes it as an
 * AndroidInjector.Factory for Fragment subclasses.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.BuyPlanConfirmationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeBuyPlanConfirmationFragment
{
    private FragmentBuildersModule_ContributeBuyPlanConfirmationFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindBuyPlanConfirmationFragment(final BuyPlanConfirmationFragmentSubcomponent.Builder builder);
    
    public interface BuyPlanConfirmationFragmentSubcomponent extends AndroidInjector<BuyPlanConfirmationFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<BuyPlanConfirmationFragment>
        {
        }
    }
}
