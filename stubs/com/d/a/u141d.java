// Placeholder for the string decoder's runtime helper u141d; not written, because the program's hidden strings stay hidden.
package com.d.a;

public final class u141d {
    public static char[] ˊ(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
