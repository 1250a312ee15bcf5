/*
 * Holds a user's plan status as an immutable value that Gson fills from JSON keys and that Android
 * passes between components as a Parcelable. The outer type carries an id, a first-ride flag and a
 * nullable list of purchased plans, and each plan nests one price value. Flattening walks the
 * outer fields, then each plan, then that plan's value, and the Creator classes rebuild them by
 * reading the same fields in the same order. The text used by toString and by the null checks is
 * produced at runtime by a decodeChars helper in each class, each working from that class's own
 * static key state.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.decode.cipher.BlockCipher;
import com.decode.cipher.CharCipher;
import com.decode.cipher.KeyStream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field is final and set once in the constructor. The plans list is stored as the same
 * object that was passed in.
 */
public final class UserPlansStatus implements Parcelable {

    /**
     * Used only by the outer decodeChars. The nested classes declare their own fields of the same
     * name, and those hide this one inside their bodies.
     */
    private static long decodeKey = 3513673350468754551L;

    /**
     * Gson maps the JSON key in the annotation to the field, so the annotation, not the Java name,
     * fixes the expected JSON.
     */
    @SerializedName("id")
    private final int statusId;
    @SerializedName("first_ride")
    private final boolean firstRide;
    /**
     * May be null. writeToParcel and the Creator mark absence with a leading 0 flag, and equals
     * and hashCode treat null as its own value.
     */
    @SerializedName("plans")
    private final List<PurchasedPlan> plans;

    /**
     * No argument is checked here, unlike in the nested constructors, so a null plans list is
     * accepted.
     */
    public UserPlansStatus(int statusId, boolean firstRide, List<PurchasedPlan> plans) {
        try {
            this.statusId = statusId;
            this.firstRide = firstRide;
            this.plans = plans;
        } catch (Exception e) {
            throw e;
        }
    }

    public final int getStatusId() {
        try {
            return this.statusId;
        } catch (Exception e) {
            throw e;
        }
    }

