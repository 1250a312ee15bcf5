// Placeholder for the string decoder's runtime helper ByteCodec; not written, because the program's hidden strings stay hidden.
package com.text.codec;

public final class ByteCodec {
    public static void process(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }

    public static void decode(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
