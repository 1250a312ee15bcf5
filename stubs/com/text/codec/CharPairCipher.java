// Placeholder for the string decoder's runtime helper CharPairCipher; not written, because the program's hidden strings stay hidden.
package com.text.codec;

public final class CharPairCipher {
    public static int row(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int column(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int step(int a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int cellIndex(int a0, int a1, char a2) {
        throw new UnsupportedOperationException();
    }
}
