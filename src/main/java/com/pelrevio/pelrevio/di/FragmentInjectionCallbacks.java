package com.pelrevio.pelrevio.di;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import dagger.android.support.AndroidSupportInjection;

/**
 * Callback que intercepta a criação dos fragmentos das Activities a fim de fazer o Dagger injetar
 * dependências nos fragmentos {@link Injectable}
 */
public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    // Chave usada para decodificar as strings cifradas
    private static long seedLong = -1353163042594896875L;

    FragmentInjectionCallbacks() {
    }

    /**
     * Método sobrescrito para pegar ciclo de vida dos fragmentos e injetar caso seja
     * {@link Injectable}
     *
     * @param fm a instância de FragmentManager que está executando o callback
     * @param f o fragmento que gerou o evento
     * @param savedInstanceState o bundle com estado salvo
     */
    @Override
    public void onFragmentCreated(
            FragmentManager fm,
            Fragment f,
            Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(fm, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(f, decodeString(new char[]{}).intern());
        if (f instanceof Injectable) {
            AndroidSupportInjection.inject(f);
        }
    }

    // O primeiro caractere é a semente; os demais são decodificados com ela e com seedLong
    private static String decodeString(char[] cArr) {
        char seed = cArr[0];
        char[] result = new char[cArr.length - 1];
        for (int i = 1; i < cArr.length; i++) {
            result[i - 1] = (char) (int) (cArr[i] ^ i * seed ^ seedLong);
        }
        return new String(result);
    }
}
