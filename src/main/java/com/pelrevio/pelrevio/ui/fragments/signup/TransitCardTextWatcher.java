/*
 * Copies the transit-card field into the view model through setLastName after each edit,
 * untrimmed. beforeTextChanged and onTextChanged do no work on the text and only step the shared
 * static counters. afterTextChanged picks a decode call by counter parity to supply the null-check
 * message. decode rebuilds a string from byteTable the same way as NameTextWatcher does, except
 * that counter parity can switch the per-char rule.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TransitCardTextWatcher implements TextWatcher {
    private static short[] shortTable;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * decode adds these to its arguments to get the length, the table index and the first char.
     */
    private static int lengthOffset = 92;
    private static int tableBase = 1389782459;
    private static int charBase = -1241053335;
    private static byte[] byteTable = {-64, -108, 123, 121, -120, 99, 109, 119, -71, -105, 109, 106, 77, -67, -108, 123, 121,
            -104, -102, 121, 118, -89, 99, -98, 109, 101, -121, -106};
    final SignUpSecondStepFragment this$0;

    TransitCardTextWatcher(SignUpSecondStepFragment signUpSecondStepFragment) {
        this$0 = signUpSecondStepFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int branch = secondaryCounter + 69;
        primaryCounter = branch % 128;
        if (branch % 2 != 0) {
            // deliberate fault on the odd counter branch
            Object[] nothing = null;
            int size = nothing.length;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int branch = secondaryCounter + 27;
        primaryCounter = branch % 128;
        if (branch % 2 != 0) {
            // deliberate fault on the odd counter branch
            Object[] nothing = null;
            int size = nothing.length;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int branch = primaryCounter + 91;
        secondaryCounter = branch % 128;
        SignUpViewModel viewModel = this$0.getViewModel();
        TextInputEditText transitCardField = (TextInputEditText) this$0._$_findCachedViewById(AppResources.Ids.transitCardTextInputEditText);
        if (branch % 2 != 0) {
            // Both calls share start and first but differ in mask and lengthDelta. With
            // lengthOffset 92, a lengthDelta of -93 sums to -1, so the length is read from the
            // table, while 11 gives a fixed 103 chars.
            Intrinsics.checkExpressionValueIsNotNull(transitCardField, decode((byte) 104, (short) 0, -93, -1389782459, 1241053451).intern());
        } else {
            Intrinsics.checkExpressionValueIsNotNull(transitCardField, decode((byte) 26, (short) 0, 11, -1389782459, 1241053451).intern());
        }
        // Unlike the name field, no trimming is done, and a null Editable is stored as the text
        // "null".
        viewModel.setLastName(String.valueOf(transitCardField.getText()));
    }

    // Decodes an encoded string constant by walking the table backwards from the start index
    private static String decode(byte mask, short shift, int lengthDelta, int start, int first) {
        StringBuilder builder = new StringBuilder();
        int length = lengthDelta + lengthOffset;
        boolean lengthFromTable;
        // Only a sum of exactly -1 reads the length from the table. Any other sum of 0 or below
        // produces an empty string.
        if (length == -1) {
            lengthFromTable = true;
        } else {
            int step = secondaryCounter + 87;
            primaryCounter = step % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int step = primaryCounter + 35;
            secondaryCounter = step % 128;
            if (step % 2 == 0) {
                // deliberate fault on the even counter branch
                Object[] nothing = null;
                int size = nothing.length;
            }
            if (byteTable != null) {
                length = (byte) (byteTable[tableBase + start] + lengthOffset);
            } else {
                length = (short) (shortTable[tableBase + start] + lengthOffset);
            }
        }
        if (length > 0) {
            // As in NameTextWatcher, reading starts length − 2 entries past start, plus one when
            // the length came from the table.
            int position = start + length - 2 + tableBase;
            if (lengthFromTable) {
                int step = primaryCounter + 31;
                secondaryCounter = step % 128;
                position += 1;
            }
            char current = (char) (charBase + first);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                int next;
                if (byteTable != null) {
                    // The loop writes only secondaryCounter, so primaryCounter, and with it this
                    // parity, stays the same for every char of one call. The output therefore
                    // depends on the counter state at call time as well as on the arguments.
                    int step = primaryCounter + 95;
                    secondaryCounter = step % 128;
                    // On the even branch each char adds (entry − shift) OR mask, and the position
                    // jumps 79 forward. On the odd branch it adds (entry + shift) XOR mask and
                    // steps one back.
                    if (step % 2 == 0) {
                        next = position + 79;
                        current = (char) (((byte) (byteTable[position] - shift) | mask) + current);
                    } else {
                        next = position - 1;
                        current = (char) (((byte) (byteTable[position] + shift) ^ mask) + current);
                    }
                } else {
                    // The shortTable path always steps backwards and always uses XOR.
                    next = position - 1;
                    current = (char) (((short) (shortTable[position] + shift) ^ mask) + current);
                }
                builder.append(current);
                position = next;
            }
        }
        return builder.toString();
    }
}
