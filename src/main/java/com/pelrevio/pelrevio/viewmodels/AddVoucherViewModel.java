package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.strings.cipher.CipherHelper;
import com.pelrevio.pelrevio.data.model.Voucher;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.VoucherRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.InputValidator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AddVoucherViewModel extends ViewModel {
    private final VoucherRepository repository;
    private final MutableLiveData<Pair<String, String>> input;
    private final LiveData<ValueHolder<Voucher>> result;
    private final MutableLiveData<Boolean> submitEnabled;
    private final MutableLiveData<Boolean> codeValid;
    private String code;

    // Counters driving the opaque branch predicates
    private static int flowIndex = 0;
    private static int flowStep = 1;

    private static char strKeyChar = '\u0000';
    private static int strKeyInt = 0;
    private static long strKeyLong = 3579641300996851644L;

    public static final VoucherRepository access$getRepository$p(AddVoucherViewModel model) {
        int step = flowIndex + 59;
        flowStep = step % 128;

        VoucherRepository repository = model.repository;

        step = flowStep + 7;
        flowIndex = step % 128;
        switch (step % 2) {
            case 0: {
                break;
            }
            default: {
                int length = ((Object[]) null).length;
                break;
            }
        }

        return repository;
    }

    @Inject
    public AddVoucherViewModel(VoucherRepository repository) {
        super();
        Intrinsics.checkParameterIsNotNull(((Object)repository), decodeString(strKeyInt, strKeyChar, new char[]{},new char[]{},new char[]{}).intern());
        this.repository = repository;
        this.input = new MutableLiveData();
        this.submitEnabled = new MutableLiveData();
        this.codeValid = new MutableLiveData();
        this.code = "";
        this.submitEnabled.setValue(Boolean.valueOf(false));

        Function function = new Function() {
            @Override
            public Object apply(Object value) {
                return this.switchToVouchers(((Pair)value));
            }

            public final LiveData<ValueHolder<Voucher>> switchToVouchers(Pair input) {
                LiveData vouchers;
                if(input != null) {
                    vouchers = AddVoucherViewModel.access$getRepository$p(AddVoucherViewModel.this).loadVouchers(((String)input.getFirst()), ((String)input.getSecond()));
                }
                else {
                    vouchers = EmptyLiveData.FACTORY.create();
                }
                return vouchers;
            }
        };

        LiveData mapped = Transformations.switchMap(this.input, function);
        Intrinsics.checkExpressionValueIsNotNull(mapped, decodeString(strKeyInt, strKeyChar, new char[]{},new char[]{},new char[]{}).intern());
        this.result = mapped;
    }

    public final MutableLiveData<Boolean> getSubmitEnabled() {
        int step = 125 + flowIndex;
        flowStep = step % 128;

        MutableLiveData<Boolean> liveData;
        switch (step % 2) {
            case 0: {
                liveData = this.submitEnabled;
                int quotient = 91 / 0;
                break;
            }
            default: {
                liveData = this.submitEnabled;
                break;
            }
        }

        step = flowStep + 1;
        flowIndex = step % 128;

        if(step % 2 != 0) {
            int quotient = 30 / 0;
        }

        return liveData;
    }

    public final MutableLiveData<Boolean> getCodeValid() {
        int step = 21 + flowIndex;
        flowStep = step % 128;

        MutableLiveData<Boolean> liveData;
        switch (step % 2) {
            case 0: {
                liveData = this.codeValid;
                int quotient = 20 / 0;
                break;
            }
            default: {
                liveData = this.codeValid;
                break;
            }
        }

        return liveData;
    }

    public final void setVoucherCode(String voucherCode) {
        int step = flowStep + 55;
        flowIndex = step % 128;

        if(step % 2 != 0) {

        }

        Intrinsics.checkParameterIsNotNull(((Object)voucherCode), decodeString(-1752770242,'\uadd5',new char[]{},new char[]{},new char[]{}).intern());
        this.code = voucherCode;
        this.submitEnabled.setValue(Boolean.valueOf(this.isEnabled()));
        step = flowStep + 77;
        flowIndex = step % 128;

        if(step % 2 != 0) {

        }
    }

    public final LiveData<ValueHolder<Voucher>> getResult() {
        int step = flowStep + 65;
        flowIndex = step % 128;

        if(step % 2 != 0) {

        }

        LiveData<ValueHolder<Voucher>> liveData = this.result;

        step = flowStep + 1;
        flowIndex = step % 128;
        switch (step % 2) {
            case 0: {
                break;
            }
            default: {
                int length = ((Object[]) null).length;
                break;
            }
        }

        return liveData;
    }

    public final void setInputPair(String driver, String cartId) {
        Intrinsics.checkParameterIsNotNull(((Object)driver), decodeString(-763662239,'\u0000',new char[]{},new char[]{},new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(((Object)cartId), decodeString(0,'\ue48f',new char[]{},new char[]{},new char[]{}).intern());
        this.input.setValue(new Pair(driver, cartId));

        int step = flowIndex + 81;
        flowStep = step % 128;
        switch (step % 2) {
            case 0: {
                ((AddVoucherViewModel) null).superHashCode();
                break;
            }
            default: {
                break;
            }
        }
    }

    private final boolean isEnabled() {
        int step = flowStep + 23;
        flowIndex = step % 128;

        boolean enabled;

        switch(step % 2) {
            case 1: {
                this.refreshValidity();
                enabled = Intrinsics.areEqual(this.codeValid.getValue(), false);
                break;
            }
            default: {
                this.refreshValidity();
                enabled = Intrinsics.areEqual(this.codeValid.getValue(), false);
                break;
            }
        }

        step = flowIndex + 31;
        flowStep = step % 128;

        switch (step % 2) {
            case 0: {
                return enabled;
            }
        }

        return enabled;
    }

    private final void refreshValidity() {
        int step = 111 + flowIndex;
        flowStep = step % 128;

        if(step % 2 != 0) {

        }

        this.updateCodeValid();
        step = flowIndex + 109;

        flowStep = step % 128;
        switch (step % 2) {
            case 0: {
                break;
            }
        }
    }

    private final void updateCodeValid() {
        boolean value = true;
        int step = flowIndex + 27;
        flowStep = step % 128;

        MutableLiveData<Boolean> liveData = this.codeValid;

        if(InputValidator.isLongerThanThreeCharacters(this.code)) {
            value = false;
        }
        else {
            step = flowIndex + 43;
            flowStep = step % 128;
        }

        liveData.setValue(value);
        step = flowStep + 65;
        flowIndex = step % 128;

        if(step % 2 != 0) {

        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int keyOffset, char keyMask, final char[] firstKey, final char[] data, final char[] secondKey) {

        int step = flowIndex + 95;
        flowStep = step % 128;

        if(step % 2 == 0) {
        }

        char[] key1 = firstKey.clone();
        char[] key2 = secondKey.clone();

        key1[0] = (char)(key1[0]^keyMask);
        key2[2] = (char)(key2[2]+keyOffset);
        char[] output = new char[data.length];
        int i = 0;

        while(i < data.length) {
            CipherHelper.transform(key1,key2,i);
            long mixed = (long) (data[i]^key1[(i+3)%4]) ^ strKeyLong;
            output[i] = (char) (mixed ^ strKeyInt ^ strKeyChar);
            ++i;

            step = flowStep + 27;
            flowIndex = step % 128;

            if(step % 2 != 0) {
            }
        }

        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
