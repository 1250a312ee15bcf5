/*
 * Provides the one navigation action from the profile screen to the add-address screen as a
 * NavDirections object. It carries no arguments, so its Bundle is empty, and its equality and hash
 * depend only on the fixed action id.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import pbsc.cyclefinder.pelrevio.R;

public class ProfileFragmentDirections {
  public static ActionProfileFragmentToAddAddressFragment actionToAddAddressFragment() {
    return new ActionProfileFragmentToAddAddressFragment();
  }

  public static class ActionProfileFragmentToAddAddressFragment implements NavDirections {
    @Override
    public int getActionId() {
      return R.id.action_profile_fragment_to_addAddressFragment;
    }

    @Override
    @SuppressWarnings("CheckResult")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToAddAddressFragment that = (ActionProfileFragmentToAddAddressFragment) object;
      // getActionId returns a constant, so any two instances of this class compare equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is 31 + action id, the same for every instance, which agrees with equals.
      result = 31 * result + getActionId();
      return result;
    }
  }
}
