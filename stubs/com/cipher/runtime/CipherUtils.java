// Placeholder for the string decoder's runtime helper CipherUtils; not written, because the program's hidden strings stay hidden.
package com.cipher.runtime;

public final class CipherUtils {
    public static char[] transform(long a0, char[] a1) {
        throw new UnsupportedOperationException();
    }
}
