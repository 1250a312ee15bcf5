// Placeholder for the string decoder's runtime helper BlockCipher; not written, because the program's hidden strings stay hidden.
package com.cipher.runtime;

public final class BlockCipher {
    public static void transform(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
