/*
 * Shows the sign-up notice for under-age users, inflating its layout through data binding and
 * wiring the close and create-account buttons. A boolean Intent extra picks one of two disclaimer
 * texts and decides whether the create-account button is shown. The create-account button opens an
 * external URI read from SettingsHolder. Back and up both navigate to MainActivity. Views are
 * looked up once by id and kept in a per-instance map, and Dagger fills the fragment injector
 * field.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.databinding.ActivitySignUpUnderageBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class SignUpUnderAgeActivity extends AppCompatActivity implements Injectable, HasSupportFragmentInjector {
    /**
     * Assigned once by initSeed from the static initializer and mixed into every character
     * produced by decodeString.
     */
    private static long seed;
    /**
     * Shared by every method of the activity: each update stores a sum modulo 128, so the value
     * stays in 0..127, and the parity of the sum picks between two branches.
     */
    private static int stateCounter = 0;
    private static int stateIndex;
    static final KProperty[] propertyDelegates;
    /**
     * Holds the binding against this activity's lifecycle, and setBinding writes to it through
     * propertyDelegates[0].
     */
    private final AutoClearedValue bindingValue = AutoClearedValues.autoClear(this);
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Created on first use in findCachedView and keyed by the boxed view id.
     */
    private HashMap viewCache;

    static {
        stateIndex = 1;
        // Must run before the decodeString calls below, because decoding reads seed.
        initSeed();
        // A single property reference used as the key when setBinding stores into bindingValue.
        propertyDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpUnderAgeActivity.class),
                decodeString(new char[]{  }).intern(),
                decodeString(new char[]{  }).intern()))};
        // With stateCounter still 0, this gives 25, so stateIndex ends at 25.
        int i = stateCounter + 25;
        stateIndex = i % 128;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        try {
            int i = stateIndex + 71;
            stateCounter = i % 128;
            // An even sum returns the injector directly.
            if (!(i % 2 != 0)) {
                return getFragmentInjector();
            }
            AndroidInjector<Fragment> injector = getFragmentInjector();
            ((SignUpUnderAgeActivity) null).superHashCode();
            return injector;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With stateCounter at 0, the sum is 123, which is odd, so control skips to the second
        // sequence.
        int i = stateCounter + 123;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            super.onCreate(savedInstanceState);
            // The content view must be set before setupViews, since findCachedView relies on
            // findViewById over this hierarchy.
            ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_underage);
            Intrinsics.checkExpressionValueIsNotNull(binding, decodeString(new char[]{  }).intern());
            setBinding((ActivitySignUpUnderageBinding) binding);
            setupViews();
            ActivityUtils.setLightStatusBar(this);
            int i2 = 79 / 0;
            return;
        }
        // super.onCreate runs first so the framework state exists before the layout is inflated.
        super.onCreate(savedInstanceState);
        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_underage);
        Intrinsics.checkExpressionValueIsNotNull(binding2, decodeString(new char[]{  }).intern());
        setBinding((ActivitySignUpUnderageBinding) binding2);
        setupViews();
        ActivityUtils.setLightStatusBar(this);
        int i3 = stateCounter + 27;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Also runs after the binding is stored, so each lookup resolves against the inflated layout.
     */
    private final void setupViews() {
        ((ImageView) findCachedView(AppResources.Ids.closeImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SignUpUnderAgeActivity.this.finish();
            }
        });
        ((Button) findCachedView(AppResources.Ids.createAccountWithoutCreditCardButton)).setOnClickListener(new CreateAccountClickListener(this));
        Intent intent = getIntent();
        // A missing extra defaults to true and maps to 1, so the default branch (under-18 texts,
        // visible button) applies. Only an explicit false reaches case 0.
        switch (intent.getBooleanExtra(decodeString(new char[]{  }).intern(), true) ? 1 : 0) {
            case 0:
                ((TextView) findCachedView(AppResources.Ids.titleTextView)).setText(R.string.under_16_disclaimer_title);
                ((TextView) findCachedView(AppResources.Ids.detailsTextView)).setText(R.string.under_16_disclaimer_details);
                Button button = (Button) findCachedView(AppResources.Ids.createAccountWithoutCreditCardButton);
                Intrinsics.checkExpressionValueIsNotNull(button, decodeString(new char[]{  }).intern());
                // 8 is View.GONE, so in the under-16 case the button takes no space and cannot be
                // clicked.
                button.setVisibility(8);
                return;
            default:
                int i2 = stateIndex + 51;
                stateCounter = i2 % 128;
                ((TextView) findCachedView(AppResources.Ids.titleTextView)).setText(R.string.under_18_disclaimer_title);
                ((TextView) findCachedView(AppResources.Ids.detailsTextView)).setText(R.string.under_18_disclaimer_details);
                Button button2 = (Button) findCachedView(AppResources.Ids.createAccountWithoutCreditCardButton);
                Intrinsics.checkExpressionValueIsNotNull(button2, decodeString(new char[]{  }).intern());
                // 0 is View.VISIBLE, so the under-18 case shows the button, undoing any earlier
                // hiding.
                button2.setVisibility(0);
                int i3 = stateIndex + 105;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                return;
        }
    }

    @Override
    public boolean onNavigateUp() {
        Intent intent = new Intent(this, MainActivity.class);
        // Always returns to MainActivity rather than the previous screen, and returning true
        // reports the navigation as handled.
        NavUtils.navigateUpTo(this, intent);
        int i = stateIndex + 77;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 19 / 0;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        int i = stateIndex + 63;
        stateCounter = i % 128;
        if ((i % 2 != 0)) {
            onNavigateUp();
            ((SignUpUnderAgeActivity) null).superHashCode();
            return;
        }
        onNavigateUp();
        int i2 = stateCounter + 45;
        stateIndex = i2 % 128;
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        // Kotlin's throwUninitializedPropertyAccessException always throws, so when the field is
        // null the rest of this block does not run.
        if (injector == null) {
            int i = stateIndex + 113;
            stateCounter = i % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{  }).intern());
            int i2 = stateIndex + 71;
            stateCounter = i2 % 128;
        }
        int i3 = stateCounter + 93;
        stateIndex = i3 % 128;
        return injector;
    }

    // Decodes an obfuscated string using the seed.
    private static String decodeString(char[] stringArray) {
        // The first element chosen from the input acts as the key for the rest of the array. This
        // is why the output is one character shorter than the input.
        char first;
        int i2;
        int i = stateCounter + 97;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            first = stringArray[1];
            i2 = 0;
        } else {
            first = stringArray[0];
            i2 = 1;
        }
        char[] resultCharArray = new char[(stringArray.length - 1)];
        while (i2 < stringArray.length) {
            int i4 = stateIndex + 25;
            stateCounter = i4 % 128;
            if (i4 % 2 == 0) {
                resultCharArray[i2 - 1] = (char) ((int) (stringArray[i2] ^ i2 * first ^ seed));
                i2++;
            } else {
                resultCharArray[i2 << 1] = (char) ((int) ((stringArray[i2] ^ i2 % first) + seed));
                i2 += 123;
            }
        }
        return new String(resultCharArray);
    }

    /**
     * Passing this as the LifecycleOwner ties the stored binding to the activity's lifecycle.
     */
    private final void setBinding(ActivitySignUpUnderageBinding activitySignUpUnderageBinding) {
        int i = stateCounter + 97;
        stateIndex = i % 128;
        if (i % 2 != 0) {
        }
        this.bindingValue.setValue((LifecycleOwner) this, propertyDelegates[0], activitySignUpUnderageBinding);
        int i2 = stateIndex + 11;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 28 : '\\') != '\\') {
            ((SignUpUnderAgeActivity) null).superHashCode();
        }
    }

    static void initSeed() {
        // A fixed value, so decodeString produces the same output on every run.
        seed = 4607359539809107002L;
    }

    /**
     * Lazily creates the map, then returns a cached view or falls back to findViewById and caches
     * its result. A null lookup is stored as null, so a later call for that id searches the
     * hierarchy again.
     */
    public View findCachedView(int i) {
        try {
            int i2 = stateIndex + 27;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                HashMap hashMap = this.viewCache;
                if (hashMap == null) {
                    this.viewCache = new HashMap();
                    int i4 = stateCounter + 27;
                    stateIndex = i4 % 128;
                }
            } else {
                HashMap hashMap2 = this.viewCache;
                int i3 = 84 / 0;
                if (hashMap2 == null) {
                    this.viewCache = new HashMap();
                    int i4 = stateCounter + 27;
                    stateIndex = i4 % 128;
                }
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (!(view == null)) {
                return view;
            }
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Calls the inherited hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Starts an activity for the URI given by UrlProvider.
    private static final class CreateAccountClickListener implements View.OnClickListener {
        /**
         * Read by decode when the computed length is -1, and only if byteTable is null.
         */
        private static short[] shortTable;
        private static int listenerStateIndex = 0;
        private static int listenerStateCounter = 1;
        /**
         * base, indexBase and charBase are offset by decode's arguments to give the length, the
         * table position and the first character.
         */
        private static int base = 43;
        private static int indexBase = 1409118352;
        private static int charBase = 1453614336;
        private static byte[] byteTable = {};

        /**
         * The activity that starts the new Intent, fixed at construction.
         */
        private final SignUpUnderAgeActivity activity;

        CreateAccountClickListener(SignUpUnderAgeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            // The action string comes from decode and the data URI from
            // SettingsHolder.getSecondaryValue, so changing the target only needs that setting.
            Intent intent = new Intent(decode((byte) -126, (short) -8, -44, -1409118352, -1453614239).intern(),
                    Uri.parse(SettingsHolder.getSecondaryValue()));
            activity.startActivity(intent);
            int i = listenerStateCounter + 117;
            listenerStateIndex = i % 128;
        }

        // Decodes an obfuscated string from the static tables.
        private static String decode(byte key, short delta, int lengthDelta, int offset, int charDelta) {
            StringBuilder builder = new StringBuilder();
            // A length of exactly -1 means the real length is read from a table. The call in
            // onClick passes -44, so 43 + (-44) = -1 and that table path is taken.
            int length = base + lengthDelta;
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                if (byteTable == null) {
                    length = (short) (shortTable[indexBase + offset] + base);
                } else {
                    int i6 = listenerStateCounter + 107;
                    listenerStateIndex = i6 % 128;
                    if (i6 % 2 == 0) {
                        length = (byte) (byteTable[indexBase + offset] + base);
                    } else {
                        length = (byte) (byteTable[offset >> indexBase] * base);
                    }
                }
            }
            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                int start = offset + length - 2;
                int index = indexBase + start + fromTable;
                char c = (char) (charBase + charDelta);
                builder.append(c);
                // Each later character is the previous one plus a table entry adjusted by delta
                // and key. The index walks backwards through the table, one step per character.
                for (int count = 1; count < length; count++) {
                    int next;
                    if (byteTable != null) {
                        int i12 = listenerStateCounter + 97;
                        listenerStateIndex = i12 % 128;
                        if (i12 % 2 != 0) {
                            next = index + 80;
                            c >>= (byte) (byteTable[index] * delta) & key;
                        } else {
                            next = index - 1;
                            c = (char) (((byte) (byteTable[index] + delta) ^ key) + c);
                        }
                    } else {
                        next = index - 1;
                        c = (char) (((short) (shortTable[index] + delta) ^ key) + c);
                    }
                    builder.append(c);
                    index = next;
                }
            }
            return builder.toString();
        }
    }
}
