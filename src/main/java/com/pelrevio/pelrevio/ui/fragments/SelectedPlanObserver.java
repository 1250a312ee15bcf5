package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.Plan;

/**
 * Goes on to the checkout of the plan that the plans screen's view model selects.
 */
final class SelectedPlanObserver<T> implements Observer<Plan> {
    private final PlansFragment fragment;

    SelectedPlanObserver(PlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Plan plan) {
        if (plan != null) {
            PlansFragment.checkoutPlan(fragment, plan);
        }
    }
}
