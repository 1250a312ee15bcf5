/*
 * Immutable card record made of six strings that can travel between Android components in a
 * Parcel. writeToParcel writes the fields in constructor order and the Creator reads them back in
 * that order, so both must change together.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserCreditCard implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserCreditCard.Creator();
    private final String id;
    private final String number;
    private final String ownerName;
    private final String cvv;
    private final String brand;
    private final String expirationDate;

    public UserCreditCard(String id, String number, String ownerName, String cvv, String brand, String expirationDate) {
        this.id = id;
        this.number = number;
        this.ownerName = ownerName;
        this.cvv = cvv;
        this.brand = brand;
        this.expirationDate = expirationDate;
    }

    public final String getId() {
        return id;
    }

    public final String getNumber() {
        return number;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getCvv() {
        return cvv;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel keeps no field names: each readString in createFromParcel takes the next string
        // written here, so id, number, ownerName, cvv, brand and expirationDate must stay in this
        // order.
        parcel.writeString(id);
        parcel.writeString(number);
        parcel.writeString(ownerName);
        parcel.writeString(cvv);
        parcel.writeString(brand);
        parcel.writeString(expirationDate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new UserCreditCard(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UserCreditCard[size];
        }
    }
}
