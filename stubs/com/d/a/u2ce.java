// Placeholder for the string decoder's runtime helper u2ce; not written, because the program's hidden strings stay hidden.
package com.d.a;

public final class u2ce {
    public static void ॱ(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
