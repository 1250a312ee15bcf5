/*
 * Holds one country as an immutable record of a numeric id, a name and a code, with Gson reading
 * the fields from the JSON keys "id", "name" and "code". As a Parcelable it can cross Android
 * component boundaries: writeToParcel writes the id, name and code in that order, and the nested
 * Creator reads them back in the same order through the constructor. Equality and hashing cover
 * all three fields. The constructor's null-check messages and toString's literal pieces come from
 * decrypt, which reads the static key the class initializer sets first.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.strings.cipher.BlockCipher;
import com.strings.cipher.StringKeyCipher;
import com.google.gson.annotations.SerializedName;

public final class Country implements Parcelable
{
    /**
     * Set once by initKey during class initialization; decrypt passes it to StringKeyCipher.decode
     * and also mixes its low 16 bits into each char.
     */
    private static long cipherKey;

    // Counters that only drive the opaque branch conditions below
    private static int opaqueCounter;

    private static int opaqueSeed;

    /**
     * Android finds the unmarshalling factory through this public static field named CREATOR, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator CREATOR;

    @SerializedName("id") private final int id;
    @SerializedName("name") private final String name;
    @SerializedName("code") private final String code;

    static {
        opaqueCounter = 0;
        opaqueSeed = 1;
        // Must run before any call to decrypt, which reads cipherKey.
        initKey();
        CREATOR = new Country.Creator();
        int i = opaqueSeed + 97;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 49 / 0;
        }
    }

    public Country(int id, String name, String code) { 
        // Throws if name or code is null, so every instance holds non-null strings.
        Intrinsics.checkParameterIsNotNull(name, decrypt(new char[]{}).intern()); 
        Intrinsics.checkParameterIsNotNull(code, decrypt(new char[]{}).intern()); 
        this.id = id; 
        this.name = name; 
        this.code = code; 
    }

    public final int getId() { 
        int i = opaqueCounter + 75; 
        opaqueSeed = i % 128; 
        int result = id; 
        if (i % 2 == 0) { 
            int length = ((Object[]) null).length; 
        } 
        return result; 
    }

    public final String getName() { 
        int i = opaqueCounter + 115; 
        opaqueSeed = i % 128; 
        String s = name; 
        if (i % 2 == 0) { 
            int length = ((Object[]) null).length; 
        } 
        return s; 
    }

    public final String getCode() { 
        int i = opaqueCounter + 17; 
        opaqueSeed = i % 128; 
        String s = code; 
        if (i % 2 == 0) { 
            int length = ((Object[]) null).length; 
        } 
        return s; 
    }

    // Decodes an encrypted string; the first four chars of the result act as the running key
    private static String decrypt(char[] data) { 
        int i = opaqueSeed + 67; 
        opaqueCounter = i % 128; 
        char[] chars = StringKeyCipher.decode(cipherKey, data); 
        // Starts at four because the first four decoded chars form a repeating key. Each later
        // char is XORed with chars[index % 4] and with (index - 4) * cipherKey cut to its low 16
        // bits, so index 6 uses chars[2] and 2 * cipherKey. The loop never rewrites those first
        // four chars, so reading them inside it is stable.
        for (int index = 4; index < chars.length; index++) { 
            int step = opaqueCounter + 61; 
            opaqueSeed = step % 128; 
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey); 
        } 

        // Drops the four key chars; the decoded array needs at least four chars.
        return new String(chars, 4, chars.length - 4); 
    }

    static void initKey()
    {
        cipherKey = 5324665995114675853L;
    }

    @Override
    public int describeContents()
    {
        int first = opaqueCounter + 97;
        opaqueSeed = first % 128;
        int second = opaqueCounter + 83;
        opaqueSeed = second % 128;
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        int i = opaqueSeed + 121;
        opaqueCounter = i % 128;
        if (this == obj)
        {
            return true;
        }
        int j = opaqueCounter + 105;
        opaqueSeed = j % 128;
        if (!(obj instanceof Country))
        {
            return false;
        }
        Country country = (Country) obj;
        boolean sameId;
        if (id == country.id)
        {
            int k = opaqueCounter + 55;
            opaqueSeed = k % 128;
            sameId = true;
        } else
        {
            int k = opaqueSeed + 85;
            opaqueCounter = k % 128;
            sameId = false;
        }
        if (!sameId)
        {
            return false;
        }
        // The id is compared first as the cheapest test. Intrinsics.areEqual then compares name
        // and code and treats two nulls as equal.
        if (!Intrinsics.areEqual(name, country.name))
        {
            return false;
        }
        return Intrinsics.areEqual(code, country.code);
    }

    @Override
    public int hashCode()
    {
        int i = opaqueCounter + 79;
        opaqueSeed = i % 128;
        int base = i % 2 == 0 ? id - 2 : id * 31;
        int nameHash;
        if (name != null)
        {
            nameHash = name.hashCode();
            int j = opaqueSeed + 47;
            opaqueCounter = j % 128;
        } else
        {
            nameHash = 0;
        }
        // Folds the fields as (nameHash + base) * 31 + codeHash, with a null string adding 0. For
        // base 31 (id 1 multiplied), nameHash 10 and codeHash 5 this gives 41 * 31 + 5 = 1276.
        int result = (nameHash + base) * 31;
        if (code == null)
        {
            // With a null code the code term is left out.
            return result;
        }
        int k = opaqueCounter + 49;
        opaqueSeed = k % 128;
        int codeHash = code.hashCode();
        if (k % 2 == 0)
        {
            ((Country) null).superHashCode();
        }
        return codeHash + result;
    }

    @Override
    public String toString()
    {
        // Interleaves four decoded literal pieces with id, name and code; intern returns the
        // pooled copy of each piece.
        String s = decrypt(new char[]{}).intern() + id
                + decrypt(new char[]{}).intern() + name + decrypt(new char[]{}).intern() + code
                + decrypt(new char[]{}).intern();
        int i = opaqueSeed + 97;
        opaqueCounter = i % 128;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        int i = opaqueCounter + 35;
        opaqueSeed = i % 128;
        Intrinsics.checkParameterIsNotNull(parcel, decrypt(new char[]{}).intern());
        // The write order int, string, string is a contract with createFromParcel. Changing one
        // side without the other misreads every field.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(code);
        int k = opaqueCounter + 89;
        opaqueSeed = k % 128;
    }

    /**
     * Rebuilds Country objects from parcels written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator
    {
        private static int creatorCounter = 0;
        private static int creatorSeed = 1;
        private static int[] cipherKey = {};

        // Decodes a string packed as pairs of ints holding four chars each
        private static String decrypt(int length, int[] data)
        {
            int i = creatorSeed + 97;
            creatorCounter = i % 128;
            char[] block;
            char[] out;
            if (i % 2 != 0)
            {
                block = new char[2];
                out = new char[data.length >>> 0];
            } else
            {
                block = new char[4];
                out = new char[data.length << 1];
            }
            // Decoding works on a copy so the shared static key array keeps its contents for the
            // next call.
            int[] roundKeys = cipherKey.clone();
            for (int index = 0; index < data.length; index += 2)
            {
                // Each int packs two chars, high 16 bits first, so a pair of ints fills one
                // four-char block. After BlockCipher.process the block lands at out[index * 2]
                // onward; for example, the pair at index 2 fills out[4] to out[7].
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                block[3] = (char) data[index + 1];
                BlockCipher.process(block, roundKeys, false);
                out[index << 1] = block[0];
                out[(index << 1) + 1] = block[1];
                out[(index << 1) + 2] = block[2];
                out[(index << 1) + 3] = block[3];
            }
            // Keeps only the first length chars, discarding any block padding beyond the real
            // string.
            String s = new String(out, 0, length);
            int j = creatorSeed + 73;
            creatorCounter = j % 128;
            return s;
        }

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            Intrinsics.checkParameterIsNotNull(parcel, decrypt(2, new int[]{916348546, 2092546299}).intern());
            // Reads the fields in the order writeToParcel wrote them; a null string from
            // readString makes the constructor throw.
            Country country = new Country(parcel.readInt(), parcel.readString(), parcel.readString());
            int i = creatorCounter + 31;
            creatorSeed = i % 128;
            return country;
        }

        @Override
        public final Object[] newArray(int size)
        {
            int i = creatorSeed + 5;
            creatorCounter = i % 128;
            // Returns an array of nulls of the requested size for the framework to fill.
            Country[] countries = new Country[size];
            if (i % 2 != 0)
            {
                ((Country.Creator) null).superHashCode();
            }
            int j = creatorCounter + 37;
            creatorSeed = j % 128;
            return countries;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
