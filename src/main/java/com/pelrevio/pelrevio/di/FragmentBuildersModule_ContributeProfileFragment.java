/*
 * Declares injection for ProfileFragment. The abstract bind method converts the nested
 * subcomponent's Builder into an AndroidInjector.Factory for Fragment subclasses, and the Builder
 * inherits everything from AndroidInjector.Builder.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.ProfileFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeProfileFragment
{
    /**
     * The private constructor prevents direct construction.
     */
    private FragmentBuildersModule_ContributeProfileFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindProfileFragment(final ProfileFragmentSubcomponent.Builder builder);
    
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<ProfileFragment>
        {
        }
    }
}
