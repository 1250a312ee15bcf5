/*
 * Takes text-change callbacks from a masked phone field and stores the field's cleaned text in the
 * sign-up view model of the owning SignUpSecondStepFragment. Neither the valid flag nor the phone
 * argument is used; the value is read from the cached view.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.support.design.widget.TextInputEditText;

import com.pelrevio.pelrevio.R;
import com.pelrevio.pelrevio.utilities.InputValidator;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

public final class PhoneValueListener implements MaskedTextChangedListener.ValueListener {
    /**
     * Static counters shared by every instance; each callback writes them modulo 128, so they stay
     * within 0..127.
     */
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    final SignUpSecondStepFragment outer;

    PhoneValueListener(SignUpSecondStepFragment signUpSecondStepFragment) {
        this.outer = signUpSecondStepFragment;
    }

    @Override
    public void onTextChanged(boolean valid, String phone) {
        // Example: flowToggle 1 gives entry 104, so flowCounter becomes 104.
        int entry = flowToggle + 103;
        flowCounter = entry % 128;
        if ((entry % 2 != 0 ? (char) 28 : 11) != 28) {
        }
        SignUpViewModel viewModel = this.outer.getViewModel();
        // The fragment's view cache returns null if its view is gone.
        TextInputEditText textInputEditText = (TextInputEditText) this.outer._$_findCachedViewById(R.id.phoneTextInputEditText);
        // String.valueOf never passes null on: a null Editable becomes the text "null" before
        // cleaning.
        viewModel.setPhoneNumber(InputValidator.cleanInput(String.valueOf(textInputEditText.getText())));
        // Continuing the example, 104 + 59 = 163 and 163 % 128 = 35 becomes flowToggle; 163 is
        // odd, so the switch takes case 26 and returns.
        int exit = flowCounter + 59;
        flowToggle = exit % 128;
        switch (exit % 2 == 0 ? 24 : 26) {
            case 26:
                return;
            default:
                ((PhoneValueListener) null).superHashCode();
                return;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
