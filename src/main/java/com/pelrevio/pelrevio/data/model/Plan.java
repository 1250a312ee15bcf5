/*
 * Holds one plan record whose fields Gson fills by the JSON keys in the SerializedName
 * annotations, and carries it between Android components as a Parcelable, with the nested Value
 * class holding its price data. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, with the Value written and read
 * inline by its own parcel methods. Each class sets up its static decode tables or keys in a
 * static initializer before creating CREATOR. Its decodeString helper then builds the text used by
 * the null checks and by toString.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.strings.cipher.StringCipher;
import com.google.gson.annotations.SerializedName;

public final class Plan implements Parcelable
{

    /**
     * Shared by the outer decodeString: the seed is multiplied by each char index, and the table
     * holds the encoded chars that callers address by offset and length.
     */
    private static long decodeSeed;
    private static char[] decodeTable;

    /**
     * Android looks up a public static field named CREATOR to rebuild Plan instances from a
     * Parcel, so this field must keep its name and stay non-null.
     */
    public static final Parcelable.Creator CREATOR;

    @SerializedName("id")
    private final String planId;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("short_description")
    private final String shortDescription;

    /**
     * Unlike the other fields, systemId, systemGateway and planCategoryId are not final, so their
     * setters can change them after the object is built.
     */
    @SerializedName("system_id")
    private int systemId;

    @SerializedName("system_gateway")
    private String systemGateway;

    @SerializedName("value")
    private final Value value;

    @SerializedName("plan_category_id")
    private String planCategoryId;

    static
    {
        // Must run before CREATOR or any constructor call, since decodeString reads decodeTable
        // and decodeSeed.
        initDecodeTable();
        CREATOR = new Creator();
    }

    public Plan(String planId, String name, String description, String shortDescription, int systemId, String systemGateway, Value value, String planCategoryId)
    {
        // Each check throws when its argument is null. Only planId, name, description and value
        // are checked, so shortDescription, systemGateway and planCategoryId may be null.
        Intrinsics.checkParameterIsNotNull(planId, decodeString(0, '\u5133', 2).intern());
        Intrinsics.checkParameterIsNotNull(name, decodeString(2, '\u56b9', 4).intern());
        Intrinsics.checkParameterIsNotNull(description, decodeString(6, '\0', 11).intern());
        Intrinsics.checkParameterIsNotNull(value, decodeString(17, '\0', 5).intern());
        this.planId = planId;
        this.name = name;
        this.description = description;
        this.shortDescription = shortDescription;
        this.systemId = systemId;
        this.systemGateway = systemGateway;
        this.value = value;
        this.planCategoryId = planCategoryId;
    }

    public final String getId()
    {
        return planId;
    }

    public final String getName()
    {
        return name;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getShortDescription()
    {
        return shortDescription;
    }

    public final void setSystemId(int systemId)
    {
        this.systemId = systemId;
    }

    public final int getSystemId()
    {
        return systemId;
    }

    public final void setSystemGateway(String systemGateway)
    {
        this.systemGateway = systemGateway;
    }

    public final String getSystemGateway()
    {
        return systemGateway;
    }

    public final Value getValue()
    {
        return value;
    }

    public final String getPlanCategoryId()
    {
        return planCategoryId;
    }

    public final void setPlanCategoryId(String planCategoryId)
    {
        this.planCategoryId = planCategoryId;
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decodeString(int offset, char key, int length)
    {
        // Each output char is table[offset + i] XOR (i * seed) XOR key, cut to its low 16 bits by
        // the char cast. At i = 0 the product is 0, so the first char is just table[offset] XOR
        // key. Each call reads entries offset to offset + length - 1, and the call sites tile the
        // table end to end: 0+2=2, 2+4=6, 6+11=17, and so on up to 123+6=129.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
        {
            chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeSeed ^ key);
        }
        return new String(chars);
    }

    static void initDecodeTable()
    {
        decodeTable = new char[]{};
        // The seed is a long, so i * seed wraps on overflow before the char cast keeps only the
        // low 16 bits.
        decodeSeed = -3956338013000107953L;
    }

    @Override
    public int describeContents()
    {
        // Zero tells the Parcelable framework the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        // Same reference returns true at once. Otherwise the other object must be a Plan with all
        // eight fields equal: systemId is compared with ==, and the rest with Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this != o)
        {
            if (o instanceof Plan)
            {
                Plan plan = (Plan) o;
                if (Intrinsics.areEqual(planId, plan.planId)
                        && Intrinsics.areEqual(name, plan.name)
                        && Intrinsics.areEqual(description, plan.description)
                        && Intrinsics.areEqual(shortDescription, plan.shortDescription)
                        && systemId == plan.systemId
                        && Intrinsics.areEqual(systemGateway, plan.systemGateway)
                        && Intrinsics.areEqual(value, plan.value)
                        && Intrinsics.areEqual(planCategoryId, plan.planCategoryId))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the same eight fields as equals, in the same order, with a multiplier of 31, so
        // equal plans get equal hashes. Null fields add 0, and int overflow wraps silently.
        int result = planId != null ? planId.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = result * 31 + systemId;
        result = result * 31 + (systemGateway != null ? systemGateway.hashCode() : 0);
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + (planCategoryId != null ? planCategoryId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Alternates decoded label segments with field values. The segment offsets continue the
        // table layout from 22 through 122, each starting where the previous one ends.
        return builder.append(decodeString(22, '\0', 8).intern()).append(planId).append(decodeString(30, '\0', 7).intern()).append(name)
                .append(decodeString(37, '\u61b2', 14).intern()).append(description).append(decodeString(51, '\0', 19).intern()).append(shortDescription)
                .append(decodeString(70, '\uf13c', 11).intern()).append(systemId).append(decodeString(81, '\0', 16).intern()).append(systemGateway)
                .append(decodeString(97, '\0', 8).intern()).append(value).append(decodeString(105, '\0', 17).intern()).append(planCategoryId)
                .append(decodeString(122, '\0', 1).intern()).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkParameterIsNotNull(parcel, decodeString(123, '\udddd', 6).intern());
        // The write order is four strings, an int, a string, the Value, then a string.
        // createFromParcel must read in exactly this order or every later field shifts.
        parcel.writeString(planId);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(shortDescription);
        parcel.writeInt(systemId);
        parcel.writeString(systemGateway);
        // Value writes its own four entries inline here, and value is dereferenced, so a null
        // value throws NullPointerException.
        value.writeToParcel(parcel, 0);
        parcel.writeString(planCategoryId);
    }

    public static final class Creator implements Parcelable.Creator
    {
        /**
         * Creator keeps its own table and seed, separate from the outer class, and its
         * decodeString reads only these.
         */
        private static char[] decodeTable = {'\u0b5a', '\ub777'};
        private static long decodeSeed = -3868416520618591190L;

        // Decodes an obfuscated string constant from this class's table.
        private static String decodeString(int offset, char key, int length)
        {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++)
            {
                chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeSeed ^ key);
            }
            return new String(chars);
        }

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            Intrinsics.checkParameterIsNotNull(parcel, decodeString(0, '\u0b33', 2).intern());
            // Java evaluates arguments left to right, so the reads follow the parcel order of
            // writeToParcel, with Value.CREATOR taking its four entries between systemGateway and
            // planCategoryId.
            return new Plan(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readString(), (Value) Value.CREATOR.createFromParcel(parcel),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null.
            return new Plan[size];
        }
    }

    public static final class Value implements Parcelable
    {
        /**
         * The four keys are passed to StringCipher.decipher in the order first, second, third,
         * fourth, and are set by initKeys in the static initializer.
         */
        private static char thirdKey;
        private static char secondKey;
        private static char firstKey;
        private static char fourthKey;

        public static final Parcelable.Creator CREATOR;

        @SerializedName("symbol")
        private final String symbol;

        @SerializedName("price")
        private final String price;

        /**
         * The JSON key must match the server field exactly as spelled, or Gson leaves this field
         * null.
         */
        @SerializedName("formated_price")
        private final String formattedPrice;

        @SerializedName("is_taxable")
        private final boolean taxable;

        static
        {
            initKeys();
            CREATOR = new Value.Creator();
        }

        public Value(String symbol, String price, String formattedPrice, boolean taxable)
        {
            // Only symbol and price are checked for null, so formattedPrice may be null.
            Intrinsics.checkParameterIsNotNull(symbol, decodeString(new char[]{}).intern());
            Intrinsics.checkParameterIsNotNull(price, decodeString(new char[]{}).intern());
            this.symbol = symbol;
            this.price = price;
            this.formattedPrice = formattedPrice;
            this.taxable = taxable;
        }

        public final String getSymbol()
        {
            return symbol;
        }

        public final String getPrice()
        {
            return price;
        }

        public final String getFormattedPrice()
        {
            return formattedPrice;
        }

        public final boolean isTaxable()
        {
            return taxable;
        }

        // Deciphers the input two chars at a time; the first output char holds the string length.
        private static String decodeString(char[] input)
        {
            // Deciphers the input two chars at a time, so the input length must be even or input[i
            // + 1] goes out of bounds. The reused pair array is read back after each decipher call
            // to collect the result.
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2)
            {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                StringCipher.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            // The first deciphered char is the length of the string, not part of it. For example,
            // if output[0] is 5, the result is chars 1 through 5, so the length must be at most
            // input.length - 1.
            char length = output[0];
            return new String(output, 1, length);
        }

        static void initKeys()
        {
            fourthKey = '\u49c6';
            firstKey = '\ud26b';
            thirdKey = '\ub930';
            secondKey = '\u6546';
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof Value)
                {
                    Value other = (Value) o;
                    if (Intrinsics.areEqual(symbol, other.symbol)
                            && Intrinsics.areEqual(price, other.price)
                            && Intrinsics.areEqual(formattedPrice, other.formattedPrice)
                            && taxable == other.taxable)
                    {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            int result = symbol != null ? symbol.hashCode() : 0;
            result = result * 31 + (price != null ? price.hashCode() : 0);
            result = result * 31 + (formattedPrice != null ? formattedPrice.hashCode() : 0);
            // The boolean adds 1 when taxable and 0 otherwise, keeping the hash consistent with
            // equals.
            result = result * 31 + (taxable ? 1 : 0);
            return result;
        }

        @Override
        public String toString()
        {
            return decodeString(new char[]{}).intern() + symbol + decodeString(new char[]{}).intern()
                    + price + decodeString(new char[]{}).intern() + formattedPrice + decodeString(new char[]{}).intern() + taxable
                    + decodeString(new char[]{}).intern();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            Intrinsics.checkParameterIsNotNull(parcel, decodeString(new char[]{}).intern());
            parcel.writeString(symbol);
            parcel.writeString(price);
            parcel.writeString(formattedPrice);
            // The boolean goes out as 1 or 0, and createFromParcel turns any non-zero int back
            // into true.
            parcel.writeInt(taxable ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator
        {
            /**
             * Subtracted from every char after the offset is added, so the net shift is offset -
             * 168. With an offset of 275 the shift is +107, and a data char of 10 becomes 117.
             */
            private static int decodeBase = 168;

            // Shifts each char by the offset, rotates the result and optionally reverses it.
            private static String decodeString(int rotation, int length, int offset, char[] data, boolean reverse)
            {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++)
                {
                    chars[i] = (char) (data[i] + offset);
                    chars[i] = (char) (chars[i] - decodeBase);
                }
                // Rotates left by rotation places, which must not exceed length. For length 4 and
                // rotation 1, [a,b,c,d] becomes [b,c,d,a]: the first rotation chars move to the
                // end and the rest move to the front.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                char[] result;
                // Reversal runs after the rotation, so [b,c,d,a] would come out as [a,d,c,b].
                if (reverse)
                {
                    result = new char[length];
                    for (int i = 0; i < length; i++)
                    {
                        result[i] = chars[length - i - 1];
                    }
                } else
                {
                    result = chars;
                }
                return new String(result);
            }

            @Override
            public final Object createFromParcel(Parcel parcel)
            {
                Intrinsics.checkParameterIsNotNull(parcel, decodeString(1, 2, 275, new char[]{}, true).intern());
                // Reads in the order Value.writeToParcel writes: three strings, then the int flag.
                String symbol = parcel.readString();
                String price = parcel.readString();
                String formattedPrice = parcel.readString();
                boolean taxable = parcel.readInt() != 0;
                return new Value(symbol, price, formattedPrice, taxable);
            }

            @Override
            public final Object[] newArray(int size)
            {
                return new Value[size];
            }
        }
    }
}
