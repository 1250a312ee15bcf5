// Placeholder for the string decoder's runtime helper LongKeyCodec; not written, because the program's hidden strings stay hidden.
package com.text.codec;

public final class LongKeyCodec {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
