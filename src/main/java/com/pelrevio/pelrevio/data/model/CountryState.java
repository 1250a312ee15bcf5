/*
 * Holds one state or region of a country: a nullable numeric id, a code, a required name and the
 * owning country id, with Gson keys from SerializedName and Android Parcelable support.
 * writeToParcel writes a presence flag and the id, then code, name and country id, and the nested
 * Creator reads them back in that same order through the constructor. Equality and hashing cover
 * all four fields. The static block must run initStaticTables before anything calls decodeString,
 * because decodeString reads the table, key and flags that method sets.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.text.cipher.StringCipher;
import com.google.gson.annotations.SerializedName;

public final class CountryState implements Parcelable {
    /**
     * Subtracted from every looked-up table char in decodeString; set to 270 by initStaticTables.
     */
    private static int stringKey;
    private static boolean useForwardTable;
    /**
     * Lookup table shared by all instances, indexed by decodeString after the offset is applied.
     */
    private static char[] charTable;
    /**
     * Checked first in decodeString, so while true the byte source is used and the char and int
     * sources are never touched.
     */
    private static boolean useReverseTable;
    /**
     * Shared static counters that nearly every method rewrites; each write is taken mod 128, so
     * they stay within 0 to 127.
     */
    private static int scratchIndex;
    private static int scratchCounter;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel; it is
     * assigned only after initStaticTables has run.
     */
    public static final Parcelable.Creator CREATOR;

    static {
        scratchIndex = 0;
        scratchCounter = 1;
        // Must come first, since later code and every constructor call depend on decodeString
        // having its table and flags.
        initStaticTables();
        CREATOR = new Creator();

        int next = scratchCounter + 93;
        scratchIndex = next % 128;
        // Odd counter values take a path that always throws
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @SerializedName("id")
    private final Integer stateId;
    @SerializedName("code")
    private final String stateCode;
    @SerializedName("name")
    private final String stateName;
    @SerializedName("countryId")
    private int countryId;

    /**
     * stateId and stateCode may be null; only stateName is checked.
     */
    public CountryState(final Integer stateId, final String stateCode, final String stateName, final int countryId) {
        final String message = decodeString(null, 127, new byte[]{}, null).intern();
        // Kotlin's intrinsic throws when stateName is null, using the decoded text as the
        // parameter name in its message.
        Intrinsics.checkParameterIsNotNull(stateName, message);
        this.stateId = stateId;
        this.stateCode = stateCode;
        this.stateName = stateName;
        this.countryId = countryId;
    }

    public final Integer getStateId() {
        int next = scratchCounter + 87;
        scratchIndex = next % 128;
        Integer result;
        if (next % 2 != 0) {
            result = this.stateId;
            ((CountryState) null).superHashCode();
        } else {
            result = this.stateId;
        }

        return result;
    }

    public final String getStateCode() {
        int next = scratchCounter + 103;
        scratchIndex = next % 128;
        String result = this.stateCode;

        next = scratchIndex + 97;
        scratchCounter = next % 128;
        return result;
    }

    public final String getStateName() {
        int next = scratchCounter + 71;
        scratchIndex = next % 128;

        String result = this.stateName;
        next = scratchCounter + 61;
        scratchIndex = next % 128;

        return result;
    }

    public final int getCountryId() {
        int next = scratchIndex + 117;
        scratchCounter = next % 128;
        int result;
        if (next % 2 != 0) {
            result = this.countryId;
        } else {
            result = this.countryId;
            ((CountryState) null).superHashCode();
        }

        next = scratchIndex + 61;
        scratchCounter = next % 128;

        return result;
    }

    /**
     * Changes the field read by getCountryId, equals, hashCode and writeToParcel.
     */
    public final void setCountryId(final int countryId) {
        int next = scratchCounter + 59;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            this.countryId = countryId;
            int trap = 81 / 0;
        } else {
            this.countryId = countryId;
        }
    }

    // Decodes an obfuscated string from one of three index sources, read in reverse order
    private static String decodeString(final char[] chars, final int offset, final byte[] bytes, final int[] indices) {
        int next = scratchCounter + 121;
        scratchIndex = next % 128;

        char[] table = charTable;
        int key = stringKey;
        if (useReverseTable) {
            next = scratchCounter + 59;
            scratchIndex = next % 128;

            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The offset is added to the signed byte here, while the other two branches
                // subtract it.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }
        if (useForwardTable) {
            next = scratchCounter + 113;
            scratchIndex = next % 128;

            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                next = scratchIndex + 117;
                scratchCounter = next % 128;
                // Chars are unsigned, and the offset is subtracted before indexing.
                result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }

        int length = indices.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[indices[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    /**
     * Sets both source flags true and the key to 270; the reverse flag wins in decodeString
     * because it is tested first.
     */
    static void initStaticTables() {
        useReverseTable = true;
        charTable = new char[]{};
        useForwardTable = true;
        stringKey = 270;
    }

    @Override
    public int describeContents() {
        int next = scratchIndex + 75;
        scratchCounter = next % 128;

        next = scratchCounter + 93;
        scratchIndex = next % 128;

        return 0;
    }

    @Override
    public boolean equals(final Object v) {
        int next = scratchCounter + 25;
        scratchIndex = next % 128;

        matched: {
            if (next % 2 != 0) {
                ((CountryState) null).superHashCode();
            }
            if (this == v) {
                break matched;
            }

            if (v instanceof CountryState) {
                next = scratchIndex + 27;
                scratchCounter = next % 128;
                CountryState other = (CountryState) v;
                if (next % 2 == 0) {
                    boolean idsEqual = Intrinsics.areEqual(this.stateId, other.stateId);
                    int trap = 99 / 0;
                    if (!idsEqual) {
                        return false;
                    }
                } else if (!Intrinsics.areEqual(this.stateId, other.stateId)) {
                    return false;
                }

                next = scratchIndex + 75;
                scratchCounter = next % 128;

                if (Intrinsics.areEqual(this.stateCode, other.stateCode) && Intrinsics.areEqual(this.stateName, other.stateName)) {
                    next = scratchIndex + 113;
                    scratchCounter = next % 128;
                    boolean countriesEqual;
                    if (next % 2 == 0) {
                        countriesEqual = this.countryId == other.countryId;
                        ((CountryState) null).superHashCode();
                    } else {
                        countriesEqual = this.countryId == other.countryId;
                    }

                    if (countriesEqual) {
                        break matched;
                    }
                }
            }

            // Reached when v is null or another type, or when code, name or country id differ.
            return false;
        }

        next = scratchCounter + 31;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int next = scratchIndex + 21;
        scratchCounter = next % 128;

        Integer id = this.stateId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        // Int multiplication wraps silently on overflow, which is acceptable for a hash.
        int result = idHash * 31;

        String code = this.stateCode;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            next = scratchIndex + 119;
            scratchCounter = next % 128;
            codeHash = code.hashCode();
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        result = (codeHash + result) * 31;
        String name = this.stateName;
        int nameHash = 0;
        if (name != null) {
            nameHash = name.hashCode();

            next = scratchIndex + 97;
            scratchCounter = next % 128;
        }

        return (result + nameHash) * 31 + this.countryId;
    }

    @Override
    public String toString() {
        String result = decodeString(null, 127, new byte[]{}, null).intern() + this.stateId
                + decodeString(null, 127, new byte[]{}, null).intern() + this.stateCode
                + decodeString(null, 127, new byte[]{}, null).intern() + this.stateName
                + decodeString(null, 127, new byte[]{}, null).intern() + this.countryId
                + decodeString(null, 127, new byte[]{}, null).intern();
        int next = scratchIndex + 75;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            ((CountryState) null).superHashCode();
        }
        return result;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        int next = scratchCounter + 97;
        scratchIndex = next % 128;

        String message = decodeString(null, 127, new byte[]{}, null).intern();
        Intrinsics.checkParameterIsNotNull(parcel, message);
        Integer id = this.stateId;
        if (id != null) {
            next = scratchIndex + 119;
            scratchCounter = next % 128;
            parcel.writeInt(1);
            parcel.writeInt(id);
            if (next % 2 == 0) {
                int trap = 56 / 0;
            }
        } else {
            parcel.writeInt(0);
            next = scratchCounter + 83;
            scratchIndex = next % 128;
        }

        // Parcel.writeString accepts null, so a missing code is carried through and read back as
        // null.
        parcel.writeString(this.stateCode);
        parcel.writeString(this.stateName);
        parcel.writeInt(this.countryId);

        next = scratchIndex + 43;
        scratchCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Invoked on a null reference to force a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Rebuilds instances from the layout written by writeToParcel; it keeps its own counters and
     * key chars, separate from the outer class.
     */
    public static final class Creator implements Parcelable.Creator {
        private static int creatorIndex;
        private static int creatorCounter;
        /**
         * Passed to StringCipher.decode in the order B, D, C, A for every pair.
         */
        private static char keyCharA;
        private static char keyCharB;
        private static char keyCharC;
        private static char keyCharD;

        static {
            creatorIndex = 0;
            creatorCounter = 1;
            keyCharA = '\ubf9b';
            keyCharB = '\ub586';
            keyCharC = '\u47b5';
            keyCharD = '\u6e9e';
        }

        // Decodes character pairs; the first decoded char holds the string length
        private static String decodeChars(final char[] chars) {
            int next = creatorCounter + 99;
            creatorIndex = next % 128;
            char[] result = new char[chars.length];
            char[] pair = new char[2];

            next = creatorCounter + 9;
            creatorIndex = next % 128;

            for (int i = 0; i < chars.length; i += 2) {
                next = creatorCounter + 25;
                creatorIndex = next % 128;
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                StringCipher.decode(pair, keyCharB, keyCharD, keyCharC, keyCharA);
                result[i] = pair[0];
                result[i + 1] = pair[1];
                next = creatorCounter + 103;
                creatorIndex = next % 128;
            }

            // The char at index 0 widens to an int count; a count larger than the remaining chars
            // makes the String constructor throw.
            return new String(result, 1, result[0]);
        }

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            String message = decodeChars(new char[]{}).intern();
            Intrinsics.checkParameterIsNotNull(parcel, message);
            Object creator = CountryState.CREATOR;
            Integer stateId;
            if (parcel.readInt() != 0) {
                stateId = parcel.readInt();
                int next = creatorCounter + 55;
                creatorIndex = next % 128;
            } else {
                stateId = null;
                int next = creatorIndex + 113;
                creatorCounter = next % 128;
            }

            String stateCode = parcel.readString();
            String stateName = parcel.readString();
            int countryId = parcel.readInt();
            return new CountryState(stateId, stateCode, stateName, countryId);
        }

        @Override
        public final Object[] newArray(final int size) {
            int next = creatorCounter + 5;
            creatorIndex = next % 128;
            CountryState[] states = new CountryState[size];
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return states;
        }
    }
}
