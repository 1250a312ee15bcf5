// Placeholder for the string decoder's runtime helper LongKeyCipher; not written, because the program's hidden strings stay hidden.
package com.strings.codec;

public final class LongKeyCipher {
    public static char[] decode(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
