// Placeholder for the string decoder's runtime helper CharArrayCipher; not written, because the program's hidden strings stay hidden.
package com.cipher.core;

public final class CharArrayCipher {
    public static char[] transform(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
