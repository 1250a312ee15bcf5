package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PlanCategory implements Parcelable {
    private static long decodeKey;
    private static char[] decodeTable;
    public static final Parcelable.Creator CREATOR;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("featured")
    private boolean featured;
    @SerializedName("system_id")
    private String systemId;
    @SerializedName("plans")
    private List<Plan> plans;

    static {
        initDecodeState();
        CREATOR = new PlanCategory.Creator();
    }

    public PlanCategory(String str, String str2, boolean z, String str3) {
        Intrinsics.checkParameterIsNotNull(str, decodeString(7, '\u4315', 2).intern());
        Intrinsics.checkParameterIsNotNull(str2, decodeString(9, '\u0000', 4).intern());
        Intrinsics.checkParameterIsNotNull(str3, decodeString(13, '\ua991', 8).intern());
        this.id = str;
        this.name = str2;
        this.featured = z;
        this.systemId = str3;
        this.plans = CollectionsKt.emptyList();
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFeatured() {
        return this.featured;
    }

    public final String getSystemId() {
        return this.systemId;
    }

    public final void setSystemId(String str) {
        Intrinsics.checkParameterIsNotNull(str, decodeString(0, '\u5deb', 7).intern());
        this.systemId = str;
    }

    public final void setPlans(List<Plan> list) {
        Intrinsics.checkParameterIsNotNull(list, decodeString(0, '\u5deb', 7).intern());
        this.plans = list;
    }

    public final List<Plan> getPlans() {
        return this.plans;
    }

    // Decodes a string stored in the obfuscated character table.
    private static String decodeString(int i, char c, int i2) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (decodeTable[i + i4] ^ i4 * decodeKey ^ c);
        }
        return new String(cArr);
    }

    static void initDecodeState() {
        decodeTable = new char[]{};
        decodeKey = 8642905659528174025L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanCategory)) {
            return false;
        }
        PlanCategory planCategory = (PlanCategory) obj;
        if (!Intrinsics.areEqual(this.id, planCategory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, planCategory.name)) {
            return false;
        }
        if (this.featured != planCategory.featured) {
            return false;
        }
        return Intrinsics.areEqual(this.systemId, planCategory.systemId);
    }

    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = (result * 31) + (this.name != null ? this.name.hashCode() : 0);
        result = (result * 31) + (this.featured ? 1 : 0);
        result = (result * 31) + (this.systemId != null ? this.systemId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String str = decodeString(21, '\u0000', 16).intern() + this.id + decodeString(37, '\u84df', 7).intern() + this.name + decodeString(44, '\u65e3', 11).intern() + this.featured + decodeString(55, '\u50d0', 11).intern() + this.systemId + decodeString(66, '\u8c2f', 1).intern();
        return str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, decodeString(67, '\ud4b0', 6).intern());
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.featured ? 1 : 0);
        parcel.writeString(this.systemId);
    }

    public static final class Creator implements Parcelable.Creator {
        private static final int CHAR_OFFSET = 158;

        // Decodes an obfuscated string: shifts each character, then optionally rotates and reverses it.
        private static String decode(int rotation, int length, int shift, char[] data, boolean reverse) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (data[index] + shift);
                chars[index] = (char) (chars[index] - CHAR_OFFSET);
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = chars[length - index - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, decode(2, 2, 265, new char[]{}, true).intern());
            String str = parcel.readString();
            String str2 = parcel.readString();
            boolean z = parcel.readInt() != 0;
            String str3 = parcel.readString();
            return new PlanCategory(str, str2, z, str3);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PlanCategory[i];
        }
    }
}
