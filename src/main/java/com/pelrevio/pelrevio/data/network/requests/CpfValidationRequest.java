/*
 * Immutable request body carrying a name, a CPF and a birthday. Gson serializes the fields under
 * the names given in @SerializedName. The constructor rejects null arguments through Kotlin's
 * Intrinsics check before storing them, so the getters, equals and hashCode see the values as
 * passed. The null-check argument names and the toString labels are built at run time by the
 * private decode helper rather than written as literals.
 */
package com.pelrevio.pelrevio.data.network.requests;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.text.cipher.StringDecoder;

public final class CpfValidationRequest {
    /**
     * Key shared by every decode call: it is passed to StringDecoder and is also multiplied into
     * each mixed char.
     */
    private static long decodeKey = 7441513707103965566L;
    @SerializedName("name")
    private final String name;
    @SerializedName("cpf")
    private final String cpf;
    @SerializedName("birthday")
    private final String birthday;

    public CpfValidationRequest(String name, String cpf, String birthday) {
        // checkParameterIsNotNull throws at once when the argument is null, so no half-built
        // request is created; its message text comes from decode and is interned.
        Intrinsics.checkParameterIsNotNull(name, decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(cpf, decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(birthday, decode(new char[]{}).intern());
        this.name = name;
        this.cpf = cpf;
        this.birthday = birthday;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCpf() {
        return this.cpf;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer act as a rolling key
    private static String decode(char[] cArr) {
        char[] chars = StringDecoder.decode(decodeKey, cArr);
        // After StringDecoder runs, each char from index 4 on is XORed with one of the first four
        // chars (cycling by i % 4) and with (i - 4) * decodeKey. For example, index 5 uses
        // chars[1] and 1 * decodeKey, and index 8 uses chars[0] and 4 * decodeKey. The cast keeps
        // only the low 16 bits.
        for (int i = 4; i < chars.length; i++) {
            long mixed = chars[i] ^ chars[i % 4];
            long position = i - 4;
            chars[i] = (char) (int) (mixed ^ position * decodeKey);
        }
        // The four leading chars only act as the key and are left out of the returned string.
        return new String(chars, 4, chars.length - 4);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CpfValidationRequest)) {
            return false;
        }
        CpfValidationRequest req = (CpfValidationRequest) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // requests match when all three fields match.
        return Intrinsics.areEqual(this.name, req.name) && Intrinsics.areEqual(this.cpf, req.cpf) && Intrinsics.areEqual(this.birthday, req.birthday);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in the order name, cpf, birthday, with a null field
        // counting as 0, so equal requests give equal hashes.
        int hashCode = ((((this.name != null ? this.name.hashCode() : 0) * 31) + (this.cpf != null ? this.cpf.hashCode() : 0)) * 31) + (this.birthday != null ? this.birthday.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return decode(new char[]{}).intern() + this.name + decode(new char[]{}).intern() + this.cpf + decode(new char[]{}).intern() + this.birthday + decode(new char[]{}).intern();
    }
}
