/*
 * Holds a body that Gson fills from the "message" field. equals and hashCode depend on that field
 * alone, treating two nulls as equal and hashing null to 0. toString wraps the message between two
 * text pieces made by decode.
 */
package com.pelrevio.pelrevio.data.network.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageResponse {

    private static long xorKey = -4786709318270481490L;

    @SerializedName("message")
    private String message;

public MessageResponse() {
}

public final String getMessage() {
    return this.message;
}

// The first char is the seed; every following char is xored with its position times the seed and the key.
private static String decode(char[] encoded) {
    char seed = encoded[0];
    char[] decoded = new char[encoded.length - 1];
    for(int i = 1; i < encoded.length; i++) {
        // Only the low 16 bits of the xor survive the char cast, so the key's upper bits have no
        // effect; with seed 3, the char at position 2 is xored with 6 and the key.
        decoded[i - 1] = (char)(int)(encoded[i] ^ i * seed ^ xorKey);
    }
    return new String(decoded);
}

@Override
public boolean equals(Object obj) {
    if(this == obj) {
        return true;
    }
    if(!(obj instanceof MessageResponse)) {
        return false;
    }
    return Intrinsics.areEqual(this.message, ((MessageResponse)obj).message);
}

@Override
public int hashCode() {
    return this.message != null ? this.message.hashCode() : 0;
}

@Override
public String toString() {
    return decode(new char[]{}).intern() + this.message + decode(new char[]{}).intern();
}
}
