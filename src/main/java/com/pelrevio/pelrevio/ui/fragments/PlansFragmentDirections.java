/*
 * Supplies the navigation actions that lead away from the plans screen. Each action is a
 * NavDirections object that pairs a fixed action id from R with a Bundle of arguments. The static
 * factory methods are the entry points. The profile action carries no arguments. The plan-details
 * action must be built with a non-null Station and Plan, and it writes both into its Bundle as
 * parcelables. Each action class bases equals and hashCode on exactly the values it carries.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;

import pbsc.cyclefinder.pelrevio.R;

public class PlansFragmentDirections {
  public static ActionPlansFragmentToProfileFragment actionToProfileFragment() {
    return new ActionPlansFragmentToProfileFragment();
  }

  /**
   * Both arguments must be non-null, because the constructor throws IllegalArgumentException
   * otherwise.
   */
  public static ActionPlansFragmentToPlanDetailsFragment actionToPlanDetailsFragment(
      Station station, Plan plan) {
    return new ActionPlansFragmentToPlanDetailsFragment(station, plan);
  }

  public static class ActionPlansFragmentToProfileFragment implements NavDirections {
    @Override
    public int getActionId() {
      return R.id.action_plans_fragment_to_profile_fragment;
    }

    @Override
    @SuppressWarnings("CheckResult")
    public Bundle getArguments() {
      // This action carries no arguments, so each call returns a new, empty Bundle.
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
      ActionPlansFragmentToProfileFragment that = (ActionPlansFragmentToProfileFragment) object;
      // Equality rests only on the action id, the one value this class carries.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no fields, the hash is 31 + action id, which agrees with equals.
      result = 31 * result + getActionId();
      return result;
    }
  }

  public static class ActionPlansFragmentToPlanDetailsFragment implements NavDirections {
    /**
     * Character pool that decode copies slices from, using the offset and length passed in params.
     */
    private static char[] encodedChars = {};

    private Station station;

    private Plan plan;

    /**
     * Nulls are rejected before assignment, so an instance always holds both values that
     * getArguments writes out.
     */
    public ActionPlansFragmentToPlanDetailsFragment(Station station, Plan plan) {
      if (station == null) {
          throw new IllegalArgumentException(decode(true, new int[]{}, new byte[]{}).intern());
      } else {
        this.station = station;
      }
      if (plan == null) {
          throw new IllegalArgumentException(decode(true, new int[]{}, new byte[]{}).intern());
      } else {
        this.plan = plan;
      }
    }

    @Override
    @SuppressWarnings("CheckResult")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // putParcelable needs Station and Plan to be Parcelable, and the Bundle keys come from
      // decode.
      __outArguments.putParcelable(decode(false, new int[]{}, new byte[]{}).intern(), station);
      __outArguments.putParcelable(decode(false, new int[]{}, new byte[]{}).intern(), plan);
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_plans_fragment_to_planDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlansFragmentToPlanDetailsFragment that = (ActionPlansFragmentToPlanDetailsFragment) object;
      // Station, plan and action id must all match; any mismatch returns false.
      if (station != null ? !station.equals(that.station) : that.station != null) {
          return false;
      }
      if (plan != null ? !plan.equals(that.plan) : that.plan != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The fold gives 31*(31*(31 + stationHash) + planHash) + actionId, over the same three
      // values equals compares.
      result = 31 * result + (station != null ? station.hashCode() : 0);
      result = 31 * result + (plan != null ? plan.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    // Rebuilds an obfuscated string from a slice of encodedChars.
    private static String decode(boolean reverse, int[] params, byte[] bits) {
      // params holds, in order, the start offset into encodedChars, the length, a value subtracted
      // from every char, and a left-rotation count.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(encodedChars, offset, chars, 0, length);
      if (bits != null) {
        char[] decoded = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          if (bits[i] == 1) {
            // Each output char is twice the stored char plus its bit, minus the previous output
            // char. For stored {3, 5} with bits {1, 0}, the output is 3*2+1-0 = 7, then 5*2-7 = 3.
            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
          } else {
            decoded[i] = (char) ((chars[i] << 1) - previous);
          }
          previous = decoded[i];
        }
        chars = decoded;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab".
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Reversal runs after rotation and before the shift, so the order of these steps changes the
      // result.
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = chars[length - i - 1];
        }
        chars = reversed;
      }
      if (shift > 0) {
        for (int i = 0; i < length; i++) {
          // The subtraction happens last; a shift of zero or less leaves every char unchanged.
          chars[i] -= params[2];
        }
      }
      return new String(chars);
    }
  }
}
