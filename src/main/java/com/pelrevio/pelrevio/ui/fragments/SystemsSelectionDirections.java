/*
 * Navigation directions for leaving the systems-selection screen. toProfileFragment returns an
 * ActionToProfileFragment, a NavDirections whose id is the
 * action_systemsSelectionFragment_to_profile_fragment resource and which carries no arguments.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import pbsc.cyclefinder.pelrevio.R;

public class SystemsSelectionDirections {
    public static ActionToProfileFragment toProfileFragment() {
        return new ActionToProfileFragment();
    }

    public static class ActionToProfileFragment implements NavDirections {
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The action id is a constant, so any two ActionToProfileFragment instances compare
            // equal.
            if (getActionId() == ((ActionToProfileFragment) object).getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash depends only on the constant action id, which keeps it consistent with
            // equals.
            return 31 + getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_systemsSelectionFragment_to_profile_fragment;
        }

        @Override
        public Bundle getArguments() {
            // A new empty Bundle is built on each call because this action has no arguments.
            return new Bundle();
        }
    }
}
