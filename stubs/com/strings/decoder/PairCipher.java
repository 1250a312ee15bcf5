// Placeholder for the string decoder's runtime helper PairCipher; not written, because the program's hidden strings stay hidden.
package com.strings.decoder;

public final class PairCipher {
    public static int column(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int row(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int next(int a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int position(int a0, int a1, char a2) {
        throw new UnsupportedOperationException();
    }
}
