// Placeholder for the string decoder's runtime helper PairCipher; not written, because the program's hidden strings stay hidden.
package com.strings.cipher;

public final class PairCipher {
    public static void decode(char[] a0, char a1, char a2, char a3, char a4) {
        throw new UnsupportedOperationException();
    }
}
