/*
 * Shows a disclaimer during social sign-up. onCreate reads a TokenSocialResponse from the
 * launching intent's extras, and if there is none it leaves through onBackPressed, which also
 * calls logout on the injected AuthRepository. Otherwise it formats the disclaimer text around the
 * response's email, styles it with a bold font, and wires three views. Close goes back. Login logs
 * out, then starts LoginActivity after LoginLauncher has finished this activity. Create-account
 * passes the same response to SignUpActivity through SignUpNavigation. Views are fetched through
 * findCachedView, which remembers each findViewById result by id.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.cipher.block.ByteCodec;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.TextStyler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class SignUpDisclaimerActivity extends AppCompatActivity implements Injectable, HasSupportFragmentInjector {

    public static final Companion companion = new Companion(null);
    /**
     * Created on first use by findCachedView; maps Integer view ids to the View found for them.
     */
    private HashMap viewCache;
    @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Read only through getViewModel or the null check in onBackPressed, both of which throw an
     * uninitialized-property exception while injection has not set it.
     */
    @Inject public AuthRepository viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stays null unless the intent exists, has extras, and holds a parcelable under the key
        // that decryptString builds; null leads to backing out below.
        TokenSocialResponse openTokenSocialResponse = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_disclaimer);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The length passed to decryptString is derived from a code point of a string
                // resource minus a constant, so changing that resource changes the key.
                openTokenSocialResponse = (TokenSocialResponse) extras.getParcelable(decryptString(getResources().getString(R.string.facebook_sign_up_greetings).substring(0, 19).codePointAt(2) - 20, new int[]{}).intern());
            }
        }
        if (openTokenSocialResponse == null) {
            // With no response there is nothing to show; onBackPressed also logs out.
            onBackPressed();
        } else {
            ActivityUtils.setLightStatusBar(this);
            String email = openTokenSocialResponse.getEmail();
            // A missing email becomes an empty string, so both the format argument and TextStyler
            // receive a non-null value.
            if (email == null) {
                email = "";
            }
            String string = getString(R.string.disclaimer_sign_up, new Object[]{email});
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            Typeface typeface = android.support.v4.content.res.ResourcesCompat.getFont((Context) this, R.font.open_sans_bold);
            // If the bold font fails to load, the text view is left without the styled text, but
            // all three click listeners are still attached.
            if (typeface != null) {
                CharSequence charSequence = email;
                TextStyler.applyTypeface(spannableStringBuilder, typeface, string, (String) charSequence);
                TextView textView = (TextView) findCachedView(AppResources.Ids.disclaimerTextView);
                // Kotlin-style non-null check on the looked-up view, whose message also comes from
                // decryptString.
                Intrinsics.checkExpressionValueIsNotNull(textView, decryptString(16 + getResources().getString(R.string.per_month).substring(0, 2).length(), new int[]{}).intern());
                textView.setText(spannableStringBuilder);
            }
            ((ImageView) findCachedView(AppResources.Ids.closeImageView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SignUpDisclaimerActivity.this.onBackPressed();
                }
            });
            ((TextView) findCachedView(AppResources.Ids.loginTextView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The logout runs before LoginLauncher.invoke, which finishes this activity;
                    // the login screen is then started from the finishing activity's context.
                    SignUpDisclaimerActivity.this.getViewModel().logout();
                    Context context = SignUpDisclaimerActivity.this;
                    Function1<Intent, Unit> intentHandler = (Function1) new LoginLauncher(SignUpDisclaimerActivity.this);
                    Bundle bundle = null;
                    Intent intent = new Intent(context, LoginActivity.class);
                    intentHandler.invoke(intent);
                    context.startActivity(intent, bundle);
                }
            });
            // A final copy so the anonymous listener can capture the response, which is known to
            // be non-null here.
            final TokenSocialResponse response = openTokenSocialResponse;
            ((TextView) findCachedView(AppResources.Ids.createAccountTextView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SignUpDisclaimerActivity.startSignUp(SignUpDisclaimerActivity.this, response);
                }
            });
        }
    }

    /**
     * Unlike the login path, this activity is not finished, so it stays on the back stack under
     * SignUpActivity; a null options bundle is passed.
     */
    private final void navigateToSignUp(TokenSocialResponse openTokenSocialResponse) {
        Function1<Intent, Unit> intentHandler = (Function1) new SignUpNavigation(openTokenSocialResponse);
        Bundle bundle = null;
        Intent intent = new Intent(this, SignUpActivity.class);
        intentHandler.invoke(intent);
        startActivity(intent, bundle);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles navigation first, then the repository logs out, so every exit
        // through back also logs out.
        super.onBackPressed();
        AuthRepository viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(getResources().getString(R.string.pay_with_transbank).substring(9, 19).codePointAt(7) - 82, new int[]{}).intern());
        }
        viewModel.logout();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Goes through getFragmentInjector, so it throws if the injected field is still null.
        return (AndroidInjector) getFragmentInjector();
    }

    /**
     * On the first call for an id, findViewById runs and its result is stored. A stored null is
     * looked up again next time, because get returns null. Example: two calls with closeImageView
     * search the layout only once.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector = this.fragmentInjector;
        if (dispatchingAndroidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(23 + getResources().getString(R.string.invalid_info_on_register).substring(0, 3).length(), new int[]{}).intern());
        }
        return dispatchingAndroidInjector;
    }

    public final AuthRepository getViewModel() {
        AuthRepository authRepository = this.viewModel;
        if (authRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(4 + getResources().getString(R.string.select_station).substring(0, 11).length(), new int[]{}).intern());
        }
        return authRepository;
    }

    /**
     * Builds a String from the first i chars that rotateMove produces from iArr; i must not exceed
     * twice the length of iArr.
     */
    private static String decryptString(int i, int[] iArr) {
        String str = new String(rotateMove(iArr), 0, i);
        return str;
    }

    static {
        // Runs before any decryptString call, because rotateMove clones cipherKeys.
        initCipherKeys();
    }

    // Decodes the packed cipher blocks, two ints (four chars) at a time.
    private static char[] rotateMove(int[] cipherValue) {
        // Two output chars per input int: 4 ints give 8 chars, and the loop runs for i = 0 and 2,
        // each pass writing 4 chars starting at index i << 1.
        char[] charArr = new char[(cipherValue.length << 1)];
        // A cloned array is handed to decodeBlock, not the shared static field.
        int[] iArr = (int[]) cipherKeys.clone();
        char[] cArr = new char[4];
        int i = 0;
        int length = cipherValue.length;
        while (i < length) {
            int i2 = i + 1;
            // Each int is split into its high and low 16 bits, giving two chars per int.
            cArr[0] = (char) (cipherValue[i] >> 16);
            cArr[1] = (char) cipherValue[i];
            cArr[2] = (char) (cipherValue[i2] >> 16);
            cArr[3] = (char) cipherValue[i2];
            ByteCodec.decodeBlock(cArr, iArr, false);
            charArr[i << 1] = cArr[0];
            charArr[(i << 1) + 1] = cArr[1];
            charArr[(i << 1) + 2] = cArr[2];
            charArr[(i << 1) + 3] = cArr[3];
            i += 2;
        }
        return charArr;
    }

    /**
     * The Function1 handed each intent for LoginActivity; it leaves the intent unchanged and only
     * finishes the owning activity, returning Unit.
     */
    private static final class LoginLauncher extends Lambda implements Function1 {
        private static char[] encodedChars = {};
        private static long keyMultiplier = -879666628023775492L;
        private final SignUpDisclaimerActivity activity;

        LoginLauncher(SignUpDisclaimerActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void launchLogin(Intent intent) {
            Intrinsics.checkParameterIsNotNull(intent, decodeString(0, '\0', 10).intern());
            activity.finish();
        }

        @Override
        public Object invoke(Object obj) {
            launchLogin((Intent) obj);
            return Unit.INSTANCE;
        }

        // XOR-decodes an obfuscated string constant.
        private static String decodeString(int offset, char key, int length) {
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                // Each char is the encoded char XORed with index times keyMultiplier and with key,
                // then narrowed to 16 bits.
                decoded[index] = (char) (int) (encodedChars[offset + index] ^ index * keyMultiplier ^ key);
            }
            return new String(decoded);
        }
    }

    /**
     * Sets cipherKeys to an empty array; this is called once from the static initializer.
     */
    static void initCipherKeys() {
        cipherKeys = new int[0];
    }

    /**
     * A static bridge that the create-account listener uses to reach the private navigateToSignUp.
     */
    public static final void startSignUp(SignUpDisclaimerActivity signUpDisclaimerActivity, TokenSocialResponse openTokenSocialResponse) {
        signUpDisclaimerActivity.navigateToSignUp(openTokenSocialResponse);
    }

    private static int[] cipherKeys;

    /**
     * Has no fields or methods; the public constructor ignores its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }
        public Companion(Object activityMarker) {
            this();
        }
    }

}
