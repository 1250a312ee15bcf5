// Placeholder for the string decoder's runtime helper StringDecoder; not written, because the program's hidden strings stay hidden.
package com.text.cipher;

public final class StringDecoder {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
