// Placeholder for the string decoder's runtime helper CipherHelper; not written, because the program's hidden strings stay hidden.
package com.stringcipher.core;

public final class CipherHelper {
    public static void mixKey(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
