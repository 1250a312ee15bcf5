package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.databinding.ActivityPreLoginBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpNavigation;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpTypeSelectionActivity;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.viewmodels.PreLoginViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Entry to an account: Facebook login (the same flow as LoginActivity), "already registered" to LoginActivity and
 * "create account" to the sign-up type choice.
 */
public final class PreLoginActivity extends AppCompatActivity implements HasSupportFragmentInjector, Injectable {
    /**
     * Dagger fills this field because the activity is Injectable, and it has to be set before
     * onCreate asks ViewModelProviders for the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private PreLoginViewModel viewModel;
    private ActivityPreLoginBinding binding;
    private CallbackManager callbackManager;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is created before setupSocialLogin registers a callback on it and before
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_login);
        // ViewModelProviders returns the same PreLoginViewModel to this activity across
        // configuration changes, so a login in progress survives rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PreLoginViewModel.class);
        // With a stored session, the main activity starts and onCreate returns before any listener
        // or observer is set up.
        if (viewModel.hasSession()) {
            ActivityUtils.startMainActivity(this, true);
            return;
        }
        ActivityUtils.setLightStatusBar(this);
        binding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.alreadyRegisteredButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PreLoginActivity.this, LoginActivity.class));
            }
        });
        binding.createAccountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PreLoginActivity.this, SignUpTypeSelectionActivity.class));
            }
        });
        // When the isEcobici resource flag is true, the Facebook button is hidden and
        // setupSocialLogin is skipped, so no Facebook callback or LiveData observer is registered.
        if (getResources().getBoolean(R.bool.isEcobici)) {
            binding.facebookLoginButton.setVisibility(View.GONE);
        } else {
            setupSocialLogin();
        }
    }

    private void setupSocialLogin() {
        // LoginManager is a process-wide singleton; registering here sends results that arrive
        // through callbackManager to this activity's view model.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Only the access token string is kept from the login result and handed to the
                // view model.
                viewModel.setInput(result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                viewModel.clearState();
            }

            @Override
            public void onError(FacebookException error) {
                // An error only resets the view model's status; unlike a cancel, it does not call
                // clearState.
                viewModel.resetStatus();
            }
        });
        binding.facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the Facebook login flow with the view model's permission scopes, and
                // its outcome comes back through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(PreLoginActivity.this, viewModel.getScopes());
            }
        });
        viewModel.getTokenLiveData().observe(this, new Observer<ValueHolder<TokenSocialResponse>>() {
            @Override
            public void onChanged(ValueHolder<TokenSocialResponse> result) {
                // Every value, including null and non-success states, is bound so the layout can
                // reflect loading and errors.
                binding.setPreLoginViewModel(result);
                // Navigation happens only for a SUCCESS result that carries a non-null response.
                if (result != null && result.getKind() == ResourceStatus.SUCCESS && result.getValue() != null) {
                    TokenSocialResponse response = result.getValue();
                    // A first login goes to sign-up, through the disclaimer screen when
                    // isDisclaimerNeeded is true and straight to SignUpActivity otherwise; a
                    // returning user goes to the main activity.
                    if (response.isFirstLogin()) {
                        Intent intent = new Intent(PreLoginActivity.this,
                                response.isDisclaimerNeeded() ? SignUpDisclaimerActivity.class : SignUpActivity.class);
                        // The intent is passed to a SignUpNavigation built from the response
                        // before it is started.
                        new SignUpNavigation(response).invoke(intent);
                        startActivity(intent);
                    } else {
                        ActivityUtils.startMainActivity(PreLoginActivity.this, false);
                    }
                }
            }
        });
        viewModel.getStatusLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Null messages are ignored; a non-null one is bound as a tagged ValueHolder
                // created from the message alone.
                if (message != null) {
                    binding.setPreLoginViewModel(ValueHolder.FACTORY.createTagged(message, null, null));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook SDK delivers its login result through this forwarding; without it, none of
        // the callbacks registered in setupSocialLogin would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
