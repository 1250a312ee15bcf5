package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.cipher.core.CharPairCipher;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.MessageResponse;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.InputValidator;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginViewModel extends ViewModel {

    private static char[] cipherTable = {};
    private static char cipherKey = '\u0006';

    private final AuthRepository repository;
    private final MutableLiveData<Credentials> credentials;
    private final MutableLiveData<String> emailInput;
    private String email;
    private String password;
    private final MutableLiveData<Boolean> passwordValid;
    private final MutableLiveData<Boolean> emailValid;
    private final LiveData<ValueHolder<String>> loginResult;
    private final LiveData<ValueHolder<MessageResponse>> userResult;
    private final MutableLiveData<String> tokenInput;
    private final MutableLiveData<String> socialToken;
    private final LiveData<ValueHolder<TokenSocialResponse>> tokenSocialResult;
    private final List<String> socialProviders;

    @Inject
    public LoginViewModel(final AuthRepository repository) {
        this.repository = repository;

        credentials = new MutableLiveData<>();
        emailInput = new MutableLiveData<>();
        email = "";
        password = "";
        passwordValid = new MutableLiveData<>();
        emailValid = new MutableLiveData<>();

        tokenInput = new MutableLiveData<>();
        socialToken = new MutableLiveData<>();

        loginResult = Transformations.switchMap(credentials, new Function<Credentials, LiveData<ValueHolder<String>>>() {
            @Override
            public LiveData<ValueHolder<String>> apply(final Credentials c) {
                return c.whenValid(new Function2<String, String, LiveData<ValueHolder<String>>>() {
                    @Override
                    public LiveData<ValueHolder<String>> invoke(final String email, final String password) {
                        return getRepository().login(email, password);
                    }
                });
            }
        });

        userResult = Transformations.switchMap(emailInput, new Function<String, LiveData<ValueHolder<MessageResponse>>>() {
            @Override
            public LiveData<ValueHolder<MessageResponse>> apply(final String email) {
                return email == null ? EmptyLiveData.FACTORY.create() : getRepository().recoverPassword(email);
            }
        });

        tokenSocialResult = Transformations.switchMap(tokenInput, new LoginSocialTokenMapper<>(this));

        socialProviders = CollectionsKt.listOf(
                decode((byte) 66, new char[]{}, 14).intern(),
                decode((byte) 75, new char[]{}, 5).intern()
        );
    }


    public AuthRepository getRepository() {
        return repository;
    }


    public void setEmail(final String email) {
        this.email = email;
        validateEmail();
    }

    public void setPassword(final String password) {
        this.password = password;
        validatePassword();
    }

    public MutableLiveData<Boolean> getPasswordValid() {
        return passwordValid;
    }

    public MutableLiveData<Boolean> getEmailValid() {
        return emailValid;
    }

    public LiveData<ValueHolder<String>> getLoginResult() {
        return loginResult;
    }

    public LiveData<ValueHolder<MessageResponse>> getUserResult() {
        return userResult;
    }


    public boolean isLoggedIn() {
        return repository.isLoggedIn();
    }


    private void validateEmail() {
        emailValid.setValue(InputValidator.isEmail(email));
    }

    private void validatePassword() {
        passwordValid.setValue(InputValidator.isValidPassword(password));
    }

    public void submitLogin() {
        if (canSubmit()) {
            Credentials c = new Credentials(email, password);
            credentials.setValue(c);
        }
    }


    public void setEmailInput(final String emailInput) {
        this.emailInput.setValue(emailInput);
    }

    private boolean canSubmit() {
        return emailValid.getValue() != null && emailValid.getValue() && passwordValid.getValue() != null && passwordValid.getValue();
    }

    public MutableLiveData<String> getSocialToken() {
        return socialToken;
    }

    public LiveData<ValueHolder<TokenSocialResponse>> getTokenSocialResult() {
        return tokenSocialResult;
    }

    public List<String> getSocialProviders() {
        return socialProviders;
    }

    public void setTokenInput(final String tokenInput) {
        this.tokenInput.setValue(tokenInput);
    }

    public void loadSocialToken() {
        socialToken.setValue(SettingsHolder.getTertiaryValue());
    }

    public void logout() {
        repository.logout();
    }

    public void clearState() {
    }

    // Decodes a string stored as substituted character pairs; an odd trailing char is only shifted.
    private static String decode(byte offset, char[] encoded, int length) {
        char[] table = cipherTable;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                char second = encoded[index + 1];
                if (first == second) {
                    decoded[index] = (char) (first - offset);
                    decoded[index + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharPairCipher.row(first, key);
                    int firstColumn = CharPairCipher.column(first, key);
                    int secondRow = CharPairCipher.row(second, key);
                    int secondColumn = CharPairCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharPairCipher.shift(firstRow, key);
                        int shiftedSecondRow = CharPairCipher.shift(secondRow, key);
                        decoded[index] = table[CharPairCipher.cellIndex(shiftedFirstRow, firstColumn, key)];
                        decoded[index + 1] = table[CharPairCipher.cellIndex(shiftedSecondRow, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = CharPairCipher.shift(firstColumn, key);
                        int shiftedSecondColumn = CharPairCipher.shift(secondColumn, key);
                        decoded[index] = table[CharPairCipher.cellIndex(firstRow, shiftedFirstColumn, key)];
                        decoded[index + 1] = table[CharPairCipher.cellIndex(secondRow, shiftedSecondColumn, key)];
                    } else {
                        decoded[index] = table[CharPairCipher.cellIndex(firstRow, secondColumn, key)];
                        decoded[index + 1] = table[CharPairCipher.cellIndex(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(decoded);
    }

    public static final class Credentials {

        private static char[] cipherData = {};
        private static long cipherKey = -774470158042241899L;

        public Credentials(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public <T> LiveData<T> whenValid(Function2<? super String, ? super String, ? extends LiveData<T>> f) {
            if (StringsKt.isBlank(email) || StringsKt.isBlank(password)) {
                return EmptyLiveData.FACTORY.create();
            } else {
                return f.invoke(email, password);
            }
        }

        // Decodes a string stored as XOR-masked characters.
        private static String decode(int offset, char key, int length) {
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(decoded);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Credentials)) return false;

            final Credentials that = (Credentials) o;

            if (!Intrinsics.areEqual(email, that.email)) return false;
            return Intrinsics.areEqual(password, that.password);

        }

        @Override
        public int hashCode() {
            int result = email != null ? email.hashCode() : 0;
            result = 31 * result + (password != null ? password.hashCode() : 0);
            return result;
        }

        private final String email;
        private final String password;

        @Override
        public String toString() {
            return decode(13, '\u6787', 13).intern() + email + decode(26, '\u7104', 11).intern() + password
                    + decode(37, '\u4511', 1).intern();
        }
    }
}
