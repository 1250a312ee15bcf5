/*
 * Holds the eight registration fields that Gson writes under the JSON keys in the annotations, and
 * gives them value-based equals, hashCode and toString. The constructor rejects null for six
 * fields, naming each one with a label that decode builds from a slice of the shared character
 * table, and stores phone and transitCard as given. decode, hashCode, toString and most paths of
 * equals update the two static counters. The branch each call takes therefore depends on calls
 * made earlier, on any instance.
 */
package com.pelrevio.pelrevio.data.network.requests;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RegistrationRequest {
    // Branch selectors of the obfuscated control flow; some of their parities lead to throwing paths.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    /**
     * Mixed with each character's index and the per-call key when decode rebuilds a string.
     */
    private static long decodeKey = -799902578972041595L;
    @SerializedName("identity")
    private NumberTypeRequest identity;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("phone")
    private String phone;
    /**
     * The JSON key is snake_case while the field is camelCase, so renaming the field keeps the
     * JSON the same, but editing the annotation changes it.
     */
    @SerializedName("transit_card")
    private String transitCard;

    public RegistrationRequest(NumberTypeRequest identity, String birthday, String name, String password, String email, String gender, String phone, String transitCard) {
        // The six labels read adjacent table slices: offset plus length run 0+8, 8+8, 16+4, 20+8,
        // 28+5 and 33+6, ending at 39, where the slices used by toString begin.
        Intrinsics.checkParameterIsNotNull(identity, decode(0, '\uafb5', 8).intern());
        Intrinsics.checkParameterIsNotNull(birthday, decode(8, '\ud755', 8).intern());
        Intrinsics.checkParameterIsNotNull(name, decode(16, '\ud78d', 4).intern());
        Intrinsics.checkParameterIsNotNull(password, decode(20, '\000', 8).intern());
        Intrinsics.checkParameterIsNotNull(email, decode(28, '\u2873', 5).intern());
        Intrinsics.checkParameterIsNotNull(gender, decode(33, '\u5d93', 6).intern());
        this.identity = identity;
        this.birthday = birthday;
        this.name = name;
        this.password = password;
        this.email = email;
        this.gender = gender;
        // phone and transitCard were not null-checked above, so they may be stored as null.
        this.phone = phone;
        this.transitCard = transitCard;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(int offset, char key, int length) {
        int start = flowCounter + 121;
        flowState = start % 128;
        char[] chars = new char[length];
        int index = 0;
        // flowCounter does not change inside this loop, so step has the same parity on every pass
        // and one branch serves the whole string.
        while (index < length) {
            int step = flowCounter + 63;
            flowState = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (encodedChars[offset + index] ^ (index ^ decodeKey) | key);
                index += 68;
            } else {
                // Each output char is the table char XORed with index times decodeKey and with
                // key, then cut to its low 16 bits by the cast; at index 0 the product is zero, so
                // the result is just the table char XOR key.
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
        }
        return new String(chars);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns here, before any counter is touched.
        if (this == obj) {
            return true;
        }
        int typeCheck = flowCounter + 85;
        flowState = typeCheck % 128;
        if (typeCheck % 2 == 0) {
            boolean sameType = obj instanceof RegistrationRequest;
            // Always throws ArithmeticException.
            int trap = 54 / 0;
            if (!sameType) {
                return false;
            }
        } else if (!(obj instanceof RegistrationRequest)) {
            return false;
        }
        // The cast holds here because any other type, and null, made the instanceof checks above
        // return false.
        RegistrationRequest registrationRequest = (RegistrationRequest) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, which counts two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.identity, registrationRequest.identity) || !Intrinsics.areEqual(this.birthday, registrationRequest.birthday) || !Intrinsics.areEqual(this.name, registrationRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, registrationRequest.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, registrationRequest.email)) {
            return false;
        }
        int genderCheck = flowCounter + 35;
        flowState = genderCheck % 128;
        if (!Intrinsics.areEqual(this.gender, registrationRequest.gender)) {
            return false;
        }
        int phoneCheck = flowState + 121;
        flowCounter = phoneCheck % 128;
        if (phoneCheck % 2 != 0) {
            boolean samePhone = Intrinsics.areEqual(this.phone, registrationRequest.phone);
            // Always throws NullPointerException.
            ((RegistrationRequest) null).hashCode();
            if (!samePhone) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.phone, registrationRequest.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.transitCard, registrationRequest.transitCard);
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.identity != null) {
            int check = flowState + 5;
            flowCounter = check % 128;
            if (check % 2 != 0) {
                hashCode = this.identity.hashCode();
                // Always throws NullPointerException.
                int length = ((Object[]) null).length;
            } else {
                hashCode = this.identity.hashCode();
            }
        } else {
            hashCode = 0;
        }
        // The 31-multiplier accumulation follows field order: if identity hashes to 2 and every
        // other field is null, the result is 2 times 31 to the seventh, wrapping on int overflow.
        int result = hashCode * 31;
        int birthdayHash;
        if (this.birthday != null) {
            int check = flowState + 109;
            flowCounter = check % 128;
            if (check % 2 != 0) {
                birthdayHash = this.birthday.hashCode();
                // Always throws NullPointerException.
                ((RegistrationRequest) null).hashCode();
            } else {
                birthdayHash = this.birthday.hashCode();
            }
        } else {
            birthdayHash = 0;
        }
        result = (birthdayHash + result) * 31;
        result = ((this.name != null ? this.name.hashCode() : 0) + result) * 31;
        result = ((this.password != null ? this.password.hashCode() : 0) + result) * 31;
        int emailHash;
        if (this.email != null) {
            emailHash = this.email.hashCode();
            int check = flowCounter + 69;
            flowState = check % 128;
        } else {
            emailHash = 0;
        }
        result = (emailHash + result) * 31;
        result = ((this.gender != null ? this.gender.hashCode() : 0) + result) * 31;
        int phoneHash;
        if (this.phone != null) {
            int check = flowCounter + 71;
            flowState = check % 128;
            phoneHash = this.phone.hashCode();
        } else {
            phoneHash = 0;
        }
        result = (phoneHash + result) * 31;
        int transitCardHash = 0;
        if (this.transitCard != null) {
            int check = flowState + 35;
            flowCounter = check % 128;
            transitCardHash = this.transitCard.hashCode();
        }
        // transitCard is added after the last multiply, so it counts with weight 1.
        return result + transitCardHash;
    }

    @Override
    public String toString() {
        // Nine labels come from contiguous slices starting at offset 39, with lengths 23, 11, 7,
        // 11, 8, 9, 8, 14 and 1, ending at 131. They alternate with the fields in declaration
        // order, and StringBuilder prints a null field as null.
        String str = new StringBuilder().append(decode(39, '\u0ed1', 23).intern()).append(this.identity).append(decode(62, '\ub960', 11).intern()).append(this.birthday).append(decode(73, '\000', 7).intern()).append(this.name).append(decode(80, '\u640d', 11).intern()).append(this.password).append(decode(91, '\u4b0a', 8).intern()).append(this.email).append(decode(99, '\000', 9).intern()).append(this.gender).append(decode(108, '\000', 8).intern()).append(this.phone).append(decode(116, '\u5cc0', 14).intern()).append(this.transitCard).append(decode(130, '\000', 1).intern()).toString();
        int check = flowState + 17;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            // Always throws NullPointerException.
            ((RegistrationRequest) null).hashCode();
        }
        return str;
    }
}
