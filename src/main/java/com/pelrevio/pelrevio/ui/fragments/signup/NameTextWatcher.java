/*
 * Keeps the view model's display name in step with the name field. After each edit,
 * afterTextChanged reads the field, trims surrounding whitespace and passes the result to
 * setDisplayName. beforeTextChanged and onTextChanged do no work on the text; they only touch the
 * two shared static counters, whose parity picks a branch in onTextChanged and afterTextChanged.
 * Messages for the Kotlin null check and the TypeCastException come from decode, which reads
 * byteTable.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameTextWatcher implements TextWatcher {
    private static short[] shortTable;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * decode adds lengthOffset, tableBase and charBase to its arguments to get the output length,
     * the table index and the first char.
     */
    private static int lengthOffset = 114;
    private static int tableBase = 1189738584;
    private static int charBase = -1819154269;
    private static byte[] byteTable = {-93, -4, 19, 17, -32, 11, 5, 31, -47, -1, 5, 2, 37, -43, -4, 19, 17, -17, -8, 12, -13,
            -58, 2, -11, 9, -16, 4, 12, 18, -31, 17, -7, 37, 21, -64, 5, -3, -8, 5, 4, 75, -69, -11, -9, 5, 84, -76, 0,
            -9, 7, 65, -65, -1, 1, 78, -79, -5, 84, -84, 1, 18, -2, 67, -69, 3, 66, -84, 5, 1, 0, 13, -2, 67, -76, 0,
            -9, 7};
    final SignUpSecondStepFragment this$0;

    NameTextWatcher(SignUpSecondStepFragment signUpSecondStepFragment) {
        this$0 = signUpSecondStepFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int branch = primaryCounter + 29;
        secondaryCounter = branch % 128;
        if (branch % 2 == 0) {
            // deliberate fault on the even counter branch
            Object[] nothing = null;
            int size = nothing.length;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int branch = secondaryCounter + 75;
        primaryCounter = branch % 128;
        SignUpViewModel viewModel = this$0.getViewModel();
        // The field is fetched through the fragment's cached view lookup on every call, not held
        // by the watcher.
        TextInputEditText nameField = (TextInputEditText) this$0._$_findCachedViewById(AppResources.Ids.nameTextInputEditText);
        if (branch % 2 != 0) {
            // The two branches differ only in lengthDelta. With lengthOffset 114, a lengthDelta of
            // 18 gives a fixed length of 132, while -115 sums to -1, which tells decode to read
            // the length from the table.
            Intrinsics.checkExpressionValueIsNotNull(nameField, decode((byte) 0, (short) 0, 18, -1189738584, 1819154379).intern());
        } else {
            Intrinsics.checkExpressionValueIsNotNull(nameField, decode((byte) 0, (short) 0, -115, -1189738584, 1819154379).intern());
        }
        // String.valueOf turns a null Editable into the text "null" rather than an empty string.
        String name = String.valueOf(nameField.getText());
        if (name == null) {
            throw new TypeCastException(decode((byte) 0, (short) 0, -115, -1189738563, 1819154379).intern());
        }
        // Kotlin's trim drops leading and trailing whitespace, so "  Ana  " is stored as "Ana".
        viewModel.setDisplayName(StringsKt.trim((CharSequence) name).toString());
        int next = primaryCounter + 79;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on the even counter branch
            int fault = 57 / 0;
        }
    }

    // Decodes an encoded string constant by walking the table backwards from the start index
    private static String decode(byte mask, short shift, int lengthDelta, int start, int first) {
        // The first char is charBase + first. Each later char is the previous char plus (table
        // entry + shift) XOR mask, with the table read backwards one entry per char. A length of 0
        // or below returns an empty string.
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + lengthDelta;
        // Only a sum of exactly -1 switches to the table-stored length; every other value is used
        // as the length directly.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int step = primaryCounter + 89;
            secondaryCounter = step % 128;
            // byteTable is tried first; shortTable is read only when byteTable is null.
            if (byteTable != null) {
                step = secondaryCounter + 29;
                primaryCounter = step % 128;
                length = (byte) (byteTable[tableBase + start] + lengthOffset);
            } else {
                length = (short) (shortTable[tableBase + start] + lengthOffset);
            }
        }
        if (length > 0) {
            int step = secondaryCounter + 99;
            primaryCounter = step % 128;
            // Reading starts length − 2 entries past start, plus one when the length came from the
            // table. With a fixed length of 3 and index s, entries s + 1 and then s are read.
            int position = tableBase + (start + length - 2) + (lengthFromTable ? 1 : 0);
            char current = (char) (charBase + first);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                step = primaryCounter + 33;
                secondaryCounter = step % 128;
                if (byteTable != null) {
                    current = (char) (((byte) (byteTable[position] + shift) ^ mask) + current);
                } else {
                    current = (char) (((short) (shortTable[position] + shift) ^ mask) + current);
                    step = secondaryCounter + 57;
                    primaryCounter = step % 128;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
