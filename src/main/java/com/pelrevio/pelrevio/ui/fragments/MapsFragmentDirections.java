/*
 * Builds the Navigation component directions for leaving the maps screen. Three static factories
 * each return a NavDirections object that pairs a generated action id with an argument Bundle. The
 * profile and systems-selection actions carry no arguments and compare by action id alone. The
 * details action wraps a Station, rejects null when constructed and puts the station into its
 * Bundle as a Parcelable under a key produced by decode. The details class also keeps static
 * counters, seedA and seedB, which its methods update on every call and which all instances share.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelrevio.pelrevio.data.model.Station;

import pbsc.cyclefinder.pelrevio.R;

public class MapsFragmentDirections {

    /**
     * Passing null makes the constructor throw IllegalArgumentException, so callers must supply a
     * non-null Station.
     */
    public static ActionShowDetails actionShowDetails(Station station) {
        return new ActionShowDetails(station);
    }

    public static ActionShowProfile actionShowProfile() {
        return new ActionShowProfile();
    }

    public static ActionMapsFragmentToSystemsSelectionFragment actionMapsFragmentToSystemsSelectionFragment() {
        return new ActionMapsFragmentToSystemsSelectionFragment();
    }

    /**
     * Carries no arguments, so getArguments builds a new empty Bundle on each call and a caller
     * can change it without affecting later calls.
     */
    public static class ActionMapsFragmentToSystemsSelectionFragment implements NavDirections {

        @Override
        public int getActionId() {
            return R.id.action_maps_fragment_to_systemsSelectionFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            ActionMapsFragmentToSystemsSelectionFragment that =
                    (ActionMapsFragmentToSystemsSelectionFragment) obj;
            // The action id is a constant, so any two instances of this class compare equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, the hash is 31 + action id, which agrees with equals because both
            // depend only on the id.
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Has the same shape as the systems-selection action but is bound to the showProfile id, and
     * any two instances are equal.
     */
    public static class ActionShowProfile implements NavDirections {

        @Override
        public int getActionId() {
            return R.id.showProfile;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            ActionShowProfile that =
                    (ActionShowProfile) obj;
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

    public static class ActionShowDetails implements NavDirections {
        /**
         * Set once in the constructor, which rejects null, but equals and hashCode still handle a
         * null station.
         */
        private Station station;

        /**
         * Never assigned in this class, so it stays null; decode reads it only on branches where
         * encodedBytes is null.
         */
        private static short[] encodedShorts;

        // Decodes an obfuscated string from the encoded table, walking it backwards.
        private static String decode(byte xorMask, short delta, int lengthOffset, int indexBase, int firstChar) {
            // The length is offset + lengthOffset, and it is read from the table entry at salt +
            // indexBase only when that sum is -1. With the constructor's lengthOffset of -33, the
            // length is 102 - 33 = 69 characters.
            int extraStep = 0;
            StringBuilder builder = new StringBuilder();
            int length = offset + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                int state = seedA + 67;
                seedB = state % 128;
                boolean useBytes;
                if (state % 2 == 0) {
                    byte[] bytes = encodedBytes;
                    ((ActionShowDetails) null).superHashCode();
                    useBytes = bytes != null;
                } else {
                    useBytes = encodedBytes != null;
                }
                if (useBytes) {
                    byte value = (byte) (encodedBytes[salt + indexBase] + offset);
                    int next = seedA + 83;
                    seedB = next % 128;
                    length = value;
                } else {
                    length = (short) (encodedShorts[salt + indexBase] + offset);
                }
            }
            if (length > 0) {
                // With the constructor's arguments, indexBase + salt is 0, so start is 0 + 69 - 2
                // = 67. In the decrementing branches the walk moves back one table entry per
                // character, ending at index 0.
                int start = indexBase + length - 2 + salt;
                if (lengthFromTable) {
                    int next = seedB + 47;
                    seedA = next % 128;
                    extraStep = 1;
                }
                int index = start + extraStep;
                // The first character comes from key + firstChar rather than from the table. In
                // the decrementing branches, each later character adds the table entry plus delta,
                // xored with xorMask, to the previous character.
                char c = (char) (key + firstChar);
                builder.append(c);
                // Produces length characters in total, counting the one appended before the loop;
                // a length of zero or less skips both and yields an empty string.
                for (int count = 1; count < length; count++) {
                    int state = seedB + 113;
                    seedA = state % 128;
                    int nextIndex;
                    if (encodedBytes != null) {
                        int step = seedB + 125;
                        seedA = step % 128;
                        if (step % 2 != 0) {
                            nextIndex = index + 54;
                            c >>= (byte) (encodedBytes[index] >> delta) | xorMask;
                        } else {
                            nextIndex = index - 1;
                            c += (byte) (encodedBytes[index] + delta) ^ xorMask;
                        }
                    } else {
                        nextIndex = index - 1;
                        c += (short) (encodedShorts[index] + delta) ^ xorMask;
                    }
                    builder.append(c);
                    index = nextIndex;
                }
            }
            return builder.toString();
        }


        private static byte[] encodedBytes = new byte[]{-32, 7, 32, 34, 2, 109, -53, 23, 14, 30, 101, -42, 88, -45, 22, 9, 23, 41, 8, 103, -60, 41, 1, 110, -61, 22, 42, 89, -53, 23, 14, 30, 88, -42, 22, 24, 101, -60, 41, 88, -45, 22, 17, 16, 40, 11, 100, -60, 33, 96, 21, -53, 22, 29, 12, 42, 4, 24, 104, 25, -61, 29, 32, 15, 15, 37, 12, 72, -86, -79, -96, -66, -104, -84, 0, 0};

        private static int key = -2008414962;

        /**
         * Both offset and salt feed every decode call, so changing either shifts the length and
         * the start index of each string decoded here.
         */
        private static int offset = 102;

        private static int salt = 1383383695;

        // State counters driven by the obfuscated control flow.
        private static int seedA = 0;

        private static int seedB = 1;

        /**
         * Rejects a null station with an IllegalArgumentException whose message comes from decode.
         * The intern call hands back the canonical String instance.
         */
        public ActionShowDetails(Station station) {
            this.station = station;
            if (this.station == null) {
                throw new IllegalArgumentException(decode((byte) 0, (short) -23, -33, -1383383695, 2008415027).intern());
            }
            int next = seedA + 89;
            seedB = next % 128;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is decoded with lengthOffset -95, which gives 102 - 95 = 7 characters. The
            // receiving destination must read the station under this same key.
            bundle.putParcelable(decode((byte) 0, (short) 85, -95, -1383383627, 2008415077).intern(), this.station);
            int next = seedA + 71;
            seedB = next % 128;
            return bundle;
        }

        @Override
        public int getActionId() {
            int next = seedA + 47;
            seedB = next % 128;
            if (next % 2 == 0) {
                int trap = 54 / 0;
            }
            // This id is what equals compares and what hashCode adds last.
            return R.id.showDetails;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = false;
            if (this == obj) {
                int next = seedA + 75;
                seedB = next % 128;
                z = true;
            } else if (obj != null && getClass() == obj.getClass()) {
                ActionShowDetails actionShowDetails = (ActionShowDetails) obj;
                // Stations are compared with Station.equals, and two null stations count as equal;
                // the action ids are checked only after the stations match.
                if (this.station != null) {
                    if (!this.station.equals(actionShowDetails.station)) {
                        return false;
                    }
                } else if (actionShowDetails.station != null) {
                    return false;
                }
                int actionId = getActionId();
                if (actionId == actionShowDetails.getActionId()) {
                    int next = seedB + 75;
                    seedA = next % 128;
                    if (next % 2 != 0) {
                        int trap = 25 / 0;
                    }
                    z = true;
                } else {
                    int next = seedB + 65;
                    seedA = next % 128;
                }
            }
            return z;
        }

        @Override
        public int hashCode() {
            int result = 31;
            int stationHash;
            // A null station contributes 0, which gives (0 + 31) * 31 + action id = 961 + id.
            if (this.station != null) {
                int next = seedB + 27;
                seedA = next % 128;
                stationHash = this.station.hashCode();
                if (next % 2 != 0) {
                    ((ActionShowDetails) null).superHashCode();
                }
            } else {
                stationHash = 0;
            }
            // With a station hash of 2 and action id A, this gives (2 + 31) * 31 + A = 1023 + A.
            int hash = (stationHash + result) * 31 + getActionId();
            int next = seedB + 85;
            seedA = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return hash;
        }

        /**
         * Returns the identity-based hash inherited from Object, skipping the overridden hashCode
         * above.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
