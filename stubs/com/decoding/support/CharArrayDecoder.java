// Placeholder for the string decoder's runtime helper CharArrayDecoder; not written, because the program's hidden strings stay hidden.
package com.decoding.support;

public final class CharArrayDecoder {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
