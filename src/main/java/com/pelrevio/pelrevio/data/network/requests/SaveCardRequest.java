/*
 * Parcelable holder for a card's expiration date, security code and number, plus an optional Owner
 * made of a name and an Address. writeToParcel and CREATOR.createFromParcel must stay in step:
 * they handle three strings, then an int flag that is 1 or 0 for owner presence, then the owner's
 * name and Address only when the flag is 1. The Owner's address can be replaced through
 * setAddress, while every other field is final.
 */
package com.pelrevio.pelrevio.data.network.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrevio.pelrevio.data.model.Address;

/** A credit card to save, with its owner and billing address. */
public final class SaveCardRequest implements Parcelable {
    private final String expirationDate;
    private final String securityCode;
    private final String cardNumber;
    private final Owner owner;

    public SaveCardRequest(String expirationDate, String securityCode, String cardNumber, Owner owner) {
        this.expirationDate = expirationDate;
        this.securityCode = securityCode;
        this.cardNumber = cardNumber;
        this.owner = owner;
    }

    public final String getExpirationDate() {
        return expirationDate;
    }

    public final String getSecurityCode() {
        return securityCode;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final Owner getOwner() {
        return owner;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(expirationDate);
        out.writeString(securityCode);
        out.writeString(cardNumber);
        // The presence flag lets a null owner round-trip; the reader checks it before reading any
        // owner fields.
        out.writeInt(owner != null ? 1 : 0);
        if (owner != null) {
            out.writeString(owner.name);
            // The address is written as a Parcelable, so Address must implement Parcelable. It is
            // read back with Address's class loader.
            out.writeParcelable(owner.address, flags);
        }
    }

    /**
     * Android finds the Parcelable creator through this static field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<SaveCardRequest> CREATOR = new Parcelable.Creator<SaveCardRequest>() {
        @Override
        public SaveCardRequest createFromParcel(Parcel in) {
            String expirationDate = in.readString();
            String securityCode = in.readString();
            String cardNumber = in.readString();
            // Reads happen in exactly the order they were written; reordering on either side would
            // misread every later value.
            Owner owner = in.readInt() != 0
                    ? new Owner(in.readString(), (Address) in.readParcelable(Address.class.getClassLoader())) : null;
            return new SaveCardRequest(expirationDate, securityCode, cardNumber, owner);
        }

        @Override
        public SaveCardRequest[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new SaveCardRequest[size];
        }
    };

    /** The card holder and the billing address. */
    public static final class Owner {
        private final String name;
        /**
         * The only field that is not final; setAddress can swap it after construction, including
         * while the owner is attached to a SaveCardRequest.
         */
        private Address address;

        public Owner(String name, Address address) {
            this.name = name;
            this.address = address;
        }

        public final String getName() {
            return name;
        }

        public final Address getAddress() {
            return address;
        }

        public final void setAddress(Address address) {
            this.address = address;
        }
    }
}
