/*
 * Shows the splash layout, hides or shows the brand image from two boolean resources, then picks
 * the next screen. A logged-in session from AuthRepository starts the main screen at once.
 * Otherwise PreferenceStore decides: if onboarding was seen, the main screen starts after a
 * one-second Handler delay; if not, the flag is set and OnboardingActivity opens after the same
 * delay through NavigationTask, which calls launchOnboarding and then openOnboarding. The three
 * @Inject fields must be set before navigateFromSplash runs, because each unset field throws when
 * it is read.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class SplashScreenActivity extends AppCompatActivity implements HasSupportFragmentInjector, Injectable {

    /**
     * Assigned once by the static block and mixed into every character that unpackText produces.
     */
    private static long cipherKey;

    public static final Placeholder placeholder;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public AuthRepository session;

    @Inject
    public PreferenceStore connectivity;

    /**
     * Created lazily by findCachedView and keyed by boxed view ids; a null lookup result is stored
     * but looked up again next time, since get cannot tell it apart from a missing key.
     */
    private HashMap viewCache;

    static {
        // Runs before any instance method can call unpackText, so the key is already in place when
        // text is decoded.
        initCipherKey();
        placeholder = new Placeholder(null);
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        // Hands out the injected dispatcher so support fragments can be injected;
        // getFragmentInjector throws if the field was never set.
        return (AndroidInjector) getFragmentInjector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before findCachedView, or findViewById finds no brand image.
        setContentView(R.layout.activity_splash_screen);

        boolean isEcobici = getResources().getBoolean(R.bool.isEcobici);
        boolean isPelrevio = getResources().getBoolean(R.bool.isPelrevio);

        ImageView imageView = (ImageView) findCachedView(AppResources.Ids.brandImageView);
        Intrinsics.checkExpressionValueIsNotNull(imageView, unpackText(new char[]{}).intern());

        // The brand image is only shown when the app is neither Pelrevio nor Ecobici
        if (isPelrevio) {
            // The value 8 is View.GONE and 0 is View.VISIBLE.
            imageView.setVisibility(8);
        } else {
            // If isPelrevio is false and isEcobici is true, case 1 hides the image; if both are
            // false, the default case shows it.
            switch (isEcobici ? 1 : 0) {
                case 1:
                    imageView.setVisibility(8);
                    break;
                default:
                    imageView.setVisibility(0);
                    break;
            }
        }
        // Runs on every onCreate, including recreation with a saved state, so navigation is
        // scheduled again each time.
        navigateFromSplash();
    }

    private final void navigateFromSplash() {
        AuthRepository authRepository = this.session;
        if (authRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException(unpackText(new char[]{}).intern());
        }
        // true maps to 67 and starts the main screen; false maps to 43 and falls to the default
        // branch.
        switch (authRepository.isLoggedIn() ? 67 : 43) {
            case 67:
                ActivityUtils.startMainActivity(this, false);
                break;
            default:
                PreferenceStore preferenceStore = this.connectivity;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(unpackText(new char[]{}).intern());
                }
                if (preferenceStore.isOnboardingSeen()) {
                    // The no-argument Handler posts to the current thread's looper, here the UI
                    // thread, and the runnable holds the activity for the 1000 ms delay.
                    new Handler().postDelayed((Runnable) new Runnable() {
                        @Override
                        public final void run() {
                            ActivityUtils.startMainActivity(SplashScreenActivity.this, false);
                        }
                    }, 1000L);
                } else {
                    PreferenceStore preferenceStore1 = this.connectivity;
                    if (preferenceStore1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(unpackText(new char[]{}).intern());
                    }
                    // The flag is saved before the delayed launch, so a later start takes the
                    // onboarding-seen route even if this activity is left within the second.
                    preferenceStore1.setOnboardingSeen(true);
                    Handler handler = new Handler();

                    // Function reference to launchOnboarding, run after the splash delay
                    final class NavigationTask extends kotlin.jvm.internal.FunctionReference implements Function0 {

                        private static boolean flag = true;
                        private static char[] keyChars = {};
                        private static boolean useReversed = true;
                        private static int offsetKey = 197;

                        @Override
                        public Object invoke() {
                            // Adapts the reference to Function0 by running the navigation and
                            // returning Unit.
                            runNavigation();
                            return Unit.INSTANCE;
                        }

                        public final void runNavigation() {
                            // receiver is the activity given to the super(0, activity)
                            // constructor.
                            SplashScreenActivity.launchOnboarding((SplashScreenActivity) receiver);
                        }

                        // Decodes a text from one of the given index arrays, read back to front
                        private static String unpackTextSegment(char[] chars, int shift, byte[] bytes, int[] indices) {
                            char[] key = keyChars;
                            int offset = offsetKey;
                            int position = 0;
                            // With flag as initialized to true, the bytes path is taken and adds
                            // shift to each index; otherwise chars or indices are used and shift
                            // is subtracted. Each output character is a keyChars entry minus
                            // offsetKey, which starts at 197.
                            if (!flag) {
                                if (!useReversed) {
                                    int length = indices.length;
                                    char[] decoded = new char[length];
                                    for (; position < length; position++) {
                                        decoded[position] = (char) (key[indices[length - 1 - position] - shift] - offset);
                                    }
                                    return new String(decoded);
                                }
                                int length = chars.length;
                                char[] decoded = new char[length];
                                while (position < length) {
                                    decoded[position] = (char) (key[chars[length - 1 - position] - shift] - offset);
                                    position++;
                                }
                                return new String(decoded);
                            }
                            int length = bytes.length;
                            char[] decoded = new char[length];
                            for (; position < length; position++) {
                                decoded[position] = (char) (key[bytes[length - 1 - position] + shift] - offset);
                            }
                            return new String(decoded);
                        }

                        NavigationTask(SplashScreenActivity activity) {
                            // Arity 0 matches Function0, and the activity becomes the receiver
                            // used by runNavigation.
                            super(0, activity);
                        }

                        @Override
                        public final String getName() {
                            return unpackTextSegment(null, 127, new byte[]{}, null).intern();
                        }

                        @Override
                        public final kotlin.reflect.KDeclarationContainer getOwner() {
                            // Reports the Kotlin class of SplashScreenActivity as the owner of the
                            // referenced function.
                            kotlin.reflect.KClass ownerClass = Reflection.getOrCreateKotlinClass(SplashScreenActivity.class);
                            return ownerClass;
                        }

                        @Override
                        public final String getSignature() {
                            return unpackTextSegment(null, 127, new byte[]{}, null).intern();
                        }
                    }
                    Function0 navigationTask = (Function0) new NavigationTask(this);

                    // The function object is handed to RunnableAdapter, and that adapter is what
                    // postDelayed runs after 1000 ms.
                    handler.postDelayed((Runnable) new RunnableAdapter(navigationTask), 1000L);
                }
                break;
        }
    }

    private final void openOnboarding() {
        startActivity(new Intent((Context) this, OnboardingActivity.class));
        // finish removes the splash screen from the back stack, so Back from onboarding does not
        // return to it.
        finish();
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException(unpackText(new char[]{}).intern());
        }
        return injector;
    }

    // The first char is the seed, the rest is XOR-encoded text
    private static String unpackText(char[] encoded) {
        // Needs at least one element, since index 0 holds the seed; the result is one character
        // shorter than the input.
        char seed = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // The XOR is computed in long width and the cast keeps only the low 16 bits; for i = 2
            // and seed 3, encoded[2] is XORed with 6 and with the low 16 bits of cipherKey.
            decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ cipherKey);
        }
        return new String(decoded);
    }

    static void initCipherKey() {
        cipherKey = -6815025369536098888L;
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final void launchOnboarding(SplashScreenActivity activity) {
        // Static bridge that NavigationTask calls through its receiver to reach the private
        // openOnboarding.
        activity.openOnboarding();
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        /**
         * The marker argument is ignored; construction just delegates to the private constructor.
         */
        public Placeholder(Object marker) {
            this();
        }
    }
}
