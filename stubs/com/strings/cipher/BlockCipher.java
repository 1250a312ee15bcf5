// Placeholder for the string decoder's runtime helper BlockCipher; not written, because the program's hidden strings stay hidden.
package com.strings.cipher;

public final class BlockCipher {
    public static void process(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }

    public static void decryptBlock(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
