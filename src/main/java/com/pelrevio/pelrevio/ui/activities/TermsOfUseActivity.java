/*
 * Hosts the terms-of-use screen and exposes its Dagger fragment injector. onCreate inflates
 * activity_terms_of_use and lightens the status bar. supportFragmentInjector returns
 * getFragmentInjector's result and passes any Throwable through rethrow, so checked exceptions
 * escape without a throws clause. getFragmentInjector returns the injected field, or throws
 * Kotlin's uninitialized-property exception with text that decodeString builds from the static
 * decodeBytes or decodeShorts tables. Each method except rethrow overwrites branchSeed or
 * branchCounter with the other plus a constant modulo 128, and that value's parity steers later
 * switches.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.pelrevio.pelrevio.ui.utils.ActivityUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;
import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * Read by decodeString in place of decodeBytes whenever decodeBytes is null.
     */
    private static short[] decodeShorts;
    // Branch counters that drive the opaque control flow.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Added to a caller's lengthOffset to give the output length, and added to a table entry when
     * that sum is -1.
     */
    private static int decodeOffset = 31;
    /**
     * Added to each caller's indexOffset to form a table position; the callers shown pass its
     * negation, so the base position is 0.
     */
    private static int decodeIndexBase = -1280582925;
    private static int decodeCharBase = -1411372209;
    /**
     * Primary table; while non-null it supplies both the fallback length and every character
     * delta.
     */
    private static byte[] decodeBytes = {};
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector supportFragmentInjector() {
        try {
            // With branchSeed at its initial 1, i is 82; the empty if leaves the counter update as
            // the only effect.
            int i = branchSeed + 81;
            branchCounter = i % 128;
            if (i % 2 != 0) {}
            AndroidInjector<Fragment> injector;
            try {
                // The inner catch rethrows unchanged, and the outer catch then routes every
                // Throwable through rethrow.
                injector = (AndroidInjector) getFragmentInjector();
            } catch (Exception e) {
                throw e;
            }
            int i1;
            Exception e;
            try {
                i1 = branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i1 + 105;
            int i3 = i2 % 128;
            int i4;
            try {
                branchSeed = i3;
                i4 = i2 % 2 == 0 ? 9 : 32;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            switch (i4) {
                case 32:
                    break;
                default:
                    try {
                        int i5 = 44 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            // The injector returned is the one fetched above; the steps in between only update the
            // static counters.
            return injector;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int i = branchSeed + 79;
        branchCounter = i % 128;
        if (i % 2 != 0) {}
        // super.onCreate runs before setContentView, as Android requires of an onCreate override.
        super.onCreate(bundle);
        setContentView(R.layout.activity_terms_of_use);
        ActivityUtils.setLightStatusBar(this);
        // Leaves branchCounter derived from branchSeed+37 for whichever method runs next.
        int i1 = branchSeed + 37;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {}
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        int i = 0;
        // Both arms read the same field and return it at once when it is non-null, so only a null
        // injector reaches the code after this switch.
        int i1 = branchCounter + 51;
        branchSeed = i1 % 128;
        DispatchingAndroidInjector<Fragment> injector;
        switch (i1 % 2 == 0 ? 68 : 49) {
            case 68:
                injector = fragmentInjector;
                try {
                    int i2 = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (injector == null) {
                    break;
                }
                return injector;
            default:
                injector = fragmentInjector;
                if (injector == null) {
                    break;
                }
                return injector;
        }
        int i2 = branchSeed + 9;
        branchCounter = i2 % 128;
        switch (i2 % 2 != 0 ? 27 : 65) {
            case 65:
                // The two arms differ only in lengthOffset, so they request texts of different
                // lengths; Kotlin's helper throws in either case, so the final return is never
                // reached with a null.
                Intrinsics.throwUninitializedPropertyAccessException(decodeString((byte) 0, (short) 0, -5, 1280582925, 1411372309).intern());
                break;
            default:
                try {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString((byte) 0, (short) 0, 114, 1280582925, 1411372309).intern());
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
        // Only the counter update matters; the switch below has a single default arm.
        int i3 = branchSeed + 55;
        branchCounter = i3 % 128;
        switch (i3 % 2 != 0 ? 1 : i) {
            default:
                break;
        }
        return injector;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(byte xorMask, short delta, int lengthOffset, int indexOffset, int charOffset) {
        try {
            int i3 = 0;
            StringBuilder builder = new StringBuilder();
            // The output length is decodeOffset + lengthOffset; for example, 31 and 4 give 35
            // characters.
            int i4 = decodeOffset + lengthOffset;
            int i5;
            // A sum of exactly -1 means the length is stored in the table; i5 records this so that
            // the loop later skips that entry.
            if (i4 == -1) {
                i5 = 1;
            } else {
                i5 = 0;
            }
            Exception e;
            switch (i5 != 0 ? 70 : 21) {
                case 21:
                    break;
                default:
                    {
                        int i6;
                        try {
                            i6 = decodeBytes != null ? 12 : 96;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        switch (i6) {
                            case 12:
                                // The byte cast limits a table-read length to 127, and a result of
                                // zero or less leads to the empty-string return below.
                                i4 = (byte) (decodeBytes[decodeIndexBase + indexOffset] + decodeOffset);
                                break;
                            default:
                                i4 = (short) (decodeShorts[decodeIndexBase + indexOffset] + decodeOffset);
                                break;
                        }
                        break;
                    }
            }
            // A length of zero or less returns an empty string without reading either table.
            switch (i4 > 0 ? 50 : 82) {
                case 82:
                    return builder.toString();
                default:
                    {
                        int i6 = branchCounter + 115;
                        branchSeed = i6 % 128;
                        if (i6 % 2 == 0) {}
                        // Characters are read backwards from decodeIndexBase + indexOffset +
                        // length - 2, one position further when the length came from the table;
                        // with a base of 0 and length 3, positions 1 and 0 are read, or 2 and 1 if
                        // position 0 held the length.
                        int i7 = indexOffset + i4 - 2;
                        int i8;
                        int i9;
                        try {
                            i8 = decodeIndexBase + i7;
                            i9 = i5 != 0 ? 51 : 20;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        switch (i9) {
                            case 20:
                                break;
                            default:
                                i3 = 1;
                                break;
                        }
                        int i10 = i8 + i3;
                        // The first character comes from decodeCharBase + charOffset alone; each
                        // later one is the previous char plus a table delta.
                        char c = (char) (decodeCharBase + charOffset);
                        builder.append(c);
                        int i11 = 1;
                        // Runs length - 1 times, since the first character is already appended.
                        while (i11 < i4) {
                            int i12;
                            Exception e1;
                            try {
                                i12 = branchSeed;
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            int i13 = i12 + 53;
                            int i14 = i13 % 128;
                            try {
                                branchCounter = i14;
                                int i15 = i13 % 2;
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            int i15;
                            if (decodeBytes != null) {
                                byte[] bytes = decodeBytes;
                                i15 = i10 - 1;
                                // The table entry plus delta is narrowed back to byte (or short)
                                // and XORed with xorMask, and the compound add wraps the char
                                // modulo 65536.
                                c += (byte) (bytes[i10] + delta) ^ xorMask;
                            } else {
                                short[] shorts = decodeShorts;
                                i15 = i10 - 1;
                                c += (short) (shorts[i10] + delta) ^ xorMask;
                            }
                            builder.append(c);
                            i11++;
                            i10 = i15;
                        }
                        return builder.toString();
                    }
            }
            // Reached only when the catch around the position sum broke out of the switch; that
            // caught exception is rethrown.
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned; callers write throw rethrow(x) only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
