/*
 * Wires PlanDetailsFragment into injection. The package-private abstract method returns an
 * AndroidInjector.Factory built from the nested subcomponent's Builder, which adds nothing to
 * AndroidInjector.Builder.
 */
package com.pelrevio.pelrevio.di;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.ui.fragments.PlanDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentBuildersModule_ContributePlanDetailsFragment
{
    /**
     * Outside code cannot construct or extend this class.
     */
    private FragmentBuildersModule_ContributePlanDetailsFragment() {}
    
    abstract AndroidInjector.Factory<? extends Fragment> bindPlanDetailsFragment(final PlanDetailsFragmentSubcomponent.Builder builder);
    
    public interface PlanDetailsFragmentSubcomponent extends AndroidInjector<PlanDetailsFragment>
    {
        public abstract class Builder extends AndroidInjector.Builder<PlanDetailsFragment>
        {
        }
    }
}
