/*
 * Holds one trip as an immutable record of an id, a system id and optional start and end dates,
 * filled by Gson through the @SerializedName keys or rebuilt from a Parcel by the nested Creator.
 * writeToParcel writes the two strings and then the two dates, and createFromParcel reads them
 * back in that same order, so the two methods must change together. The static counters are shared
 * by every instance and thread with no synchronization; most methods derive one from the other
 * modulo 128 and branch on its parity. Text for null-check messages and toString comes from
 * decodeString, which reads the static tables set by initConstants.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.strings.cipher.StringCipher;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Trip implements Parcelable {
    private static byte[] decodeBytes;
    private static int decodeKey;
    private static int decodeOffset;
    private static int decodeBase;
    private static short[] decodeShorts;
    // Counters driving the opaque predicates below
    private static int decodeCounter = 0;
    private static int decodeCounterAlt = 1;
    static {
        // initConstants must run before CREATOR is built and before any decodeString call, because
        // decodeString reads decodeKey, decodeOffset, decodeBase and the tables it sets.
        initConstants();
        CREATOR = new Creator();
        int c = decodeCounterAlt + 89;
        int r = c % 128;
        decodeCounter = r;
        boolean cond = (c % 2) != 0;
        if (cond) {
            ((Trip) null).superHashCode();
        }
    }

    /**
     * The JSON keys differ from the field names, so a renamed field keeps deserializing only while
     * its annotation value stays the same.
     */
    @SerializedName("id")
    private final String id;

    @SerializedName("system_id")
    private final String systemId;

    @SerializedName("started_at")
    private final Date startedAt;

    @SerializedName("ended_at")
    private final Date endedAt;

    /**
     * Only id and systemId go through the null check; either date may be null, and equals,
     * hashCode and toString each accept a null date.
     */
    public Trip(String id, String systemId, Date startedAt, Date endedAt) {
        Intrinsics.checkParameterIsNotNull(id, decodeString((byte) 0, (short) -27, -83, 578582680, 1200608376).intern());
        Intrinsics.checkParameterIsNotNull(systemId, decodeString((byte) 0, (short) -31, -83, 578582682, 1200608386).intern());
        this.id = id;
        this.systemId = systemId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    public final String getId() {
        int c = decodeCounter + 63;
        decodeCounterAlt = c % 128;
        String s;
        if (c % 2 == 0) {
            s = this.id;
            ((Trip) null).superHashCode();
        } else {
            s = this.id;
        }
        return s;
    }

    public final String getSystemId() {
        int c = decodeCounterAlt + 83;
        decodeCounter = c % 128;
        String s = this.systemId;
        c = decodeCounterAlt + 27;
        decodeCounter = c % 128;
        if (c % 2 != 0) {
            ((Trip) null).superHashCode();
        }
        return s;
    }

    public final Date getStartedAt() {
        int c = decodeCounter + 61;
        decodeCounterAlt = c % 128;
        Date d;
        if (c % 2 == 0) {
            d = this.startedAt;
            int quotient = 50 / 0;
        } else {
            d = this.startedAt;
        }
        return d;
    }

    public final Date getEndedAt() {
        int c = decodeCounterAlt + 77;
        decodeCounter = c % 128;
        Date d = this.endedAt;
        c = decodeCounterAlt + 29;
        decodeCounter = c % 128;
        return d;
    }

    @Override
    public int describeContents() {
        // Only the counters are touched here, and the result is always 0, meaning the parcel
        // carries no file descriptors.
        int c = decodeCounter + 65;
        decodeCounterAlt = c % 128;
        c = decodeCounter + 33;
        decodeCounterAlt = c % 128;
        if (c % 2 == 0) {
            int quotient = 20 / 0;
        }
        return 0;
    }

    /**
     * Assigned in the static block after initConstants; Android finds Parcelable creators through
     * this public static field named CREATOR.
     */
    public static final Parcelable.Creator CREATOR;

    /**
     * Every caller passes len -83, and with decodeKey 82 the sum is -1, so the real length is read
     * from the table at decodeOffset + base. For example, base 578582680 plus decodeOffset
     * -578582680 gives index 0. The first character is decodeBase + baseOff, and each later one is
     * the previous character plus (table entry + offset) XOR key, with the index stepping
     * downward. A length of zero or less yields an empty string.
     */
    private static String decodeString(byte key, short offset,
                                       int len, int base, int baseOff) {
        StringBuilder sb = new StringBuilder();
        len = decodeKey + len;
        boolean useArrs;
        int c;
        if (len == -1) {
            c = decodeCounter + 115;
            decodeCounterAlt = c % 128;
            useArrs = true;
        } else {
            c = decodeCounterAlt + 25;
            decodeCounter = c % 128;
            useArrs = false;
        }
        if (useArrs) {
            c = decodeCounter + 49;
            decodeCounterAlt = c % 128;
            if (decodeBytes != null) {
                // decodeBytes is set by initConstants, so the byte path is the one taken;
                // decodeShorts is used only when decodeBytes is null.
                len = (byte) (decodeBytes[decodeOffset + base] + decodeKey);
            } else {
                len = (short) (decodeShorts[decodeOffset + base] + decodeKey);
            }
        }
        if (len > 0) {
            // Starts at the far end of the entry's range and counts down, one step per appended
            // character after the first.
            int idx = base + len - 2 + decodeOffset + (useArrs ? 1 : 0);
            char ch = (char) (decodeBase + baseOff);
            sb.append(ch);
            for (int n = 1; n < len; n++) {
                c = decodeCounter + 43;
                decodeCounterAlt = c % 128;
                boolean fromBytes;
                if (c % 2 != 0) {
                    fromBytes = decodeBytes != null;
                } else {
                    byte[] bytes = decodeBytes;
                    int length = ((Object[]) null).length;
                    fromBytes = bytes != null;
                }
                if (fromBytes) {
                    ch = (char) (((byte) (decodeBytes[idx] + offset) ^ key) + ch);
                } else {
                    ch = (char) (((short) (decodeShorts[idx] + offset) ^ key) + ch);
                }
                idx--;
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Package-private and static, so calling it again resets the shared tables for every later
     * decodeString call.
     */
    static void initConstants() {
        decodeKey = 82;
        decodeOffset = -578582680;
        decodeBase = -1200608271;
        decodeBytes = new byte[]{};
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance short-circuits to true; otherwise all four fields must match, each
        // compared null-aware.
        if (this != obj) {
            int c = decodeCounterAlt + 109;
            decodeCounter = c % 128;
            if (!(obj instanceof Trip)) {
                return false;
            }
            Trip that = (Trip) obj;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.systemId, that.systemId)) {
                return false;
            }
            int c1 = decodeCounterAlt + 17;
            decodeCounter = c1 % 128;
            if (!Intrinsics.areEqual(this.startedAt, that.startedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endedAt, that.endedAt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n;
        int h;
        String idStr = this.id;
        if (idStr != null) {
            n = decodeCounterAlt + 43;
            decodeCounter = n % 128;
            if (n % 2 != 0) {
                h = idStr.hashCode();
                ((Trip) null).superHashCode();
            } else {
                h = idStr.hashCode();
            }
            n = decodeCounter + 107;
            decodeCounterAlt = n % 128;
        } else {
            h = 0;
        }
        // Folds the fields as ((h(id)*31 + h(systemId))*31 + h(startedAt))*31 + h(endedAt), with a
        // null field giving 0, so a trip whose fields are all null hashes to 0. This uses the same
        // four fields as equals, so equal trips give equal hashes.
        int result = h * 31;
        String sys = this.systemId;
        result = (result + (sys != null ? sys.hashCode() : 0)) * 31;
        Date started = this.startedAt;
        int hh;
        if (started != null) {
            int c = decodeCounter + 33;
            decodeCounterAlt = c % 128;
            hh = started.hashCode();
        } else {
            hh = 0;
        }
        int res2 = (hh + result) * 31;
        Date d = this.endedAt;
        return res2 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Joins decoded labels with the four fields in declaration order; a null field is printed
        // as "null" by string concatenation.
        String s1 = decodeString((byte) 0, (short) 91, -83, 578582690, 1200608355).intern();
        String s2 = s1 + this.id + decodeString((byte) 0, (short) -40, -83, 578582698, 1200608315).intern();
        s1 = s2 + this.systemId + decodeString((byte) 0, (short) 25, -83, 578582709, 1200608315).intern();
        s2 = s1 + this.startedAt + decodeString((byte) 0, (short) -1, -83, 578582721, 1200608315).intern();
        s1 = s2 + this.endedAt + decodeString((byte) 0, (short) 95, -83, 578582731, 1200608312).intern();
        int c = decodeCounter + 21;
        decodeCounterAlt = c % 128;
        if (c % 2 == 0) {
            ((Trip) null).superHashCode();
        }
        return s1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int c = decodeCounterAlt + 41;
        decodeCounter = c % 128;
        Intrinsics.checkParameterIsNotNull(parcel, decodeString((byte) 0, (short) -28, -83, 578582732, 1200608383).intern());
        // Strings are written first and dates second, via writeSerializable since Date is
        // Serializable; a null date is written as well.
        parcel.writeString(this.id);
        parcel.writeString(this.systemId);
        parcel.writeSerializable(this.startedAt);
        parcel.writeSerializable(this.endedAt);
        c = decodeCounterAlt + 29;
        decodeCounter = c % 128;
        if (c % 2 != 0) {
            int quotient = 80 / 0;
        }
    }

    // Called on a null reference to raise a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Keeps its own counter pair, which hides Trip's counters of the same names, so the two
     * classes advance separate state.
     */
    public static final class Creator implements Parcelable.Creator {
        private static int decodeCounter = 0;
        private static int decodeCounterAlt = 1;

        static {
            keyA = '\u8cde';
            keyB = '\u717c';
            keyC = '\uadc1';
            keyD = '\u76b5';
        }

        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;

        /**
         * Passes the input two chars at a time through StringCipher.transform with the four keys.
         * The first output char is taken as the length, and the result is the next that many
         * chars. Because arr[idx + 1] is read on each step, the input needs an even length.
         */
        private static String decodeString(char[] arr) {
            char[] out = new char[arr.length];
            char[] window = new char[2];
            int idx = 0;
            while (true) {
                switch (idx < arr.length ? 0 : 1) {
                    case 1:
                        int len = out[0];
                        return new String(out, 1, len);
                    default:
                        int nc = decodeCounter + 19;
                        decodeCounterAlt = nc % 128;
                        window[0] = arr[idx];
                        window[1] = arr[idx + 1];
                        StringCipher.transform(window, keyB, keyD, keyC, keyA);
                        out[idx] = window[0];
                        out[idx + 1] = window[1];
                        idx += 2;
                        int fc = decodeCounter + 35;
                        decodeCounterAlt = fc % 128;
                        continue;
                }
            }
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, decodeString(
                    new char[]{}
            ).intern());
            // Reads the fields in the exact order writeToParcel wrote them, casting each
            // serialized value back to Date; a null id or systemId would fail the constructor's
            // check.
            Trip t = new Trip(
                    parcel.readString(),
                    parcel.readString(),
                    (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable()
            );
            int fc = decodeCounterAlt + 21;
            decodeCounter = fc % 128;
            return t;
        }

        @Override
        public final Object[] newArray(int size) {
            int nc = decodeCounterAlt + 99;
            decodeCounter = nc % 128;
            Trip[] arr;
            if (nc % 2 != 0) {
                arr = new Trip[size];
                int quotient = 55 / 0;
            } else {
                arr = new Trip[size];
            }
            nc = decodeCounter + 25;
            decodeCounterAlt = nc % 128;
            if (nc % 2 == 0) {
                int quotient = 60 / 0;
            }
            return arr;
        }
    }
}
