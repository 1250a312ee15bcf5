/*
 * Reads a station, a plan and a user credit card out of an Android Bundle and holds them as an
 * immutable value with field-by-field equals and hashCode. fromBundle checks each key exists and
 * its parcelable is non-null, in the order station, plan, card, and throws
 * IllegalArgumentException at the first failure. Every key name and error message is rebuilt at
 * run time by decodeString from the static byteTable and then interned. The static counters cursor
 * and position are rewritten modulo 128 by most methods, so all instances share them.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;

public class BuyPlanArguments {
    // Counters that drive the opaque branches; position stays even and cursor odd
    private static int cursor;
    /**
     * Added to lengthSeed in decodeString; with the -51 passed by the calls in fromBundle, -51 +
     * 50 gives -1, the value that makes decodeString read the length from byteTable.
     */
    private static int keyOffset;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int position;
    /**
     * Paired with each call's large offset argument to give a byteTable slot, e.g. -1615004026 +
     * 1615004026 = 0 for the station key lookup.
     */
    private static int baseOffset;
    /**
     * Added to the firstChar argument to form the first character of each decoded string, which is
     * not taken from the table.
     */
    private static int baseKey;
    private final Station station;
    private final Plan plan;
    private final UserCreditCard creditCard;
    
    static {
        position = 0;
        BuyPlanArguments.cursor = 1;
        BuyPlanArguments.keyOffset = 50;
        BuyPlanArguments.baseOffset = -1615004026;
        BuyPlanArguments.baseKey = -939769547;
        // Each string sits here as one length entry followed by its character deltas stored
        // last-first, and a call selects one by its starting slot.
        BuyPlanArguments.byteTable = new byte[] { -43, -14, 41, -8, 22, 0, 36, 19, -83, -92, -19, -17, -113, 74, 104, -12, -85, -5, 50, 99, 53, 96, -93, -90, -12, 6, -91, 68, 81, 6, -114, 75, 80, -93, 7, 54, 104, -12, -85, -5, 53, 99, -93, -11, 50, 81, 6, 53, 96, -93, -98, -99, 5, -88, 49, 81, -18, 45, -94, 104, -93, -6, -87, 7, -111, -11, 69, -10, 80, -6, -19, -100, -100, -14, -87, -27, 30, -116, -11, -13, -13, -102, -12, -121, -24, -125, -3, -3, -46, -90, -125, -126, -127, -18, -122, -15, 61, 74, -15, 61, 67, -113, -23, -123, 52, 80, -7, -3, 46, 81, -18, -122, -13, 56, 64, -122, -15, 61, 69, -123, -7, -122, -4, -14, -128, 49, 81, -14, 53, 126, 72, 127, -10, -119, -21, -111, -3, 45, -6, 80, -10, -11, -124, -124, -18, -119, -19, 61, 64, 127, -117, -11, -120, -8, -16, -21, -46, 88, -80, -87, 16, 5, 28, -59, -61, 35, 118, 88, -52, 23, -57, 126, 79, -115, 80, 15, 26, -52, -70, 29, 124, 97, -70, 34, 119, 96, 15, -69, -118, 88, -52, 23, -57, -115, 79, 15, -51, 126, 97, -70, -115, 80, 15, 18, 21, -67, 24, -127, 97, -62, -123, 14, 88, -63, 25, 16, 126, -54, 96, -58, -59, 20, 20, -66, 25, -35, 27, 105, 114, 112, 112, 87, 113, 108, -115, 96, 122, 122, -113, 75, 96, 95, 102, 115, 107, 118, -70, 39, 118, -70, 32, 84, -114, 98, -79, 21, 126, 122, -77, 22, 115, 107, 112, -67, 37, 107, 118, -70, 34, 98, 126, 107, 121, 111, 101, -74, 22, 111, -78, 99, 45, 118, 110, 101, -77, 119, 21, 123, 114, 97, 97, 115, 110, -118, -70, 37, 100, 104, 114, 109, 125, 117, -120, -46, 106, 13, 102, 16, 71, 30, 7, 9, 41, -68, 90, 14, 29, 13, -60, 85, -49, 82, 21, 32, 14, 0, 31, -66, 99, 0, 40, -67, 98, 21, 1, -48, 90, 14, 29, 13, -49, 85, 21, 15, -60, 99, 0, -49, 82, 21, 24, 23, -1, 26, -61, 99, 8, -57, 20, 84, 32, -1, 20, -49, 16, 98, 12, 7, 22, 22, 4, 27, -33, 27, -67, 36, 34, 34, -53, 37, -66, 33, -78, 44, 44, 3, -33, -78, -77, -72, 39, -65, 40, 108, 123, 40, 108, 114, -58, 32, -76, 101, -119, 48, 44, 103, -120, 39, -65, 34, 113, 121, -65, 40, 108, 116, -76, 48, -65, 45, 35, -71, 104, -120, 35, 100, -73, 119, -69, 28, -73, 108, 43, -119, 47, 36, -75, -75, 39, -64, 28, 108, 121, -74, -70, 36, -63, 49, 41, 26 };
    }
    
    /**
     * Only fromBundle calls this, after its null checks, so instances built there never hold a
     * null field.
     */
    private BuyPlanArguments(final UserCreditCard creditCard, final Plan plan, final Station station) {
        this.creditCard = creditCard;
        this.plan = plan;
        this.station = station;
    }
    
    public static BuyPlanArguments fromBundle(final Bundle bundle) {
        // getParcelable must instantiate the app's own Parcelable classes, which the default
        // Bundle class loader may not be able to find.
        bundle.setClassLoader(BuyPlanArguments.class.getClassLoader());
        // A missing key and a key mapped to null are reported with different messages, so each
        // field is checked twice.
        if (!bundle.containsKey(decodeString((byte)(-104), (short)117, -51, 1615004026, 939769662).intern())) {
            throw new IllegalArgumentException(decodeString((byte)62, (short)66, -51, 1615004102, 939769629).intern());
        }
        final Station station = (Station)bundle.getParcelable(decodeString((byte)(-104), (short)117, -51, 1615004026, 939769662).intern());
        if (station == null) {
            throw new IllegalArgumentException(decodeString((byte)(-88), (short)(-76), -51, 1615004033, 939769612).intern());
        }
        if (!bundle.containsKey(decodeString((byte)89, (short)(-4), -51, 1615004182, 939769659).intern())) {
            throw new IllegalArgumentException(decodeString((byte)10, (short)(-111), -51, 1615004252, 939769629).intern());
        }
        final Plan plan = (Plan)bundle.getParcelable(decodeString((byte)89, (short)(-4), -51, 1615004182, 939769659).intern());
        if (plan == null) {
            throw new IllegalArgumentException(decodeString((byte)94, (short)(-110), -51, 1615004186, 939769612).intern());
        }
        final boolean containsKey = bundle.containsKey(decodeString((byte)(-54), (short)(-50), -51, 1615004329, 939769646).intern());
        if (!containsKey) {
            throw new IllegalArgumentException(decodeString((byte)(-69), (short)(-114), -51, 1615004399, 939769629).intern());
        }
        // Because cursor is always odd, step is even and the else branch reads the same key that
        // was checked above.
        final int step = BuyPlanArguments.cursor + 61;
        BuyPlanArguments.position = step % 128;
        final UserCreditCard creditCard;
        if (step % 2 != 0) {
            creditCard = (UserCreditCard)bundle.getParcelable(decodeString((byte)76, (short)22, 99, 1615004329, 939769646).intern());
        }
        else {
            creditCard = (UserCreditCard)bundle.getParcelable(decodeString((byte)(-54), (short)(-50), -51, 1615004329, 939769646).intern());
        }
        if (creditCard == null) {
            throw new IllegalArgumentException(decodeString((byte)(-4), (short)(-18), -51, 1615004333, 939769612).intern());
        }
        // This only advances the shared counter and has no effect on the returned object.
        final int next = BuyPlanArguments.cursor + 99;
        BuyPlanArguments.position = next % 128;
        return new BuyPlanArguments(creditCard, plan, station);
    }
    
    /**
     * Returns the stored station unchanged; the counter updates are its only side effect.
     */
    public Station getStation() {
        final int step = BuyPlanArguments.cursor + 117;
        BuyPlanArguments.position = step % 128;
        final Station station = this.station;
        final int next = BuyPlanArguments.position + 99;
        BuyPlanArguments.cursor = next % 128;
        if (next % 2 == 0) {
            int i = 57 / 0;
        }
        return station;
    }
    
    /**
     * cursor becomes position + 73, which is odd because position is even, so the final return
     * gives the stored plan.
     */
    public Plan getPlan() {
        final int step = BuyPlanArguments.position + 73;
        BuyPlanArguments.cursor = step % 128;
        if (step % 2 == 0) {
            final Plan plan = this.plan;
            int j = ((Object[])null).length;
            return plan;
        }
        return this.plan;
    }
    
    /**
     * Returns the stored card, and with position even the step is odd, so only the counters
     * change.
     */
    public UserCreditCard getCreditCard() {
        final int step = BuyPlanArguments.position + 79;
        BuyPlanArguments.cursor = step % 128;
        final UserCreditCard creditCard = this.creditCard;
        if (step % 2 == 0) {
            ((Object)null).hashCode();
        }
        final int next = BuyPlanArguments.cursor + 63;
        BuyPlanArguments.position = next % 128;
        return creditCard;
    }
    
    /**
     * Two instances are equal when station, plan and card are each equal or both null, checked in
     * that order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an object of any other class, including a subclass,
        // is never equal.
        if (o != null && this.getClass() == o.getClass()) {
            final BuyPlanArguments buyPlanArguments = (BuyPlanArguments)o;
            if (this.station != null) {
                final int step = BuyPlanArguments.position + 65;
                BuyPlanArguments.cursor = step % 128;
                if (!this.station.equals(buyPlanArguments.station)) {
                    return false;
                }
            }
            else if (buyPlanArguments.station != null) {
                return false;
            }
            if (this.plan != null) {
                if (!this.plan.equals(buyPlanArguments.plan)) {
                    final int step = BuyPlanArguments.position + 83;
                    BuyPlanArguments.cursor = step % 128;
                    return false;
                }
            }
            else if (buyPlanArguments.plan != null) {
                return false;
            }
            if (this.creditCard != null) {
                // cursor is odd, so step is even and the comparison runs through the else branch.
                final int step = BuyPlanArguments.cursor + 93;
                BuyPlanArguments.position = step % 128;
                if (step % 2 != 0) {
                    final boolean equal = this.creditCard.equals(buyPlanArguments.creditCard);
                    int i = 85 / 0;
                    if (!equal) {
                        return false;
                    }
                }
                else if (!this.creditCard.equals(buyPlanArguments.creditCard)) {
                    return false;
                }
            }
            else if (buyPlanArguments.creditCard != null) {
                return false;
            }
            return true;
        }
        // Reached when o is null or of another class; the result is always false.
        final int step = BuyPlanArguments.cursor + 35;
        BuyPlanArguments.position = step % 128;
        if (step % 2 != 0) {
            final int j = ((Object[])null).length;
        }
        return false;
    }
    
    /**
     * Folds the three field hashes with multiplier 31, treating null as 0, which keeps it
     * consistent with equals; with all fields null, 31 * 31 = 961, then 31 * 961 = 29791 is
     * returned.
     */
    @Override
    public int hashCode() {
        int stationHash;
        if (this.station != null) {
            stationHash = this.station.hashCode();
            final int step = BuyPlanArguments.position + 43;
            BuyPlanArguments.cursor = step % 128;
        }
        else {
            stationHash = 0;
        }
        final int n = 31 * (31 + stationHash);
        int hashCode;
        // Selects case 1 when a plan is present, otherwise the default gives 0.
        switch ((this.plan != null) ? 1 : 0) {
            default: {
                hashCode = 0;
                break;
            }
            case 1: {
                hashCode = this.plan.hashCode();
                final int step = BuyPlanArguments.cursor + 55;
                BuyPlanArguments.position = step % 128;
                break;
            }
        }
        final int n2 = 31 * (n + hashCode);
        int creditCardHash = 0;
        if (this.creditCard == null) {
            final int step = BuyPlanArguments.position + 25;
            BuyPlanArguments.cursor = step % 128;
        }
        else {
            creditCardHash = this.creditCard.hashCode();
        }
        // Integer overflow in the sums simply wraps, which is harmless for a hash.
        return n2 + creditCardHash;
    }
    
    // Rebuilds an obfuscated string from the encoded table, walking it backwards
    private static String decodeString(final byte xorKey, final short shift, final int lengthSeed, final int offset, final int firstChar) {
        // Walks forward from an optional table length, appending one character per step, each
        // built from the previous one.
        final StringBuilder sb = new StringBuilder();
        // Any value other than -1 is taken as the literal string length and the table's length
        // entry is skipped.
        int length = lengthSeed + BuyPlanArguments.keyOffset;
        final boolean fromTable;
        // position is even, so step is odd and fromTable is true whenever length is -1.
        if (length == -1) {
            final int step = BuyPlanArguments.position + 35;
            BuyPlanArguments.cursor = step % 128;
            fromTable = step % 2 != 0;
        }
        else {
            final int step = BuyPlanArguments.position + 17;
            BuyPlanArguments.cursor = step % 128;
            fromTable = false;
        }
        if (fromTable) {
            if (BuyPlanArguments.byteTable != null) {
                // The entry at baseOffset + offset plus keyOffset, narrowed to a byte, becomes the
                // number of characters to produce.
                length = (byte)(BuyPlanArguments.byteTable[BuyPlanArguments.baseOffset + offset] + BuyPlanArguments.keyOffset);
            }
            else {
                length = (short)(BuyPlanArguments.shortTable[BuyPlanArguments.baseOffset + offset] + BuyPlanArguments.keyOffset);
                final int step = BuyPlanArguments.cursor + 115;
                BuyPlanArguments.position = step % 128;
            }
        }
        // A zero or negative length yields an empty string without touching the table.
        if (length > 0) {
            // For slot s and length L read from the table, the first delta read is s + L - 1 and
            // the last is s + 1, so L - 1 entries follow the length entry and are consumed right
            // to left.
            int index = (fromTable ? 1 : 0) + (offset + length - 2 + BuyPlanArguments.baseOffset);
            char current = (char)(BuyPlanArguments.baseKey + firstChar);
            sb.append(current);
            for (int j = 1; j < length; ++j) {
                if (BuyPlanArguments.byteTable != null) {
                    final int step = BuyPlanArguments.cursor + 47;
                    BuyPlanArguments.position = step % 128;
                    // The table byte plus shift is narrowed to a byte, sign-extended, XORed with
                    // xorKey and added; the compound assignment truncates the sum to a 16-bit
                    // char.
                    current += (byte)(BuyPlanArguments.byteTable[index] + shift) ^ xorKey;
                }
                else {
                    current += (short)(BuyPlanArguments.shortTable[index] + shift) ^ xorKey;
                }
                sb.append(current);
                --index;
            }
        }
        return sb.toString();
    }
}
