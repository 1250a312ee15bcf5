/*
 * The file name says Cards, but the code binds AddCreditCardFragment: the abstract method turns
 * that fragment's subcomponent Builder into an AndroidInjector.Factory for Fragments.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.AddCreditCardFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeCardsFragment
{
    /**
     * The constructor is private, so the class cannot be instantiated from outside.
     */
    private FragmentBuildersModule_ContributeCardsFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindAddCreditCardFragment(final AddCreditCardFragmentSubcomponent.Builder builder);
    
    public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<AddCreditCardFragment>
        {
        }
    }
}
