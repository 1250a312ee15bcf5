// Placeholder for the string decoder's runtime helper KeyedCipher; not written, because the program's hidden strings stay hidden.
package com.decoder.strings;

public final class KeyedCipher {
    public static char[] apply(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
