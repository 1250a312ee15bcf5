/*
 * The first sign-up step: an email and password form that links to login, plus Facebook sign-in.
 * onCreateView inflates the data-bound layout, and onActivityCreated then wires the fields and
 * observers to the shared view model. For Facebook, the button starts the login, onActivityResult
 * hands the result to callbackManager, and the registered callback stores the token. The social
 * sign-up status observer then opens the disclaimer, sign-up or main screen.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.databinding.FragmentSignUpFirstStepBinding;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpNavigation;
import com.pelrevio.pelrevio.ui.flags.ToggleState;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * First sign-up step: email and password, or Facebook.
 */
public final class SignUpFirstStepFragment extends SignUpStepsBaseFragment {
    /**
     * The binding is set in onCreateView and read by every observer, so those observers depend on
     * the layout having been inflated first.
     */
    private FragmentSignUpFirstStepBinding binding;
    /**
     * The registered Facebook callback only receives results that onActivityResult forwards to
     * this manager.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public SignUpFirstStepFragment() {
        setStep(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_first_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the lifecycle owner. Each result goes to the binding, and statuses
        // mapped to case 1 or 2 also clear the loading flag. Other statuses leave that flag as it
        // is.
        getViewModel().getEmailVerifyResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                ValueHolder holder = (ValueHolder) result;
                binding.setValueHolder(holder);
                // A null holder still reaches the binding but skips the status switch.
                if (holder != null) {
                    switch (StatusSwitchMaps.$SwitchMap$com$pelrevio$pelrevio$data$network$model$Status[holder.getKind().ordinal()]) {
                        case 1:
                        case 2:
                            getViewModel().setLoading(false);
                    }
                }
            }
        });
        getViewModel().getFormState().observe(this, new Observer<ToggleState>() {
            @Override
            public void onChanged(ToggleState state) {
                // The focused flag decides the email error and the selected flag the password
                // error, each through updateFieldError with its own message.
                updateFieldError(state.isFocused(), binding.emailLayout, R.string.email_input_error);
                updateFieldError(state.isSelected(), binding.passwordLayout, R.string.password_input_error);
            }
        });
        // observeInput pairs each field with a callback that copies the reported string into the
        // matching view-model setter.
        observeInput((TextInputEditText) _$_findCachedViewById(R.id.emailTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String email) {
                getViewModel().setEmail(email);
                return Unit.INSTANCE;
            }
        });
        observeInput((TextInputEditText) _$_findCachedViewById(R.id.passwordTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String password) {
                getViewModel().setPassword(password);
                return Unit.INSTANCE;
            }
        });
        _$_findCachedViewById(R.id.doLoginTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the login screen. This fragment is not finished here.
                startActivity(new Intent(requireContext(), LoginActivity.class));
            }
        });
        // This must run after onCreateView, since it sets a listener on
        // binding.facebookLoginButton.
        setupSocialLogin();
    }

    private void setupSocialLogin() {
        // Success stores the access token, and cancel clears the social session. An error calls
        // loadSettingsValue, whose message comes back through the getSettingsValue observer below.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                getViewModel().setSocialToken(result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                getViewModel().clearSocialSession();
            }

            @Override
            public void onError(FacebookException error) {
                getViewModel().loadSettingsValue();
            }
        });
        binding.facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing this fragment routes the login result to its onActivityResult, which
                // hands it to callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(SignUpFirstStepFragment.this, getViewModel().getRequiredFields());
            }
        });
        getViewModel().getSocialSignUpStatus().observe(this, new Observer<ValueHolder<TokenSocialResponse>>() {
            @Override
            public void onChanged(ValueHolder<TokenSocialResponse> result) {
                binding.setValueHolder(result);
                // Only a successful holder with a value navigates; loading and error holders just
                // update the binding.
                if (result != null && result.getKind() == ResourceStatus.SUCCESS && result.getValue() != null) {
                    TokenSocialResponse response = result.getValue();
                    // On a first login, SignUpNavigation fills the intent for the disclaimer or
                    // sign-up screen before it starts. Otherwise the main activity opens.
                    if (response.isFirstLogin()) {
                        Intent intent = new Intent(requireContext(),
                                response.isDisclaimerNeeded() ? SignUpDisclaimerActivity.class : SignUpActivity.class);
                        new SignUpNavigation(response).invoke(intent);
                        startActivity(intent);
                    } else {
                        ActivityUtils.startMainActivityWithFlags(requireActivity(), false);
                    }
                }
            }
        });
        getViewModel().getSettingsValue().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    // A non-null message is wrapped in a tagged holder, with the other two
                    // arguments null, so the binding can show it; a null message is ignored.
                    binding.setValueHolder(ValueHolder.FACTORY.createTagged(message, null, null));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the Facebook callback registered in setupSocialLogin never
        // fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
