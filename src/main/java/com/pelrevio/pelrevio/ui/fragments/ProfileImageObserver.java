/*
 * Updates the profile screen whenever the observed profile value changes. onChanged casts the
 * untyped value to a ValueHolder and passes it to updateProfileImage, which binds the Profile to
 * the fragment's layout and loads its image URL into the circular image view. The static counters
 * flowState and flowNext are shared by all instances and are rewritten on each call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

import com.pelrevio.pelrevio.R;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

final class ProfileImageObserver<T> implements Observer {
    private static int flowState = 0;
    private static int flowNext = 1;
    /**
     * Subtracted from every character in decrypt after the per-call shift is added.
     */
    private static int charOffset = 187;
    /**
     * Supplies both the data binding and the cached view lookup used on each change.
     */
    final ProfileFragment fragment;

    ProfileImageObserver(ProfileFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public void onChanged(Object obj) {
        int step = flowState + 103;
        flowNext = step % 128;
        if (step % 2 == 0) {}
        updateProfileImage((ValueHolder) obj);
        int after = flowNext + 21;
        flowState = after % 128;
        if (after % 2 != 0) {}
    }

    public final void updateProfileImage(ValueHolder<Profile> valueHolder) {
        Profile profile;
        if (valueHolder != null) {
            int step = flowNext + 39;
            flowState = step % 128;
            profile = valueHolder.getValue();
            if (step % 2 != 0) {
                ((ProfileImageObserver) null).superHashCode();
            }
        } else {
            profile = null;
        }
        // A null holder or a holder with no value skips all UI work, so the previous profile and
        // image stay on screen.
        if (profile != null) {
            this.fragment.getBinding().setProfile(valueHolder.getValue());
            CircleImageView view = (CircleImageView) this.fragment.findCachedView(R.id.profileCircleImageView);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view,
                    decrypt(6, 22, 288,
                    new char[]{},
                    true).intern());
            // The holder is read again here rather than reusing the local profile, and the
            // profile's details must be non-null.
            ImageLoader.loadImage((ImageView) view, valueHolder.getValue().getDetails().getImageUrl());
            int step = flowNext + 47;
            flowState = step % 128;
            if (step % 2 != 0) {}
        }
    }

    // Shifts each character, rotates the result and optionally reverses it
    private static String decrypt(int rotation, int length, int shift, char[] encoded, boolean reverse) {
        int step = flowState + 79;
        flowNext = step % 128;
        char[] shifted = new char[length];
        int pos = 0;
        while (pos < length) {
            int inner = flowState + 5;
            flowNext = inner % 128;
            if (inner % 2 == 0) {}
            // Each character becomes encoded + shift - charOffset; with shift 288 and charOffset
            // 187, the net change is +101.
            shifted[pos] = (char) (encoded[pos] + shift);
            shifted[pos] -= charOffset;
            pos++;
            int tail = flowState + 17;
            flowNext = tail % 128;
        }
        if (rotation > 0) {
            int rotationStep = flowState + 91;
            flowNext = rotationStep % 128;
            if (rotationStep % 2 == 0) {}
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // This rotates left by rotation, which must not exceed length: with 5 characters and
            // rotation 2, "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            int reverseStep = flowNext + 79;
            flowState = reverseStep % 128;
            result = new char[length];
            // The result is the rotated text read backwards, so position 0 takes the last
            // character.
            for (int index = 0; index < length; index++) {
                result[index] = shifted[length - index - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
