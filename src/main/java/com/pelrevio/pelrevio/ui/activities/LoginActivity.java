/*
 * Runs the login screen: it inflates a data-bound layout, feeds the email and password fields into
 * LoginViewModel, and observes the view model's LiveData to show errors, toggle the login button
 * and move on to other screens. Email and password results arrive through getLoginResult and
 * getUserResult. Social login goes through the Facebook LoginManager, whose activity results reach
 * callbackManager and end up in getTokenSocialResult, which leads to the main screen, sign-up or
 * an error. Each observed ValueHolder is pushed into the binding so the layout can render its kind
 * and tag. onCreate must create callbackManager, the binding and the view model before any setup
 * method runs, because those methods read these fields.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Reflection;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.response.MessageResponse;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.databinding.ActivityLoginBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.AnalyticsLogger;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.utilities.InputValidator;
import com.pelrevio.pelrevio.viewmodels.LoginViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * supportFragmentInjector hands out the injected fragmentInjector, so fragments hosted here are
 * injected through Dagger's Android support.
 */
public final class LoginActivity extends AppCompatActivity implements HasSupportFragmentInjector, Injectable {
    static {
        // Static initializers run in textual order, so this block sets encodedChars and keyLong
        // before the later block calls decodeString to build propertyDelegates.
        LoginActivity.initStatics();
    }

    /**
     * Maps view ids to views. findViewCached creates the map on first use and fills it lazily,
     * with boxed Integer keys.
     */
    private HashMap viewCache;

    /**
     * Holds the layout binding through this activity's lifecycle. It is read and written only
     * through getBinding and setBinding, which pass propertyDelegates[0] as the property.
     */
    private final AutoClearedValue binding = AutoClearedValues.autoClear(this);
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private LoginViewModel loginViewModel;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Created in onCreate, registered with LoginManager in setupSocialLogin, and fed by
     * onActivityResult.
     */
    private CallbackManager callbackManager;
    /**
     * Records whether the login text view was last slid in. It starts false, so the first request
     * to show it plays the slide-in.
     */
    private boolean panelShown;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return getFragmentInjector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.callbackManager = CallbackManager.Factory.create();
        // setContentView both inflates the layout and returns its binding. It is stored here
        // because every observer below calls getActivityBinding.
        setBinding((ActivityLoginBinding) DataBindingUtil.setContentView((Activity) LoginActivity.this, R.layout.activity_login));
        // viewModelFactory must already be injected at this point, because ViewModelProviders uses
        // it to create or reuse the LoginViewModel.
        loginViewModel = ViewModelProviders.of((FragmentActivity) this, viewModelFactory).get(LoginViewModel.class);

        ActivityUtils.hideKeyboard(LoginActivity.this);

        setupEmailAndPassword();
        // If a session already exists, the main activity is started, but onCreate still finishes
        // wiring the views and observers.
        checkLoginState();

