/*
 * Runnable that fetches a value from the held Provider and passes it, with a message string, to
 * Kotlin's non-null check, which throws when the value is null. The message comes from decode,
 * which builds characters from a shared static table. Both methods overwrite the static state
 * field from seed, and every field they read is static and shared by all instances.
 */
package com.pelrevio.pelrevio.ui.activities;

final class MembersInjectorTask implements Runnable {
    final private javax.inject.Provider injector;
    private static int state = 0;
    private static int seed = 1;
    private static boolean useBytes = true;
    private static char[] alphabet = {};
    private static boolean useChars = true;
    private static int offset = 78;

    MembersInjectorTask(javax.inject.Provider injector) {
        this.injector = injector;
    }

    @Override
    public final void run() {
        // With seed at 1, next is 8, so state becomes 8 and the even branch runs, passing shift
        // 127 to decode.
        int next = seed + 7;
        state = next % 128;
        if (next % 2 != 0) {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(injector.get(), decode(null, 36, new byte[]{}, null).intern());
        } else {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(injector.get(), decode(null, 127, new byte[]{}, null).intern());
        }
    }

    // Rebuilds a string by mapping each index, read back to front, through the alphabet.
    private static String decode(char[] chars, int shift, byte[] bytes, int[] codes) {
        int index = 0;
        // With seed at 1 this is 94, so state becomes 94 and the following odd-only branch is not
        // entered.
        int next = seed + 93;
        state = next % 128;
        char[] table = alphabet;
        int base = offset;
        boolean fromBytes = useBytes;
        if (next % 2 != 0) {
            int guard = 20 / 0;
        }
        // useBytes starts true, so this path is the one taken: each shifted byte indexes the
        // table, and base, which is 78, is subtracted from the char found there.
        if (fromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = (char) (table[chars[length - 1 - position] - shift] - base);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        while (index < length) {
            result[index] = (char) (table[codes[length - 1 - index] - shift] - base);
            index++;
            int step = seed + 53;
            state = step % 128;
            if (step % 2 != 0) {
            }
        }
        return new String(result);
    }
}
