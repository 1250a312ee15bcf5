// Placeholder for the string decoder's runtime helper SeedCipher; not written, because the program's hidden strings stay hidden.
package com.obfuscation.runtime;

public final class SeedCipher {
    public static char[] expand(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
