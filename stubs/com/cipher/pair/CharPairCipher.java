// Placeholder for the string decoder's runtime helper CharPairCipher; not written, because the program's hidden strings stay hidden.
package com.cipher.pair;

public final class CharPairCipher {
    public static int rowOf(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int columnOf(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int shift(int a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int cellIndex(int a0, int a1, char a2) {
        throw new UnsupportedOperationException();
    }

    public static int nextIndex(int a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int indexAt(int a0, int a1, char a2) {
        throw new UnsupportedOperationException();
    }
}
