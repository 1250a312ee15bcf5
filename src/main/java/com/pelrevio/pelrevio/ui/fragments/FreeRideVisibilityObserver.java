/*
 * Shows or hides the plans screen's free-ride layout based on a user-plans status result. The
 * layout is visible only when the result and its value are both non-null and the first-ride flag
 * is set. In every other case it is gone, including a null result or a null value. onChanged
 * forwards each value to updateFreeRideVisibility, which finds the layout through the owning
 * fragment's view cache. The static counters are shared by all instances and move modulo 128
 * around each call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.widget.LinearLayout;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class FreeRideVisibilityObserver<T> implements Observer {
    private static int lastStateIndex = 0;
    private static int nextStateIndex = 1;
    private static int offsetKey = 23;
    /**
     * This is the fragment whose layout is shown or hidden. It is set once in the constructor.
     */
    final PlansFragment owner;

    @Override
    public void onChanged(Object obj) {
        // Each counter step is reduced modulo 128, so the counters stay within 0..127. For
        // example, lastStateIndex 0 gives nextStateIndex 51.
        int i = lastStateIndex + 51;
        nextStateIndex = i % 128;
        updateFreeRideVisibility((ValueHolder) obj);
        int i2 = nextStateIndex + 17;
        lastStateIndex = i2 % 128;
    }

    public final void updateFreeRideVisibility(ValueHolder<UserPlansStatus> result) {
        LinearLayout layout = (LinearLayout) owner.findCachedView(AppResources.Ids.freeRideLayout);
        // This throws an IllegalStateException when the cached lookup returned null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(layout, decodeString(10, 14, 126, new char[]{}, true).intern());
        // A null result and a result with a null value both skip the block and fall through to
        // hiding the layout.
        UserPlansStatus status = result != null ? result.getValue() : null;
        if (status != null) {
            int i = lastStateIndex + 47;
            nextStateIndex = i % 128;
            boolean freeRide;
            if (i % 2 == 0) {
                freeRide = result.getValue().getFirstRide();
                ((FreeRideVisibilityObserver) null).superHashCode();
            } else {
                freeRide = result.getValue().getFirstRide();
            }
            if (freeRide) {
                // 0 is View.VISIBLE. The return skips the hide step below.
                layout.setVisibility(0);
                return;
            }
        }
        int i2 = nextStateIndex + 117;
        lastStateIndex = i2 % 128;
        // 8 is View.GONE. It is reached for a missing status or a false first-ride flag.
        layout.setVisibility(8);
    }

    /**
     * Each char is shifted by offset minus offsetKey, the array is rotated left by rotation
     * places, and then it is reversed when reverse is set. For example, rotating abcde by 2 gives
     * cdeab. encoded must hold at least length chars.
     */
    private static String decodeString(int rotation, int length, int offset, char[] encoded, boolean reverse) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[i] + offset);
            chars[i] -= offsetKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            int j = nextStateIndex + 37;
            lastStateIndex = j % 128;
            result = new char[length];
            int k = lastStateIndex + 99;
            nextStateIndex = k % 128;
            for (int i = 0; i < length; i++) {
                result[i] = chars[length - i - 1];
            }
        } else {
            result = chars;
        }
        return new String(result);
    }

    FreeRideVisibilityObserver(PlansFragment plansFragment) {
        this.owner = plansFragment;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
