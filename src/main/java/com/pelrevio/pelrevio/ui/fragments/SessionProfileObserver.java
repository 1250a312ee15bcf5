/*
 * Reacts to each profile result for MapFragment. It hands the profile to
 * MapFragment.handleProfile, then reads the HTTP status from the result's meta response. If a
 * token is stored and the status is 401, it ends the session through the fragment's view model,
 * starts LoginActivity with the intent set up by LoginIntentCallback, and returns before any image
 * work. Otherwise it loads the profile's image URL, or null, into the fragment's cached circle
 * image view. The static index pair is shared by every instance and kept in 0..127 by the mod-128
 * steps.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.cipher.runtime.StringCipher;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

final class SessionProfileObserver<T> implements Observer {
    private static int lastStateIndex = 0;
    private static int nextStateIndex = 1;
    /**
     * Four static key chars that decodeChars passes to StringCipher.decipher in the order B, D, C,
     * A.
     */
    private static char keyA = '\ueec8';
    private static char keyB = '\u7f8e';
    private static char keyC = '\ua890';
    private static char keyD = '\udd59';
    /**
     * The fragment whose views, view model and activity this observer uses; it is set once by the
     * constructor.
     */
    final MapFragment owner;

    @Override
    public void onChanged(Object obj) {
        // The argument is cast to ValueHolder without a check, so a value of another type throws
        // ClassCastException.
        int i = nextStateIndex + 75;
        lastStateIndex = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                loadProfile((ValueHolder) obj);
                break;
            default:
                loadProfile((ValueHolder) obj);
                int length = ((Object[]) null).length;
                break;
        }
    }

    /**
     * Runs three steps in order: forward the profile, then check for an unauthorized status, then
     * load the profile image.
     */
    public final void loadProfile(ValueHolder<Profile> result) {
        String imageUrl = null;
        int i = nextStateIndex + 107;
        lastStateIndex = i % 128;
        handleResult: {
            if (i % 2 != 0) {
                int unused = 14 / 0;
                if (result == null) {
                    break handleResult;
                }
            } else if (result == null) {
                break handleResult;
            }
            // handleProfile gets only a non-null profile; a holder with no value skips that call
            // but still goes through the status check below.
            Profile profile = result.getValue();
            if (profile != null) {
                MapFragment.handleProfile(owner, profile);
            }
        }

        // Stays null when the result, its meta or its response is missing, so missing data never
        // counts as a 401.
        Integer statusCode;
        if (result != null) {
            NetworkResult<?> meta = result.getMeta();
            if (meta != null) {
                retrofit2.Response<?> response = meta.getResponse();
                if (response != null) {
                    statusCode = response.code();
                } else {
                    statusCode = null;
                }
            } else {
                statusCode = null;
            }
        } else {
            statusCode = null;
        }

        // An unauthorized response ends the session and opens the login screen
        if (TokenStore.INSTANCE.hasToken()) {
            // The 401 branch applies only while a token is stored; with no token, a 401 falls
            // through to the image load.
            if (statusCode != null && statusCode.intValue() == 401) {
                MapFragment.getViewModel(owner).endSession();
                FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    Context context = (Context) activity;
                    // LoginIntentCallback fills in the intent before it starts; null options means
                    // a default start.
                    kotlin.jvm.functions.Function1<Intent, kotlin.Unit> configure = (kotlin.jvm.functions.Function1) LoginIntentCallback.INSTANCE;
                    Bundle options = (Bundle) null;
                    Intent intent = new Intent(context, LoginActivity.class);
                    configure.invoke(intent);
                    context.startActivity(intent, options);
                }
                // Returning here skips the image load, so the old profile picture is not reloaded
                // after the session ends.
                return;
            }
        }

        // imageUrl stays null when the result, profile or details are missing, and ImageLoader is
        // then given null.
        if (result != null) {
            int j = nextStateIndex + 111;
            lastStateIndex = j % 128;
            Profile profile = result.getValue();
            if (j % 2 != 0) {
                int unused = 12 / 0;
            }
            if (profile != null) {
                int k = lastStateIndex + 103;
                nextStateIndex = k % 128;
                Profile.ProfileDetails details = profile.getDetails();
                if (details != null) {
                    imageUrl = details.getImageUrl();
                }
            }
        }

        CircleImageView view = (CircleImageView) owner.findCachedViewById(AppResources.Ids.profileCircleImageView);
        // Intrinsics throws if the cached view lookup returned null, before ImageLoader is
        // reached.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, decodeChars(new char[]{}).intern());
        ImageLoader.loadImage((ImageView) view, imageUrl);
    }

    /**
     * Deciphers the input two chars at a time, so the input length must be even or encoded[i + 1]
     * runs past the end. After decoding, the first char is the length of the text that follows: a
     * decoded {3, 'a', 'b', 'c'} gives "abc".
     */
    private static String decodeChars(char[] encoded) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            int j = lastStateIndex + 61;
            nextStateIndex = j % 128;
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            StringCipher.decipher(pair, keyB, keyD, keyC, keyA);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
            int k = nextStateIndex + 19;
            lastStateIndex = k % 128;
        }
        // The first decoded char holds the length of the text
        return new String(decoded, 1, decoded[0]);
    }

    SessionProfileObserver(MapFragment mapFragment) {
        this.owner = mapFragment;
    }
}
