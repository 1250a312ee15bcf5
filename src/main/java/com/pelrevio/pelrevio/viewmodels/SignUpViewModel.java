/*
 * Holds the sign-up form's field values, checks each one as it is set, and turns submissions into
 * repository requests. Each request kind has a trigger MutableLiveData, and setting a request on
 * it makes a switchMap call the matching repository method. A null request yields an empty
 * LiveData instead. Validation results live as flags in one shared ToggleState, where true means
 * the field failed its check; submit and verify methods fire a trigger only when the flags they
 * check are false. A stored social response switches submitSignUp from a registration request to a
 * social sign-in request, and the four request results feed a list of loading flags.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.network.requests.EmailValidationRequest;
import com.pelrevio.pelrevio.data.network.requests.NumberTypeRequest;
import com.pelrevio.pelrevio.data.network.requests.RegistrationRequest;
import com.pelrevio.pelrevio.data.network.requests.CpfValidationRequest;
import com.pelrevio.pelrevio.data.network.requests.SocialSignInRequest;
import com.pelrevio.pelrevio.data.network.requests.UserInfo;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.network.response.ValidationResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.NetworkRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.ui.flags.ToggleState;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.InputValidator;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class SignUpViewModel extends ViewModel {
    /**
     * Read only by decodeString, where each character at offset plus i is combined with i times
     * codeNumber.
     */
    private static char[] charTable = {};
    private static long codeNumber = 9101630102048300327L;
    private TokenSocialResponse socialResponse;
    /**
     * When true, every domestic phone check also writes the phone's non-empty result into
     * loadingState.
     */
    private boolean shouldAutoSubmit;
    private final NetworkRepository networkRepository;
    private final AuthRepository authRepository;
    private final ProfileRepository profileRepository;
    private final MutableLiveData<RegistrationRequest> signUpTrigger;
    private final MutableLiveData<SocialSignInRequest> socialSignUpTrigger;
    private final MutableLiveData<CpfValidationRequest> phoneVerifyTrigger;
    private final MutableLiveData<EmailValidationRequest> emailVerifyTrigger;
    private final MutableLiveData<UserInfo> phoneCodeTrigger;
    private final MutableLiveData<Boolean> loadingState;
    /**
     * Returned by both getCurrentStep and getAttemptCount, so both see the same value; it has no
     * value until incrementAttemptCount first runs.
     */
    private final MutableLiveData<Integer> attemptCount;
    /**
     * Four flags in observeResults order: sign-up, social sign-up, phone verification, email
     * verification; each is true while its result reports LOADING.
     */
    private final MediatorLiveData<List<Boolean>> fieldErrors;
    private int countryCode;
    private String phoneNumber;
    private String lastName;
    private String birthDate;
    private String displayName;
    private String password;
    private String email;
    private String cpf;
    private String documentNumber;
    private final LiveData<ValueHolder<String>> phoneCheckResult;
    private final LiveData<ValueHolder<TokenSocialResponse>> socialSignUpResult;
    private final LiveData<ValueHolder<Boolean>> phoneVerifyResult;
    private final LiveData<ValueHolder<ValidationResponse>> emailVerifyResult;
    /**
     * One ToggleState object is shared by every update method, which mutate it in place;
     * getFormState creates it lazily.
     */
    private MutableLiveData<ToggleState> formState;
    private LiveData<ValueHolder<Void>> phoneCodeResult;
    private final MutableLiveData<String> socialToken;
    private final MutableLiveData<String> settingsValue;
    private final LiveData<ValueHolder<TokenSocialResponse>> socialSignUpStatus;
    private final List<String> requiredFields;

    public final NetworkRepository getNetworkRepository() {
        return networkRepository;
    }

    public final AuthRepository getAuthRepository() {
        return authRepository;
    }

    public final ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    @Inject
    public SignUpViewModel(NetworkRepository networkRepository, AuthRepository authRepository,
            ProfileRepository profileRepository) {
        this.networkRepository = networkRepository;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        signUpTrigger = new MutableLiveData<>();
        socialSignUpTrigger = new MutableLiveData<>();
        phoneVerifyTrigger = new MutableLiveData<>();
        emailVerifyTrigger = new MutableLiveData<>();
        phoneCodeTrigger = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        attemptCount = new MutableLiveData<>();
        fieldErrors = new MediatorLiveData<>();
        // Country code 1 selects the domestic phone path; the empty strings mean validators and
        // request constructors start from a non-null value.
        countryCode = 1;
        phoneNumber = "";
        lastName = "";
        birthDate = "";
        displayName = "";
        password = "";
        email = "";
        cpf = "";
        documentNumber = "";
        // switchMap reruns the function on each new trigger value and drops the previous source,
        // so observers only see the latest request's result.
        phoneCheckResult = Transformations.switchMap(signUpTrigger,
                new Function<RegistrationRequest, LiveData<ValueHolder<String>>>() {
            @Override
            public LiveData<ValueHolder<String>> apply(RegistrationRequest request) {
                return request == null ? EmptyLiveData.FACTORY.<ValueHolder<String>>create()
                        : getNetworkRepository().signUp(request);
            }
        });
        socialSignUpResult = Transformations.switchMap(socialSignUpTrigger,
                new Function<SocialSignInRequest, LiveData<ValueHolder<TokenSocialResponse>>>() {
            @Override
            public LiveData<ValueHolder<TokenSocialResponse>> apply(SocialSignInRequest request) {
                return request == null ? EmptyLiveData.FACTORY.<ValueHolder<TokenSocialResponse>>create()
                        : getAuthRepository().socialSignIn(request);
            }
        });
        phoneVerifyResult = Transformations.switchMap(phoneVerifyTrigger,
                new Function<CpfValidationRequest, LiveData<ValueHolder<Boolean>>>() {
            @Override
            public LiveData<ValueHolder<Boolean>> apply(CpfValidationRequest request) {
                return request == null ? EmptyLiveData.FACTORY.<ValueHolder<Boolean>>create()
                        : getNetworkRepository().validateCpf(request);
            }
        });
        emailVerifyResult = Transformations.switchMap(emailVerifyTrigger,
                new Function<EmailValidationRequest, LiveData<ValueHolder<ValidationResponse>>>() {
            @Override
            public LiveData<ValueHolder<ValidationResponse>> apply(EmailValidationRequest request) {
                return request == null ? EmptyLiveData.FACTORY.<ValueHolder<ValidationResponse>>create()
                        : getNetworkRepository().validateEmail(request);
            }
        });
        formState = new MutableLiveData<>();
        phoneCodeResult = Transformations.switchMap(phoneCodeTrigger,
                new Function<UserInfo, LiveData<ValueHolder<Void>>>() {
            @Override
            public LiveData<ValueHolder<Void>> apply(UserInfo request) {
                return request == null ? EmptyLiveData.FACTORY.<ValueHolder<Void>>create()
                        : getProfileRepository().saveDocuments(request);
            }
        });
        // Seeds the list with four false flags before the results are attached as sources, so
        // later updates copy from a full list.
        initFieldErrors();
        observeResults();
        socialToken = new MutableLiveData<>();
        settingsValue = new MutableLiveData<>();
        // Each value set through setSocialToken is passed to a SignUpSocialTokenMapper built with
        // this instance, and its LiveData becomes the status.
        socialSignUpStatus = Transformations.switchMap(socialToken, new SignUpSocialTokenMapper<>(this));
        // Two strings decoded from the character table; intern returns the pooled instance of
        // each.
        requiredFields = Arrays.asList(decodeString(317, '\0', 14).intern(), decodeString(331, '\0', 5).intern());
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /** The sign-up step shown, 0 or 1; incrementAttemptCount moves it on. */
    public final MutableLiveData<Integer> getCurrentStep() {
        return attemptCount;
    }

    /** The result of the sign-up request, once one was sent. */
    public final ValueHolder<String> getSignUpResult() {
        // Reads the current value without observing, so it is null until a sign-up result has been
        // delivered.
        return phoneCheckResult.getValue();
    }

    public final MutableLiveData<Integer> getAttemptCount() {
        return attemptCount;
    }

    public final MediatorLiveData<List<Boolean>> getFieldErrors() {
        return fieldErrors;
    }

    private final void initFieldErrors() {
        fieldErrors.setValue(createDefaultFieldErrors());
    }

    private final List<Boolean> createDefaultFieldErrors() {
        // Arrays.asList gives a fixed-size list, so updateFieldErrors always builds a new list
        // rather than changing elements.
        return Arrays.asList(Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false),
                Boolean.valueOf(false));
    }

    public final void setCountryCode(int value) {
        // Does not recheck the phone; the new code only takes effect at the next setPhoneNumber or
        // updateFormState. For example, switching from 1 to another code leaves the flag from the
        // domestic check in place until then.
        countryCode = value;
    }

    public final void setPhoneNumber(String value) {
        phoneNumber = value;
        updatePhoneFormState();
    }

    public final void setAutoSubmit(boolean value) {
        shouldAutoSubmit = value;
    }

    public final void setLastName(String value) {
        lastName = value;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final void setBirthDate(String value) {
        birthDate = value;
        updateBirthDateFormState();
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setDisplayName(String value) {
        displayName = value;
        updateDisplayNameFormState();
    }

    public final void setPassword(String value) {
        password = value;
        updatePasswordFormState();
    }

    public final void setEmail(String value) {
        email = value;
        updateEmailFormState();
    }

    public final void setCpf(String value) {
        cpf = value;
        updateCpfFormState();
    }

    // Falls back to a default value while no document number was entered.
    public final String getDocumentNumber() {
        // A null document number fails this test and is returned as null; only the empty string
        // falls back.
        if (!"".equals(documentNumber)) {
            return documentNumber;
        }
        // The fallback is a one-character string from the table, and it is also what
        // updateDocumentFormState validates and what a registration request sends.
        return decodeString(12, '\0', 1).intern();
    }

    public final void setDocumentNumber(String value) {
        documentNumber = value;
        updateDocumentFormState();
    }

    public final LiveData<ValueHolder<String>> getPhoneCheckResult() {
        return phoneCheckResult;
    }

    public final LiveData<ValueHolder<TokenSocialResponse>> getSocialSignUpResult() {
        return socialSignUpResult;
    }

    public final LiveData<ValueHolder<Boolean>> getPhoneVerifyResult() {
        return phoneVerifyResult;
    }

    public final LiveData<ValueHolder<ValidationResponse>> getEmailVerifyResult() {
        return emailVerifyResult;
    }

    // Field errors: phone enabled, birthDate visible, displayName checked, password selected,
    // email focused, cpf pressed, document dirty.
    public final MutableLiveData<ToggleState> getFormState() {
        // Every update method reaches the state through here, so the first one seeds it from seven
        // fixed booleans and getValue is never null afterwards.
        if (formState.getValue() == null) {
            formState.setValue(new ToggleState(true, true, true, true, true, false, true));
        }
        return formState;
    }

    public final TokenSocialResponse getSocialResponse() {
        return socialResponse;
    }

    public final void setSocialResponse(TokenSocialResponse value) {
        // A null response or missing name becomes an empty string, and going through the setters
        // reruns the display name and birth date checks.
        String name = value != null ? value.getName() : null;
        if (name == null) {
            name = "";
        }
        setDisplayName(name);
        String birthday = value != null ? value.getBirthday() : null;
        if (birthday == null) {
            birthday = "";
        }
        setBirthDate(birthday);
        // Stored after the setters run; submitSignUp reads it to pick the social path.
        socialResponse = value;
    }

    public final LiveData<ValueHolder<Void>> getPhoneCodeResult() {
        return phoneCodeResult;
    }

    public final void submitSignUp() {
        // Recomputes every flag from the current values so the checks below do not use stale
        // flags; the cpf flag is left as setCpf last set it.
        updateFormState();
        if (socialResponse == null) {
            submitStandardSignUp();
        } else {
            submitSocialSignUp();
        }
    }

    private final void submitSocialSignUp() {
        ToggleState toggleState = getFormState().getValue();
        // The phone, birth date and display name setters write the enabled, visible and checked
        // flags, so all three fields must have passed their checks.
        if (socialResponse != null && !toggleState.isEnabled() && !toggleState.isVisible()
                && !toggleState.isChecked()) {
            // The provider name is decoded from the table, and a null access token is sent as an
            // empty string.
            String provider = decodeString(27, '\0', 8).intern();
            String accessToken = socialResponse.getAccessToken();
            socialSignUpTrigger.setValue(new SocialSignInRequest(provider, accessToken == null ? "" : accessToken,
                    displayName, birthDate, new NumberTypeRequest(phoneNumber, countryCode), cpf, lastName));
        }
    }

    private final void submitStandardSignUp() {
        ToggleState toggleState = getFormState().getValue();
        // Only isAvailable on the shared state decides whether the registration request is sent.
        if (toggleState.isAvailable()) {
            // getDocumentNumber supplies the fallback value when no document number was entered.
            signUpTrigger.setValue(new RegistrationRequest(new NumberTypeRequest(phoneNumber, countryCode), birthDate,
                    displayName, password, email, getDocumentNumber(), cpf, lastName));
        }
    }

    public final void requestPhoneVerification() {
        updateFormState();
        // Requires the display name, phone and birth date checks to pass. Country code 1 sends a
        // CPF validation with name, phone and birth date, and any other code goes straight to
        // submitSignUp, which recomputes the flags again.
        if (!getFormState().getValue().isChecked()) {
            if (!getFormState().getValue().isEnabled()) {
                if (!getFormState().getValue().isVisible()) {
                    if (countryCode == 1) {
                        phoneVerifyTrigger.setValue(new CpfValidationRequest(displayName, phoneNumber, birthDate));
                    } else {
                        submitSignUp();
                    }
                }
            }
        }
    }

    public final void requestEmailVerification() {
        updateFormState();
        // Both the email and password checks must pass before the pair is sent for validation.
        if (!getFormState().getValue().isFocused()) {
            if (!getFormState().getValue().isSelected()) {
                emailVerifyTrigger.setValue(new EmailValidationRequest(email, password));
            }
        }
    }

    public final void requestPhoneCode() {
        // Unlike the other request methods, this one does not call updateFormState, so it relies
        // on the flags left by the last setters.
        if (!getFormState().getValue().isChecked()) {
            if (!getFormState().getValue().isEnabled()) {
                if (!getFormState().getValue().isVisible()) {
                    phoneCodeTrigger.setValue(new UserInfo(displayName, birthDate, phoneNumber, countryCode));
                }
            }
        }
    }

    private final void updateFormState() {
        // Phone comes first, so with auto-submit on, the loading state is updated before the other
        // fields are checked.
        updatePhoneFormState();
        updateBirthDateFormState();
        updateEmailFormState();
        updateDisplayNameFormState();
        updatePasswordFormState();
        updateDocumentFormState();
    }

    // Country code 1 gets the full phone validation, any other only needs a non-empty number.
    private final void updatePhoneFormState() {
        if (countryCode == 1) {
            validateDomesticPhone();
        } else {
            validateForeignPhone();
        }
    }

    private final void validateForeignPhone() {
        ToggleState toggleState = getFormState().getValue();
        // The flag is true only for an empty number; for example, "12" sets it to false.
        toggleState.setEnabled(phoneNumber.length() == 0);
        // Setting the same mutated object again makes LiveData notify observers, since the object
        // itself never changes identity.
        getFormState().setValue(toggleState);
    }

    private final void validateDomesticPhone() {
        ToggleState toggleState = getFormState().getValue();
        toggleState.setEnabled(!InputValidator.isNotEmpty(phoneNumber));
        getFormState().setValue(toggleState);
        if (shouldAutoSubmit) {
            // Loading turns true when the phone is non-empty and false when it is empty.
            updateLoading(InputValidator.isNotEmpty(phoneNumber));
        }
    }

    private final void updateBirthDateFormState() {
        ToggleState toggleState = getFormState().getValue();
        // A birth date that fails isValidBirthdate marks the visible flag true.
        toggleState.setVisible(!InputValidator.isValidBirthdate(birthDate));
        getFormState().setValue(toggleState);
    }

    private final void updateDisplayNameFormState() {
        ToggleState toggleState = getFormState().getValue();
        // The checked flag is true when the display name fails isFullName.
        toggleState.setChecked(!InputValidator.isFullName(displayName));
        getFormState().setValue(toggleState);
    }

    private final void updatePasswordFormState() {
        ToggleState toggleState = getFormState().getValue();
        // The selected flag is true when the password fails isValidPassword.
        toggleState.setSelected(!InputValidator.isValidPassword(password));
        getFormState().setValue(toggleState);
    }

    private final void updateEmailFormState() {
        ToggleState toggleState = getFormState().getValue();
        // The focused flag is true when the email fails isEmail.
        toggleState.setFocused(!InputValidator.isEmail(email));
        getFormState().setValue(toggleState);
    }

    private final void updateDocumentFormState() {
        ToggleState toggleState = getFormState().getValue();
        // Validates through getDocumentNumber, so an empty entry is judged by the fallback value.
        toggleState.setDirty(!InputValidator.matchesAllowedValue(getDocumentNumber()));
        getFormState().setValue(toggleState);
    }

    private final void updateCpfFormState() {
        ToggleState toggleState = getFormState().getValue();
        // Runs only from setCpf, because updateFormState does not include it.
        toggleState.setPressed(!InputValidator.isCpf(cpf));
        getFormState().setValue(toggleState);
    }

    public final void setLoading(boolean value) {
        // Skips equal values so observers are not notified twice. loadingState starts with no
        // value, so the first call always sets it.
        if (!Boolean.valueOf(value).equals(loadingState.getValue())) {
            loadingState.setValue(value);
        }
    }

    private final void updateLoading(boolean value) {
        // Unlike setLoading, this always sets the value, even when it is unchanged.
        loadingState.setValue(value);
    }

    public final void incrementAttemptCount() {
        Integer count;
        // A missing value and 0 both lead to 1; for example, null gives 1 and 1 gives 2.
        if (attemptCount.getValue() != null) {
            count = attemptCount.getValue().intValue() + 1;
        } else {
            count = 1;
        }
        attemptCount.setValue(count);
    }

    // Each request result flags its slot in the list while it is loading.
    private final void observeResults() {
        fieldErrors.addSource(phoneCheckResult, new Observer<ValueHolder<String>>() {
            @Override
            public void onChanged(ValueHolder<String> resource) {
                // A null resource counts as not loading, which clears the slot.
                updateFieldErrors((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING, true,
                        false, false, false);
            }
        });
        fieldErrors.addSource(socialSignUpResult, new Observer<ValueHolder<TokenSocialResponse>>() {
            @Override
            public void onChanged(ValueHolder<TokenSocialResponse> resource) {
                updateFieldErrors((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING, false,
                        true, false, false);
            }
        });
        fieldErrors.addSource(phoneVerifyResult, new Observer<ValueHolder<Boolean>>() {
            @Override
            public void onChanged(ValueHolder<Boolean> resource) {
                updateFieldErrors((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING, false,
                        false, true, false);
            }
        });
        fieldErrors.addSource(emailVerifyResult, new Observer<ValueHolder<ValidationResponse>>() {
            @Override
            public void onChanged(ValueHolder<ValidationResponse> resource) {
                updateFieldErrors((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING, false,
                        false, false, true);
            }
        });
    }

    /**
     * Synchronized because this is a read-modify-write on the list. Only the slot whose flag is
     * true takes the new value, and the others are copied. For example, value true with first set
     * turns [false, false, true, false] into [true, false, true, false].
     */
    private final synchronized void updateFieldErrors(boolean value, boolean first, boolean second, boolean third,
            boolean fourth) {
        List<Boolean> current = fieldErrors.getValue();
        if (current == null) {
            current = createDefaultFieldErrors();
        }
        boolean firstValue = first ? value : current.get(0).booleanValue();
        boolean secondValue = second ? value : current.get(1).booleanValue();
        boolean thirdValue = third ? value : current.get(2).booleanValue();
        boolean fourthValue = fourth ? value : current.get(3).booleanValue();
        fieldErrors.setValue(Arrays.asList(new Boolean[]{firstValue, secondValue, thirdValue, fourthValue}));
    }

    public final int getAge() {
        int age = 0;
        try {
            // The date pattern is decoded from the table. A parse failure, or a birth date after
            // now, makes Interval throw, and the age stays 0. Whole years come from getYears;
            // someone born ten years and a day ago gets 10.
            SimpleDateFormat format = new SimpleDateFormat(decodeString(72, '\0', 10).intern(), Locale.getDefault());
            long birthMillis = new DateTime(format.parse(birthDate)).getMillis();
            long nowMillis = new DateTime().getMillis();
            Period period = new Interval(birthMillis, nowMillis).toPeriod();
            age = period.getYears();
        } catch (Exception e) {
            // an unparseable birth date leaves the age at 0
        }
        return age;
    }

    public final MutableLiveData<String> getSettingsValue() {
        return settingsValue;
    }

    public final LiveData<ValueHolder<TokenSocialResponse>> getSocialSignUpStatus() {
        return socialSignUpStatus;
    }

    public final List<String> getRequiredFields() {
        return requiredFields;
    }

    public final void setSocialToken(String value) {
        // Each value set here reruns the mapper, even a repeat of the previous token.
        socialToken.setValue(value);
    }

    public final void loadSettingsValue() {
        // Copies the current value from SettingsHolder into the LiveData so observers receive it.
        settingsValue.setValue(SettingsHolder.getTertiaryValue());
    }

    public final void clearSocialSession() {
        // Delegates entirely to the auth repository; nothing in this view model is reset.
        authRepository.clearSession();
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(int offset, char key, int length) {
        // Each output character is the table entry at offset plus i, XORed with i times codeNumber
        // and then with key, narrowed to its low 16 bits. The range from offset to offset plus
        // length must lie inside the table, or indexing throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) ((long) charTable[offset + i] ^ (long) i * codeNumber ^ key);
        }
        return new String(chars);
    }

    /**
     * The body is empty, so calling this changes no state.
     */
    public final void clear() {
    }
}
