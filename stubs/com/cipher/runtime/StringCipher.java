// Placeholder for the string decoder's runtime helper StringCipher; not written, because the program's hidden strings stay hidden.
package com.cipher.runtime;

public final class StringCipher {
    public static void decipher(char[] a0, char a1, char a2, char a3, char a4) {
        throw new UnsupportedOperationException();
    }

    public static void decrypt(char[] a0, char a1, char a2, char a3, char a4) {
        throw new UnsupportedOperationException();
    }
}
