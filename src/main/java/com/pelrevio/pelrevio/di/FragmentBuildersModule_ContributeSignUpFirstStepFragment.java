/*
 * Binds SignUpFirstStepFragment from the signup package to its own injector. The package-private
 * abstract method takes the subcomponent Builder and returns it as an AndroidInjector.Factory over
 * Fragments. The Builder declares no members.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.signup.SignUpFirstStepFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributeSignUpFirstStepFragment
{
    /**
     * Only this class can call its constructor, so no instance can be made from outside.
     */
    private FragmentBuildersModule_ContributeSignUpFirstStepFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindSignUpFirstStepFragment(final SignUpFirstStepFragmentSubcomponent.Builder builder);
    
    public interface SignUpFirstStepFragmentSubcomponent extends AndroidInjector<SignUpFirstStepFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<SignUpFirstStepFragment>
        {
        }
    }
}
