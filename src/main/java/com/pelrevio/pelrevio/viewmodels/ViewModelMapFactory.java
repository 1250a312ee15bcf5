/*
 * Acts as the ViewModelProvider.Factory for the injected map from view-model class to provider.
 * create first looks up the requested class exactly. If that fails, it takes the first map entry
 * whose key is assignable to the requested class, then asks that provider for an instance and
 * casts it to the requested type. An unknown class raises IllegalArgumentException, and any
 * exception raised while getting the instance is rethrown wrapped in a RuntimeException.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class ViewModelMapFactory implements ViewModelProvider.Factory {
    // Opaque branch counters
    private static int branchIndex = 0;
    private static int branchState = 1;
    /**
     * Only the low 16 bits of this value affect decode's output, because each result is narrowed
     * to a char.
     */
    private static long decodeKey = 6782808452126588337L;
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    @Inject
    public ViewModelMapFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        Intrinsics.checkParameterIsNotNull(viewModelProviders, decode(new char[]{}).intern());
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        int branch = branchIndex + 87;
        branchState = branch % 128;
        if (branch % 2 == 0) {
        }
        Intrinsics.checkParameterIsNotNull(modelClass, decode(new char[]{}).intern());
        // Map lookup uses Class equality, so only the exact registered class matches here.
        // Subclasses and interfaces are handled by the fallback below.
        Provider<ViewModel> viewModelProvider = this.viewModelProviders.get(modelClass);
        if (viewModelProvider == null) {
            // Fall back to the first registered class assignable to the requested one
            Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> match = null;
            // If several registered classes are assignable to the requested one, the map's
            // iteration order decides which wins. For example, asking for ViewModel itself matches
            // whichever entry the map yields first.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : this.viewModelProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    branch = branchState + 121;
                    branchIndex = branch % 128;
                    if (branch % 2 != 0) {
                    }
                    match = entry;
                    break;
                }
            }
            if (match != null) {
                branch = branchState + 9;
                branchIndex = branch % 128;
                viewModelProvider = match.getValue();
                if (branch % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        } else {
            branch = branchIndex + 35;
            branchState = branch % 128;
            if (branch % 2 == 0) {
            }
        }
        // This is reached when neither the exact lookup nor the assignability scan found a
        // provider.
        if (viewModelProvider == null) {
            throw new IllegalArgumentException(decode(new char[]{}).intern() + modelClass);
        }
        // The try block also covers the null check, so the TypeCastException thrown for a null
        // result is caught below and arrives wrapped in a RuntimeException.
        try {
            Object viewModel = viewModelProvider.get();
            if (viewModel == null) {
                throw new TypeCastException(decode(new char[]{}).intern());
            }
            // This is an unchecked cast. With the fallback it may return a subclass of T, which
            // still satisfies the caller's type.
            return (T) viewModel;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the first char as a per-string key. Each later char at index i is XORed with i times
     * that key, then with decodeKey, and only the low 16 bits are kept, so the output is one char
     * shorter than the input.
     */
    private static String decode(char[] encoded) {
        int branch = branchState + 109;
        branchIndex = branch % 128;
        int parity = branch % 2;
        char key = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            branch = branchIndex + 97;
            branchState = branch % 128;
            parity = branch % 2;
            long mixed = encoded[i] ^ i * key;
            decoded[i - 1] = (char) (int) (mixed ^ decodeKey);
        }
        return new String(decoded);
    }
}
