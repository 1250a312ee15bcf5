// Placeholder for the string decoder's runtime helper CharBlockCipher; not written, because the program's hidden strings stay hidden.
package com.runtime.strings;

public final class CharBlockCipher {
    public static void process(char[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException();
    }
}
