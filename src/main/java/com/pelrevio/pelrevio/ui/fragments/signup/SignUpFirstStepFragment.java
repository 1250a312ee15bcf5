package com.pelrevio.pelrevio.ui.fragments.signup;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentSignUpFirstStepBinding;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * First sign-up step: email and password.
 */
public final class SignUpFirstStepFragment extends SignUpStepsBaseFragment {
    private FragmentSignUpFirstStepBinding binding;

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
        getViewModel().getEmailVerifyResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                binding.setValueHolder((ValueHolder) result);
            }
        });
        observeInput((TextInputEditText) _$_findCachedViewById(R.id.emailTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String email) {
                getViewModel().setFirstName(email);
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
                startActivity(new Intent(requireContext(), LoginActivity.class));
            }
        });
    }
}
