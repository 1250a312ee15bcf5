/*
 * Hosts the system-contacts screen and supplies its fragments with the Dagger-injected
 * DispatchingAndroidInjector. onCreate inflates activity_system_contacts and styles the status bar
 * through ActivityUtils. supportFragmentInjector returns whatever getFragmentInjector yields, and
 * getFragmentInjector throws Kotlin's uninitialized-property exception when the field is still
 * null. Every method except superHashCode rewrites the static branchSeed or branchCounter as the
 * other plus a constant modulo 128. The parity of that value picks which switch arm runs, so
 * branch choices depend on which methods ran earlier.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.text.cipher.CharCipher;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;
import kotlin.jvm.internal.Intrinsics;

public final class SystemContactsActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    // Branch counters that drive the opaque control flow.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Fixed key passed to CharCipher.decode and mixed again into every character in decodeString's
     * XOR loop.
     */
    private static long decodeKey = 5318687043608441560L;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector supportFragmentInjector() {
        try {
            int i = branchSeed + 115;
            branchCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // The cast drops the Fragment type argument to match the raw AndroidInjector return type
        // of this override.
        AndroidInjector<Fragment> injector = (AndroidInjector) getFragmentInjector();
        int i = branchSeed + 3;
        branchCounter = i % 128;
        // If branchSeed still holds its initial 1, i is 4, which is even, so arm 58 is taken and
        // the injector is returned unchanged.
        switch (i % 2 != 0 ? 46 : 58) {
            case 58:
                break;
            default:
                try {
                    int i1 = 54 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return injector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int i;
        try {
            int i1 = branchSeed + 117;
            branchCounter = i1 % 128;
            // Starting from branchSeed 1, i1 is 118, which is even, so i becomes 87.
            i = i1 % 2 != 0 ? 2 : 87;
        } catch (Exception e) {
            throw e;
        }
        // Either arm calls super.onCreate first, as Android requires of an onCreate override, and
        // only then inflates the layout and styles the status bar.
        switch (i) {
            case 87:
                super.onCreate(bundle);
                setContentView(R.layout.activity_system_contacts);
                ActivityUtils.setLightStatusBar(this);
                break;
            default:
                super.onCreate(bundle);
                setContentView(R.layout.activity_system_contacts);
                ActivityUtils.setLightStatusBar(this);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        try {
            // Feeds branchCounter back into branchSeed, so the next method's branch depends on
            // this call having run.
            int i1 = branchCounter + 51;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = fragmentInjector;
        // A null field means member injection never set it; 47 takes the throwing path and 21 goes
        // straight to the return.
        switch (injector == null ? 47 : 21) {
            case 47:
                {
                    int i = branchCounter + 91;
                    branchSeed = i % 128;
                    switch (i % 2 == 0 ? 1 : 0) {
                        case 0:
                            // Kotlin's helper always throws UninitializedPropertyAccessException,
                            // with the decoded text as its name argument, so neither arm returns
                            // normally.
                            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{})
                                    .intern());
                            break;
                        default:
                            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{})
                                    .intern());
                            try {
                                ((SystemContactsActivity) null).superHashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    break;
                }
            default:
                break;
        }
        // This runs only for a non-null injector, because the null path has already thrown.
        int i = branchSeed + 37;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            try {
                ((SystemContactsActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return injector;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(char[] toDecrypt) {
        int i;
        try {
            i = branchCounter;
        } catch (Exception e) {
            throw e;
        }
        // The parity of branchCounter+65 only chooses the loop's starting index, 4 or 3; the
        // CharCipher.decode call is the same in both arms.
        int i1 = i + 65;
        int i2 = i1 % 128;
        int i3;
        try {
            branchSeed = i2;
            i3 = i1 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        char[] decrypted;
        int i4;
        switch (i3) {
            case 1:
                decrypted = CharCipher.decode(decodeKey, toDecrypt);
                i4 = 4;
                break;
            default:
                decrypted = CharCipher.decode(decodeKey, toDecrypt);
                i4 = 3;
                break;
        }
        int i5 = branchSeed + 9;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {}
        // From the start index to the end, each char is XORed with one of the first four chars
        // (index i4 % 4) and with (i4 - 4) * decodeKey, cut to its low 16 bits by the casts; at
        // index 5, for example, the mask uses char 1 and 1 * decodeKey.
        while (true) {
            switch (i4 < decrypted.length ? 38 : 45) {
                case 38:
                    decrypted[i4] = (char) (int) (decrypted[i4] ^ decrypted[i4 % 4] ^ (i4 - 4) * decodeKey);
                    i4++;
                    continue;
                default:
                    // The first four chars serve only as mask material and are dropped, so the
                    // decoded array must hold at least four chars.
                    return new String(decrypted, 4, decrypted.length - 4);
            }
        }
    }

    /**
     * Exposes super.hashCode under a private name; this class declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
