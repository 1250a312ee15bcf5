/*
 * Shows a web page in an inherited web view, taking a Station from the launch intent and watching
 * each URL the page tries to open for a result query parameter. A matching result clears and
 * re-observes the user's plan status, then starts UnlockActivity in a fresh task carrying the
 * station; any other result finishes the screen. Dagger supplies the plans repository and the
 * fragment injector, and pressing the back key also finishes the screen.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cipher.runtime.CipherUtils;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Objects;

import javax.inject.Inject;

public final class TransbankActivity extends WebViewActivity implements HasSupportFragmentInjector, Injectable {
    /**
     * Key shared by decodeString: it is passed to CipherUtils.transform and also mixed into each
     * character afterwards.
     */
    private static long cipherKey2 = 3590182532490574909L;
    /**
     * Used only by startUnlockFlow, which clears its plan cache before observing plan status.
     */
    @Inject
    public ProfileRepository userPlansRepository;
    /**
     * Handed out through supportFragmentInjector so that fragments hosted here can receive their
     * dependencies.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Set in onCreate only when the launch intent carries the extra; otherwise it stays null and
     * that null is what apply puts into the unlock intent.
     */
    public Station station;

    private final void startUnlockFlow() {
        // The cache is invalidated before the observe call, so the observer is attached only after
        // the cache has been cleared.
        ProfileRepository repository = this.userPlansRepository;
        repository.invalidatePlansCache();
        // The observer is a shared singleton tied to this activity's lifecycle, so it stops
        // receiving updates when the activity is destroyed.
        this.userPlansRepository.getUserPlansStatus().observe(this, PlansStatusIgnoringObserver.INSTANCE);
        Context context = this;

        // Prepares the intent that opens the unlock screen.
        final class UnlockIntentFactory {
            /**
             * With this flag left true, decodeExtraKey always takes its byte branch, and the chars
             * and ints arguments go unused.
             */
            private boolean decodeFromBytes = true;
            private char[] decodeTable = {};
            private boolean decodeFromChars = true;
            private int decodeShift = 70;

            /**
             * Must run before startActivity, because both the launch flags and the station extra
             * are read from this same intent.
             */
            public final void apply(Intent intent) {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                intent.putExtra(decodeExtraKey(null, 127, new byte[]{}, null).intern(),
                        (Parcelable) TransbankActivity.this.getStation());
            }

            // Decodes an obfuscated string through the lookup table.
            private String decodeExtraKey(char[] chars, int offset, byte[] bytes, int[] ints) {
                // Each output position i reads the input from the end, at length-1-i, so for three
                // inputs position 0 uses the last one. That value, plus offset for bytes or minus
                // offset for chars and ints, indexes the table, and the shift is subtracted.
                char[] table = decodeTable;
                int shift = decodeShift;
                if (!decodeFromBytes) {
                    if (decodeFromChars) {
                        int length = chars.length;
                        char[] decoded = new char[length];
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                        }
                        return new String(decoded);
                    }
                    int length = ints.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
                    }
                    return new String(decoded);
                }
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(decoded);
            }
        }

        Intent intent = new Intent(context, UnlockActivity.class);
        UnlockIntentFactory intentFactory = new UnlockIntentFactory();
        // A null options bundle starts the activity with default launch behaviour.
        Bundle options = null;
        intentFactory.apply(intent);
        context.startActivity(intent, options);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        AndroidInjector<Fragment> androidInjector = getFragmentInjector();
        return androidInjector;
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        return injector;
    }

    public final Station getStation() {
        Station station = this.station;
        return station;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent lacks this extra, station keeps its previous value.
        String str = decodeString(new char[]{}).intern();
        Station parcelable = getIntent().getParcelableExtra(str);
        if (parcelable != null) {
            this.station = parcelable;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                private static final long decryptKey = -7574677617256275539L;

                // Pages without the result parameter load here; a returned result continues to unlocking
                // when it is the expected one, else closes.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // UrlQuerySanitizer yields null when the parameter is absent, which leaves the
                    // WebView to load the page normally.
                    String result = new UrlQuerySanitizer(url).getValue(decodeValue(new char[]{}).intern());
                    if (result == null) {
                        return false;
                    }
                    if (Objects.equals(result,
                            decodeValue(new char[]{}).intern())) {
                        TransbankActivity.proceedToUnlock(TransbankActivity.this);
                    } else {
                        TransbankActivity.this.finish();
                    }
                    // Returning true stops the WebView from loading the result URL, since this
                    // screen has already acted on it.
                    return true;
                }

                // Decodes an obfuscated string; the first char is the key.
                private String decodeValue(char[] encoded) {
                    // The output is one character shorter than the input; for example, a
                    // five-character input yields four characters, each XORed with its index times
                    // the key character and with decryptKey, then cut down to a char.
                    char c = encoded[0];
                    char[] decoded = new char[encoded.length - 1];
                    int i = 1;
                    while (i < encoded.length) {
                        decoded[i - 1] = (char) (int) (encoded[i] ^ i * c ^ decryptKey);
                        i++;
                    }
                    return new String(decoded);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key pressed down closes the screen.
        if (event.getAction() == 0) {
            switch (keyCode) {
                case 4:
                    finish();
                    // finish only marks the activity to close, so the superclass still receives
                    // the key event afterwards.
                    boolean onKeyDown = super.onKeyDown(keyCode, event);
                    return onKeyDown;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Decodes an obfuscated string constant; the first four chars are a key prefix.
    private static String decodeString(char[] encoded) {
        // After the transform, positions from 4 onward are XORed with one of the first four
        // characters and with (i-4) times the key. For a six-character input, position 5 uses
        // chars[1] and one times the key, and two characters are returned.
        char[] chars = CipherUtils.transform(cipherKey2, encoded);
        int i = 4;
        while (i < chars.length) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey2);
            i++;
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Static entry point that the anonymous WebViewClient uses to reach the private
     * startUnlockFlow.
     */
    public static final void proceedToUnlock(TransbankActivity activity) {
        activity.startUnlockFlow();
    }
}
