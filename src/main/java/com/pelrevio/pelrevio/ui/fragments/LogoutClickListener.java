/*
 * On each click, registers a new logout status observer on the profile view model's status, tied
 * to the fragment's lifecycle.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    LogoutClickListener(ProfileFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.getViewModel(this.fragment).getStatus().observe((LifecycleOwner) this.fragment, (Observer) new LogoutStatusObserver<>(this));
    }
}
