// Placeholder for the string decoder's runtime helper ByteCodec; not written, because the program's hidden strings stay hidden.
package com.cipher.core;

public final class ByteCodec {
    public static void processBlock(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
