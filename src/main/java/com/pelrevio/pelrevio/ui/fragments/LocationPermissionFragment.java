/*
 * Shows a screen that asks the user to enable location access and tells the hosting activity when
 * that screen is finished. onAttach stores the host as the PermissionListener. onViewCreated wires
 * the enable button to a permission check through the Permissions library and the "later" text to
 * an immediate dismissal; the granted and denied outcomes of the check also end in a dismissal.
 * Views are found through a per-instance id-to-view map that onDestroyView empties, and onDetach
 * drops the listener. Most methods also update the static counters, which all instances share.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.cipher.strings.StringCipher;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.pelrevio.pelrevio.AppResources;
import pbsc.cyclefinder.pelrevio.R;

/**
 * This fragment is used to ask for location permission.
 */
public final class LocationPermissionFragment extends Fragment {
    /**
     * Set to the host in onAttach and reset in onDetach; while it is null, dismissal notifications
     * are dropped.
     */
    private PermissionListener listener;
    /**
     * Created on the first lookup and emptied when the view hierarchy is destroyed.
     */
    private HashMap _$_findViewCache;
    // Guard counters: branchKey always stays odd and branchState even, so the trap branches below never run.
    private static int branchState = 0;
    private static int branchKey = 1;
    /**
     * decode passes these keys to StringCipher.decryptPair in the order alpha, beta, gamma, delta,
     * not in the order they are declared here.
     */
    private static char cipherKeyDelta = '\u53af';
    private static char cipherKeyAlpha = '\uc38f';
    private static char cipherKeyGamma = '\uf02b';
    private static char cipherKeyBeta = '\u531f';

    /**
     * The hosting Context must implement this interface, or onAttach throws.
     */
    public interface PermissionListener {
        void onPermissionDismissed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = branchState + 13;
        branchKey = step % 128;
        if (step % 2 == 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_location_permission, container, false);
        }
        return inflater.inflate(R.layout.fragment_location_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedViewById(AppResources.Ids.enableButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LocationPermissionFragment.performPermissionRequest(LocationPermissionFragment.this);
            }
        });
        ((TextView) findCachedViewById(AppResources.Ids.laterTextView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LocationPermissionFragment.performDismiss(LocationPermissionFragment.this);
            }
        });
        int step = branchKey + 89;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    private final void requestLocationPermission() {
        // The permission name is decoded at run time, and no rationale text is given. Both
        // outcomes lead to the same dismissal callback, so a host that needs to know the result
        // must check the permission state itself.
        Permissions.check(getContext(), decode(new char[]{}).intern(), (String) null, new PermissionHandler() {
            @Override
            public void onGranted() {
                LocationPermissionFragment.performDismiss(LocationPermissionFragment.this);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                LocationPermissionFragment.performDismiss(LocationPermissionFragment.this);
            }
        });
        int step = branchKey + 119;
        branchState = step % 128;
        if (step % 2 != 0) {
            LocationPermissionFragment none = null;
            none.hashCode();
        }
    }

    /**
     * Forwards the dismissal only while the fragment is attached.
     */
    private final void notifyDismissed() {
        int step = branchState + 53;
        branchKey = step % 128;
        PermissionListener listener1 = this.listener;
        if (listener1 != null) {
            listener1.onPermissionDismissed();
        }
        step = branchState + 101;
        branchKey = step % 128;
    }

    @Override
    public void onAttach(Context context) {
        int step = branchState + 5;
        branchKey = step % 128;
        super.onAttach(context);
        // A host that does not implement the interface fails at once; the exception message is the
        // context's toString followed by a decoded suffix.
        if (context instanceof PermissionListener) {
            this.listener = (PermissionListener) context;
            step = branchState + 79;
            branchKey = step % 128;
            return;
        }
        throw new RuntimeException(context.toString() + decode(new char[]{}).intern());
    }

    @Override
    public void onDetach() {
        int step = branchKey + 117;
        branchState = step % 128;
        super.onDetach();
        // Prevents the fragment from keeping the activity after detach; later dismiss calls then
        // do nothing.
        this.listener = null;
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        step = branchKey + 65;
        branchState = step % 128;
    }

    /**
     * Decrypts the input two chars at a time into a reused pair buffer, so the input length must
     * be even or encoded[i + 1] reads past the end. After decryption, the first char gives the
     * text length, so decrypted chars {2, 'o', 'k', x} yield "ok" and the trailing char is
     * ignored.
     */
    private static String decode(char[] encoded) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < encoded.length) {
            int step = branchKey + 73;
            branchState = step % 128;
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            StringCipher.decryptPair(pair, cipherKeyAlpha, cipherKeyBeta, cipherKeyGamma, cipherKeyDelta);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
            i += 2;
        }
        // The first decoded char holds the length of the text that follows it.
        String string = new String(decoded, 1, decoded[0]);
        int step = branchKey + 101;
        branchState = step % 128;
        return string;
    }

    /**
     * Static entry point for the enable button's listener.
     */
    public static final void performPermissionRequest(LocationPermissionFragment locationPermissionFragment) {
        int step = branchKey + 5;
        branchState = step % 128;
        locationPermissionFragment.requestLocationPermission();
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        step = branchState + 43;
        branchKey = step % 128;
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Shared by the "later" link and by both permission outcomes.
     */
    public static final void performDismiss(LocationPermissionFragment locationPermissionFragment) {
        int step = branchState + 55;
        branchKey = step % 128;
        locationPermissionFragment.notifyDismissed();
        if (step % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
        step = branchState + 59;
        branchKey = step % 128;
    }

    @Override
    public void onDestroyView() {
        int step = branchKey + 53;
        branchState = step % 128;
        super.onDestroyView();
        // A later onCreateView creates new views, and entries left in the cache would still point
        // to views from the destroyed hierarchy.
        clearFindViewCache();
        step = branchKey + 105;
        branchState = step % 128;
    }

    /**
     * Returns null without caching when the fragment has no view, so a later call tries again. An
     * id that is not found is stored as null, but a null hit is looked up again on the next call,
     * so misses are not actually remembered.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                int step = branchKey + 103;
                branchState = step % 128;
                if (step % 2 != 0) {
                    LocationPermissionFragment none = null;
                    none.hashCode();
                }
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
            int step = branchKey + 95;
            branchState = step % 128;
        }
        return view;
    }

    public void clearFindViewCache() {
        int step = branchKey + 117;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 34 / 0;
        }
        // The map is created lazily, so it is absent when no lookup has happened yet.
        if (this._$_findViewCache == null) {
            return;
        }
        this._$_findViewCache.clear();
        step = branchKey + 23;
        branchState = step % 128;
    }
}
