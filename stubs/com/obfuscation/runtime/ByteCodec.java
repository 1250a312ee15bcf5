// Placeholder for the string decoder's runtime helper ByteCodec; not written, because the program's hidden strings stay hidden.
package com.obfuscation.runtime;

public final class ByteCodec {
    public static void decode(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
