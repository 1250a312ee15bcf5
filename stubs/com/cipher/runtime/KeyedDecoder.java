// Placeholder for the string decoder's runtime helper KeyedDecoder; not written, because the program's hidden strings stay hidden.
package com.cipher.runtime;

public final class KeyedDecoder {
    public static char[] decodeChars(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
