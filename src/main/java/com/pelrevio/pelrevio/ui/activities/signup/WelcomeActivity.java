/*
 * Shows a welcome screen that greets the user by a name passed in the launching Intent, then opens
 * the main activity four seconds after creation. Strings it needs, such as the extra's key, are
 * rebuilt at run time by decode. Decode reads static tables that initDecoder sets in the static
 * initializer, which runs before onCreate. findView caches view lookups per instance.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.ui.utils.ActivityUtils;

import java.util.HashMap;

import pbsc.cyclefinder.pelrevio.R;

public final class WelcomeActivity extends AppCompatActivity {
    private static short[] encodedShorts;
    private static int valueDelta;
    private static int charBase;
    private static int indexBase;
    /**
     * This is the table decode reads; initDecoder makes it non-null, so the encodedShorts branches
     * are not taken.
     */
    private static byte[] encodedBytes;
    private static int branchSeed = 0;
    /**
     * Together with branchSeed, it is advanced in several methods as sums reduced by % 128;
     * neither value changes anything a method returns.
     */
    private static int branchState;
    public static final Companion Companion;
    private HashMap _$_findViewCache;

    static {
        branchState = 1;
        initDecoder();
        Companion = new Companion(null);
        int i = branchSeed + 61;
        branchState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The Handler uses the looper of the main thread running onCreate, so the main activity is
        // started on the UI thread about 4000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                ActivityUtils.startMainActivity(WelcomeActivity.this, true);
            }
        }, 4000L);
        ActivityUtils.setLightStatusBar(this);
        // The extra key comes from decode, whose arguments are computed from app string resources,
        // so editing those strings changes the key.
        String name = getIntent().getStringExtra(decode((byte) 0,
                (short) (getResources().getString(R.string.male).substring(0, 9).length() - 84),
                getResources().getString(R.string.phone).substring(0, 3).codePointAt(1) - 202,
                getResources().getString(R.string.expired_code_title).substring(2, 6).codePointAt(1) + 1515643182,
                getResources().getString(R.string.zipcode_input_error).substring(0, 1).length() + 65596150).intern());
        TextView tvUserName = (TextView) findView(com.pelrevio.pelrevio.R.id.welcomeTextView);
        // Throws with a decoded message if the view is missing; one argument depends on the
        // package name's character at index 11.
        Intrinsics.checkExpressionValueIsNotNull(tvUserName, decode((byte) 0,
                (short) (getResources().getString(R.string.pay).substring(0, 5).length() + 73),
                getResources().getString(R.string.see_location_request_question_description).substring(0, 2).codePointAt(0) - 173,
                getResources().getString(R.string.male).substring(0, 9).length() + 1515643287,
                getPackageName().codePointAt(11) + 65596055).intern());
        tvUserName.setText((CharSequence) getString(R.string.welcome_user, new Object[]{name}));
        int i = branchSeed + 53;
        branchState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Rebuilds an encoded string constant from the lookup tables.
    private static String decode(byte xorKey, short shift, int lengthSeed, int offset, int charSeed) {
        StringBuilder builder = new StringBuilder();
        // Example: a lengthSeed of -100 gives a length of 5, which yields one seed character plus
        // four from the table; a length of 0 or less returns an empty string.
        int length = lengthSeed + valueDelta;
        // A computed length of exactly -1 means the real length is stored in the table at
        // indexBase + offset.
        boolean fromTable = length == -1;
        if (fromTable) {
            int step = branchSeed + 39;
            branchState = step % 128;
            int next = branchState + 29;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[indexBase + offset] + valueDelta);
            } else {
                length = (short) (encodedShorts[indexBase + offset] + valueDelta);
            }
        }
        if (length > 0) {
            // Entries are read backward, from this index down to indexBase + offset, or down to
            // one past it when the length came from that entry.
            int index = offset + length - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (charBase + charSeed);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (encodedBytes != null) {
                    // Each character is the previous one plus the shifted entry xored with xorKey,
                    // so the table holds differences between neighbouring characters.
                    c = (char) (((byte) (encodedBytes[index] + shift) ^ xorKey) + c);
                } else {
                    c = (char) (((short) (encodedShorts[index] + shift) ^ xorKey) + c);
                }
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    static void initDecoder() {
        valueDelta = 105;
        indexBase = -1515643293;
        charBase = -65596041;
        encodedBytes = new byte[]{};
    }

    /**
     * A null result is cached too, but get then returns null, so that id is searched again on the
     * next call.
     */
    public View findView(int i) {
        int i2 = branchState + 49;
        branchSeed = i2 % 128;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
            i2 = branchState + 67;
            branchSeed = i2 % 128;
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
