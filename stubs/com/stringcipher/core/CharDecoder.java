// Placeholder for the string decoder's runtime helper CharDecoder; not written, because the program's hidden strings stay hidden.
package com.stringcipher.core;

public final class CharDecoder {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
