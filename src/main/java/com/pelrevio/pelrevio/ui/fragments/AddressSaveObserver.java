package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavOptions;

import com.strings.codec.CipherHelper;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.utils.PaymentUtils;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import pbsc.cyclefinder.pelrevio.R;

/**
 * Observes the request state and, once it succeeds, either clears the errors
 * or navigates on to the next payment step.
 */
final class AddressSaveObserver<T> implements Observer {
    /**
     * Called when the observed request state changes.
     *
     * @param it the request state holder
     */
    public final void handleResponse(ValueHolder<Void> it) {
        String planType = null;
        fragment.getBinding().setViewState(it);
        if ((it != null ? it.getKind() : null) == ResourceStatus.SUCCESS) {
            String zipcode = null;
            NetworkResult<?> response = it.getMeta();
            if (response != null) {
                int i = sCounter + 49;
                sIndex = i % 128;
                retrofit2.Response<?> result = response.getResponse();
                if (result != null) {
                    okhttp3.Headers content = result.headers();
                    if (content != null) {
                        int i1 = sCounter + 105;
                        sIndex = i1 % 128;
                        zipcode = content.get(decodeString(0, '\u40ad', new char[]{}, new char[]{}, new char[]{})
                        .intern());
                    }
                }
            }
            AddAddressFragment.getViewModel(fragment).setPostalCode(zipcode);
            boolean isSaveCard = AddAddressFragment.isSaveCardPresent(fragment);
            if (!isSaveCard) {
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.addAddressFragment, true)
                        .build();
                Intrinsics.checkExpressionValueIsNotNull(navOptions, decodeString(0, '\0', new char[]{}, new char[]{}, new char[]{})
                .intern());
                Plan plan = AddAddressFragment.getPlan(fragment);
                if (plan != null) {
                    int i = sIndex + 5;
                    sCounter = i % 128;
                    planType = plan.getSystemGateway();
                }
                if (Intrinsics.areEqual(planType, decodeString(38000871, '\0', new char[]{}, new char[]{}, new char[]{})
                .intern())) {
                    int i = sCounter + 63;
                    sIndex = i % 128;
                    Bundle dataBundle = BundleKt.bundleOf(TuplesKt.to(decodeString(1409897517, '\0', new char[]{}, new char[]{}, new char[]{})
                    .intern(), AddAddressFragment.getStation(fragment)),
                            TuplesKt.to(decodeString(0, '\u8b01', new char[]{}, new char[]{}, new char[]{})
                            .intern(), AddAddressFragment.getPlan(fragment)),
                            TuplesKt.to(decodeString(0, '\u9bc2', new char[]{}, new char[]{}, new char[]{})
                            .intern(), PaymentUtils.createEmptyCard()));
                    AddAddressFragment.getNavController(fragment)
                            .navigate(R.id.action_global_buyPlanConfirmationFragment, dataBundle, navOptions);
                    int i1 = sCounter + 113;
                    sIndex = i1 % 128;
                } else {
                    Bundle dataBundle = BundleKt.bundleOf(TuplesKt.to(decodeString(1409897517, '\0', new char[]{}, new char[]{}, new char[]{})
                    .intern(), AddAddressFragment.getStation(fragment)),
                            TuplesKt.to(decodeString(0, '\u8b01', new char[]{}, new char[]{}, new char[]{})
                            .intern(), AddAddressFragment.getPlan(fragment)), TuplesKt.to(decodeString(0, '\0', new char[]{}, new char[]{}, new char[]{})
                            .intern(), zipcode));
                    AddAddressFragment.getNavController(fragment)
                            .navigate(R.id.action_global_add_credit_card_fragment, dataBundle, navOptions);
                }
            } else {
                int i = sIndex + 17;
                sCounter = i % 128;
                AddAddressFragment.getViewModel(fragment).saveCard();
            }
        }
    }
    private static int sCounter = 0;
    private static int sIndex = 1;
    private static char sKeyChar = '\u0000';
    private static int sKeyInt = 0;
    private static long sKeyLong = -1100216543585200689L;

    AddressSaveObserver(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public void onChanged(Object n) {
        int i = sIndex + 41;
        sCounter = i % 128;
        handleResponse((ValueHolder) n);
        int i2 = sIndex + 101;
        sCounter = i2 % 128;
    }

    final AddAddressFragment fragment;

    /** Decodes an obfuscated string constant. */
    private static String decodeString(int shift, char mask, char[] key, char[] data, char[] seed) {
        int i1 = sIndex + 55;
        sCounter = i1 % 128;
        char[] keyCopy = (char[]) key.clone();
        char[] seedCopy = (char[]) seed.clone();
        keyCopy[0] ^= mask;
        seedCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int i3 = sCounter + 113;
            sIndex = i3 % 128;
            if (i3 % 2 == 0) {
                CipherHelper.mixKeys(keyCopy, seedCopy, index);
                result[index] = (char) (int) ((data[index] | keyCopy[index / 2 >>> 3]) + sKeyLong & sKeyInt & sKeyChar);
                index += 39;
            } else {
                CipherHelper.mixKeys(keyCopy, seedCopy, index);
                result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ sKeyLong ^ sKeyInt ^ sKeyChar);
                index++;
            }
            int i5 = sCounter + 9;
            sIndex = i5 % 128;
        }
        return new String(result);
    }
}
