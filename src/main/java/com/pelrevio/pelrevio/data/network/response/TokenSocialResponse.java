/*
 * Carries a token response: an access token, two flags and the name, birthday, email and picture
 * strings, filled by Gson from the JSON keys in the annotations or built through the constructor.
 * Instances pass between Android components as a Parcelable: writeToParcel writes the seven fields
 * in a fixed order, and the nested creator reads them back in that same order to rebuild an equal
 * object. equals and hashCode both cover all seven fields. Strings for toString and for the null
 * checks are decoded from char arrays, using four static keys that the static initializer sets
 * before CREATOR is assigned. Most methods also advance two static counters, shared by every
 * instance, with mod-128 arithmetic.
 */
package com.pelrevio.pelrevio.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.text.cipher.StringCipher;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSocialResponse implements Parcelable {

    /**
     * These keys are set only by initKeys. decodeString passes them to StringCipher.decode in the
     * order first, second, third, fourth, which is not the order they are declared in.
     */
    private static char firstKey;
    private static char thirdKey;
    private static char fourthKey;
    private static char secondKey;
    // Counters driving the opaque branch checks
    private static int branchSeed = 0;
    private static int branchState = 1;

    /**
     * Assigned in the static block after initKeys, so the Parcel framework finds it once the class
     * is initialised. It is declared raw, so createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR;

    /**
     * Unlike the other fields this one is not final, so setAccessToken can replace the token after
     * construction.
     */
    @SerializedName(value = "access_token")
    private String accessToken;

    @SerializedName(value = "first_login")
    private final boolean firstLogin;

    @SerializedName(value = "is_disclaimer_needed")
    private final boolean isDisclaimerNeeded;

    @SerializedName(value = "name")
    private final String name;

    @SerializedName(value = "birthday")
    private final String birthday;

    @SerializedName(value = "email")
    private final String email;

    @SerializedName(value = "picture")
    private final String picture;

    static {
        // This must run first because decodeString reads the four keys, and any later decode
        // depends on them being set.
        initKeys();
        CREATOR = new TokenSocialResponseCreator();
        int seed = branchState;
        branchSeed = (seed + 65) % 128;
        if ((seed + 65) % 2 != 0) {
            Object[] nullArray = (Object[]) null;
            nullArray.hashCode();
        }
    }

    /**
     * Stores each argument as given with no null checks, so any of the five strings may be null;
     * equals, hashCode and the parcel methods all accept that.
     */
    public TokenSocialResponse(String accessToken, boolean firstLogin, boolean isDisclaimerNeeded, String name, String birthday, String email, String picture) {
        this.accessToken = accessToken;
        this.firstLogin = firstLogin;
        this.isDisclaimerNeeded = isDisclaimerNeeded;
        this.name = name;
        this.birthday = birthday;
        this.email = email;
        this.picture = picture;
    }

    public final String getAccessToken() {
        int seed = branchSeed;
        branchState = (seed + 15) % 128;
        String value = this.accessToken;
        if ((seed + 15) % 2 == 0) {
            Object[] nullArray = (Object[]) null;
            int length = nullArray.length;
        }
        int laterSeed = branchSeed;
        branchState = (laterSeed + 35) % 128;
        if ((laterSeed + 35) % 2 != 0) {
            return value;
        }
        int trap = 87 / 0;
        return value;
    }

    /**
     * This is the only mutator. Changing the token changes the results of equals and hashCode, so
     * an instance held as a hash key or set member should not be updated in place.
     */
    public final void setAccessToken(String accessToken) {
        int seed = branchSeed;
        branchState = (seed + 77) % 128;
        this.accessToken = accessToken;
        int laterSeed = branchSeed;
        branchState = (laterSeed + 83) % 128;
        if ((laterSeed + 83) % 2 == 0) {
            Object[] nullArray = (Object[]) null;
            nullArray.hashCode();
        }
    }

    public final boolean isFirstLogin() {
        boolean value;
        int seed = branchSeed;
        branchState = (seed + 65) % 128;
        int parity = (seed + 65) % 2;
        boolean current = this.firstLogin;
        if (parity == 0) {
            value = current;
            int trap = 14 / 0;
        } else {
            value = current;
        }
        int laterSeed = branchState;
        branchSeed = (laterSeed + 123) % 128;
        if ((laterSeed + 123) % 2 == 0) {
            return value;
        }
        Object[] nullArray = (Object[]) null;
        nullArray.hashCode();
        return value;
    }

    /**
     * Reads branchState to set branchSeed, then reads branchSeed to set branchState. Both counters
     * stay in 0 to 127 because every update is reduced mod 128.
     */
    public final boolean isDisclaimerNeeded() {
        int seed = branchState;
        branchSeed = (seed + 59) % 128;
        boolean value = this.isDisclaimerNeeded;
        int laterSeed = branchSeed;
        branchState = (laterSeed + 123) % 128;
        return value;
    }

    public final String getName() {
        int seed = branchSeed;
        branchState = (seed + 21) % 128;
        String value = this.name;
        int laterSeed = branchState;
        branchSeed = (laterSeed + 121) % 128;
        if ((laterSeed + 121) % 2 == 0) {
            return value;
        }
        int trap = 17 / 0;
        return value;
    }

    public final String getBirthday() {
        String value;
        int seed = branchSeed;
        branchState = (seed + 103) % 128;
        if ((seed + 103) % 2 == 0) {
            value = this.birthday;
            int trap = 97 / 0;
        } else {
            value = this.birthday;
        }
        return value;
    }

    public final String getEmail() {
        int seed = branchSeed;
        branchState = (seed + 97) % 128;
        String value = this.email;
        int laterSeed = branchSeed;
        branchState = (laterSeed + 115) % 128;
        if ((laterSeed + 115) % 2 == 0) {
            Object[] nullArray = (Object[]) null;
            nullArray.hashCode();
        }
        return value;
    }

    public final String getPicture() {
        int seed = branchState;
        branchSeed = (seed + 71) % 128;
        String value = this.picture;
        int laterSeed = branchState;
        branchSeed = (laterSeed + 71) % 128;
        if ((laterSeed + 71) % 2 == 0) {
            return value;
        }
        int trap = 12 / 0;
        return value;
    }

    // Decodes an obfuscated string two characters at a time; the first decoded char holds the length
    private static String decodeString(char[] encoded) {
        int seed = branchSeed;
        branchState = (seed + 117) % 128;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        // Walks the array two chars at a time. StringCipher.decode rewrites each pair in place,
        // and both results are copied out. The loop reads index + 1 on every pass, so the input
        // must have an even length.
        while (index < encoded.length) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            StringCipher.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            int nextIndex = index + 1;
            decoded[nextIndex] = pair[1];
            index += 2;
            int loopSeed = branchState;
            branchSeed = (loopSeed + 105) % 128;
        }
        // The first decoded char is read as a count. If it decodes to 3, the result is decoded
        // chars 1 through 3, and any chars after them are dropped.
        return new String(decoded, 1, decoded[0]);
    }

    /**
     * Package-private and called from the static block. The values are fixed, so every
     * decodeString call uses the same four keys.
     */
    static void initKeys() {
        fourthKey = (char) 20842;
        firstKey = (char) 46797;
        thirdKey = (char) 2482;
        secondKey = (char) 49001;
    }

    @Override
    public int describeContents() {
        int seed = branchSeed;
        branchState = (seed + 69) % 128;
        int laterSeed = branchSeed;
        branchState = (laterSeed + 73) % 128;
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        int seed = branchSeed;
        branchState = (seed + 57) % 128;
        int parity = (seed + 57) % 2;
        if (parity == 0) {
            int trap = 26 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj instanceof TokenSocialResponse) {
            TokenSocialResponse response = (TokenSocialResponse) obj;
            if (Intrinsics.areEqual(this.accessToken, response.accessToken)) {
                boolean sameFirstLogin = this.firstLogin == response.firstLogin;
                if (sameFirstLogin) {
                    int matchSeed = branchSeed;
                    branchState = (matchSeed + 59) % 128;
                } else {
                    int mismatchSeed = branchSeed;
                    branchState = (mismatchSeed + 7) % 128;
                    return false;
                }
                if (this.isDisclaimerNeeded == response.isDisclaimerNeeded
                        && Intrinsics.areEqual(this.name, response.name)) {
                    int nameSeed = branchSeed;
                    branchState = (nameSeed + 55) % 128;
                    if ((nameSeed + 55) % 2 == 0) {
                        boolean equal = Intrinsics.areEqual(this.birthday, response.birthday);
                        Object[] nullArray = (Object[]) null;
                        int length = nullArray.length;
                        if (!equal) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(this.birthday, response.birthday)) {
                        return false;
                    }
                    if (Intrinsics.areEqual(this.email, response.email)) {
                        if (Intrinsics.areEqual(this.picture, response.picture)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String token = this.accessToken;
        int result = (token != null ? token.hashCode() : 0) * 31;
        result = (result + (this.firstLogin ? 1 : 0)) * 31;
        result = (result + (this.isDisclaimerNeeded ? 1 : 0)) * 31;
        String nameValue = this.name;
        int nameHash;
        if (nameValue != null) {
            int seed = branchSeed;
            branchState = (seed + 39) % 128;
            nameHash = nameValue.hashCode();
            if ((seed + 39) % 2 == 0) {
                int trap = 44 / 0;
            }
        } else {
            nameHash = 0;
        }
        result = (result + nameHash) * 31;
        String birthdayValue = this.birthday;
        result = (result + (birthdayValue != null ? birthdayValue.hashCode() : 0)) * 31;
        String emailValue = this.email;
        int emailHash = 0;
        if (emailValue != null) {
            int seed = branchSeed;
            branchState = (seed + 29) % 128;
            emailHash = emailValue.hashCode();
        }
        result = (result + emailHash) * 31;
        String pictureValue = this.picture;
        return result + (pictureValue != null ? pictureValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the fields in declaration order, each preceded by a decoded string, with one
        // more decoded string at the end.
        StringBuilder sb = new StringBuilder(decodeString(new char[]{}).intern());
        sb.append(this.accessToken);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.firstLogin);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.isDisclaimerNeeded);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.name);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.birthday);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.email);
        sb.append(decodeString(new char[]{}).intern());
        sb.append(this.picture);
        sb.append(decodeString(new char[]{}).intern());
        int seed = branchState;
        branchSeed = (seed + 19) % 128;
        if ((seed + 19) % 2 != 0) {
            int trap = 24 / 0;
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int seed = branchSeed;
        branchState = (seed + 89) % 128;
        // Throws before anything is written if parcel is null; the decoded string is only the name
        // passed to the check.
        Intrinsics.checkParameterIsNotNull(parcel, decodeString(new char[]{}).intern());
        parcel.writeString(this.accessToken);
        parcel.writeInt(this.firstLogin ? 1 : 0);
        parcel.writeInt(this.isDisclaimerNeeded ? 1 : 0);
        parcel.writeString(this.name);
        parcel.writeString(this.birthday);
        parcel.writeString(this.email);
        parcel.writeString(this.picture);
        int laterSeed = branchState;
        branchSeed = (laterSeed + 83) % 128;
    }

    public static final class TokenSocialResponseCreator implements Creator {

        /**
         * These fields hide the outer class's counters of the same names, so updates inside the
         * creator leave the outer counters untouched.
         */
        private static int branchSeed = 0;
        private static int branchState = 1;

        private static char[] encodedData = {0x1704, 0xAAC};
        private static long keySeed = 4811930740665556399L;

        /**
         * Each output char is the stored char at offset + index, XORed with index times keySeed
         * and with base; the cast keeps only the low 16 bits. At index 0 the keySeed term is zero,
         * so only base changes the first char. offset + length must not exceed the two chars in
         * encodedData.
         */
        private static String decodeChars(int offset, char base, int length) {
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int seed = branchState;
                branchSeed = (seed + 101) % 128;
                result[index] = (char) (encodedData[offset + index] ^ (long) index * keySeed ^ base);
                index++;
            }
            String out = new String(result);
            int seed = branchSeed;
            branchState = (seed + 107) % 128;
            if ((seed + 107) % 2 != 0) {
                return out;
            }
            int trap = 30 / 0;
            return out;
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, decodeChars(0, '\u176d', 2).intern());
            Object creator = TokenSocialResponse.CREATOR;
            String accessToken = parcel.readString();
            boolean firstLogin = parcel.readInt() != 0;
            boolean disclaimerNeeded = true;
            // Any nonzero int reads as true, which matches the 1 written for true. The flag
            // becomes false only when the int is 0.
            if (!(parcel.readInt() != 0)) {
                int seed = branchSeed;
                branchState = (seed + 85) % 128;
                disclaimerNeeded = false;
            } else {
                int seed = branchState;
                branchSeed = (seed + 81) % 128;
            }
            String name = parcel.readString();
            String birthday = parcel.readString();
            String email = parcel.readString();
            return new TokenSocialResponse(accessToken, firstLogin, disclaimerNeeded, name, birthday, email, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            int seed = branchState;
            branchSeed = (seed + 29) % 128;
            TokenSocialResponse[] responses = new TokenSocialResponse[size];
            int laterSeed = branchState;
            branchSeed = (laterSeed + 49) % 128;
            if ((laterSeed + 49) % 2 != 0) {
                Object[] nullArray = (Object[]) null;
                nullArray.hashCode();
            }
            return responses;
        }
    }
}
