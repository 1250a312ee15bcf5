/*
 * Builds the navigation actions that leave the station details screen. Each action reports a
 * resource id through getActionId and the arguments for its destination through getArguments. The
 * profile action carries nothing, while the plans action requires a Station and passes it as a
 * Parcelable under a key that decodeString computes at call time.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelrevio.pelrevio.data.model.Station;

import pbsc.cyclefinder.pelrevio.R;

public class StationDetailsFragmentDirections {
  public static StationDetailsToProfileAction toProfile() {
    return new StationDetailsToProfileAction();
  }

  public static StationDetailsToPlansAction toPlans(Station station) {
    return new StationDetailsToPlansAction(station);
  }

  public static class StationDetailsToProfileAction implements NavDirections {
    @Override
    public int getActionId() {
      return R.id.action_stationDetailsFragment_to_profile_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new empty Bundle is returned on each call, because this action takes no arguments.
      Bundle __outResult = new Bundle();
      return __outResult;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StationDetailsToProfileAction that = (StationDetailsToProfileAction) object;
      // The class has no fields, so this comparison is all that could separate two instances, and
      // for the same class it always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }
  }

  public static class StationDetailsToPlansAction implements NavDirections {
    private Station station;

    /**
     * Subtracted from every character in decodeString after the offset is added.
     */
    private static int decodeKey = 20;

    @SuppressWarnings("unchecked")
    public StationDetailsToPlansAction(Station station) {
      // A null Station is rejected here, and the field is set nowhere else, so getArguments never
      // puts null into the Bundle.
      if (station == null) {
        throw new IllegalArgumentException(decodeString(64, 69, 111, new char[]{}, false).intern());
      }
      this.station = station;
    }

    @Override
    public int getActionId() {
      return R.id.action_stationDetailsFragment_to_plans_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The key string is rebuilt and interned on every call, and the Station is stored as a
      // Parcelable.
      __outResult.putParcelable(decodeString(6, 7, 130, new char[]{}, true).intern(), this.station);
      return __outResult;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      StationDetailsToPlansAction that = (StationDetailsToPlansAction) object;
      if (this.station != null ? !this.station.equals(that.station) : that.station != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result;
      // Starts from 1, as the profile action's hashCode does, then mixes in the station's hash and
      // then the action id.
      result = 31 * 1 + (this.station != null ? this.station.hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    // Decodes an obfuscated string constant: shifts each character, rotates the
    // result left by the given amount and optionally reverses it.
    private static String decodeString(int rotation, int length, int offset, char[] source, boolean reversed) {
      char[] val = new char[length];
      for(int i = 0; i < length; i += 1) {
        val[i] = (char) (source[i] + offset);
        val[i] = (char) (val[i] - decodeKey);
      }
      if (rotation > 0) {
        char[] oldval = new char[length];
        System.arraycopy(val, 0, oldval, 0, length);
        // Moves the first rotation characters to the end: for length 5 and rotation 2, positions 0
        // and 1 go to 3 and 4, and positions 2 to 4 go to 0 to 2.
        System.arraycopy(oldval, 0, val, length - rotation, rotation);
        System.arraycopy(oldval, rotation, val, 0, length - rotation);
      }
      // Reversal is applied after rotation, so the order of the two steps changes the result when
      // both are used.
      return new String(reversed ? reverse(val) : val);
    }

    /**
     * Returns a new array and leaves the input unchanged.
     */
    private static char[] reverse(char[] original) {
      char[] reversed = new char[original.length];
      for(int i = 0; i < original.length; i++) {
        reversed[i] = original[(original.length - i) - 1];
      }
      return reversed;
    }
  }
}
