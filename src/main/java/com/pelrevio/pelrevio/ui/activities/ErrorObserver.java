package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

/**
 * Shows a message that a failed Facebook login leaves in the error text of the login screen.
 */
final class ErrorObserver<T> implements Observer<String> {
    private final LoginActivity activity;

    ErrorObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        if (message != null) {
            LoginActivity.getActivityBinding(activity).setLoginViewModel(ValueHolder.FACTORY.createTagged(message, null, null));
        }
    }
}
