/*
 * Binds AddVoucherFragment into injection. The package-private abstract method maps the
 * subcomponent's Builder to an AndroidInjector.Factory, and the Builder adds no members of its
 * own.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.AddVoucherFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeAddVoucherFragment
{
    /**
     * Only code inside this class can call the private constructor.
     */
    private FragmentBuildersModule_ContributeAddVoucherFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindAddVoucherFragment(final AddVoucherFragmentSubcomponent.Builder builder);
    
    public interface AddVoucherFragmentSubcomponent extends AndroidInjector<AddVoucherFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<AddVoucherFragment>
        {
        }
    }
}
