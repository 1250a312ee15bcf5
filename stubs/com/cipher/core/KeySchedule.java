// Placeholder for the string decoder's runtime helper KeySchedule; not written, because the program's hidden strings stay hidden.
package com.cipher.core;

public final class KeySchedule {
    public static void step(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
