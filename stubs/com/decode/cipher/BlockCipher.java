// Placeholder for the string decoder's runtime helper BlockCipher; not written, because the program's hidden strings stay hidden.
package com.decode.cipher;

public final class BlockCipher {
    public static void process(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
