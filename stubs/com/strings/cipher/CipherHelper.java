// Placeholder for the string decoder's runtime helper CipherHelper; not written, because the program's hidden strings stay hidden.
package com.strings.cipher;

public final class CipherHelper {
    public static void mix(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }

    public static void transform(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }

    public static void updateState(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
