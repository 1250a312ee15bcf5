/*
 * Shows a screen where the user picks one of two sign-up paths and sends them to the chosen one.
 * onCreate inflates the layout through data binding and stores the binding in an auto-cleared
 * holder with this activity as owner. It then wires the click listeners and hides the keyboard.
 * The close icon finishes the activity, one button starts an intent built from a decoded action
 * and a URI read from SettingsHolder, and the other opens SignUpActivity. Back and up navigation
 * both return to MainActivity, and hosted fragments are injected through the Dagger dispatching
 * injector.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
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

import com.cipher.strings.StringCipher;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.databinding.ActivitySignUpTypeSelectionBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import pbsc.cyclefinder.pelrevio.R;

public final class SignUpTypeSelectionActivity extends AppCompatActivity
        implements HasSupportFragmentInjector, Injectable {

    /**
     * Holds one property reference, built in the static initializer, which names the binding slot
     * each time bindBinding stores a value.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties;
    private HashMap _$_findViewCache;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Holder for the layout binding; bindBinding writes into it with this activity passed as the
     * LifecycleOwner.
     */
    private final AutoClearedValue autoClearedBinding = AutoClearedValues.autoClear(this);

    /**
     * Caches findViewById results per id in a map created on first use; a null result is stored
     * too, but because get then returns null the view is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger asks for the injector of hosted fragments here; going through the getter makes an
        // unset field throw instead of handing back null.
        return (AndroidInjector) this.getFragmentInjector();
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        // The field is set only by Dagger member injection, so null here means injection has not
        // run yet.
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}).intern());
        }

        return injector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView inflates and attaches the layout in one step; the generic binding it
        // returns is cast to the generated type below.
        ViewDataBinding binding = DataBindingUtil.setContentView((Activity) this, R.layout.activity_sign_up_type_selection);
        Intrinsics.checkExpressionValueIsNotNull(binding, decryptString(new char[]{}).intern());
        this.bindBinding((ActivitySignUpTypeSelectionBinding) binding);
        // Must come after setContentView, because the cached lookups call findViewById and would
        // find no views before the layout is attached.
        this.setupListeners();
        ActivityUtils.hideKeyboard(this);
    }

    private final void setupListeners() {
        ((ImageView) this._$_findCachedViewById(AppResources.Ids.closeImageView)).setOnClickListener(
                (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        SignUpTypeSelectionActivity.this.finish();
                    }
                }));
        ((Button) this._$_findCachedViewById(AppResources.Ids.createAccountWithoutCreditCardButton))
                .setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            private static final char KEY_0 = '\u31f0';
            private static final char KEY_1 = '\ud55b';
            private static final char KEY_2 = '\ud2e2';
            private static final char KEY_3 = '\u6a32';

            @Override
            public final void onClick(View it) {
                // The URI is read from SettingsHolder at click time, so a changed setting takes
                // effect without recreating the screen.
                Intent intent = new Intent(decodeString(new char[]{}).intern(),
                        Uri.parse(SettingsHolder.getSecondaryValue()));
                SignUpTypeSelectionActivity.this.startActivity(intent);
            }

            // Decrypts the text two chars at a time; the first decrypted char holds the length.
            private String decodeString(char[] encrypted) {
                char[] decrypted = new char[encrypted.length];
                char[] block = new char[2];
                int index = 0;
                // Each pass reads two chars, so the input length must be even.
                while (index < encrypted.length) {
                    block[0] = encrypted[index];
                    block[1] = encrypted[index + 1];
                    StringCipher.decryptBlock(block, KEY_0, KEY_1, KEY_2, KEY_3);
                    decrypted[index] = block[0];
                    decrypted[index + 1] = block[1];
                    index += 2;
                }
                // For example, if the first decrypted char is 5, the result is the five chars
                // after it, and any padding beyond them is dropped.
                char length = decrypted[0];
                return new String(decrypted, 1, length);
            }
        }));
        ((Button) this._$_findCachedViewById(AppResources.Ids.createAccountWithCreditCardButton))
                .setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent((Context) SignUpTypeSelectionActivity.this, SignUpActivity.class);
                SignUpTypeSelectionActivity.this.startActivity(intent);
            }
        }));
    }

    @Override
    public boolean onNavigateUp() {
        Intent intent = new Intent((Context) this, MainActivity.class);
        // navigateUpTo finishes this activity and brings MainActivity back up rather than
        // returning to whatever screen came before.
        NavUtils.navigateUpTo((Activity) this, intent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes through onNavigateUp so both gestures end on MainActivity.
        this.onNavigateUp();
    }

    private final void bindBinding(ActivitySignUpTypeSelectionBinding binding) {
        this.autoClearedBinding.setValue((LifecycleOwner) this, $$delegatedProperties[0], binding);
    }

    static {
        // Must run before the array below is built, since decryptString reads decodeSeed, and that
        // field, declared later without an initializer, is otherwise still zero.
        initStatics();
        KProperty[] properties = new KProperty[]{(KProperty)
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpTypeSelectionActivity.class), decryptString(new char[]{}).intern(), decryptString(new char[]{}).intern()))
        };
        $$delegatedProperties = properties;
    }


    static void initStatics() {
        decodeSeed = -7017492862310730819L;
    }

    private static long decodeSeed;

    // The first char is the key; each following char is XORed with its position times the key and the seed.
    private static String decryptString(char[] txt) {
        char key = txt[0];
        char[] plainTextChar = new char[txt.length - 1];
        for (int counter = 1; counter < txt.length; counter++) {
            // For example, at counter 2 with key k the char is XORed with 2*k and with the seed,
            // and the char cast keeps only the low 16 bits of the result.
            plainTextChar[counter - 1] = (char) (txt[counter] ^ counter * key ^ decodeSeed);
        }
        return new String(plainTextChar);
    }
}
