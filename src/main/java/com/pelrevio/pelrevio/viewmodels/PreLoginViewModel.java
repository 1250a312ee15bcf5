/*
 * Turns a string input into a social-login token stream and exposes login state, a status string
 * and a fixed scope list for the screen before login. Each value passed to setInput goes to
 * inputLiveData, which switchMap hands to TokenMapper; TokenMapper calls the repository and the
 * LiveData it returns becomes the current source of tokenLiveData. statusLiveData is filled from
 * SettingsHolder by resetStatus, and hasSession asks the repository directly. Two static counters
 * are shared by every instance and by decodeText, and each method advances them modulo 128.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginViewModel extends ViewModel {

    // Counters keep their parity (even / odd), so the guarded failing branches never run.
    private static int evenState = 0;
    private static int oddState = 1;
    /**
     * Subtracted from every char in decodeText after adj is added, so the net shift per char is
     * adj minus 17.
     */
    private static int charOffset = 17;
    /**
     * Injected once and also read by TokenMapper through getRepository to start the social-login
     * request.
     */
    private final AuthRepository repository;
    private final MutableLiveData<String> inputLiveData;
    private final MutableLiveData<String> statusLiveData;
    /**
     * Derived from inputLiveData, so it holds no request of its own until an input value arrives
     * and an observer is active.
     */
    private final LiveData<ValueHolder<TokenSocialResponse>> tokenLiveData;
    private final List<String> scopes;

    public final AuthRepository getRepository() {
        // Both counters stay in 0..127 because each update is taken modulo 128.
        oddState = (evenState + 95) % 128;
        evenState = (oddState + 117) % 128;
        return this.repository;
    }

    @Inject
    public PreLoginViewModel(AuthRepository repository) {
        super();
        // Kotlin-style null guard that throws at construction if no repository is injected.
        Intrinsics.checkParameterIsNotNull(repository, decodeText(8, 10, 129, new char[]{}, false).intern());
        this.repository = repository;
        this.inputLiveData = new MutableLiveData<String>();
        this.statusLiveData = new MutableLiveData<String>();
        // The mapper keeps a reference to this view model so it can reach the repository when an
        // input value arrives.
        TokenMapper mapper = new TokenMapper(this);
        Function function = (Function) mapper;
        // switchMap drops the previous request's LiveData each time a new input is set, so only
        // the latest input's result reaches observers.
        LiveData data = Transformations.switchMap((LiveData) this.inputLiveData, function);
        Intrinsics.checkExpressionValueIsNotNull(data, decodeText(24, 50, 253, new char[]{}, false).intern());
        this.tokenLiveData = (LiveData<ValueHolder<TokenSocialResponse>>) data;
        // Fixed two-element list built once per instance and returned as is by getScopes.
        this.scopes = CollectionsKt.listOf(decodeText(11, 14, 123, new char[]{}, false).intern(), decodeText(1, 5, 121, new char[]{}, false).intern());
    }

    public final MutableLiveData<String> getStatusLiveData() {
        evenState = (oddState + 5) % 128;
        MutableLiveData<String> liveData = this.statusLiveData;
        oddState = (evenState + 5) % 128;
        return liveData;
    }

    public final LiveData<ValueHolder<TokenSocialResponse>> getTokenLiveData() {
        evenState = (oddState + 33) % 128;
        LiveData<ValueHolder<TokenSocialResponse>> liveData = this.tokenLiveData;
        int step = evenState + 115;
        oddState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return liveData;
    }

    public final List<String> getScopes() {
        List<String> scopes;
        int step = evenState + 77;
        oddState = step % 128;
        if (step % 2 == 0) {
            scopes = this.scopes;
            int zero = 97 / 0;
        } else {
            scopes = this.scopes;
        }
        step = oddState + 87;
        evenState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return scopes;
    }

    /**
     * Answers from the repository each call; nothing is cached here.
     */
    public final boolean hasSession() {
        boolean isLoggedIn;
        int step = oddState + 33;
        evenState = step % 128;
        if (step % 2 == 0) {
            isLoggedIn = this.repository.isLoggedIn();
        } else {
            isLoggedIn = this.repository.isLoggedIn();
            int length = ((Object[]) null).length;
        }
        return isLoggedIn;
    }

    /**
     * Rejects null input; setValue must run on the main thread, and each value starts a new token
     * request through the switchMap.
     */
    public final void setInput(String input) {
        evenState = (oddState + 3) % 128;
        Intrinsics.checkParameterIsNotNull(input, decodeText(12, 18, 119, new char[]{}, true).intern());
        this.inputLiveData.setValue(input);
        evenState = (oddState + 67) % 128;
    }

    /**
     * Copies the current SettingsHolder value into statusLiveData so observers see it.
     */
    public final void resetStatus() {
        String tertiaryValue;
        int step = oddState + 79;
        evenState = step % 128;
        if (step % 2 != 0) {
            tertiaryValue = SettingsHolder.getTertiaryValue();
            this.statusLiveData.setValue(tertiaryValue);
            int length = ((Object[]) null).length;
        } else {
            tertiaryValue = SettingsHolder.getTertiaryValue();
            this.statusLiveData.setValue(tertiaryValue);
        }
    }

    // Shifts every char, rotates the buffer left by rotation and optionally reverses it.
    private static String decodeText(int rotation, int length, int adj, char[] chars, boolean xor) {
        evenState = (oddState + 29) % 128;
        char[] buf = new char[length];
        int index = 0;
        while (index < length) {
            buf[index] = (char)(chars[index] + adj);
            buf[index] = (char) (buf[index] - charOffset);
            index++;
        }
        // rotation 0 leaves the order unchanged; rotation above length makes arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(buf, 0, copy, 0, length);
            System.arraycopy(copy, 0, buf, length - rotation, rotation);
            System.arraycopy(copy, rotation, buf, 0, length - rotation);
        }
        // When xor is true the buffer is reversed after rotating, so "bcda" would become "adcb".
        if (xor) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                reversed[i] = buf[length - i - 1];
                i++;
            }
            buf = reversed;
        }
        String val = new String(buf);
        oddState = (evenState + 87) % 128;
        return val;
    }

    public final void clearState() {
        int step = oddState + 29;
        evenState = step % 128;
        if (step % 2 != 0) {
            ((PreLoginViewModel) null).hashCode();
        }
    }
}
