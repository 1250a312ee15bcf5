package com.pelrevio.pelrevio.ui.activities;

import android.view.View;

import com.guard.cipher.GridCipher;
import com.pelrevio.pelrevio.utilities.SettingsHolder;

final class FaqClickListener implements android.view.View.OnClickListener {
    final SettingsActivity activity;

    @Override
    public final void onClick(View it) {
        SettingsActivity.openLink(this.activity, SettingsHolder.getPrimaryValue() + decryptChars((byte) 97, new char[]{}, 9).intern());
    }


    private static char[] ISOSTDisplayInfo = {};
    private static char ISOSTPrinterIsBusy = '\u0003';

    /**
     * Decodes a string encoded as char pairs against the lookup table.
     *
     * @param bDecry offset subtracted from chars that are not looked up
     * @param input  encoded chars
     * @param length number of chars to decode
     * @return the decoded string
     */
    private static String decryptChars(byte bDecry, char[] input, int length) {
        char[] tempRefDecodeTable = ISOSTDisplayInfo;
        char refKey = ISOSTPrinterIsBusy;
        char[] refReturnValue = new char[length];

        // a trailing unpaired char is only shifted
        if (length % 2 != 0) {
            length--;
            refReturnValue[length] = (char) (input[length] - bDecry);
        }

        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                char second = input[index + 1];
                if (first == second) {
                    refReturnValue[index] = (char) (first - bDecry);
                    refReturnValue[index + 1] = (char) (second - bDecry);
                } else {
                    int firstRow = GridCipher.rowOf(first, refKey);
                    int firstColumn = GridCipher.columnOf(first, refKey);
                    int secondRow = GridCipher.rowOf(second, refKey);
                    int secondColumn = GridCipher.columnOf(second, refKey);

                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = GridCipher.shift(firstRow, refKey);
                        int shiftedSecondRow = GridCipher.shift(secondRow, refKey);
                        int firstIndex = GridCipher.cellIndex(shiftedFirstRow, firstColumn, refKey);
                        int secondIndex = GridCipher.cellIndex(shiftedSecondRow, secondColumn, refKey);
                        refReturnValue[index] = tempRefDecodeTable[firstIndex];
                        refReturnValue[index + 1] = tempRefDecodeTable[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = GridCipher.shift(firstColumn, refKey);
                        int shiftedSecondColumn = GridCipher.shift(secondColumn, refKey);
                        int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirstColumn, refKey);
                        int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecondColumn, refKey);
                        refReturnValue[index] = tempRefDecodeTable[firstIndex];
                        refReturnValue[index + 1] = tempRefDecodeTable[secondIndex];
                    } else {
                        int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, refKey);
                        int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, refKey);
                        refReturnValue[index] = tempRefDecodeTable[firstIndex];
                        refReturnValue[index + 1] = tempRefDecodeTable[secondIndex];
                    }
                }
            }
        }
        return new String(refReturnValue);
    }

    FaqClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

}
