// Placeholder for the string decoder's runtime helper CharKeySchedule; not written, because the program's hidden strings stay hidden.
package com.decoder.keys;

public final class CharKeySchedule {
    public static void advance(char[] a0, char[] a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
