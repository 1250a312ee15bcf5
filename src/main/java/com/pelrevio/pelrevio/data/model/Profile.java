/*
 * Immutable profile record that Android can pass between components in a Parcel, holding identity
 * and contact strings, a list of status strings and a nested ProfileDetails. writeToParcel and the
 * Creator must handle fields in the same order, since a Parcel has no field names; ProfileDetails
 * is written inside its parent with writeParcelable and read back with its own class loader.
 */
package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class Profile implements Parcelable {
    /**
     * Android finds this public static CREATOR by reflection when reading a Profile from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Profile.Creator();
    private final String id;
    private final String name;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final List<String> status;
    private final ProfileDetails details;

    public Profile(String id, String name, String firstName, String lastName, String email, List<String> status, ProfileDetails details) {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.status = status;
        this.details = details;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final List<String> getStatus() {
        return status;
    }

    public final ProfileDetails getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is id, name, firstName, lastName, email, status, details; createFromParcel reads
        // in exactly this order, so a new field has to go at the same position in both.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        // A null list is written as length -1 and comes back from createStringArrayList as null,
        // so null survives the round trip.
        parcel.writeStringList(status);
        // Writes the nested object's class name before its fields so readParcelable can find
        // ProfileDetails' CREATOR; a null details reads back as null.
        parcel.writeParcelable(details, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Uses ProfileDetails' own class loader so the nested class named in the parcel can be
            // resolved.
            return new Profile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.createStringArrayList(),
                    (ProfileDetails) parcel.readParcelable(ProfileDetails.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Profile[size];
        }
    }

    public static final class ProfileDetails implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ProfileDetails.Creator();
        private final String birthDate;
        private final String phoneNumber;
        private final String personName;
        private final String imageUrl;

        public ProfileDetails(String birthDate, String phoneNumber, String personName, String imageUrl) {
            this.birthDate = birthDate;
            this.phoneNumber = phoneNumber;
            this.personName = personName;
            this.imageUrl = imageUrl;
        }

        public final String getBirthDate() {
            return birthDate;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }

        public final String getPersonName() {
            return personName;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Four strings in the order birthDate, phoneNumber, personName, imageUrl, matching the
            // constructor argument order that createFromParcel passes them in.
            parcel.writeString(birthDate);
            parcel.writeString(phoneNumber);
            parcel.writeString(personName);
            parcel.writeString(imageUrl);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new ProfileDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ProfileDetails[size];
            }
        }
    }
}