        ((ImageView) findViewCached(AppResources.Ids.closeImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginActivity.this.onBackPressed();
            }
        });

        LoginViewModel loginViewModel = getLoginViewModel(LoginActivity.this);
        loginViewModel.getLoginResult().observe((LifecycleOwner) LoginActivity.this, (Observer) new Observer() {
            @Override
            public void onChanged(Object data) {
                onLoginChanged((ValueHolder<String>) data);
            }

            // Every login result, including null, goes to the binding and to analytics. Only a
            // SUCCESS kind opens the main activity, with true as the flag.
            final void onLoginChanged(ValueHolder<String> valueHolder) {
                getActivityBinding(LoginActivity.this).setLoginViewModel(valueHolder);
                trackLoginResult(LoginActivity.this, valueHolder);
                if (valueHolder != null) {
                    if (valueHolder.getKind() == ResourceStatus.SUCCESS) {
                        ActivityUtils.startMainActivity(LoginActivity.this, true);
                    }
                }
            }
        });
        LoginViewModel loginViewModel2 = getLoginViewModel(LoginActivity.this);
        loginViewModel2.getUserResult().observe((LifecycleOwner) LoginActivity.this, (Observer) new Observer() {
            @Override
            public void onChanged(Object data) {
                onLoginResultChanged((ValueHolder<MessageResponse>) data);
            }

            // A null holder gives a null kind, skips the rewrite and is still passed to the
            // binding.
            final void onLoginResultChanged(ValueHolder<MessageResponse> valueHolder) {
                ResourceStatus it;
                if (valueHolder != null) {
                    it = valueHolder.getKind();
                } else {
                    it = null;
                }
                // A successful response is shown through the error text with its message
                if (it == ResourceStatus.SUCCESS) {
                    MessageResponse it2 = valueHolder.getValue();
                    // When the response body is null the tag becomes null, so the error text is
                    // empty while the kind is still ERROR.
                    valueHolder.setTag(it2 != null ? it2.getMessage() : null);
                    valueHolder.setKind(ResourceStatus.ERROR);
                }
                getActivityBinding(LoginActivity.this).setLoginViewModel(valueHolder);
            }
        });
        ((TextView) findViewCached(AppResources.Ids.loginTextView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Login is submitted before the keyboard is hidden, so the tap alone starts the
                // request.
                getLoginViewModel(LoginActivity.this).submitLogin();
                ActivityUtils.hideKeyboard((FragmentActivity) LoginActivity.this);
            }
        });
        ((TextView) findViewCached(AppResources.Ids.laterTextView)).setOnClickListener(new LoginClickListener(LoginActivity.this));
        // Runs after setupEmailAndPassword has set the red error colour, so at startup the
        // password layout shows the gray hint.
        setupPasswordLayout();

        // When the isEcobici boolean resource is true, the Facebook button is hidden and
        // setupSocialLogin never runs, so no LoginManager callback is registered and neither
        // social LiveData is observed here.
        if (LoginActivity.this.getResources().getBoolean(R.bool.isEcobici)) {
            Button facebookLoginButton = (Button) LoginActivity.this.findViewCached(AppResources.Ids.facebookLoginButton);
            facebookLoginButton.setVisibility(View.GONE);
        } else {
            setupSocialLogin();
        }
    }

    private final void setupSocialLogin() {
        // Results of the LoginManager flow are delivered through callbackManager, which
        // onActivityResult forwards to.
        LoginManager.getInstance().registerCallback(callbackManager, (FacebookCallback) new FacebookLoginCallback(this));
        ((Button) findViewCached(AppResources.Ids.facebookLoginButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The permissions requested are the collection returned by the view model's
                // getSocialProviders.
                LoginManager.getInstance().logInWithReadPermissions((Activity) LoginActivity.this, (Collection) getLoginViewModel(LoginActivity.this).getSocialProviders());
            }
        });
        Observer errorObserver = (Observer) new Observer() {
            @Override
            public void onChanged(Object data) {
                onSocialChanged((ValueHolder<TokenSocialResponse>) data);
            }

            // Analytics run first for every holder. On SUCCESS with a value: a first login that
            // needs the disclaimer is turned into an error and logged out, a first login without
            // it opens sign-up, and a returning user goes to the main activity with false.
            final void onSocialChanged(ValueHolder<TokenSocialResponse> valueHolder) {
                dispatchLoginResult(LoginActivity.this, valueHolder);
                if (valueHolder != null) {
                    if (valueHolder.getKind() == ResourceStatus.SUCCESS && valueHolder.getValue() != null) {
                        TokenSocialResponse socialResponse = valueHolder.getValue();
                        if (socialResponse.isFirstLogin()) {
                            if (socialResponse.isDisclaimerNeeded()) {
                                handleLoginFailure(LoginActivity.this, valueHolder);
                            } else {
                                openSignUp(LoginActivity.this, socialResponse);
                            }
                        } else {
                            ActivityUtils.startMainActivity((AppCompatActivity) LoginActivity.this, false);
                        }
                    }
                }
                // Runs last so that any kind and tag changed by handleLoginFailure are what the
                // layout renders.
                getActivityBinding(LoginActivity.this).setLoginViewModel(valueHolder);
            }
        };
        this.loginViewModel.getTokenSocialResult().observe((LifecycleOwner) LoginActivity.this, errorObserver);
        this.loginViewModel.getSocialToken().observe((LifecycleOwner) LoginActivity.this, (Observer) new ErrorObserver<>(LoginActivity.this));
    }

    /**
     * A null holder or null kind logs nothing. Only SUCCESS and ERROR send an event, and every
     * other kind is ignored.
     */
    private final void logAnalyticsEvent(ValueHolder<String> vh) {
        ResourceStatus resourceStatus = null;
        if (vh != null) {
            resourceStatus = vh.getKind();
        }
        if (resourceStatus == null) {
            return;
        }
        switch (resourceStatus) {
            case SUCCESS:
                // The three event strings come from decodeString, with arguments computed at
                // runtime from resource text lengths and code points, the package name length and
                // targetSdkVersion. Changing any of those resources, the package name or the
                // target SDK changes the arguments.
                AnalyticsLogger.INSTANCE.trackEvent(decodeString(getResources().getString(R.string.description_register_without_credit_card).substring(3, 4).length() + 263,
                                (char) (getResources().getString(R.string.argentinean).substring(0, 9).length() + 24899),
                                getPackageName().length() - 4).intern(),
                        decodeString(getResources().getString(R.string.zipcode_input_error).substring(0, 1).length() + 283,
                                (char) (getResources().getString(R.string.terms_of_use_acceptance_text).substring(0, 3).codePointAt(1) - 99),
                                getResources().getString(R.string.chilean).substring(0, 7).length() + 13).intern(),
                        decodeString(getApplicationInfo().targetSdkVersion + 276,
                                (char) (getPackageName().length() - 24),
                                getResources().getString(R.string.brazilian).substring(0, 7).length() + 0).intern(),
                        (Context) LoginActivity.this);
                break;
            case ERROR:
                AnalyticsLogger.INSTANCE.trackEvent(decodeString(getApplicationInfo().targetSdkVersion + 283,
                                (char) (getResources().getString(R.string.terms_of_use).substring(0, 4).codePointAt(3) - 109),
                                getResources().getString(R.string.cvv_input_error).substring(0, 12).length() + 6).intern(),
                        decodeString(getResources().getString(R.string.enable_my_location).substring(0, 1).length() + 328,
                                (char) (getPackageName().codePointAt(18) - 101),
                                getPackageName().codePointAt(7) - 81).intern(),
                        decodeString(getResources().getString(R.string.time).substring(0, 5).codePointAt(3) + 235,
                                (char) (getResources().getString(R.string.same_as_profile_address).substring(2, 4).length() - 2),
                                getResources().getString(R.string.other).substring(0, 1).length() + 4).intern(),
                        (Context) LoginActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Changes the holder in place rather than copying it, so the caller's later setLoginViewModel
     * shows this error text. It also ends the session through the view model.
     */
    private final void showLoginError(ValueHolder<TokenSocialResponse> valueHolder) {
        valueHolder.setKind(ResourceStatus.ERROR);
        valueHolder.setTag(getString(R.string.error_try_login_facebook_without_account));

        loginViewModel.logout();
    }

    /**
     * Forwards to showLoginError. It is called from the social result observer.
     */
    public static final void handleLoginFailure(LoginActivity this_handleLoginFailure, ValueHolder valueHolder) {
        this_handleLoginFailure.showLoginError(valueHolder);
    }

    public static final void setupPasswordLayoutFrom(LoginActivity this_setupPasswordLayoutFrom) {
        this_setupPasswordLayoutFrom.setupPasswordLayout();
    }

    public static final void openSignUp(LoginActivity this_openSignUp, TokenSocialResponse socialResponse) {
        this_openSignUp.navigateToSignUp(socialResponse);
    }

    /**
     * Forwards to getBinding, so observers and listeners reach the binding held in the
     * AutoClearedValue.
     */
    public static final ActivityLoginBinding getActivityBinding(LoginActivity this_getActivityBinding) {
        return this_getActivityBinding.getBinding();
    }

    /**
     * Forwards to toggleLoginPanel, which animates only when the requested state differs from
     * panelShown.
     */
    public static final void showLoginPanel(LoginActivity activity, boolean isVisible) {
        activity.toggleLoginPanel(isVisible);
    }

    public static final void trackLoginResult(LoginActivity activity, ValueHolder valueHolder) {
        activity.logAnalyticsEvent(valueHolder);
    }

    /**
     * The response is passed to SignUpActivity as a Parcelable extra whose key comes from
     * decodeString. The cast requires TokenSocialResponse to be Parcelable, otherwise a
     * ClassCastException is thrown.
     */
    private final void navigateToSignUp(TokenSocialResponse response) {
        Intent intent = new Intent((Context) LoginActivity.this, SignUpActivity.class);
        intent.putExtra(decodeString(getApplicationInfo().targetSdkVersion + 436,
                (char) (getApplicationInfo().targetSdkVersion - 28),
                getResources().getString(R.string.confirm_cancel_unlock_title).substring(5, 26).length() - 9).intern(),
                (Parcelable) response);
        LoginActivity.this.startActivity(intent);
    }

    public static final LoginViewModel getLoginViewModel(LoginActivity this_getLoginViewModel) {
        return this_getLoginViewModel.loginViewModel;
    }

    /**
     * When isError is true it shows the messageId text in red and enables the error. When false it
     * sets the error to an empty string and disables it. For example, applyErrorState(true,
     * passwordLayout, R.string.password_input_error) shows that text in textErrorRed.
     */
    private final void applyErrorState(
            boolean isError,
            TextInputLayout input, int messageId) {
        String message;
        if (isError) {
            message = getString(messageId);
            input.setErrorTextColor(getResources().getColorStateList(R.color.textErrorRed));
        } else {
            message = "";
        }
        input.setError(message);
        input.setErrorEnabled(isError);
    }

    /**
     * Uses the error slot as a helper line: the error is kept enabled but shows password_hint in
     * gray. It runs at startup and whenever the password focus listener finds no error to show.
     */
    private final void setupPasswordLayout() {
        TextInputLayout passwordTextInputLayout = (TextInputLayout) findViewCached(AppResources.Ids.passwordTextInputLayout);

        passwordTextInputLayout.setErrorEnabled(true);
        passwordTextInputLayout.setError(getString(R.string.password_hint));
        ColorStateList colorGray = getResources().getColorStateList(R.color.graySecondText);
        passwordTextInputLayout.setErrorTextColor(colorGray);
    }

    /**
     * Animates only on a change of state. Two show requests in a row play a single 400 ms
     * SlideInUp, and a hide after that plays SlideOutDown.
     */
    private final void toggleLoginPanel(boolean isVisible) {
        if (panelShown != isVisible) {
            panelShown = isVisible;
            YoYo.with(isVisible ? Techniques.SlideInUp : Techniques.SlideOutDown).duration(400).playOn((TextView) findViewCached(AppResources.Ids.loginTextView));
        }
    }

    private final void setupEmailAndPassword() {
        ((TextInputEditText) findViewCached(AppResources.Ids.emailTextInputEditText)).requestFocus();
        ((TextInputEditText) findViewCached(AppResources.Ids.emailTextInputEditText)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit the full current email text, converted with String.valueOf,
                // replaces the view model's email.
                LoginViewModel loginViewModel = getLoginViewModel(LoginActivity.this);
                TextInputEditText emailTextInputEditText = (TextInputEditText) LoginActivity.this.findViewCached(AppResources.Ids.emailTextInputEditText);
                loginViewModel.setEmail(String.valueOf(emailTextInputEditText.getText()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }
        });
        ((TextInputEditText) findViewCached(AppResources.Ids.passwordTextInputEditText)).addTextChangedListener((TextWatcher) new PasswordTextWatcher(this));
        ((TextInputEditText) findViewCached(AppResources.Ids.passwordTextInputEditText)).setOnFocusChangeListener((View.OnFocusChangeListener) new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // An error appears only when the field loses focus with a password that
                // InputValidator rejects. Gaining focus, or leaving with a valid password,
                // restores the gray hint.
                if (!hasFocus) {
                    if (!InputValidator.isValidPassword(String.valueOf(((TextInputEditText) LoginActivity.this.findViewCached(AppResources.Ids.passwordTextInputEditText)).getText()))) {
                        LoginActivity.showPasswordError(LoginActivity.this,
                                true,
                                (TextInputLayout) LoginActivity.this.findViewCached(AppResources.Ids.passwordTextInputLayout),
                                R.string.password_input_error);
                        return;
                    }
                }
                LoginActivity.setupPasswordLayoutFrom(LoginActivity.this);
            }
        });
        // Both layouts get red error text here. The password layout is set back to gray by
        // setupPasswordLayout until a real error is shown.
        ColorStateList it = LoginActivity.this.getResources().getColorStateList(R.color.textErrorRed);
        ((TextInputLayout) LoginActivity.this.findViewCached(AppResources.Ids.emailTextInputLayout)).setErrorTextColor(it);
        ((TextInputLayout) LoginActivity.this.findViewCached(AppResources.Ids.passwordTextInputLayout)).setErrorTextColor(it);
        LoginViewModel loginViewModel = this.loginViewModel;
        loginViewModel.getPasswordValid().observe((LifecycleOwner) LoginActivity.this, (Observer) new PasswordValidObserver<>(this));
        LoginViewModel loginViewModel2 = this.loginViewModel;
        loginViewModel2.getEmailValid().observe((LifecycleOwner) LoginActivity.this, (Observer) new Observer() {
            @Override
            public void onChanged(Object data) {
                onEmailStateChanged((Boolean) data);
            }

            // A null validity value is ignored and leaves the panel as it was.
            final void onEmailStateChanged(Boolean valid) {
                if (valid != null) {
                    boolean show;
                    // The login button is shown only when both fields are valid
                    if (valid.booleanValue() && getLoginViewModel(LoginActivity.this).getPasswordValid().getValue() != null) {
                        Object object = getLoginViewModel(LoginActivity.this).getPasswordValid().getValue();
                        show = ((Boolean) object).booleanValue();
                    } else {
                        show = false;
                    }
                    LoginActivity.showLoginPanel(LoginActivity.this, show);
                }
            }
        });
        // After 1300 ms the login text view slides out without changing panelShown. panelShown
        // stays false, so the first valid email and password pair plays the slide-in.
        new Handler().postDelayed((Runnable) new Runnable() {
            @Override
            public final void run() {
                YoYo.with(Techniques.SlideOutDown).duration(400).playOn((TextView) LoginActivity.this.findViewCached(AppResources.Ids.loginTextView));
            }
        }, 1300);
    }

    /**
     * Forwards to applyErrorState. The focus listener uses it to show the password error.
     */
    public static final void showPasswordError(LoginActivity activity, boolean isInvalidInput, TextInputLayout passwordTextInputLayout, int errorResourceId) {
        activity.applyErrorState(isInvalidInput, passwordTextInputLayout, errorResourceId);
    }

    /**
     * Forwards to handleLoginResult, which sends analytics for social login results.
     */
    public static final void dispatchLoginResult(LoginActivity activity, ValueHolder<TokenSocialResponse> peek) {
        activity.handleLoginResult(peek);
    }

    /**
     * Works like logAnalyticsEvent, but for social token results. Null holders and kinds other
     * than SUCCESS or ERROR send nothing.
     */
    private final void handleLoginResult(ValueHolder<TokenSocialResponse> loginResult) {
        ResourceStatus resourceStatus = null;
        if (loginResult != null) {
            resourceStatus = loginResult.getKind();
        }
        if (resourceStatus == null) {
            return;
        }
        switch (resourceStatus) {
            case SUCCESS:
                // Event names and values are built by decodeString from the target SDK version,
                // the package name length and the lengths and code points of resource strings, so
                // they depend on those runtime values.
                AnalyticsLogger.INSTANCE.trackEvent(decodeString(getResources().getString(R.string.ride_with_us).substring(8, 9).length() + 351,
                                (char) (getApplicationInfo().targetSdkVersion - 28),
                                getApplicationInfo().targetSdkVersion + 1).intern(),
                        decodeString(getPackageName().length() + 357,
                                (char) (getApplicationInfo().targetSdkVersion - 28),
                                getPackageName().length() + 5).intern(),
                        decodeString(getApplicationInfo().targetSdkVersion + 276,
                                (char) (getApplicationInfo().targetSdkVersion - 28),
                                getApplicationInfo().targetSdkVersion - 21).intern(),
                        (Context) this);
                return;
            case ERROR:
                AnalyticsLogger.INSTANCE.trackEvent(decodeString(getResources().getString(R.string.document).substring(0, 9).codePointAt(1) + 299,
                                (char) (getResources().getString(R.string.you_have_no_plans).substring(1, 2).length() - 1),
                                getApplicationInfo().targetSdkVersion - 1).intern(),
                        decodeString(getApplicationInfo().targetSdkVersion + 409,
                                (char) (getResources().getString(R.string.address_details).substring(4, 5).length() + 17075),
                                getResources().getString(R.string.get_in).substring(0, 6).codePointAt(3) - 87).intern(),
                        decodeString(getResources().getString(R.string.already_registered).substring(2, 6).length() + 343,
                                (char) (getResources().getString(R.string.next_payment_date).substring(0, 8).codePointAt(6) - 111),
                                getResources().getString(R.string.terms_of_use).substring(0, 4).length() + 1).intern(),
                        (Context) this);
                return;
            default:
        }
    }

    /**
     * Asks the view model whether a session exists. If it does, it opens the main activity with
     * true, the same flag used after an email login succeeds.
     */
    private final void checkLoginState() {
        LoginViewModel loginViewModel1 = this.loginViewModel;

        if (loginViewModel1.isLoggedIn()) {
            ActivityUtils.startMainActivity(this, true);
        }
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        return this.fragmentInjector;
    }

    /**
     * Sets the table and key that decodeString reads. The first static block calls it before
     * propertyDelegates is built.
     */
    static void initStatics() {
        LoginActivity.encodedChars = new char[]{};
        LoginActivity.keyLong = -401777262224511870L;
    }

    /**
     * The value is looked up through the AutoClearedValue, keyed by this owner and
     * propertyDelegates[0].
     */
    private final ActivityLoginBinding getBinding() {
        return (ActivityLoginBinding) this.binding.getValue((LifecycleOwner) this, LoginActivity.propertyDelegates[0]);
    }

    private final void setBinding(ActivityLoginBinding activityLoginBinding) {
        this.binding.setValue((LifecycleOwner) this, LoginActivity.propertyDelegates[0], activityLoginBinding);
    }

    /**
     * On a miss it calls findViewById and stores the result. A null result is stored too, but the
     * next lookup sees it as a miss and searches again.
     */
    public View findViewCached(int n) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(n);
        if (view == null) {
            View inflated = findViewById(n);
            this.viewCache.put(n, inflated);
            return inflated;
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing results to callbackManager lets the Facebook SDK complete the login started by
        // logInWithReadPermissions and call the registered callback.
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    static final KProperty[] propertyDelegates;
    private static char[] encodedChars;
    private static long keyLong;

    /**
     * For each index i, it combines the character at startPosition + i with i * keyLong and key by
     * XOR, then keeps the low 16 bits as a char. startPosition + length must not exceed
     * encodedChars.length.
     */
    private static String decodeString(int startPosition, char key, int length) {
        char[] invertedArray = new char[length];
        for (int i = 0; i < length; i++) {
            invertedArray[i] = (char) (encodedChars[startPosition + i] ^ i * keyLong ^ key);
        }
        return new String(invertedArray);
    }

    static {
        // Builds the property reference that getBinding and setBinding pass to the
        // AutoClearedValue. Its name and signature strings come from decodeString, so this block
        // must run after initStatics.
        propertyDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class),
                decodeString(0, '\ue397', 7).intern(), decodeString(7, '\ud1cb', 66).intern()))};
    }
}
