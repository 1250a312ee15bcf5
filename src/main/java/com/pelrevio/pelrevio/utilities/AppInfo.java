/*
 * Reads this app's version name from the package manager, and opens a URI built from a decoded
 * prefix plus a caller-supplied string, using an intent whose action is also decoded. Each public
 * method checks its arguments against null with Kotlin's intrinsics, using a name that
 * decryptString produces. Each method also advances the shared counters flowSeed and flowMix,
 * modulo 128. getVersionName relies on getPackageInfo2, and both pass checked exceptions through
 * sneakyThrow, so neither needs a throws clause.
 */
package com.pelrevio.pelrevio.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import com.stringcipher.core.CipherHelper;

public final class AppInfo {
    /**
     * keyLong, keyChar and keyInt are XORed into every char that decryptString produces, and only
     * the low 16 bits survive the char cast.
     */
    private static long keyLong = 0L;
    private static char keyChar = 44587;
    private static int keyInt = 0;
    // Step counters for the control-flow checks; some parities end in an exception.
    private static int flowSeed = 1;
    /**
     * flowMix pairs with flowSeed: each step sets one from the other plus a constant, modulo 128,
     * so both stay in 0..127.
     */
    private static int flowMix = 0;

    /**
     * Returns versionName from this app's own PackageInfo, and fails with Kotlin's null-check
     * exception if versionName is null.
     */
    public static final String getVersionName(Context context) {
        int i = flowSeed + 19;
        flowMix = i % 128;
        Intrinsics.checkParameterIsNotNull(context, decryptString(0, '\0', new char[0], new char[0], new char[0]).intern());
        String str = getPackageInfo2(context).versionName;
        Intrinsics.checkExpressionValueIsNotNull(str, decryptString(0, '\ub2b4', new char[0], new char[0], new char[0]).intern());
        // Example: with flowSeed at its initial 1, flowMix becomes 20 and this sum is 103, which
        // is odd, so the branch below is skipped and the name is returned.
        i = flowMix + 83;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int[] iArr = (int[]) null;
            int length = iArr.length;
        }
        return str;
    }

    public static final PackageInfo getPackageInfo2(Context context) {
        // Checked exceptions from the package manager are rethrown unchanged.
        try {
            int i2 = flowSeed + 55;
            flowMix = i2 % 128;
            Intrinsics.checkParameterIsNotNull(context, decryptString(0, '\0', new char[0], new char[0], new char[0]).intern());
            // Flags 0 requests the basic PackageInfo for the calling app's own package, and a
            // NameNotFoundException is rethrown unchanged by the catch.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkExpressionValueIsNotNull(packageInfo, decryptString(-815740647, '\u46cb', new char[0], new char[0], new char[0]).intern());
            int i3 = flowMix + 125;
            flowSeed = i3 % 128;
            return packageInfo;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * str is appended to the decoded prefix as is, with no escaping, so characters that Uri.parse
     * treats specially change how the resulting URI is split.
     */
    public static final void openUri(Context context, String str) {
        Intrinsics.checkParameterIsNotNull(context, decryptString(0, '\0', new char[0], new char[0], new char[0]).intern());
        Intrinsics.checkParameterIsNotNull(str, decryptString(0, '\ue047', new char[0], new char[0], new char[0]).intern());
        Intent intent = new Intent(decryptString(0, '\u2a6c', new char[0], new char[0], new char[0]).intern());
        Uri parse = Uri.parse(decryptString(0, '\u2b23', new char[0], new char[0], new char[0]).intern() + str);
        intent.setData(parse);
        // If no activity matches the intent, startActivity throws ActivityNotFoundException, which
        // reaches the caller.
        context.startActivity(intent);
        int i2 = flowMix + 29;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int offset, char c, char[] key, char[] data, char[] state) {
        try {
            int step = flowSeed + 103;
            flowMix = step % 128;
            // The key and state arrays are cloned, so tweaking the first key char by c and the
            // third state char by offset leaves the caller's arrays unchanged.
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            keyCopy[0] = (char) (keyCopy[0] ^ c);
            stateCopy[2] = (char) (stateCopy[2] + ((char) offset));
            int length = data.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                int loopStep = flowMix + 5;
                flowSeed = loopStep % 128;
                CipherHelper.mixKey(keyCopy, stateCopy, index);
                // CipherHelper.mixKey is called with both copies and the index, and then key slot
                // (index+3)%4 is used: index 0 reads slot 3, index 1 reads slot 0, and so on.
                long mixed = data[index] ^ keyCopy[(index + 3) % 4];
                result[index] = (char) ((int) (mixed ^ keyLong ^ keyInt ^ keyChar));
            }
            String str = new String(result);
            int endStep = flowMix + 61;
            flowSeed = endStep % 128;
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the compiler treats the throw as unchecked.
     * The RuntimeException return type lets callers write throw sneakyThrow(th), although this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
