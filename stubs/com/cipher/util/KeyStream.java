// Placeholder for the string decoder's runtime helper KeyStream; not written, because the program's hidden strings stay hidden.
package com.cipher.util;

public final class KeyStream {
    public static void advance(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
