package com.pelrevio.pelrevio.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementação de Application.ActivityLifecycleCallbacks a fim de registrar as Activities do
 * aplicativo para a injeção de dependências
 */
public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
    // Deslocamento usado para decodificar as strings cifradas
    private static int charShift = 51;

    ActivityInjectionCallbacks() {
    }

    /**
     * Método que intercepta a criação de uma Activity e faz o registro dela para injeção de
     * dependências.
     *
     * @param activity a nova activity.
     * @param savedInstanceState o bundle salvo com estado anterior.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
        AppInjector.inject(AppInjector.INSTANCE, activity);
    }

    // Desloca os caracteres, rotaciona o resultado e, se pedido, o inverte
    private static String decodeString(int rotation, int length, int shift, char[] cArr, boolean reverse) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (cArr[index] + shift);
            chars[index] = (char) (chars[index] - charShift);
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (!reverse) {
            return new String(chars);
        }
        char[] reversed = new char[length];
        for (int index = 0; index < length; index++) {
            reversed[index] = chars[(length - index) - 1];
        }
        return new String(reversed);
    }

    /**
     * Método que intercepta a destruição de uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que terá origem do evento.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }

    /**
     * Método que intercepta a pausa em uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que será pausada.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }

    /**
     * Método que intercepta a retomada de uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que será retomada.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }

    /**
     * Método que intercepta o salvamento do estado de uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que será salva.
     * @param outState o Bundle de estado que será passado para onCreate.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }

    /**
     * Método que intercepta a inicialização de uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que será iniciada.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }

    /**
     * Método que intercepta a parada de uma Activity. No entanto, não faz nada.
     *
     * @param activity a activity que será parada.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decodeString(8, 8, 160, new char[]{}, false).intern());
    }
}
