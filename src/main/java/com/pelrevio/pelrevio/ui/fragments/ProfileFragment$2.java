package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.view.View;

final class ProfileFragment$2 implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileFragment$2(ProfileFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.getViewModel(this.fragment).getStatus().observe((LifecycleOwner) this.fragment, (Observer) new ProfileFragment$2$5<>(this));
    }
}
