/*
 * Drives one sign-up screen. onCreateView inflates the data-binding layout. onActivityCreated then
 * binds the activity's profile, observes the view model's phone check result and form state, and
 * wires each input to the shared view model. Text fields feed the view model through watchers and
 * masked listeners, and gender and document type are picked from list dialogs opened by tapping
 * overlay views. Every listener reads binding or cached views, so onActivityCreated depends on
 * onCreateView having run first.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentSignUpSecondStepBinding;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.flags.ToggleState;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Second sign-up step: name, gender, birthday, phone, document and transit card, and the terms of use.
 */
public final class SignUpSecondStepFragment extends SignUpStepsBaseFragment {
    /**
     * Set in onCreateView and read by every observer and listener registered in onActivityCreated.
     */
    private FragmentSignUpSecondStepBinding binding;
    private String selectedGender;

    public SignUpSecondStepFragment() {
        setStep(1);
    }

    /**
     * Static and package-visible, taking the fragment as an argument, so code elsewhere in the
     * package can write the private field.
     */
    static final void setSelectedGender(SignUpSecondStepFragment fragment, String gender) {
        fragment.selectedGender = gender;
    }

    /**
     * The three label getters supply the gender options, which the dialog lists in the order male,
     * female, other.
     */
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
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_second_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().getPhoneCheckResult().observe(this, new Observer<ValueHolder<String>>() {
            @Override
            public void onChanged(ValueHolder<String> result) {
                // The status goes to the layout before the null check, so a null result also
                // reaches the binding.
                binding.setStatus(result);
                if (result != null) {
                    // The switch map turns the Status kind's ordinal into a case number. Only
                    // kinds mapped to 1 or 2 clear the loading flag, and any other kind leaves it
                    // unchanged.
                    switch (StatusSwitchMaps.$SwitchMap$com$pelrevio$pelrevio$data$network$model$Status$[result.getKind().ordinal()]) {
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
                // Each ToggleState flag drives the error of one field: checked for name, dirty for
                // gender, visible for birthday and enabled for phone.
                updateFieldError(state.isChecked(), binding.nameLayout, R.string.name_input_error);
                updateFieldError(state.isDirty(), binding.genderLayout, R.string.gender_input_error);
                updateFieldError(state.isVisible(), binding.birthdayLayout, R.string.birthday_error);
                updateFieldError(state.isEnabled(), binding.phoneLayout, R.string.phone_input_error);
            }
        });
        // The cast throws ClassCastException if any activity other than SignUpActivity hosts this
        // fragment.
        binding.setProfile(SignUpActivity.getProfile((SignUpActivity) requireActivity()));
        field(R.id.nameTextInputEditText).addTextChangedListener(new NameTextWatcher(this));
        field(R.id.transitCardTextInputEditText).addTextChangedListener(new TransitCardTextWatcher(this));
        // The masked listener formats the phone field it is attached to and reports each change to
        // PhoneValueListener. The birthday field below works the same way with its own mask and
        // listener.
        field(R.id.phoneTextInputEditText).addTextChangedListener(new MaskedTextChangedListener(maskFormat(15),
                field(R.id.phoneTextInputEditText), new PhoneValueListener(this)));
        field(R.id.birthdayTextInputEditText).addTextChangedListener(new MaskedTextChangedListener(maskFormat(10),
                field(R.id.birthdayTextInputEditText), new BirthdayValueListener(this)));
        // Each identity value reported by observeInput is stored in the view model as the CPF.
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
                // GenderSelectionCallback receives the same list that the dialog shows.
                new MaterialDialog.Builder(requireContext()).items(options)
                        .itemsCallback(new GenderSelectionCallback(SignUpSecondStepFragment.this, options)).show();
            }
        });
        _$_findCachedViewById(R.id.documentTypeOverlayView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> options = Arrays.asList(getString(R.string.identity_card), getString(R.string.passport),
                        getString(R.string.driving_licence), getString(R.string.residence_permit), getString(R.string.other));
                // The callback gets the list and also each entry by index 0 to 4, so the list
                // needs at least five items or get(4) throws IndexOutOfBoundsException.
                new MaterialDialog.Builder(requireContext()).items(options).itemsCallback(new DocumentTypeSelectionCallback(options,
                        options.get(0), options.get(1), options.get(2), options.get(3), options.get(4), SignUpSecondStepFragment.this)).show();
            }
        });
        ((CheckBox) _$_findCachedViewById(R.id.termsOfUseCheckbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Mirrors the checkbox into the binding's termsAccepted variable on every change.
                binding.setTermsAccepted(checked);
            }
        });
        _$_findCachedViewById(R.id.termsOfUseTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms screen on top of this one, leaving this fragment's activity in
                // place.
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

    /**
     * Casts whatever view the cached lookup returns, so an id that is not a TextInputEditText
     * throws ClassCastException here.
     */
    private TextInputEditText field(int id) {
        return (TextInputEditText) _$_findCachedViewById(id);
    }
}
