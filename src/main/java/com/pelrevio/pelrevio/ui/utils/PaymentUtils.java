/*
 * Payment helpers. openTransbank starts TransbankActivity with the payment URL and the chosen
 * Station as extras. createEmptyCard builds a UserCreditCard with five blank fields and one field
 * filled by decryptString. The extra keys also come from decryptString, which XORs each char with
 * its position times a per-string key, mixed with a fixed long. Two static counters kept in 0..127
 * are updated as the methods run.
 */
package com.pelrevio.pelrevio.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.SupportActivity;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.ui.activities.TransbankActivity;

public final class PaymentUtils {
    private static int intCounterA = 0;
    private static int intCounterB = 1;
    /**
     * Mixed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long longKey = -6802938563513350921L;

    public static final void openTransbank(String transbankUrl, SupportActivity activity, Station selectedStation) {
        // A null or empty URL makes the call do nothing, and so does a null activity.
        if (transbankUrl != null && ((CharSequence) transbankUrl).length() > 0) {
            int i = intCounterA + 113;
            intCounterB = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (activity != null) {
                Intent intent = new Intent((Context) activity, TransbankActivity.class);
                intent.putExtra(decryptString(new char[]{}).intern(), transbankUrl);
                // The Station goes in as a Parcelable extra, so the cast requires Station to
                // implement Parcelable.
                intent.putExtra(decryptString(new char[]{}).intern(), (Parcelable) selectedStation);
                activity.startActivity(intent);
            } else {
                int i2 = intCounterA + 15;
                intCounterB = i2 % 128;
            }
        }
    }

    public static final UserCreditCard createEmptyCard() {
        // Only the fifth constructor argument is non-empty, and its value comes from
        // decryptString.
        UserCreditCard userCreditCard = new UserCreditCard("", "", "", "", decryptString(new char[]{}).intern(), "");
        int i = intCounterA + 29;
        intCounterB = i % 128;
        int i2 = i % 2;
        return userCreditCard;
    }

    // The first char is the key; each following char is XORed with its position times the key.
    private static String decryptString(char[] inputToDecrypt) {
        int j = intCounterB + 121;
        intCounterA = j % 128;
        if (j % 2 != 0) {
        }
        char key = inputToDecrypt[0];
        // The output is one char shorter than the input because index 0 holds the key. A 5-char
        // input gives a 4-char string, with output k taken from input k + 1.
        char[] decryptedChars = new char[(inputToDecrypt.length - 1)];
        int i = 1;
        int j2 = intCounterB + 21;
        intCounterA = j2 % 128;
        while (i < inputToDecrypt.length) {
            int i3 = intCounterB + 73;
            intCounterA = i3 % 128;
            // For position i the mask is (i * key) XOR longKey, cut to 16 bits. For example, with
            // key 2 the char at i = 3 is XORed with 6 XOR longKey.
            decryptedChars[i - 1] = (char) ((int) (inputToDecrypt[i] ^ ((long) ((i * key) ^ longKey))));
            i++;
        }
        return new String(decryptedChars);
    }
}
