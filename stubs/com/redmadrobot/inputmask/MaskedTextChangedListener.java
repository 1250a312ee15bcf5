// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android is not served).
// Mask syntax: inside [...] '0' a required digit, '9' an optional digit, 'A'/'a' a required/optional letter,
// '_'/'-' a required/optional letter or digit; inside {...} and outside brackets a literal character.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * After each edit, rebuilds the whole text from the mask, skipping input characters a slot rejects
 * and writing literals only while input remains, then puts the caret at the end. For example, mask
 * "+7 ([000])" and input "9" give "+7 (9", extracted "9", and filled false.
 */
public class MaskedTextChangedListener implements TextWatcher {
    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String input = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = true;
        int in = 0;
        char block = 0;
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (block == 0 && (m == '[' || m == '{')) {
                block = m;
                continue;
            }
            if ((block == '[' && m == ']') || (block == '{' && m == '}')) {
                block = 0;
                continue;
            }
            if (block == '[') {
                boolean optional = m == '9' || m == 'a' || m == '-';
                while (in < input.length() && !accepts(m, input.charAt(in))) {
                    in++;
                }
                if (in < input.length()) {
                    formatted.append(input.charAt(in));
                    extracted.append(input.charAt(in));
                    in++;
                } else if (!optional) {
                    filled = false;
                }
            } else if (in < input.length()) {
                formatted.append(m);
                if (block == '{') {
                    extracted.append(m);
                }
                if (input.charAt(in) == m) {
                    in++;
                }
            }
        }
        if (!formatted.toString().equals(input)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            field.setSelection(Math.min(formatted.length(), field.length()));
            formatting = false;
        }
        valueListener.onTextChanged(filled, extracted.toString());
    }

    private static boolean accepts(char slot, char c) {
        if (slot == '0' || slot == '9') {
            return Character.isDigit(c);
        }
        if (slot == 'A' || slot == 'a') {
            return Character.isLetter(c);
        }
        return Character.isLetterOrDigit(c);
    }
}
