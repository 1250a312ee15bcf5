/*
 * Holds three executors that the app's code can share: a disk executor, a network executor and a
 * main-thread executor. The injectable no-argument constructor builds the defaults, a single
 * background thread for disk work, a fixed pool of three threads for network work, and an executor
 * that posts to the Android main looper. The three-argument constructor lets a caller supply its
 * own executors instead. One shared default instance lives in InstanceHolder, and the static lazy
 * field reaches it through AppExecutorsProvider on first access.
 */
package com.pelrevio.pelrevio.utilities;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppExecutors {
    private static boolean useChars;
    private static int stringShift;
    private static char[] stringTable;
    private static boolean useBytes;
    public static final Registry Companion;
    /**
     * Kotlin's single-argument lazy is synchronized, so the provider runs at most once and later
     * reads return the same shared AppExecutors.
     */
    private static final Lazy getSafeFileUri;
    private final Executor diskExecutor;
    private final Executor networkExecutor;
    private final Executor mainExecutor;

    static {
        // Must run before anything else in the static block, because decode reads the static
        // table, shift and flags that this call sets.
        initDecoder();
        Companion = new Registry(null);
        getSafeFileUri = LazyKt.lazy((Function0) AppExecutorsProvider.INSTANCE);
    }

    /**
     * Each executor is checked for null before any field is assigned, so a null argument throws
     * and no partly built instance escapes.
     */
    public AppExecutors(Executor diskExecutor, Executor networkExecutor, Executor mainExecutor) {
        Intrinsics.checkParameterIsNotNull(diskExecutor, decode(null, 127, new byte[]{}, null).intern());
        Intrinsics.checkParameterIsNotNull(networkExecutor, decode(null, 127, new byte[]{}, null).intern());
        Intrinsics.checkParameterIsNotNull(mainExecutor, decode(null, 127, new byte[]{}, null).intern());
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    /**
     * Passes the service through after a non-null check and returns it typed as a plain Executor,
     * which is all the main constructor accepts.
     */
    private static Executor checkedExecutor(ExecutorService executor, String name) {
        Intrinsics.checkExpressionValueIsNotNull(executor, name);
        return executor;
    }

    @Inject
    public AppExecutors() {
        // The single disk thread runs disk tasks one at a time in submission order, while network
        // tasks may run up to three at once.
        this(checkedExecutor(Executors.newSingleThreadExecutor(), decode(null, 127, new byte[]{}, null).intern()), checkedExecutor(Executors.newFixedThreadPool(3), decode(null, 127, new byte[]{}, null).intern()), new MainThreadExecutor());
    }

    public final Executor getDiskExecutor() {
        return this.diskExecutor;
    }

    public final Executor getMainExecutor() {
        return this.mainExecutor;
    }

    // Decodes an obfuscated string by reading the indices in reverse through the character table.
    private static String decode(char[] chars, int offset, byte[] bytes, int[] ints) {
        char[] table = stringTable;
        int shift = stringShift;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }

    /**
     * With useBytes set, decode always takes the byte path, and the chars and ints arguments are
     * never read.
     */
    static void initDecoder() {
        useBytes = true;
        stringTable = new char[]{};
        useChars = true;
        stringShift = 204;
    }

    /**
     * The JVM initializes this class once on first use, so every getAppExecutors call returns the
     * same instance built with the default executors.
     */
    static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        private static final AppExecutors appExecutors = new AppExecutors();

        private InstanceHolder() {
        }

        public final AppExecutors getAppExecutors() {
            return appExecutors;
        }
    }

    /**
     * Runs each command later on the main thread, by posting it to a Handler bound to the main
     * looper. execute returns without waiting.
     */
    static final class MainThreadExecutor implements Executor {
        private static char[] stringTable = {};
        private static long stringKey = 3082389744344204575L;
        private final Handler mainHandler;

        public MainThreadExecutor() {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable command) {
            Intrinsics.checkParameterIsNotNull(command, decode(0, '\0', 7).intern());
            this.mainHandler.post(command);
        }

        // Decodes an obfuscated string from the character table with the key.
        private static String decode(int offset, char key, int length) {
            // The table must hold at least offset + length chars. Each char is the table entry
            // XORed with index times the key and with the key char, truncated to 16 bits.
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            }
            return new String(result);
        }
    }

    /**
     * The static block calls initDecoder before building DEFAULT_VALUE_SUFFIX, because decode
     * needs stringTable and stringKey already set. The array holds one Kotlin reflection property
     * reference on Registry.
     */
    public static final class Registry {
        private static char[] stringTable;
        private static long stringKey;
        static final KProperty[] DEFAULT_VALUE_SUFFIX;

        static {
            initDecoder();
            DEFAULT_VALUE_SUFFIX = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Registry.class), decode(0, '\u9a1d', 8).intern(), decode(8, '\uc35c', 57).intern()))};
        }

        private Registry() {
        }

        /**
         * The argument is ignored. AppExecutors passes null and gets the same object the private
         * constructor builds.
         */
        public Registry(Object marker) {
            this();
        }

        // Decodes an obfuscated string from the character table with the key.
        private static String decode(int offset, char key, int length) {
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            }
            return new String(result);
        }

        static void initDecoder() {
            stringTable = new char[]{};
            stringKey = -1517039035037727192L;
        }
    }
}
