// Placeholder for the string decoder's runtime helper GridCipher; not written, because the program's hidden strings stay hidden.
package com.strings.grid;

public final class GridCipher {
    public static int column(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int row(char a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int step(int a0, char a1) {
        throw new UnsupportedOperationException();
    }

    public static int cell(int a0, int a1, char a2) {
        throw new UnsupportedOperationException();
    }
}
