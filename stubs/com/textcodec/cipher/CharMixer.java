// Placeholder for the string decoder's runtime helper CharMixer; not written, because the program's hidden strings stay hidden.
package com.textcodec.cipher;

public final class CharMixer {
    public static char[] mix(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
