/*
 * Parcelable holder for an app's id, name and privacy-policy text, filled by Gson from "id",
 * "name" and "privacy_policy" or rebuilt from a Parcel. writeToParcel writes the int and then the
 * two strings, and Creator.createFromParcel reads them back in that same order, so the two methods
 * must change together. The static block sets xorKey, which the outer decodeString mixes into
 * every character it produces; the nested Creator has its own table and decoder.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SettingsApp implements Parcelable {
    /**
     * Only the low 16 bits of this key change decoded chars, because each XOR result is cast to
     * char.
     */
    private static long xorKey;
    public static final Parcelable.Creator CREATOR;
    @SerializedName("id")
    private final int appId;
    @SerializedName("name")
    private final String name;
    @SerializedName("privacy_policy")
    private final String privacyPolicy;

    static {
        initSeed();
        CREATOR = new SettingsApp.Creator();
    }

    public final int getId() {
        return this.appId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public SettingsApp(int i, String str, String str2) {
        // Only name is checked for null; privacyPolicy may be null.
        Intrinsics.checkParameterIsNotNull(str, decodeString(new char[]{}).intern());
        this.appId = i;
        this.name = str;
        this.privacyPolicy = str2;
    }

    // Decodes an obfuscated string constant; the first char is the per-string seed.
    private static String decodeString(char[] encoded) {
        // The first element seeds the pass and is not part of the output, so the result is one
        // char shorter than the input.
        char seed = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // Each char at position i is XORed with i times the seed and with xorKey; with seed 2,
            // the char at i = 3 is XORed with 6 and the key.
            decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ xorKey);
        }
        return new String(decoded);
    }

    static void initSeed() {
        xorKey = -2255734014311317947L;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and two strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingsApp) {
            SettingsApp settingsApp = (SettingsApp) obj;
            if (this.appId == settingsApp.appId
                    && Intrinsics.areEqual(this.name, settingsApp.name)
                    && Intrinsics.areEqual(this.privacyPolicy, settingsApp.privacyPolicy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each null string adds 0; for appId 2 and both strings null this gives (2 * 31 + 0) * 31
        // + 0 = 1922.
        int result = this.appId * 31;
        String str = this.name;
        result = ((str != null ? str.hashCode() : 0) + result) * 31;
        String str2 = this.privacyPolicy;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return decodeString(new char[]{}).intern() + this.appId
                + decodeString(new char[]{}).intern() + this.name
                + decodeString(new char[]{}).intern() + this.privacyPolicy
                + decodeString(new char[]{}).intern();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, decodeString(new char[]{}).intern());
        // The write order here (id, name, privacy policy) must match the read order in
        // Creator.createFromParcel, or fields would be read into the wrong slots.
        parcel.writeInt(this.appId);
        parcel.writeString(this.name);
        parcel.writeString(this.privacyPolicy);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * This table is read only by Creator.decodeString, not by the outer class's decoder.
         */
        private static char[] encodedChars = {'V', '\u00a9'};

        // Decodes an obfuscated string constant from encodedChars.
        private static String decodeString(boolean reverse, int[] params, byte[] bits) {
            // Runs the same steps as RentCode.decodeString: copy a slice of encodedChars, rebuild
            // each char from its double, its bit and the previous char, rotate it left, optionally
            // reverse it, then subtract the shift.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] copied = new char[length];
            System.arraycopy(source, offset, copied, 0, length);
            char[] chars;
            if (bits != null) {
                chars = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        chars[i] = (char) ((copied[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((copied[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
            } else {
                chars = copied;
            }
            if (rotation > 0) {
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, decodeString(true, new int[]{}, new byte[]{}).intern());
            // Reads in the order writeToParcel wrote; if the name read back is null, the
            // constructor's non-null check rejects it.
            SettingsApp settingsApp = new SettingsApp(parcel.readInt(), parcel.readString(), parcel.readString());
            return settingsApp;
        }

        @Override
        public final Object[] newArray(int size) {
            // The new array holds only nulls until Parcel fills each slot.
            SettingsApp[] settingsApps = new SettingsApp[size];
            return settingsApps;
        }
    }
}
