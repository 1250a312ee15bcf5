package com.pelrevio.pelrevio.ui.activities;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import com.pelrevio.pelrevio.AppResources;

/**
 * Asks for a password recovery mail for the email typed on the login screen; its answer arrives through
 * LoginViewModel.getUserResult.
 */
final class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextInputEditText email = (TextInputEditText) activity.findViewCached(AppResources.Ids.emailTextInputEditText);
        LoginActivity.getLoginViewModel(activity).setEmailInput(String.valueOf(email.getText()));
    }
}
