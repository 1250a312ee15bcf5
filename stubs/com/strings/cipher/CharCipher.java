// Placeholder for the string decoder's runtime helper CharCipher; not written, because the program's hidden strings stay hidden.
package com.strings.cipher;

public final class CharCipher {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
