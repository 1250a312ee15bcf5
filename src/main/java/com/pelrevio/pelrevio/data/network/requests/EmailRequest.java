package com.pelrevio.pelrevio.data.network.requests;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EmailRequest {
    // Branch selectors of the obfuscated control flow; some of their parities lead to throwing paths.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    @SerializedName("email")
    private final String email;

    public EmailRequest(String email) {
        Intrinsics.checkParameterIsNotNull(email, decode(true, new int[0], new byte[0]).intern());
        this.email = email;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        int start = flowCounter + 107;
        flowState = start % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\u0000';
            for (int i = 0; i < length; i++) {
                int step = flowCounter + 103;
                flowState = step % 128;
                if (flags[i] == 1) {
                    decoded[i] = (char) (((chars[i] << 1) + 1) - previous);
                    int next = flowCounter + 121;
                    flowState = next % 128;
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int step = flowState + 3;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 1, length);
                System.arraycopy(copy, 0, chars, length >>> rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
        }
        char[] result;
        if (reverse) {
            int step = flowState + 7;
            flowCounter = step % 128;
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = chars[(length - i) - 1];
            }
            int next = flowCounter + 109;
            flowState = next % 128;
        } else {
            result = chars;
        }
        if (shift > 0) {
            int i = 0;
            while (i < length) {
                result[i] = (char) (result[i] - params[2]);
                i++;
            }
        }
        return new String(result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            int typeCheck = flowState + 117;
            flowCounter = typeCheck % 128;
            if (!(obj instanceof EmailRequest)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, ((EmailRequest) obj).email)) {
                return false;
            }
        }
        int check = flowState + 51;
        flowCounter = check % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.email != null) {
            int step = flowCounter + 39;
            flowState = step % 128;
            hashCode = this.email.hashCode();
        } else {
            hashCode = 0;
        }
        int check = flowState + 49;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        String str = decode(false, new int[0], new byte[0]).intern() + this.email + decode(true, new int[0], new byte[0]).intern();
        int check = flowState + 87;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            // Always throws NullPointerException.
            ((EmailRequest) null).hashCode();
        }
        return str;
    }
}
