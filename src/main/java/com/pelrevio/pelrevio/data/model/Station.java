package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.textcodec.cipher.CharMixer;
import com.textcodec.cipher.CharPairCipher;
import com.google.gson.annotations.SerializedName;

public final class Station
implements Parcelable {
    // Encoded string table and the mask used to decode it.
    private static char[] keyTable;
    private static long keyMask;
    // Branch counters stepped by every member; one stays even, the other odd.
    private static int stateIndex = 0;
    private static int stateStep;
    public static final Parcelable.Creator CREATOR;
    @SerializedName(value="address")
    private final Address address;
    @SerializedName(value="capacity")
    private final int capacity;
    @SerializedName(value="is_favorite")
    private Boolean favorite;
    @SerializedName(value="id")
    private final String stationId;
    @SerializedName(value="main_brand")
    private String mainBrand;
    @SerializedName(value="name")
    private final String name;
    @SerializedName(value="station_number")
    private final int stationNumber;
    @SerializedName(value="status")
    private final Status status;
    @SerializedName(value="system")
    private final int systemId;

    static {
        stateStep = 1;
        Station.initKeyTable();
        CREATOR = new Station.Creator();
        int i = stateIndex + 109;
        stateStep = i % 128;
        if (i % 2 == 0) {
            ((Station) null).superHashCode();
        }
    }

    public Station(String stationId, int systemId, int stationNumber, String name, Boolean favorite, int capacity, String mainBrand, Address address, Status status) {
        Intrinsics.checkParameterIsNotNull(stationId, Station.decodeText(1, '\uef67', 2).intern());
        Intrinsics.checkParameterIsNotNull(name, Station.decodeText(3, '\u0000', 4).intern());
        Intrinsics.checkParameterIsNotNull(address, Station.decodeText(7, '\ub914', 7).intern());
        Intrinsics.checkParameterIsNotNull(status, Station.decodeText(14, '\u0000', 6).intern());
        this.stationId = stationId;
        this.systemId = systemId;
        this.stationNumber = stationNumber;
        this.name = name;
        this.favorite = favorite;
        this.capacity = capacity;
        this.mainBrand = mainBrand;
        this.address = address;
        this.status = status;
    }

    public final String getStationId() {
        int i = stateStep + 41;
        stateIndex = i % 128;
        String value = this.stationId;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final int getSystemId() {
        int i = stateStep + 77;
        stateIndex = i % 128;
        int value = this.systemId;
        if (i % 2 != 0) {
            ((Station) null).superHashCode();
        }
        int i2 = stateStep + 67;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i5 = 26 / 0;
        }
        return value;
    }

    public final int getStationNumber() {
        int i = stateIndex + 31;
        stateStep = i % 128;
        int value = this.stationNumber;
        int i2 = stateIndex + 91;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 97 / 0;
        }
        return value;
    }

    public final String getName() {
        int i = stateStep + 21;
        stateIndex = i % 128;
        String value = this.name;
        int i2 = stateIndex + 9;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final Boolean getFavorite() {
        int i = stateStep + 109;
        stateIndex = i % 128;
        Boolean value = this.favorite;
        int i2 = stateIndex + 95;
        stateStep = i2 % 128;
        return value;
    }

    public final int getCapacity() {
        int i = stateStep + 61;
        stateIndex = i % 128;
        int value = this.capacity;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateIndex + 37;
        stateStep = i2 % 128;
        return value;
    }

    public final String getMainBrand() {
        int i = stateIndex + 35;
        stateStep = i % 128;
        String value = this.mainBrand;
        int i2 = stateIndex + 53;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            ((Station) null).superHashCode();
        }
        return value;
    }

    public final Address getAddress() {
        int i = stateIndex + 17;
        stateStep = i % 128;
        Address value = this.address;
        if (i % 2 == 0) {
            ((Station) null).superHashCode();
        }
        int i2 = stateStep + 57;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final Status getStatus() {
        int i = stateIndex + 5;
        stateStep = i % 128;
        Status value = this.status;
        if (i % 2 == 0) {
            ((Station) null).superHashCode();
        }
        return value;
    }

    public final int getAvailableDocks() {
        int i = stateIndex + 101;
        stateStep = i % 128;
        int value = this.status.getAvailableDocks();
        int i2 = stateIndex + 103;
        stateStep = i2 % 128;
        return value;
    }

    public final int getAvailableBikes() {
        int i = stateStep + 13;
        stateIndex = i % 128;
        int value = this.status.getAvailableBikes();
        int i2 = stateIndex + 65;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 96 / 0;
        }
        return value;
    }

    public final String getDocksLabel() {
        int i1 = stateStep + 95;
        stateIndex = i1 % 128;
        String label;
        if (i1 % 2 == 0) {
            label = StringsKt.padStart(String.valueOf(this.getAvailableDocks()), 2, '0');
        } else {
            label = StringsKt.padStart(String.valueOf(this.getAvailableDocks()), 2, 't');
        }
        int i2 = stateIndex + 55;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 4 / 0;
        }
        return label;
    }

    public final String getBikesLabel() {
        String label;
        if (this.getAvailableBikes() != 0) {
            label = StringsKt.padStart(String.valueOf(this.getAvailableBikes()), 2, '0');
        } else {
            int i1 = stateIndex + 55;
            stateStep = i1 % 128;
            if (i1 % 2 != 0) {
                label = Station.decodeText(0, '\u0000', 1).intern();
            } else {
                label = Station.decodeText(0, '\u0000', 0).intern();
            }
        }
        int i = stateStep + 73;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((Station) null).superHashCode();
        }
        return label;
    }

    // Decodes an entry of the encoded string table.
    private static String decodeText(int offset, char key, int length) {
        int i2 = stateIndex + 105;
        stateStep = i2 % 128;
        char[] chars = new char[length];
        int i3 = stateStep + 5;
        stateIndex = i3 % 128;
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (keyTable[offset + i] ^ i * keyMask ^ key);
            int i5 = stateIndex + 47;
            stateStep = i5 % 128;
        }
        return new String(chars);
    }

    static void initKeyTable() {
        keyTable = new char[]{};
        keyMask = 7907851159750125987L;
    }

    @Override
    public int describeContents() {
        int i = stateStep + 121;
        stateIndex = i % 128;
        int i2 = stateIndex + 25;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i1 = 40 / 0;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        int i = stateIndex + 49;
        stateStep = i % 128;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Station)) {
            return false;
        }
        int i1 = stateIndex + 21;
        stateStep = i1 % 128;
        Station station = (Station) o;
        boolean sameId = Intrinsics.areEqual(this.stationId, station.stationId);
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!sameId) {
            return false;
        }
        if (this.systemId != station.systemId) {
            return false;
        }
        int i3 = stateIndex + 65;
        stateStep = i3 % 128;
        if (i3 % 2 == 0) {
            return false;
        }
        if (this.stationNumber != station.stationNumber) {
            return false;
        }
        int i4 = stateIndex + 91;
        stateStep = i4 % 128;
        if (i4 % 2 == 0) {
            return false;
        }
        int i5 = stateStep + 87;
        stateIndex = i5 % 128;
        if (!Intrinsics.areEqual(this.name, station.name)) {
            return false;
        }
        int i6 = stateStep + 71;
        stateIndex = i6 % 128;
        boolean sameFavorite = Intrinsics.areEqual(this.favorite, station.favorite);
        if (i6 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!sameFavorite) {
            return false;
        }
        if (this.capacity != station.capacity) {
            return false;
        }
        int i7 = stateIndex + 7;
        stateStep = i7 % 128;
        if (!Intrinsics.areEqual(this.mainBrand, station.mainBrand)) {
            return false;
        }
        int i8 = stateIndex + 7;
        stateStep = i8 % 128;
        if (!Intrinsics.areEqual(this.address, station.address)) {
            return false;
        }
        int i9 = stateStep + 49;
        stateIndex = i9 % 128;
        if (i9 % 2 != 0) {
            boolean sameStatus = Intrinsics.areEqual(this.status, station.status);
            int i12 = 87 / 0;
            return sameStatus;
        }
        return Intrinsics.areEqual(this.status, station.status);
    }

    @Override
    public int hashCode() {
        int statusHash = 0;
        int i1 = stateStep + 5;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 70 / 0;
        }
        int idHash;
        if (this.stationId != null) {
            idHash = this.stationId.hashCode();
        } else {
            int i2 = stateStep + 5;
            stateIndex = i2 % 128;
            idHash = 0;
        }
        int result = ((idHash * 31 + this.systemId) * 31 + this.stationNumber) * 31;
        result = ((this.name != null ? this.name.hashCode() : 0) + result) * 31;
        int favoriteHash = this.favorite != null ? this.favorite.hashCode() : 0;
        result = ((favoriteHash + result) * 31 + this.capacity) * 31;
        int brandHash;
        if (this.mainBrand != null) {
            int i7 = stateIndex + 67;
            stateStep = i7 % 128;
            brandHash = this.mainBrand.hashCode();
            if (i7 % 2 == 0) {
                int i8 = 99 / 0;
            }
        } else {
            brandHash = 0;
        }
        result = (brandHash + result) * 31;
        result = ((this.address != null ? this.address.hashCode() : 0) + result) * 31;
        if (this.status != null) {
            statusHash = this.status.hashCode();
            int i8 = stateIndex + 69;
            stateStep = i8 % 128;
        }
        return result + statusHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String text = stringBuilder.append(Station.decodeText(20, '\u4ee8', 11).intern()).append(this.stationId).append(Station.decodeText(31, '\u6681', 11).intern()).append(this.systemId).append(Station.decodeText(42, '\u7f9e', 12).intern()).append(this.stationNumber).append(Station.decodeText(54, '\u0cba', 7).intern()).append(this.name).append(Station.decodeText(61, '\u7ce3', 13).intern()).append(this.favorite).append(Station.decodeText(74, '\u1640', 11).intern()).append(this.capacity).append(Station.decodeText(85, '\ue92c', 12).intern()).append(this.mainBrand).append(Station.decodeText(97, '\u571a', 10).intern()).append(this.address).append(Station.decodeText(107, '\u8de0', 9).intern()).append(this.status).append(Station.decodeText(116, '\udf21', 1).intern()).toString();
        int i = stateIndex + 33;
        stateStep = i % 128;
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int i1 = stateIndex + 77;
        stateStep = i1 % 128;
        String parcelName = Station.decodeText(117, '\u0000', 6);
        Intrinsics.checkParameterIsNotNull(parcel, parcelName.intern());
        parcel.writeString(this.stationId);
        parcel.writeInt(this.systemId);
        parcel.writeInt(this.stationNumber);
        parcel.writeString(this.name);
        Boolean value = this.favorite;
        if (value != null) {
            int i3 = stateIndex + 43;
            stateStep = i3 % 128;
            parcel.writeInt(1);
            parcel.writeInt(value.booleanValue() ? 1 : 0);
            if (i3 % 2 == 0) {
                ((Station) null).superHashCode();
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.capacity);
        parcel.writeString(this.mainBrand);
        this.address.writeToParcel(parcel, 0);
        this.status.writeToParcel(parcel, 0);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    public static final class Address
    implements Parcelable {
        private static long keyMask;
        private static char[] keyTable;
        private static int stateIndex;
        private static int stateStep;
        public static final Parcelable.Creator CREATOR;
        @SerializedName(value="latitude")
        private final String latitude;
        @SerializedName(value="longitude")
        private final String longitude;
        @SerializedName(value="street")
        private final String street;

        static {
            stateIndex = 0;
            stateStep = 1;
            Address.initKeyTable();
            CREATOR = new Address.Creator();
            int i = stateStep + 3;
            stateIndex = i % 128;
        }

        public Address(String street, String latitude, String longitude) {
            Intrinsics.checkParameterIsNotNull(latitude, Address.decodeText(0, '\uc75b', 8).intern());
            Intrinsics.checkParameterIsNotNull(longitude, Address.decodeText(8, '\u0000', 9).intern());
            this.street = street;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final String getStreet() {
            int i = stateStep + 37;
            stateIndex = i % 128;
            String value = this.street;
            if (i % 2 != 0) {
                ((Address) null).superHashCode();
            }
            int i1 = stateStep + 49;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                ((Address) null).superHashCode();
            }
            return value;
        }

        public final String getLatitude() {
            int i1 = stateIndex + 95;
            stateStep = i1 % 128;
            String value = this.latitude;
            if (i1 % 2 == 0) {
                int i2 = 49 / 0;
            }
            return value;
        }

        public final String getLongitude() {
            int i = stateIndex + 91;
            stateStep = i % 128;
            String value = this.longitude;
            int i1 = stateStep + 33;
            stateIndex = i1 % 128;
            return value;
        }

        // Decodes an entry of the encoded string table.
        private static String decodeText(int offset, char key, int length) {
            char[] chars = new char[length];
            int i2 = stateIndex + 79;
            stateStep = i2 % 128;
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (keyTable[offset + i] ^ i * keyMask ^ key);
            }
            String text = new String(chars);
            int i5 = stateStep + 107;
            stateIndex = i5 % 128;
            if (i5 % 2 != 0) {
                ((Address) null).superHashCode();
            }
            return text;
        }

        static void initKeyTable() {
            keyTable = new char[]{};
            keyMask = -7512854070837289399L;
        }

        @Override
        public int describeContents() {
            int i = stateIndex + 19;
            stateStep = i % 128;
            if (i % 2 == 0) {
                ((Address) null).superHashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            int i = stateIndex + 57;
            stateStep = i % 128;
            if (i % 2 == 0) {
                int i1 = 41 / 0;
            }
            if (this != o) {
                if (!(o instanceof Address)) {
                    return false;
                }
                Address other = (Address) o;
                if (!Intrinsics.areEqual(this.street, other.street)
                        || !Intrinsics.areEqual(this.latitude, other.latitude)
                        || !Intrinsics.areEqual(this.longitude, other.longitude)) {
                    return false;
                }
            }
            int i1 = stateIndex + 107;
            stateStep = i1 % 128;
            if (i1 % 2 == 0) {
                ((Address) null).superHashCode();
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i1 = stateStep + 87;
            stateIndex = i1 % 128;
            int result;
            if (this.street == null) {
                int i3 = stateIndex + 125;
                stateStep = i3 % 128;
                result = 0;
            } else {
                result = this.street.hashCode();
                int i3 = stateStep + 47;
                stateIndex = i3 % 128;
            }
            result = ((this.latitude != null ? this.latitude.hashCode() : 0) + result * 31) * 31;
            return result + (this.longitude != null ? this.longitude.hashCode() : 0);
        }

        @Override
        public String toString() {
            String text = Address.decodeText(17, '\uf49c', 15).intern() + this.street + Address.decodeText(32, '\ua33b', 11).intern() + this.latitude + Address.decodeText(43, '\u0000', 12).intern() + this.longitude + Address.decodeText(55, '\u0000', 1).intern();
            int i = stateStep + 85;
            stateIndex = i % 128;
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int i1 = stateStep + 7;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                Intrinsics.checkParameterIsNotNull(parcel, Address.decodeText(62, '\u0000', 81).intern());
                parcel.writeString(this.street);
                parcel.writeString(this.latitude);
                parcel.writeString(this.longitude);
            } else {
                Intrinsics.checkParameterIsNotNull(parcel, Address.decodeText(56, '\u0000', 6).intern());
                parcel.writeString(this.street);
                parcel.writeString(this.latitude);
                parcel.writeString(this.longitude);
            }
            int i2 = stateStep + 9;
            stateIndex = i2 % 128;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        public static final class Creator
        implements Parcelable.Creator {
            private static short[] shortTable;
            private static int stateIndex = 0;
            private static int stateStep = 1;
            private static int lengthBias = 87;
            private static int tableOffset = -79768294;
            private static int charBase = -2005840113;
            private static byte[] byteTable = {91, 0};

            // Decodes an entry of the encoded string table.
            private static String decodeText(byte mask, short delta, int lengthOffset, int indexOffset, int charOffset) {
                StringBuilder stringBuilder = new StringBuilder();
                int length = lengthBias + lengthOffset;
                boolean fromTable = length == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        int i5 = stateStep + 117;
                        stateIndex = i5 % 128;
                        length = (byte) (byteTable[tableOffset + indexOffset] + lengthBias);
                    } else {
                        length = (short) (shortTable[tableOffset + indexOffset] + lengthBias);
                    }
                }
                if (length > 0) {
                    int position = tableOffset + (indexOffset + length - 2);
                    int adjust;
                    if (fromTable) {
                        int i8 = stateIndex + 67;
                        stateStep = i8 % 128;
                        adjust = i8 % 2 == 0 ? 0 : 1;
                    } else {
                        int i7 = stateStep + 19;
                        stateIndex = i7 % 128;
                        adjust = 0;
                    }
                    int index = position + adjust;
                    char c = (char) (charBase + charOffset);
                    stringBuilder.append(c);
                    for (int count = 1; count < length; count++) {
                        int next;
                        if (byteTable != null) {
                            int i10 = stateStep + 49;
                            stateIndex = i10 % 128;
                            if (i10 % 2 != 0) {
                                next = index + 10;
                                c >>>= (byte) (byteTable[index] * delta) ^ mask;
                            } else {
                                next = index - 1;
                                c = (char) (((byte) (byteTable[index] + delta) ^ mask) + c);
                            }
                        } else {
                            next = index - 1;
                            c = (char) (((short) (shortTable[index] + delta) ^ mask) + c);
                        }
                        stringBuilder.append(c);
                        index = next;
                    }
                }
                return stringBuilder.toString();
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeText((byte) 94, (short) 0, -85, 79768294, 2005840218).intern());
                Address address = new Address(parcel.readString(), parcel.readString(), parcel.readString());
                int i = stateStep + 77;
                stateIndex = i % 128;
                return address;
            }

            @Override
            public final Object[] newArray(int size) {
                int i1 = stateIndex + 97;
                stateStep = i1 % 128;
                Address[] addresses = new Address[size];
                if (i1 % 2 == 0) {
                    int i3 = 54 / 0;
                }
                int i3 = stateStep + 73;
                stateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Address.Creator) null).superHashCode();
                }
                return addresses;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

    }

    public static final class Creator
    implements Parcelable.Creator {
        private static int stateIndex = 0;
        private static int stateStep = 1;
        private static char[] keyChars = {'4', 'k'};

        // Decodes characters taken from keyChars as described by params and bits.
        private static String decodeChars(boolean reverse, int[] params, byte[] bits) {
            int index = 0;
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(keyChars, start, chars, 0, length);
            if (bits != null) {
                char[] doubled = new char[length];
                char previous = '\u0000';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        int i7 = stateStep + 47;
                        stateIndex = i7 % 128;
                        doubled[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        doubled[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = doubled[i];
                }
                chars = doubled;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    int i7 = stateStep + 111;
                    stateIndex = i7 % 128;
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (subtrahend > 0) {
                while (index < length) {
                    int i6 = stateIndex + 91;
                    stateStep = i6 % 128;
                    if (i6 % 2 == 0) {
                        chars[index] *= params[3];
                        index += 41;
                        continue;
                    }
                    chars[index] -= params[2];
                    index++;
                }
            }
            return new String(chars);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            boolean flag = true;
            Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeChars(false, new int[]{}, new byte[]{}).intern());
            String stationId = parcel.readString();
            int systemId = parcel.readInt();
            int stationNumber = parcel.readInt();
            String name = parcel.readString();
            Boolean favorite;
            if (parcel.readInt() != 0) {
                if (parcel.readInt() == 0) {
                    flag = false;
                } else {
                    int i = stateStep + 87;
                    stateIndex = i % 128;
                    if (i % 2 != 0) {
                        flag = false;
                    }
                    int i1 = stateIndex + 21;
                    stateStep = i1 % 128;
                }
                favorite = flag;
            } else {
                favorite = null;
            }
            int capacity = parcel.readInt();
            String mainBrand = parcel.readString();
            Address address = (Address) Address.CREATOR.createFromParcel(parcel);
            Status status = (Status) Status.CREATOR.createFromParcel(parcel);
            return new Station(stationId, systemId, stationNumber, name, favorite, capacity, mainBrand, address, status);
        }

        @Override
        public final Object[] newArray(int size) {
            int i2 = stateStep + 95;
            stateIndex = i2 % 128;
            Station[] stations = new Station[size];
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i3 = stateStep + 87;
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 72 / 0;
            }
            return stations;
        }
    }

    public static final class Status
    implements Parcelable {
        private static char cipherKey;
        private static char[] alphabet;
        private static int stateIndex = 0;
        private static int stateStep;
        public static final Parcelable.Creator CREATOR;
        @SerializedName(value="total_available_bikes")
        private final int availableBikes;
        @SerializedName(value="total_available_docks")
        private final int availableDocks;
        @SerializedName(value="total_disabled_bikes")
        private final int disabledBikes;
        @SerializedName(value="total_disabled_docks")
        private final int disabledDocks;

        static {
            stateStep = 1;
            Status.initKeyTable();
            CREATOR = new Status.Creator();
            int i = stateIndex + 89;
            stateStep = i % 128;
        }

        public Status(int disabledBikes, int availableBikes, int availableDocks, int disabledDocks) {
            this.disabledBikes = disabledBikes;
            this.availableBikes = availableBikes;
            this.availableDocks = availableDocks;
            this.disabledDocks = disabledDocks;
        }

        public final int getDisabledBikes() {
            int i = stateStep + 83;
            stateIndex = i % 128;
            int value = this.disabledBikes;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i3 = stateIndex + 63;
            stateStep = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        public final int getAvailableBikes() {
            int i = stateStep + 47;
            stateIndex = i % 128;
            int value = this.availableBikes;
            if (i % 2 != 0) {
                int i2 = 72 / 0;
            }
            int i2 = stateIndex + 29;
            stateStep = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        public final int getAvailableDocks() {
            int i = stateStep + 25;
            stateIndex = i % 128;
            int value = this.availableDocks;
            int i2 = stateStep + 81;
            stateIndex = i2 % 128;
            return value;
        }

        public final int getDisabledDocks() {
            int i = stateStep + 115;
            stateIndex = i % 128;
            int value = this.disabledDocks;
            if (i % 2 != 0) {
                int i2 = 88 / 0;
            }
            int i2 = stateStep + 101;
            stateIndex = i2 % 128;
            return value;
        }

        // Decodes the given characters pair by pair with the alphabet and cipherKey.
        private static String decodeText(byte shift, char[] source, int length) {
            char[] table = alphabet;
            char key = cipherKey;
            char[] chars = new char[length];
            if (length % 2 != 0) {
                int i1 = stateIndex + 67;
                stateStep = i1 % 128;
                if (i1 % 2 == 0) {
                    length += 70;
                    chars[length] = (char) (source[length] >> shift);
                } else {
                    length--;
                    chars[length] = (char) (source[length] - shift);
                }
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        chars[i] = (char) (first - shift);
                        chars[i + 1] = (char) (second - shift);
                    } else {
                        int row1 = CharPairCipher.rowOf(first, key);
                        int column1 = CharPairCipher.columnOf(first, key);
                        int row2 = CharPairCipher.rowOf(second, key);
                        int column2 = CharPairCipher.columnOf(second, key);
                        if (column1 == column2) {
                            int nextRow1 = CharPairCipher.shift(row1, key);
                            int nextRow2 = CharPairCipher.shift(row2, key);
                            chars[i] = table[CharPairCipher.indexAt(nextRow1, column1, key)];
                            chars[i + 1] = table[CharPairCipher.indexAt(nextRow2, column2, key)];
                        } else if (row1 == row2) {
                            int i6 = stateStep + 51;
                            stateIndex = i6 % 128;
                            int nextColumn1 = CharPairCipher.shift(column1, key);
                            int nextColumn2 = CharPairCipher.shift(column2, key);
                            chars[i] = table[CharPairCipher.indexAt(row1, nextColumn1, key)];
                            chars[i + 1] = table[CharPairCipher.indexAt(row2, nextColumn2, key)];
                        } else {
                            chars[i] = table[CharPairCipher.indexAt(row1, column2, key)];
                            chars[i + 1] = table[CharPairCipher.indexAt(row2, column1, key)];
                        }
                    }
                    int i2 = stateStep + 95;
                    stateIndex = i2 % 128;
                }
            }
            return new String(chars);
        }

        static void initKeyTable() {
            alphabet = new char[]{};
            cipherKey = '\u0005';
        }

        @Override
        public int describeContents() {
            int i = stateStep + 49;
            stateIndex = i % 128;
            int i1 = stateStep + 81;
            stateIndex = i1 % 128;
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof Status) {
                Status other = (Status) o;
                if (this.disabledBikes == other.disabledBikes && this.availableBikes == other.availableBikes) {
                    int i2 = stateStep + 1;
                    stateIndex = i2 % 128;
                    int docks = this.availableDocks;
                    int otherDocks = other.availableDocks;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (docks != otherDocks) {
                        int i3 = stateIndex + 47;
                        stateStep = i3 % 128;
                    } else if (this.disabledDocks == other.disabledDocks) {
                        int i5 = stateIndex + 101;
                        stateStep = i5 % 128;
                        return true;
                    }
                }
            }
            int i1 = stateStep + 29;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = stateStep + 29;
            stateIndex = i % 128;
            int result = ((this.disabledBikes * 31 + this.availableBikes) * 31 + this.availableDocks) * 31 + this.disabledDocks;
            int i3 = stateStep + 57;
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        @Override
        public String toString() {
            String text = Status.decodeText((byte) 82, new char[]{}, 26).intern() + this.disabledBikes + Status.decodeText((byte) 34, new char[]{}, 22).intern() + this.availableBikes + Status.decodeText((byte) 38, new char[]{}, 22).intern() + this.availableDocks + Status.decodeText((byte) 79, new char[]{}, 21).intern() + this.disabledDocks + Status.decodeText((byte) 34, new char[]{}, 1).intern();
            int i = stateStep + 31;
            stateIndex = i % 128;
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int i1 = stateStep + 75;
            stateIndex = i1 % 128;
            Intrinsics.checkParameterIsNotNull(parcel, Status.decodeText((byte) 103, new char[]{}, 6).intern());
            parcel.writeInt(this.disabledBikes);
            parcel.writeInt(this.availableBikes);
            parcel.writeInt(this.availableDocks);
            parcel.writeInt(this.disabledDocks);
            int i2 = stateStep + 107;
            stateIndex = i2 % 128;
        }

        public static final class Creator
        implements Parcelable.Creator {
            private static int stateIndex = 0;
            private static int stateStep = 1;
            private static long keyMask = -2340362432849841089L;

            // Decodes the given characters; the first four serve as the key.
            private static String decodeText(char[] source) {
                int i = stateIndex + 5;
                stateStep = i % 128;
                char[] chars = CharMixer.mix(keyMask, source);
                int index = 4;
                while (index < chars.length) {
                    int i2 = stateIndex + 123;
                    stateStep = i2 % 128;
                    if (i2 % 2 == 0) {
                        chars[index] = (char) (int) ((chars[index] ^ chars[index + 4]) * (index * 5 % keyMask));
                        index += 77;
                    } else {
                        chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * keyMask);
                        index++;
                    }
                }
                String text = new String(chars, 4, chars.length - 4);
                int i3 = stateStep + 31;
                stateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    int i6 = 94 / 0;
                }
                return text;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeText(new char[]{}).intern());
                Status status = new Status(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                int i = stateIndex + 83;
                stateStep = i % 128;
                if (i % 2 == 0) {
                    int i1 = 82 / 0;
                }
                return status;
            }

            @Override
            public final Object[] newArray(int size) {
                int i2 = stateIndex + 93;
                stateStep = i2 % 128;
                Status[] statuses = new Status[size];
                if (i2 % 2 == 0) {
                    int i3 = 32 / 0;
                }
                int i3 = stateIndex + 65;
                stateStep = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 30 / 0;
                }
                return statuses;
            }
        }

    }

}
