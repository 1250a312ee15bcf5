/*
 * Sets up dependency injection for the app. init builds the generated AppComponent from the
 * application, injects the application, then registers ActivityInjectionCallbacks, which hands
 * each created activity back through inject to handleActivity. handleActivity injects activities
 * that implement HasSupportFragmentInjector and, for any FragmentActivity, registers
 * FragmentInjectionCallbacks to handle its fragments. The static block fills the keys and tables
 * that decodeString reads.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.PelrevioApp;

import dagger.android.AndroidInjection;
import dagger.android.support.HasSupportFragmentInjector;

public final class AppInjector {
    // Tabelas e chaves usadas para decodificar as strings cifradas
    private static short[] shortData;
    private static int key1;
    private static int offset;
    private static byte[] byteData;
    private static int key2;

    public static final AppInjector INSTANCE = new AppInjector();

    private AppInjector() {
    }

    // Acesso estático a handleActivity, usado pelos callbacks de ciclo de vida
    public static final void inject(AppInjector injector, Activity activity) {
        injector.handleActivity(activity);
    }

    public final void init(PelrevioApp application) {
        // Throws before anything is built if application is null.
        Intrinsics.checkParameterIsNotNull(application, decodeString((byte) 88, (short) 0, -106, -1126657445, 122965205).intern());
        AppComponent appComponent = DaggerAppComponent
                .builder()
                .application(application)
                .build();
        appComponent.inject(application);
        // Registration comes last, so only activities created after init reach handleActivity.
        application.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());

    }

    private void handleActivity(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector) {
            // The two checks are independent, so one activity can be injected and also get
            // fragment callbacks.
            AndroidInjection.inject(activity);
        }

        // Passing true also covers fragments nested in child fragment managers.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentInjectionCallbacks(), true);
        }
    }

    static {
        initArrays();
    }

    // Decodifica uma string cifrada a partir das tabelas byteData/shortData
    private static String decodeString(byte xorKey, short shift, int lengthSeed, int indexSeed, int firstCharSeed) {
        StringBuilder builder = new StringBuilder();
        // If the sum is -1, the length is read from the table at offset + indexSeed instead, and
        // the characters start one slot later.
        int length = lengthSeed + key1;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteData != null) {
                length = (byte) (byteData[offset + indexSeed] + key1);
            } else {
                length = (short) (shortData[offset + indexSeed] + key1);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            int index = offset + (indexSeed + length - 2) + (lengthFromTable ? 1 : 0);
            char current = (char) (key2 + firstCharSeed);
            builder.append(current);
            // The table is walked backwards. Each value is shifted, XORed with xorKey and added to
            // the previous character.
            for (int position = 1; position < length; position++) {
                if (byteData != null) {
                    current = (char) (((byte) (byteData[index] + shift) ^ xorKey) + current);
                } else {
                    current = (char) (((short) (shortData[index] + shift) ^ xorKey) + current);
                }
                index--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    static void initArrays() {
        key1 = 105;
        offset = 1126657445;
        key2 = -122965089;
        byteData = new byte[]{};
    }
}
