/*
 * Works as a one-argument function for SystemContactsActivityFragment. Given a BikeSystem, it
 * reads the phone from the system's contacts and passes it to AppInfo.openUri when contacts, phone
 * and fragment context all exist. invoke is the Function1 entry point: it casts its argument, runs
 * showContacts and returns Unit. opCounter and tempCounter are static, so every instance and call
 * shares and updates them.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.utilities.AppInfo;

final class ContactPhoneCallback extends Lambda implements Function1 {

    public final void showContacts(BikeSystem space) {
        int step = tempCounter + 123;
        opCounter = step % 128;
        Intrinsics.checkParameterIsNotNull(space, decryptString(false, new int[]{}, new byte[]{}).intern());
        String contact_phone = null;
        // getContacts may return null; contact_phone then stays null and nothing is opened.
        BikeSystem.Contacts contact = space.getContacts();
        if (contact != null) {
            int next = tempCounter + 27;
            opCounter = next % 128;
            contact_phone = contact.getPhone();
        }
        if (contact_phone != null) {
            int next = tempCounter + 113;
            opCounter = next % 128;
            Context context = this.fragment.getContext();
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // A fragment that is no longer attached has no context, so the method returns without
            // opening anything.
            if (context == null) return;

            // The phone is read again from space rather than taken from contact_phone; both come
            // from the same object.
            AppInfo.openUri(context, space.getContacts().getPhone());
        }
    }

    final SystemContactsActivityFragment fragment;

    @Override
    public Object invoke(Object value) {
        int step = opCounter + 77;
        tempCounter = step % 128;
        // An argument that is not a BikeSystem makes this cast throw ClassCastException.
        this.showContacts((BikeSystem) value);
        Unit result = Unit.INSTANCE;
        int next = opCounter + 77;
        tempCounter = next % 128;
        return result;
    }

    private static int opCounter = 0;
    private static int tempCounter = 1;
    private static char[] keyChars = {};

    // Decodes a string from the key table
    private static String decryptString(boolean REVERSE, int[] orders, byte[] bits) {
        int step = tempCounter + 41;
        opCounter = step % 128;
        // orders holds four ints: the start offset in keyChars, the number of chars, an amount
        // subtracted from every char, and a left-rotation count.
        int firstElement = orders[0], orderCount = orders[1], loops = orders[2], mask = orders[3];
        char[] chars = new char[orderCount];
        System.arraycopy(keyChars, firstElement, chars, 0, orderCount);
        if (bits != null) {
            char prev = 0;
            char[] bitChars = new char[orderCount];
            // When bits is given, each char becomes twice the table char, plus one when its bit is
            // 1, minus the previous result; table chars 5 and 7 with bits 1,0 give 11, then 14 -
            // 11 = 3.
            for (int j = 0; j < orderCount; ++j) {

                if (bits[j] == 1) {

                    bitChars[j] = (char) (((chars[j] << 1) + 1) - prev);
                } else {

                    bitChars[j] = (char) ((chars[j] << 1) - prev);
                }
                prev = bitChars[j];

            }
            int after = opCounter + 85;
            tempCounter = after % 128;
            chars = bitChars;
        }

        if (mask > 0) {
            int shift = opCounter + 63;
            tempCounter = shift % 128;
            char[] tempChars = new char[orderCount];
            if (shift % 2 == 0) {
                System.arraycopy(chars, 0, tempChars, 1, orderCount);
                System.arraycopy(tempChars, 0, chars, orderCount + mask, mask);
                System.arraycopy(tempChars, mask, chars, 0, orderCount >> mask);
            } else {
                // This branch rotates left by mask: "abcde" with mask 2 is copied so that "ab"
                // lands at the end and "cde" at the front, giving "cdeab".
                System.arraycopy(chars, 0, tempChars, 0, orderCount);
                System.arraycopy(tempChars, 0, chars, orderCount - mask, mask);
                System.arraycopy(tempChars, mask, chars, 0, orderCount - mask);
            }
        }
        if (REVERSE) {
            int pick = tempCounter + 29;
            opCounter = pick % 128;
            char[] tempChars = new char[orderCount];
            for (int k = pick % 2 != 0 ? 1 : 0; k < orderCount; k++) {
                // Each slot takes the char mirrored around the middle, so the last char moves to
                // the front.
                tempChars[k] = chars[orderCount - k - 1];
            }
            chars = tempChars;
        }
        if (loops > 0) {
            int round = opCounter + 109;
            tempCounter = round % 128;
            for (int i = 0; i < orderCount; i++) {
                // The amount subtracted is orders[2], the same value read into loops.
                chars[i] = (char) (chars[i] - orders[2]);
            }
        }
        return new String(chars);
    }

    ContactPhoneCallback(SystemContactsActivityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
