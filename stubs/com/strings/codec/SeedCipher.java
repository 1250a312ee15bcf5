// Placeholder for the string decoder's runtime helper SeedCipher; not written, because the program's hidden strings stay hidden.
package com.strings.codec;

public final class SeedCipher {
    public static char[] decrypt(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
