/*
 * Shows the first-ride screen and passes taps on its two controls to a listener supplied by the
 * host context. onAttach stores that context as the listener and onDetach clears it, so taps after
 * detach do nothing. onViewCreated finds both controls through findCachedView, which keeps
 * findViewById results by id until onDestroyView empties the cache.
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

import java.util.HashMap;

import com.cipher.strings.StringCipher;
import com.pelrevio.pelrevio.AppResources;
import pbsc.cyclefinder.pelrevio.R;

public final class FirstRideFragment extends Fragment {
    private static char keyA = '\u72f3';
    private static char keyB = '\u3115';
    private static char keyC = '\u1c4a';
    private static char keyD = '\u7979';

    // Decrypts the input two chars at a time; the first decrypted char holds the string's length.
    private static String decodeString(char[] encoded) {
        char[] buf = new char[encoded.length];
        char[] pair = new char[2];
        // Each step reads positions i and i + 1, so the input length must be even.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            StringCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            buf[i] = pair[0];
            buf[i + 1] = pair[1];
        }
        // Offset 1 skips the length char. For example, if buf[0] is 3, the result is buf[1]
        // through buf[3], and any later chars are dropped.
        return new String(buf, 1, buf[0]);
    }

    /**
     * Raw map from boxed view id to View. findCachedView creates it on first use, so it stays null
     * until then.
     */
    private HashMap viewCache;

    public interface FirstRideListener {
        void onAlreadyTried();
        void onFreeRide();
    }

    private FirstRideListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, decodeString(new char[]{}).intern());
        return inflater.inflate(R.layout.fragment_first_ride, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, decodeString(new char[]{}).intern());
        super.onViewCreated(view, savedInstanceState);
        Button freeRideBtn = (Button) findCachedView(AppResources.Ids.freeRideButton);
        freeRideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Copying the field into a local keeps the null check and the call on the same
                // reference. With no listener attached, the tap is ignored.
                FirstRideListener firstRideListener = listener;
                if (firstRideListener != null) {
                    firstRideListener.onFreeRide();
                }
            }
        });
        TextView alreadyTriedTv = (TextView) findCachedView(AppResources.Ids.alreadyTriedTextView);
        alreadyTriedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FirstRideListener firstRideListener = listener;
                if (firstRideListener != null) {
                    firstRideListener.onAlreadyTried();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, decodeString(new char[]{}).intern());
        super.onAttach(context);
        if (context instanceof FirstRideListener) {
            this.listener = (FirstRideListener) context;
        } else {
            // The host context must implement FirstRideListener. The message is the context's
            // toString followed by a fixed suffix.
            throw new RuntimeException(context.toString()
                    + decodeString(new char[]{}).intern());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Emptying the cache stops findCachedView from returning views of the destroyed hierarchy
        // once a new view is created.
        clearViewCache();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A cached null, meaning the id was not found, looks the same as a miss, so such ids are
        // searched again on every call.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // If there is no view yet, or it is already gone, this returns null and caches
                // nothing.
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
