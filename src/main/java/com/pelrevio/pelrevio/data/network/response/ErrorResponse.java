/*
 * Holds an error body that Gson fills from the "code" and "message" fields, exposing only the
 * message. equals and hashCode both use message and status code, either of which may be null.
 * toString places both between text pieces made by decode, which runs each char pair through
 * StringCipher with the four static key chars.
 */
package com.pelrevio.pelrevio.data.network.response;

import com.text.cipher.StringCipher;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {

    /**
     * Only decode reads these four chars, and it passes all of them to every decodePair call.
     */
    private static char keyPartFour = '\ucec1';
    private static char keyPartOne = '\ueabd';
    private static char keyPartThree = '\ub9fc';
    private static char keyPartTwo = '\u7700';

    @SerializedName("code")
    private Integer statusCode;

    @SerializedName("message")
    private String errorMessage;

public ErrorResponse() {
}

public final String getErrorMessage() {
    return this.errorMessage;
}

// Decodes the text two chars at a time; the first decoded char holds the length of the result.
private static String decode(char[] encoded) {
    char[] decoded = new char[encoded.length];
    char[] pair = new char[2];
    // Each step reads two chars, so an odd-length input would index past the end.
    for(int i = 0; i < encoded.length; i += 2) {
        pair[0] = encoded[i];
        pair[1] = encoded[i + 1];
        StringCipher.decodePair(pair, keyPartOne, keyPartTwo, keyPartThree, keyPartFour);
        decoded[i] = pair[0];
        decoded[i + 1] = pair[1];
    }
    return new String(decoded, 1, decoded[0]);
}

@Override
public boolean equals(Object obj) {
    if(this == obj) {
        return true;
    }
    if(!(obj instanceof ErrorResponse)) {
        return false;
    }
    ErrorResponse other = (ErrorResponse)obj;
    if(!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
        return false;
    }
    return Intrinsics.areEqual(this.statusCode, other.statusCode);
}

@Override
public int hashCode() {
    // A null field hashes to 0, so a code of 404 with no message hashes to 404.
    int messageHash = this.errorMessage != null ? this.errorMessage.hashCode() : 0;
    int codeHash = this.statusCode != null ? this.statusCode.hashCode() : 0;
    return codeHash + messageHash * 31;
}

@Override
public String toString() {
    return decode(new char[]{}).intern() + this.errorMessage + decode(new char[]{}).intern() + this.statusCode
            + decode(new char[]{}).intern();
}
}