    public final boolean getFirstRide() {
        try {
            return this.firstRide;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List<PurchasedPlan> getPlans() {
        try {
            return this.plans;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * One purchased plan. Name, city, next payment date and value are required, while autoRenew is
     * a boxed Boolean so it can be absent.
     */
    public static final class PurchasedPlan implements Parcelable {

        /**
         * Shared table for this class's decodeChars. The constructor, toString and writeToParcel
         * read slices of it that sit end to end from 0 up to 141, each offset being the previous
         * offset plus its length.
         */
        private static char[] encodedChars = new char[]{};
        private static long decodeKey = -4732483335929103375L;

        /**
         * Parcel looks this field up by name when rebuilding instances, so it must stay public,
         * static and named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new PurchasedPlan.Creator();

        @SerializedName("name")
        private final String name;
        @SerializedName("city")
        private final String city;
        @SerializedName("system_id")
        private final int systemId;
        @SerializedName("days_to_expire")
        private final int daysToExpire;
        @SerializedName("next_payment_date")
        private final Date nextPaymentDate;
        @SerializedName("is_renewable")
        private final boolean renewable;
        /**
         * Null means no value was given. writeToParcel and the Creator both keep this three-way
         * state instead of collapsing null to false.
         */
        @SerializedName("is_auto_renew")
        private final Boolean autoRenew;
        @SerializedName("value")
        private final Value value;

        /**
         * Kotlin's Intrinsics.checkParameterIsNotNull throws when its first argument is null, and
         * uses the decoded text in its message. The autoRenew argument and the primitives are not
         * checked.
         */
        public PurchasedPlan(String name, String city, int systemId, int daysToExpire, Date nextPaymentDate, boolean renewable, Boolean autoRenew, Value value) {
            try {
                Intrinsics.checkParameterIsNotNull(name, decodeChars(0, '\u088f', 4).intern());
                Intrinsics.checkParameterIsNotNull(city, decodeChars(4, '\u0fbd', 4).intern());
                Intrinsics.checkParameterIsNotNull(nextPaymentDate, decodeChars(8, '\u1057', 15).intern());
                Intrinsics.checkParameterIsNotNull(value, decodeChars(23, '\0', 5).intern());
                this.name = name;
                this.city = city;
                this.systemId = systemId;
                this.daysToExpire = daysToExpire;
                this.nextPaymentDate = nextPaymentDate;
                this.renewable = renewable;
                this.autoRenew = autoRenew;
                this.value = value;
            } catch (Exception e) {
                throw e;
            }
        }

        public final String getName() {
            try {
                return this.name;
            } catch (Exception e) {
                throw e;
            }
        }

        public final String getCity() {
            try {
                return this.city;
            } catch (Exception e) {
                throw e;
            }
        }

        public final int getSystemId() {
            try {
                return this.systemId;
            } catch (Exception e) {
                throw e;
            }
        }

        public final int getDaysToExpire() {
            try {
                return this.daysToExpire;
            } catch (Exception e) {
                throw e;
            }
        }

        public final Date getNextPaymentDate() {
            try {
                return this.nextPaymentDate;
            } catch (Exception e) {
                throw e;
            }
        }

        public final boolean getRenewable() {
            try {
                return this.renewable;
            } catch (Exception e) {
                throw e;
            }
        }

        public final Boolean getAutoRenew() {
            try {
                return this.autoRenew;
            } catch (Exception e) {
                throw e;
            }
        }

        public final Value getValue() {
            try {
                return this.value;
            } catch (Exception e) {
                throw e;
            }
        }

        // Each encoded char is XOR-ed with its index times the class key and with the given key
        private static String decodeChars(int offset, char key, int length) {
            // The result always has exactly length chars, and offset + length must stay within
            // encodedChars.
            char[] decodedChars = new char[length];
            for (int i = 0; i < length; i++) {
                // The long product i * decodeKey is XOR-ed in, and the char cast keeps only its
                // low 16 bits. At i = 0 the product is zero, so the first char depends only on the
                // table entry and key.
                decodedChars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(decodedChars);
        }

        @Override
        public int describeContents() {
            // Zero tells Android that the flat form holds no file descriptors.
            try {
                return 0;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public boolean equals(Object o) {
            try {
                // Intrinsics.areEqual treats two nulls as equal. The eight fields compared here
                // are the same ones hashCode folds, which keeps equal plans at equal hashes.
                if (this == o) return true;
                if (!(o instanceof PurchasedPlan)) return false;

                PurchasedPlan that = (PurchasedPlan) o;

                if (!Intrinsics.areEqual(name, that.name)) return false;
                if (!Intrinsics.areEqual(city, that.city)) return false;
                if (systemId != that.systemId) return false;
                if (daysToExpire != that.daysToExpire) return false;
                if (!Intrinsics.areEqual(nextPaymentDate, that.nextPaymentDate)) return false;
                if (renewable != that.renewable) return false;
                if (!Intrinsics.areEqual(autoRenew, that.autoRenew)) return false;
                if (!Intrinsics.areEqual(value, that.value)) return false;

                return true;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public int hashCode() {
            try {
                // Standard 31-based fold over the fields equals checks. A null reference
                // contributes 0, and a boolean contributes 1 or 0.
                int result = name != null ? name.hashCode() : 0;
                result = 31 * result + (city != null ? city.hashCode() : 0);
                result = 31 * result + systemId;
                result = 31 * result + daysToExpire;
                result = 31 * result + (nextPaymentDate != null ? nextPaymentDate.hashCode() : 0);
                result = 31 * result + (renewable ? 1 : 0);
                result = 31 * result + (autoRenew != null ? autoRenew.hashCode() : 0);
                result = 31 * result + (value != null ? value.hashCode() : 0);
                return result;
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public String toString() {
            try {
                // Each decoded label is followed by one field value, and the offsets continue in
                // the table from 28 to 135. The Date and Value parts print through their own
                // toString.
                return decodeChars(28, '\0', 19).intern() +
                        name +
                        decodeChars(47, '\0', 7).intern() +
                        city +
                        decodeChars(54, '\0', 11).intern() +
                        systemId +
                        decodeChars(65, '\0', 15).intern() +
                        daysToExpire +
                        decodeChars(80, '\u6a12', 18).intern() +
                        nextPaymentDate +
                        decodeChars(98, '\0', 14).intern() +
                        renewable +
                        decodeChars(112, '\u12e5', 14).intern() +
                        autoRenew +
                        decodeChars(126, '\0', 8).intern() +
                        value +
                        decodeChars(134, '\u501a', 1).intern();
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            try {
                // The write order is a contract with Creator.createFromParcel: two strings, two
                // ints, a serialized Date, the renewable int, the autoRenew flag and value, then
                // the nested Value fields. Both sides must change together.
                Intrinsics.checkParameterIsNotNull(dest, decodeChars(135, '\0', 6).intern());
                dest.writeString(name);
                dest.writeString(city);
                dest.writeInt(systemId);
                dest.writeInt(daysToExpire);
                // The Date goes through Java serialization, so the reader uses readSerializable
                // and a cast.
                dest.writeSerializable(nextPaymentDate);
                dest.writeInt(renewable ? 1 : 0);
                // For example, autoRenew true writes 1 then 1, false writes 1 then 0, and null
                // writes only 0.
                if (autoRenew != null) {
                    dest.writeInt(1);
                    dest.writeInt(autoRenew ? 1 : 0);
                } else {
                    dest.writeInt(0);
                }
                // The Value is written inline with no class header, which is why the reader calls
                // Value.CREATOR directly rather than readParcelable.
                value.writeToParcel(dest, 0);
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Rebuilds a PurchasedPlan by reading fields in exactly the order writeToParcel wrote
         * them.
         */
        public static final class Creator implements Parcelable.Creator {
            private static char keyChar = '\0';
            private static int keyInt = -591904324;
            private static long keyLong = 0L;

            // The four-char key state is advanced once per decoded char
            private static String decodeChars(int keyShift, char key, char[] seed, char[] encoded, char[] schedule) {
                // Both arrays are cloned, so the changes made below to state and keys stay local
                // to this call.
                char[] state = seed.clone();
                char[] keys = schedule.clone();
                state[0] ^= key;
                keys[2] += (char) keyShift;
                int length = encoded.length;
                char[] decodedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    // The state is advanced before the XOR, so even char 0 sees one step.
                    KeyStream.advance(state, keys, i);
                    // Char i reads the state slot one behind it modulo four. For example, i = 0
                    // reads state[3], i = 1 reads state[0], and i = 4 reads state[3] again.
                    decodedChars[i] = (char) (int) (encoded[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                }
                return new String(decodedChars);
            }

            @Override
            public final Object createFromParcel(Parcel source) {
                try {
                    Intrinsics.checkParameterIsNotNull(source,
                            decodeChars(0, '\u81d1', new char[]{},
                            new char[]{}, new char[]{}).intern());
                    // A null string read back here fails the non-null checks in the PurchasedPlan
                    // constructor.
                    String name = source.readString();
                    String city = source.readString();
                    int systemId = source.readInt();
                    int daysToExpire = source.readInt();
                    Date nextPaymentDate = (Date) source.readSerializable();
                    boolean renewable = source.readInt() != 0;
                    Boolean autoRenew;
                    // Flag 0 restores null. Otherwise a second int holds the Boolean, mirroring
                    // writeToParcel.
                    if (source.readInt() != 0) {
                        autoRenew = source.readInt() != 0;
                    } else {
                        autoRenew = null;
                    }
                    // Consumes exactly the three fields Value.writeToParcel wrote, leaving the
                    // parcel positioned at the next list element.
                    Value value = (Value) Value.CREATOR.createFromParcel(source);
                    return new PurchasedPlan(name, city, systemId, daysToExpire, nextPaymentDate, renewable, autoRenew, value);
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public final Object[] newArray(int size) {
                try {
                    // Elements start as null, and Parcel fills them when reading typed arrays.
                    return new PurchasedPlan[size];
                } catch (Exception e) {
                    throw e;
                }
            }
        }


        /**
         * The price of a plan. Symbol and price stay strings, so no numeric parsing or rounding
         * happens here.
         */
        public static final class Value implements Parcelable {

            /**
             * Used only by Value.decodeChars, both in CharCipher.transform and in the per-char
             * mixing.
             */
            private static long decodeKey = 289624266216063876L;

            public static final Parcelable.Creator CREATOR = new Value.Creator();

            @SerializedName("symbol")
            private final String symbol;
            @SerializedName("price")
            private final String price;
            @SerializedName("is_taxable")
            private final boolean taxable;

            /**
             * Both strings must be non-null. taxable is a primitive and needs no check.
             */
            public Value(String symbol, String price, boolean taxable) {
                try {
                    Intrinsics.checkParameterIsNotNull(symbol,
                            decodeChars(new char[]{}).intern());
                    Intrinsics.checkParameterIsNotNull(price,
                            decodeChars(new char[]{}).intern());
                    this.symbol = symbol;
                    this.price = price;
                    this.taxable = taxable;
                } catch (Exception e) {
                    throw e;
                }
            }

            public final String getSymbol() {
                try {
                    return this.symbol;
                } catch (Exception e) {
                    throw e;
                }
            }

            public final String getPrice() {
                try {
                    return this.price;
                } catch (Exception e) {
                    throw e;
                }
            }

            // The first four chars of the deciphered data are the key, the rest is the text
            private static String decodeChars(char[] encoded) {
                // CharCipher.transform runs over the whole input first, and the loop then applies
                // a second XOR layer from index 4 on.
                char[] decodedChars = CharCipher.transform(decodeKey, encoded);
                // Indices 0 to 3 are never written, so decodedChars[i % 4] always reads unchanged
                // key chars. For example, i = 5 uses decodedChars[1] with 1 * decodeKey, and i = 8
                // uses decodedChars[0] with 4 * decodeKey.
                for (int i = 4; i < decodedChars.length; i++) {
                    decodedChars[i] = (char) (int) (decodedChars[i] ^ decodedChars[i % 4] ^ (i - 4) * decodeKey);
                }
                // Drops the four key chars, so n transformed chars yield n - 4 chars of text.
                return new String(decodedChars, 4, decodedChars.length - 4);
            }

            @Override
            public int describeContents() {
                try {
                    return 0;
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public boolean equals(Object o) {
                try {
                    // Null-safe comparison of symbol and price, then taxable. These are the same
                    // three fields hashCode uses.
                    if (this == o) return true;
                    if (!(o instanceof Value)) return false;

                    Value that = (Value) o;

                    if (!Intrinsics.areEqual(symbol, that.symbol)) return false;
                    if (!Intrinsics.areEqual(price, that.price)) return false;
                    if (taxable != that.taxable) return false;

                    return true;
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public int hashCode() {
                try {
                    int result = symbol != null ? symbol.hashCode() : 0;
                    result = 31 * result + (price != null ? price.hashCode() : 0);
                    result = 31 * result + (taxable ? 1 : 0);
                    return result;
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public String toString() {
                try {
                    // Labels and field values alternate, ending with a closing label.
                    return decodeChars(new char[]{}).intern() +
                            symbol +
                            decodeChars(new char[]{}).intern() +
                            price +
                            decodeChars(new char[]{}).intern() +
                            taxable +
                            decodeChars(new char[]{}).intern();
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                try {
                    // Writes three fields in the order Value.Creator reads them: symbol, price,
                    // then taxable as 1 or 0.
                    Intrinsics.checkParameterIsNotNull(dest, decodeChars(new char[]{}).intern());
                    dest.writeString(symbol);
                    dest.writeString(price);
                    dest.writeInt(taxable ? 1 : 0);
                } catch (Exception e) {
                    throw e;
                }
            }

            public static final class Creator implements Parcelable.Creator {
                /**
                 * Cloned on each call, so BlockCipher.process always starts from a fresh copy.
                 */
                private static int[] cipherKey = {};

                // Two chars are packed per int; every four chars form one cipher block
                private static String decodeChars(int length, int[] encoded) {
                    char[] block = new char[4];
                    // Each int unpacks to two chars, so n ints give 2n chars. encoded needs an
                    // even length, because each step reads encoded[i] and encoded[i + 1].
                    char[] decodedChars = new char[encoded.length << 1];
                    int[] key = cipherKey.clone();
                    for (int i = 0; i < encoded.length; i += 2) {
                        // High halves come first. For ints A and B, the block is A high, A low, B
                        // high, B low.
                        block[0] = (char) (encoded[i] >> 16);
                        block[1] = (char) encoded[i];
                        block[2] = (char) (encoded[i + 1] >> 16);
                        block[3] = (char) encoded[i + 1];
                        BlockCipher.process(block, key, false);
                        // i advances by two ints, so i << 1 is this block's char position. For
                        // example, i = 2 writes chars 4 to 7.
                        decodedChars[i << 1] = block[0];
                        decodedChars[(i << 1) + 1] = block[1];
                        decodedChars[(i << 1) + 2] = block[2];
                        decodedChars[(i << 1) + 3] = block[3];
                    }
                    // Keeps the first length chars. The call below passes two ints, gets four
                    // chars and keeps two.
                    return new String(decodedChars, 0, length);
                }

                @Override
                public final Object createFromParcel(Parcel source) {
                    try {
                        Intrinsics.checkParameterIsNotNull(source, decodeChars(2, new int[]{-860520162, 575010341}).intern());
                        String symbol = source.readString();
                        String price = source.readString();
                        // The order matches Value.writeToParcel, and any int other than 0 reads as
                        // true.
                        boolean taxable = source.readInt() != 0;
                        return new Value(symbol, price, taxable);
                    } catch (Exception e) {
                        throw e;
                    }
                }

                @Override
                public final Object[] newArray(int size) {
                    try {
                        return new Value[size];
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        try {
            return 0;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Instances are equal when id, flag and plans match. List equality goes element by
            // element in order, so the same plans in another order compare unequal.
            if (this == o) return true;
            if (!(o instanceof UserPlansStatus)) return false;

            UserPlansStatus that = (UserPlansStatus) o;

            if (statusId != that.statusId) return false;
            if (firstRide != that.firstRide) return false;
            if (!Intrinsics.areEqual(plans, that.plans)) return false;

            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public int hashCode() {
        try {
            // Example: statusId 5, firstRide true and plans null give 5, then 31 * 5 + 1 = 156,
            // then 31 * 156 + 0 = 4836. Large values wrap around int without error.
            int result = statusId;
            result = 31 * result + (firstRide ? 1 : 0);
            result = 31 * result + (plans != null ? plans.hashCode() : 0);
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        try {
            // The list prints through its own toString, which calls PurchasedPlan.toString for
            // each element.
            return decodeChars(new char[]{}).intern() +
                    statusId +
                    decodeChars(new char[]{}).intern() +
                    firstRide +
                    decodeChars(new char[]{}).intern() +
                    plans +
                    decodeChars(new char[]{}).intern();
        } catch (Exception e) {
            throw e;
        }
    }


    // The first char is the key for the chars that follow it
    private static String decodeChars(char[] encoded) {
        // Output is one char shorter than the input. Output char i - 1 uses multiplier i, so the
        // first text char is mixed with 1 * key rather than zero.
        char key = encoded[0];
        char[] decodedChars = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // The XOR runs in long because decodeKey is a long, and the char cast keeps only the
            // low 16 bits.
            decodedChars[i - 1] = (char) (int) (encoded[i] ^ i * key ^ decodeKey);
        }
        return new String(decodedChars);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Writes the id, then firstRide as 1 or 0, then a presence flag. When the list is
            // present, its count follows, then each plan inline in list order.
            Intrinsics.checkParameterIsNotNull(dest, decodeChars(new char[]{}).intern());
            dest.writeInt(statusId);
            dest.writeInt(firstRide ? 1 : 0);
            // For example, a two-plan list writes 1, 2, plan one, plan two; an empty list writes
            // 1, 0; and null writes only 0, so the reader can tell empty from null.
            if (plans != null) {
                dest.writeInt(1);
                dest.writeInt(plans.size());
                for (PurchasedPlan purchasedPlan : plans) {
                    purchasedPlan.writeToParcel(dest, 0);
                }
            } else {
                dest.writeInt(0);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Parcel finds the outer creator by this exact name.
     */
    public static final Parcelable.Creator CREATOR = new UserPlansStatus.Creator();

    public static final class Creator implements Parcelable.Creator {
        /**
         * Two-char table, read as one slice from offset 0 by the null check in createFromParcel.
         */
        private static char[] encodedChars = {'i', '\u7c16'};
        private static long decodeKey = 4204438247346699384L;

        // Each encoded char is XOR-ed with its index times the class key and with the given key
        private static String decodeChars(int offset, char key, int length) {
            char[] decodedChars = new char[length];
            for (int i = 0; i < length; i++) {
                decodedChars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(decodedChars);
        }

        @Override
        public final Object createFromParcel(Parcel source) {
            try {
                Intrinsics.checkParameterIsNotNull(source, decodeChars(0, '\0', 2).intern());
                int statusId = source.readInt();
                boolean firstRide = source.readInt() != 0;
                ArrayList<PurchasedPlan> plans;
                // Flag 0 rebuilds null rather than an empty list, keeping the distinction
                // writeToParcel made.
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    // The capacity is the count read from the parcel. A negative count makes the
                    // ArrayList constructor throw.
                    plans = new ArrayList<>(size);
                    // Counts down from size to zero, reading one inline plan per pass in the order
                    // they were written.
                    while (size != 0) {
                        plans.add((PurchasedPlan) PurchasedPlan.CREATOR.createFromParcel(source));
                        size--;
                    }
                } else {
                    plans = null;
                }
                // The rebuilt list is passed as is and becomes the new instance's plans field.
                return new UserPlansStatus(statusId, firstRide, plans);
            } catch (Exception e) {
                throw e;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            try {
                return new UserPlansStatus[size];
            } catch (Exception e) {
                throw e;
            }
        }
    }

}
