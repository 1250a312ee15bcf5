/*
 * Voucher record pairing a percent string with a nested Value of price and currency code, both
 * Parcelable. Voucher writes its percent and then the Value through writeParcelable, and its
 * Creator reads them back in that order, using Value's class loader to rebuild the nested object.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Voucher implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Voucher.Creator();
    private final String percent;
    private final Value value;

    public Voucher(String percent, Value value) {
        this.percent = percent;
        this.value = value;
    }

    public final String getPercent() {
        return percent;
    }

    public final Value getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(percent);
        // writeParcelable stores the class name first so Value's CREATOR can be found on read; a
        // null value reads back as null.
        parcel.writeParcelable(value, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Voucher(parcel.readString(), (Value) parcel.readParcelable(Value.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Voucher[size];
        }
    }

    public static final class Value implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Value.Creator();
        private final String price;
        private final String currencyCode;

        public Value(String price, String currencyCode) {
            this.price = price;
            this.currencyCode = currencyCode;
        }

        public final String getPrice() {
            return price;
        }

        public final String getCurrencyCode() {
            return currencyCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // price then currencyCode; createFromParcel passes them to the constructor in that
            // same order, so swapping either side would exchange the two fields.
            parcel.writeString(price);
            parcel.writeString(currencyCode);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Value(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Value[size];
            }
        }
    }
}
