/*
 * Holds a postal address that Gson maps from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. The constructor fills the seven core fields, and country and
 * state are attached afterwards through setters, both when built in code and when rebuilt by the
 * nested Creator. writeToParcel and Creator.createFromParcel must agree on field order, since a
 * Parcel carries no names. Equality and hashing cover only the seven constructor fields, so two
 * addresses that differ only in country or state compare equal.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Address implements Parcelable {
    /**
     * Key and character table read by decryptString; both are set once by initTables from the
     * static initializer.
     */
    private static long xorKey;
    private static char[] stringTable;
    public static final Parcelable.Creator CREATOR;
    @SerializedName("country")
    private Country country;
    @SerializedName("state")
    private CountryState state;
    @SerializedName("id")
    private String id;
    @SerializedName("zip_code")
    private final String zipCode;
    @SerializedName("street")
    private final String street;
    @SerializedName("neighborhood")
    private final String neighborhood;
    @SerializedName("city")
    private final String city;
    @SerializedName("street_number")
    private final String streetNumber;
    @SerializedName("is_main")
    private final Boolean main;

    static {
        // Fills the key and table before any toString call can read them.
        initTables();
        CREATOR = new Address.Creator();
    }

    public Address(String id, String zipCode, String street, String neighborhood, String city, String streetNumber, Boolean main) {
        this.id = id;
        this.zipCode = zipCode;
        this.street = street;
        this.neighborhood = neighborhood;
        this.city = city;
        this.streetNumber = streetNumber;
        this.main = main;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final String getStreet() {
        return street;
    }

    public final String getNeighborhood() {
        return neighborhood;
    }

    public final String getCity() {
        return city;
    }

    public final String getStreetNumber() {
        return streetNumber;
    }

    public final Boolean isMain() {
        return main;
    }

    public final void setState(CountryState state) {
        this.state = state;
    }

    public final CountryState getState() {
        return state;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

    // XOR-decodes a slice of the character table.
    private static String decryptString(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each character is XORed with the key scaled by its position and with the mask; the
            // cast to char keeps only the low 16 bits of the long result.
            chars[index] = (char) (stringTable[offset + index] ^ index * xorKey ^ mask);
        }
        return new String(chars);
    }

    static void initTables() {
        stringTable = new char[]{};
        xorKey = 7759605923518600402L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Address)) {
            return false;
        }
        Address address = (Address) o;
        // Country and state are left out here, matching hashCode, so equal objects always share a
        // hash.
        return Intrinsics.areEqual(id, address.id)
                && Intrinsics.areEqual(zipCode, address.zipCode)
                && Intrinsics.areEqual(street, address.street)
                && Intrinsics.areEqual(neighborhood, address.neighborhood)
                && Intrinsics.areEqual(city, address.city)
                && Intrinsics.areEqual(streetNumber, address.streetNumber)
                && Intrinsics.areEqual(main, address.main);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the same seven fields that equals compares; a
        // null field adds 0, so an all-null address hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (zipCode != null ? zipCode.hashCode() : 0);
        result = result * 31 + (street != null ? street.hashCode() : 0);
        result = result * 31 + (neighborhood != null ? neighborhood.hashCode() : 0);
        result = result * 31 + (city != null ? city.hashCode() : 0);
        result = result * 31 + (streetNumber != null ? streetNumber.hashCode() : 0);
        result = result * 31 + (main != null ? main.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded label fragments with the field values in declaration order and ends
        // with one trailing fragment; intern() returns a canonical shared instance of each
        // fragment.
        return decryptString(9, '\0', 11).intern() + id + decryptString(20, '\ua90e', 10).intern() + zipCode
                + decryptString(30, '\u49dc', 9).intern() + street + decryptString(39, '\u9ac4', 15).intern()
                + neighborhood + decryptString(54, '\0', 7).intern() + city
                + decryptString(61, '\u0739', 15).intern() + streetNumber + decryptString(76, '\0', 9).intern()
                + main + decryptString(85, '\0', 1).intern();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(zipCode);
        parcel.writeString(street);
        parcel.writeString(neighborhood);
        parcel.writeString(city);
        parcel.writeString(streetNumber);
        // The nullable Boolean is written as a presence flag followed by the value: true gives
        // 1,1, false gives 1,0, and null gives a single 0.
        if (main != null) {
            parcel.writeInt(1);
            parcel.writeInt(main.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // Country and state go last because createFromParcel reads them only after constructing
        // the object.
        parcel.writeParcelable(country, flags);
        parcel.writeParcelable(state, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String zipCode = parcel.readString();
            String street = parcel.readString();
            String neighborhood = parcel.readString();
            String city = parcel.readString();
            String streetNumber = parcel.readString();
            Boolean main;
            // Reads the presence flag first and reads the value int only when the flag is nonzero,
            // mirroring writeToParcel.
            if (parcel.readInt() != 0) {
                main = parcel.readInt() != 0;
            } else {
                main = null;
            }
            Address address = new Address(id, zipCode, street, neighborhood, city, streetNumber, main);
            // Passes each class's own loader so the Parcel can instantiate the nested Parcelable
            // type.
            address.setCountry((Country) parcel.readParcelable(Country.class.getClassLoader()));
            address.setState((CountryState) parcel.readParcelable(CountryState.class.getClassLoader()));
            return address;
        }

        @Override
        public final Object[] newArray(int size) {
            return new Address[size];
        }
    }
}
