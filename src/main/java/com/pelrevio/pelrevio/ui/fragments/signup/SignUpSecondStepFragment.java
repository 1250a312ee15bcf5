package com.pelrevio.pelrevio.ui.fragments.signup;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentSignUpSecondStepBinding;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Second sign-up step: name, gender, birthday, phone, document and transit card, and the terms of use.
 */
public final class SignUpSecondStepFragment extends SignUpStepsBaseFragment {
    private FragmentSignUpSecondStepBinding binding;
    private String selectedGender;

    public SignUpSecondStepFragment() {
        setStep(1);
    }

    static final void setSelectedGender(SignUpSecondStepFragment fragment, String gender) {
        fragment.selectedGender = gender;
    }

    static final String getFirstGenderLabel(SignUpSecondStepFragment fragment) {
        return fragment.getString(R.string.male);
    }

    static final String getSecondGenderLabel(SignUpSecondStepFragment fragment) {
        return fragment.getString(R.string.female);
    }

    static final String getOtherGenderLabel(SignUpSecondStepFragment fragment) {
        return fragment.getString(R.string.other);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_second_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().getPhoneCheckResult().observe(this, new Observer<ValueHolder<String>>() {
            @Override
            public void onChanged(ValueHolder<String> result) {
                binding.setStatus(result);
            }
        });
        field(R.id.nameTextInputEditText).addTextChangedListener(new SignUpSecondStepFragment$5(this));
        field(R.id.transitCardTextInputEditText).addTextChangedListener(new SignUpSecondStepFragment$7(this));
        final SignUpSecondStepFragment$9 phoneListener = new SignUpSecondStepFragment$9(this);
        observeInput(field(R.id.phoneTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String phone) {
                phoneListener.onTextChanged(false, phone);
                return Unit.INSTANCE;
            }
        });
        final SignUpSecondStepFragment$21 birthdayListener = new SignUpSecondStepFragment$21(this);
        observeInput(field(R.id.birthdayTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String birthday) {
                String digits = birthday.replaceAll("\\D", "");
                birthdayListener.onTextChanged(digits.length() == 8, digits);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.identityTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String identity) {
                getViewModel().setCpf(identity);
                return Unit.INSTANCE;
            }
        });
        _$_findCachedViewById(R.id.genderOverlayView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> options = Arrays.asList(getFirstGenderLabel(SignUpSecondStepFragment.this),
                        getSecondGenderLabel(SignUpSecondStepFragment.this), getOtherGenderLabel(SignUpSecondStepFragment.this));
                new MaterialDialog.Builder(requireContext()).items(options)
                        .itemsCallback(new SignUpSecondStepFragment$17(SignUpSecondStepFragment.this, options)).show();
            }
        });
        ((CheckBox) _$_findCachedViewById(R.id.termsOfUseCheckbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                binding.setTermsAccepted(checked);
            }
        });
        _$_findCachedViewById(R.id.termsOfUseTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), TermsOfUseActivity.class));
            }
        });
        _$_findCachedViewById(R.id.doLoginTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), LoginActivity.class));
            }
        });
    }

    private TextInputEditText field(int id) {
        return (TextInputEditText) _$_findCachedViewById(id);
    }
}
