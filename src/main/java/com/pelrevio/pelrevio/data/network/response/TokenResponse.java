package com.pelrevio.pelrevio.data.network.response;

import com.text.cipher.CharPairCipher;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {

    private static char[] alphabet = {};
    private static char gridWidth = '\u0004';

    @SerializedName("access_token")
    private String accessToken;

public TokenResponse() {
}

public final String getAccessToken() {
    return this.accessToken;
}

// Pair-wise grid cipher: a trailing odd char and equal pairs are only shifted by the key.
private static String decode(byte key, char[] encoded, int length) {
    char[] table = alphabet;
    char width = gridWidth;
    char[] decoded = new char[length];
    if(length % 2 != 0) {
        length--;
        decoded[length] = (char)(encoded[length] - key);
    }
    if(length > 1) {
        for(int i = 0; i < length; i += 2) {
            char first = encoded[i];
            char second = encoded[i + 1];
            if(first == second) {
                decoded[i] = (char)(first - key);
                decoded[i + 1] = (char)(second - key);
            } else {
                int firstRow = CharPairCipher.rowOf(first, width);
                int firstColumn = CharPairCipher.columnOf(first, width);
                int secondRow = CharPairCipher.rowOf(second, width);
                int secondColumn = CharPairCipher.columnOf(second, width);
                if(firstColumn == secondColumn) {
                    int shiftedFirstRow = CharPairCipher.nextPosition(firstRow, width);
                    int shiftedSecondRow = CharPairCipher.nextPosition(secondRow, width);
                    decoded[i] = table[CharPairCipher.cellIndex(shiftedFirstRow, firstColumn, width)];
                    decoded[i + 1] = table[CharPairCipher.cellIndex(shiftedSecondRow, secondColumn, width)];
                } else if(firstRow != secondRow) {
                    decoded[i] = table[CharPairCipher.cellIndex(firstRow, secondColumn, width)];
                    decoded[i + 1] = table[CharPairCipher.cellIndex(secondRow, firstColumn, width)];
                } else {
                    int shiftedFirstColumn = CharPairCipher.nextPosition(firstColumn, width);
                    int shiftedSecondColumn = CharPairCipher.nextPosition(secondColumn, width);
                    decoded[i] = table[CharPairCipher.cellIndex(firstRow, shiftedFirstColumn, width)];
                    decoded[i + 1] = table[CharPairCipher.cellIndex(secondRow, shiftedSecondColumn, width)];
                }
            }
        }
    }
    return new String(decoded);
}

@Override
public boolean equals(Object obj) {
    if(this == obj) {
        return true;
    }
    if(!(obj instanceof TokenResponse)) {
        return false;
    }
    TokenResponse other = (TokenResponse)obj;
    return Intrinsics.areEqual(this.accessToken, other.accessToken);
}

@Override
public int hashCode() {
    return this.accessToken != null ? this.accessToken.hashCode() : 0;
}

@Override
public String toString() {
    return decode((byte)54, new char[]{}, 26).intern() + this.accessToken
            + decode((byte)80, new char[]{}, 1).intern();
}
}
