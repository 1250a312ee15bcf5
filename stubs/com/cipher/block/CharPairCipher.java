// Placeholder for the string decoder's runtime helper CharPairCipher; not written, because the program's hidden strings stay hidden.
package com.cipher.block;

public final class CharPairCipher {
    public static void decode(char[] a0, char a1, char a2, char a3, char a4) {
        throw new UnsupportedOperationException();
    }
}
