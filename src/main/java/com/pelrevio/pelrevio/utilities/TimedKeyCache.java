/*
 * Remembers, per key, when an action last ran, and reports whether the configured interval has
 * passed since then, for example to limit how often something is refetched. Callers usually ask
 * putIfExpired before doing work, which also stamps the key when it answers true. invalidate
 * forces the next check to pass, and record marks a key as freshly done. Every public method is
 * synchronized on the instance because they share one timestamp map.
 */
package com.pelrevio.pelrevio.utilities;

import android.support.v4.util.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimedKeyCache<KEY> {
    private static int charShift = 189;
    private final long durationMillis;
    private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();

    public TimedKeyCache(int duration, TimeUnit timeUnit) {
        Intrinsics.checkParameterIsNotNull(timeUnit, decode(6, 8, 294, new char[]{}, false).intern());
        // The interval is converted to milliseconds once, so 10 with MINUTES becomes 600000.
        this.durationMillis = timeUnit.toMillis((long) duration);
    }

    private final long currentTime() {
        // This is wall-clock time, so moving the system clock shifts when keys expire.
        return new Date().getTime();
    }

    public final synchronized void record(KEY key) {
        long currentTime = currentTime();
        this.timestamps.put(key, Long.valueOf(currentTime));
    }

    public final synchronized void invalidate(KEY key) {
        // Stores null rather than removing the key. get then returns null, so the next
        // putIfExpired treats the key as new and returns true.
        this.timestamps.put(key, null);
    }

    public final synchronized boolean putIfExpired(KEY key) {
        Long l = this.timestamps.get(key);
        long currentTime = currentTime();
        if (l != null) {
            // The comparison is strict. With a 600000 ms interval and a stamp at 1000, a check at
            // 601000 returns false and one at 601001 returns true and restamps.
            if (currentTime - l.longValue() > this.durationMillis) {
                this.timestamps.put(key, Long.valueOf(currentTime));
                return true;
            }
        } else {
            this.timestamps.put(key, Long.valueOf(currentTime));
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string: shifts each char, rotates by the given amount and optionally reverses it.
    private static String decode(int rotation, int length, int offset, char[] chars, boolean reverse) {
        // chars must hold at least length elements, and rotation must not exceed length. Each char
        // becomes chars[i] + offset - charShift, truncated to 16 bits.
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (chars[index] + offset);
            shifted[index] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // These two copies move the first rotation chars to the end, so abcde with rotation 2
            // becomes cdeab.
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = shifted[length - index - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
