package com.pelrevio.pelrevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.obfuscation.runtime.ByteCodec;
import com.obfuscation.runtime.CipherHelper;
import com.obfuscation.runtime.SeedCipher;
import com.obfuscation.runtime.StringCipher;
import com.google.gson.annotations.SerializedName;

public final class BikeSystem
implements Parcelable {
    // Counters that drive the opaque branch predicates of this class.
    private static int branchCounter = 0;
    private static int branchState = 1;
    private static char[] encodedChars;
    private static long stringKey;
    @SerializedName(value="id")
    private final String systemId;
    @SerializedName(value="name")
    private final String systemName;
    @SerializedName(value="city")
    private final String city;
    @SerializedName(value="latitude")
    private final double latitude;
    @SerializedName(value="longitude")
    private final double longitude;
    @SerializedName(value="terms_of_use_link")
    private final String termsOfUseLink;
    @SerializedName(value="brand")
    private final String brand;
    @SerializedName(value="zoom_out")
    private final int zoomOut;
    @SerializedName(value="gateway")
    private final PaymentMethods gateway;
    @SerializedName(value="contacts")
    private final Contacts contacts;
    public static final Parcelable.Creator CREATOR;

    static {
        BikeSystem.initKeys();
        CREATOR = new BikeSystem.Creator();
        int n = branchCounter + 23;
        branchState = n % 128;
        if (n % 2 == 0) {}
    }

    public BikeSystem(String systemId, String systemName, String city, double latitude, double longitude, String termsOfUseLink, String brand, int zoomOut, PaymentMethods gateway, Contacts contacts) {
        Intrinsics.checkParameterIsNotNull(systemId, BikeSystem.decodeString(0, '\u0000', 2).intern());
        Intrinsics.checkParameterIsNotNull(systemName, BikeSystem.decodeString(2, '\u0000', 4).intern());
        Intrinsics.checkParameterIsNotNull(city, BikeSystem.decodeString(6, '\uedff', 4).intern());
        this.systemId = systemId;
        this.systemName = systemName;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.termsOfUseLink = termsOfUseLink;
        this.brand = brand;
        this.zoomOut = zoomOut;
        this.gateway = gateway;
        this.contacts = contacts;
    }

    public final String getSystemId() {
        int n = branchState + 13;
        branchCounter = n % 128;
        String value = this.systemId;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        n = branchState + 75;
        branchCounter = n % 128;
        if (n % 2 != 0) {
            int zero = 25 / 0;
        }
        return value;
    }

    public final String getSystemName() {
        int n = branchState + 93;
        branchCounter = n % 128;
        if (n % 2 != 0) {}
        String value = this.systemName;
        n = branchCounter + 57;
        branchState = n % 128;
        return value;
    }

    public final String getCity() {
        int n = branchState + 69;
        branchCounter = n % 128;
        if (n % 2 != 0) {}
        String value = this.city;
        n = branchCounter + 69;
        branchState = n % 128;
        if (n % 2 != 0) return value;
        int zero = 71 / 0;
        return value;
    }

    public final double getLatitude() {
        int n = branchCounter + 9;
        branchState = n % 128;
        double value = this.latitude;
        if (n % 2 == 0) {
            int zero = 24 / 0;
        }
        n = branchCounter + 43;
        branchState = n % 128;
        if (n % 2 == 0) {
            int zero = 10 / 0;
        }
        return value;
    }

    public final double getLongitude() {
        int n = branchCounter + 53;
        branchState = n % 128;
        double value = this.longitude;
        if (n % 2 == 0) {
            ((BikeSystem) null).superHashCode();
        }
        return value;
    }

    public final String getTermsOfUseLink() {
        int n = branchState + 25;
        branchCounter = n % 128;
        String value = this.termsOfUseLink;
        if (n % 2 != 0) {
            int zero = 78 / 0;
        }
        n = branchCounter + 119;
        branchState = n % 128;
        if (n % 2 == 0) {}
        return value;
    }

    public final String getBrand() {
        int n = branchCounter + 93;
        branchState = n % 128;
        if (n % 2 == 0) {}
        String value = this.brand;
        n = branchState + 3;
        branchCounter = n % 128;
        if (n % 2 == 0) return value;
        ((BikeSystem) null).superHashCode();
        return value;
    }

    public final int getZoomOut() {
        int n = branchState + 25;
        branchCounter = n % 128;
        if (n % 2 != 0) {}
        int value = this.zoomOut;
        n = branchCounter + 105;
        branchState = n % 128;
        return value;
    }

    public final PaymentMethods getGateway() {
        int n = branchState + 111;
        branchCounter = n % 128;
        PaymentMethods paymentMethods = this.gateway;
        n = branchCounter + 121;
        branchState = n % 128;
        if (n % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return paymentMethods;
    }

    public final Contacts getContacts() {
        int n = branchCounter + 109;
        branchState = n % 128;
        Contacts value = this.contacts;
        if (n % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        n = branchState + 109;
        branchCounter = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // Decodes an obfuscated string constant from encodedChars.
    private static String decodeString(int offset, char mask, int count) {
        char[] result = new char[count];
        int index = 0;
        while (index < count) {
            int n = branchCounter + 39;
            branchState = n % 128;
            if (n % 2 == 0) {
                char[] source = encodedChars;
                long value = source[offset % index];
                result[index] = (char) (int) (value / ((long) index ^ stringKey) + mask);
                index += 58;
            } else {
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * stringKey ^ mask);
                index++;
            }
        }
        String decoded = new String(result);
        int n = branchState + 119;
        branchCounter = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return decoded;
    }

    static void initKeys() {
        BikeSystem.encodedChars = new char[]{};
        BikeSystem.stringKey = 9149073638973968816L;
    }

    @Override
    public int describeContents() {
        int n = branchState + 45;
        branchCounter = n % 128;
        if (n % 2 != 0) {
            int zero = 71 / 0;
        }
        n = branchState + 17;
        branchCounter = n % 128;
        if (n % 2 != 0) {}
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof BikeSystem)) return false;
            int n = branchState + 101;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            BikeSystem bikeSystem = (BikeSystem) object;
            if (!Intrinsics.areEqual(this.systemId, bikeSystem.systemId) || !Intrinsics.areEqual(this.systemName, bikeSystem.systemName) || !Intrinsics.areEqual(this.city, bikeSystem.city)) return false;
            if (Double.compare(this.latitude, bikeSystem.latitude) != 0) return false;
            n = branchState + 89;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            if (Double.compare(this.longitude, bikeSystem.longitude) != 0) return false;
            n = branchCounter + 29;
            branchState = n % 128;
            if (n % 2 == 0) {
                boolean same = Intrinsics.areEqual(this.termsOfUseLink, bikeSystem.termsOfUseLink);
                int length = ((Object[]) null).length;
                if (!same) return false;
            } else {
                if (!Intrinsics.areEqual(this.termsOfUseLink, bikeSystem.termsOfUseLink)) return false;
            }
            if (!Intrinsics.areEqual(this.brand, bikeSystem.brand)) return false;
            if (this.zoomOut != bikeSystem.zoomOut) return false;
            n = branchCounter + 89;
            branchState = n % 128;
            if (!Intrinsics.areEqual(this.gateway, bikeSystem.gateway)) return false;
            if (!Intrinsics.areEqual(this.contacts, bikeSystem.contacts)) return false;
        }
        int n = branchCounter + 113;
        branchState = n % 128;
        if (n % 2 == 0) {
            ((BikeSystem) null).superHashCode();
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = branchCounter + 63;
        branchState = n % 128;
        if (n % 2 == 0) {}
        String id = this.systemId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            n = branchCounter + 101;
            branchState = n % 128;
            idHash = id.hashCode();
            if (n % 2 == 0) {
                int zero = 73 / 0;
            }
        }
        int result = idHash * 31;
        String name = this.systemName;
        result = ((name != null ? name.hashCode() : 0) + result) * 31;
        String cityName = this.city;
        result = ((cityName != null ? cityName.hashCode() : 0) + result) * 31;
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        result = ((result + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31 + (int) (longitudeBits ^ longitudeBits >>> 32)) * 31;
        String termsLink = this.termsOfUseLink;
        result = ((termsLink != null ? termsLink.hashCode() : 0) + result) * 31;
        String brandName = this.brand;
        result = (((brandName != null ? brandName.hashCode() : 0) + result) * 31 + this.zoomOut) * 31;
        PaymentMethods paymentMethods = this.gateway;
        result = ((paymentMethods != null ? paymentMethods.hashCode() : 0) + result) * 31;
        Contacts contactInfo = this.contacts;
        return result + (contactInfo != null ? contactInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        String result = new StringBuilder().append(BikeSystem.decodeString(10, '\uc0fa', 14).intern()).append(this.systemId).append(BikeSystem.decodeString(24, '\u3e01', 7).intern()).append(this.systemName).append(BikeSystem.decodeString(31, '\u5ba2', 7).intern()).append(this.city).append(BikeSystem.decodeString(38, '\u0000', 11).intern()).append(this.latitude).append(BikeSystem.decodeString(49, '\u1621', 12).intern()).append(this.longitude).append(BikeSystem.decodeString(61, '\ud8d3', 17).intern()).append(this.termsOfUseLink).append(BikeSystem.decodeString(78, '\u0000', 8).intern()).append(this.brand).append(BikeSystem.decodeString(86, '\u0000', 10).intern()).append(this.zoomOut).append(BikeSystem.decodeString(96, '\u0000', 17).intern()).append(this.gateway).append(BikeSystem.decodeString(113, '\ub291', 11).intern()).append(this.contacts).append(BikeSystem.decodeString(124, '\uc3fd', 1).intern()).toString();
        int n = branchCounter + 37;
        branchState = n % 128;
        if (n % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = branchState + 17;
        branchCounter = n % 128;
        if (n % 2 != 0) {}
        Intrinsics.checkParameterIsNotNull(parcel, BikeSystem.decodeString(125, '\ufbc7', 6).intern());
        parcel.writeString(this.systemId);
        parcel.writeString(this.systemName);
        parcel.writeString(this.city);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.termsOfUseLink);
        parcel.writeString(this.brand);
        parcel.writeInt(this.zoomOut);
        PaymentMethods paymentMethods = this.gateway;
        if (paymentMethods == null) {
            parcel.writeInt(0);
        } else {
            n = branchCounter + 45;
            branchState = n % 128;
            if (n % 2 == 0) {}
            parcel.writeInt(1);
            paymentMethods.writeToParcel(parcel, 0);
        }
        Contacts contactInfo = this.contacts;
        if (contactInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            contactInfo.writeToParcel(parcel, 0);
        }
        n = branchState + 105;
        branchCounter = n % 128;
        if (n % 2 != 0) {
            int zero = 23 / 0;
        }
    }

    public static final class Creator
    implements Parcelable.Creator {
        private static int branchCounter = 0;
        private static int branchState = 1;
        private static int[] keySchedule = {};

        // Decodes an obfuscated string constant packed into pairs of ints.
        private static String decodeString(int length, int[] data) {
            int n = branchCounter + 9;
            branchState = n % 128;
            if (n % 2 == 0) {}
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = (int[]) keySchedule.clone();
            int index = 0;
            while (index < data.length) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                block[3] = (char) data[index + 1];
                ByteCodec.decode(block, key, false);
                result[index << 1] = block[0];
                result[(index << 1) + 1] = block[1];
                result[(index << 1) + 2] = block[2];
                result[(index << 1) + 3] = block[3];
                index += 2;
                n = branchCounter + 57;
                branchState = n % 128;
            }
            return new String(result, 0, length);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeString(2, new int[]{}).intern());
            String systemId = parcel.readString();
            String systemName = parcel.readString();
            String city = parcel.readString();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            String termsOfUseLink = parcel.readString();
            String brand = parcel.readString();
            int zoomOut = parcel.readInt();
            PaymentMethods gateway;
            if (parcel.readInt() != 0) {
                gateway = (PaymentMethods) PaymentMethods.CREATOR.createFromParcel(parcel);
            } else {
                gateway = null;
                int n = branchCounter + 21;
                branchState = n % 128;
            }
            Contacts contacts;
            if (parcel.readInt() != 0) {
                int n = branchCounter + 97;
                branchState = n % 128;
                contacts = (Contacts) Contacts.CREATOR.createFromParcel(parcel);
                if (n % 2 == 0) {
                    int zero = 48 / 0;
                }
            } else {
                contacts = null;
            }
            return new BikeSystem(systemId, systemName, city, latitude, longitude, termsOfUseLink, brand, zoomOut, gateway, contacts);
        }

        @Override
        public final Object[] newArray(int size) {
            int n = branchState + 17;
            branchCounter = n % 128;
            BikeSystem[] systems = new BikeSystem[size];
            if (n % 2 != 0) {
                int zero = 2 / 0;
            }
            n = branchCounter + 89;
            branchState = n % 128;
            if (n % 2 == 0) {}
            return systems;
        }
    }

    public static final class PaymentMethods
    implements Parcelable {
        private static char fourthKey;
        private static char firstKey;
        private static char thirdKey;
        private static char secondKey;
        private static int branchCounter = 0;
        private static int branchState = 1;
        @SerializedName(value="international_credit_card")
        private Boolean internationalCreditCard;
        @SerializedName(value="transbank")
        private Boolean transbank;
        public static final Parcelable.Creator CREATOR;

        static {
            PaymentMethods.initKeys();
            CREATOR = new PaymentMethods.Creator();
            int n = branchCounter + 125;
            branchState = n % 128;
            if (n % 2 == 0) {}
        }

        public PaymentMethods(Boolean internationalCreditCard, Boolean transbank) {
            this.internationalCreditCard = internationalCreditCard;
            this.transbank = transbank;
        }

        // Applies defaults to the arguments whose bits are set in mask.
        public PaymentMethods(Boolean internationalCreditCard, Boolean transbank, int mask, Object marker) {
            this(resolveInternationalCreditCard(internationalCreditCard, mask), resolveTransbank(transbank, mask));
        }

        private static Boolean resolveInternationalCreditCard(Boolean value, int mask) {
            if ((mask & 1) != 0) {
                int n = branchCounter + 41;
                branchState = n % 128;
                if (n % 2 != 0) {
                    value = false;
                } else {
                    value = true;
                }
            }
            return value;
        }

        private static Boolean resolveTransbank(Boolean value, int mask) {
            if ((mask & 2) != 0) {
                int n = branchCounter + 49;
                branchState = n % 128;
                if (n % 2 == 0) {}
                value = false;
                n = branchState + 21;
                branchCounter = n % 128;
            }
            return value;
        }

        public final Boolean getInternationalCreditCard() {
            int n = branchCounter + 15;
            branchState = n % 128;
            if (n % 2 != 0) return this.internationalCreditCard;
            Boolean value = this.internationalCreditCard;
            int length = ((Object[]) null).length;
            return value;
        }

        public final void setInternationalCreditCard(Boolean value) {
            int n = branchCounter + 41;
            branchState = n % 128;
            this.internationalCreditCard = value;
            if (n % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        public final void setTransbank(Boolean value) {
            int n = branchCounter + 35;
            branchState = n % 128;
            if (n % 2 == 0) {}
            this.transbank = value;
            n = branchCounter + 21;
            branchState = n % 128;
        }

        public final Boolean getTransbank() {
            int n = branchCounter + 67;
            branchState = n % 128;
            Boolean value = this.transbank;
            if (n % 2 == 0) {
                ((PaymentMethods) null).superHashCode();
            }
            n = branchState + 81;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            return value;
        }

        // Decodes an obfuscated string constant two chars at a time.
        private static String decodeString(char[] data) {
            int n = branchCounter + 49;
            branchState = n % 128;
            char[] pair;
            char[] result;
            int index;
            if (n % 2 != 0) {
                result = new char[data.length];
                pair = new char[2];
                index = 0;
            } else {
                result = new char[data.length];
                pair = new char[3];
                index = 1;
            }
            while (index < data.length) {
                pair[0] = data[index];
                pair[1] = data[index + 1];
                StringCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[index] = pair[0];
                result[index + 1] = pair[1];
                index += 2;
            }
            char length = result[0];
            String decoded = new String(result, 1, length);
            n = branchState + 33;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            return decoded;
        }

        public PaymentMethods() {
            this(null, null, 3, null);
        }

        static void initKeys() {
            PaymentMethods.fourthKey = '\uf8f5';
            PaymentMethods.firstKey = '\u4a44';
            PaymentMethods.thirdKey = '\u2432';
            PaymentMethods.secondKey = '\u7453';
        }

        @Override
        public int describeContents() {
            int n = branchState + 1;
            branchCounter = n % 128;
            if (n % 2 != 0) {
                int zero = 84 / 0;
            }
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            int n = branchState + 99;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            if (this == object) return true;
            n = branchCounter + 33;
            branchState = n % 128;
            if (n % 2 == 0) {
                boolean isPaymentMethods = object instanceof PaymentMethods;
                ((PaymentMethods) null).superHashCode();
                if (!isPaymentMethods) return false;
            } else {
                if (!(object instanceof PaymentMethods)) return false;
            }
            n = branchCounter + 59;
            branchState = n % 128;
            if (n % 2 == 0) {}
            PaymentMethods paymentMethods = (PaymentMethods) object;
            if (!Intrinsics.areEqual(this.internationalCreditCard, paymentMethods.internationalCreditCard)) return false;
            n = branchState + 117;
            branchCounter = n % 128;
            if (n % 2 != 0) {
                boolean same = Intrinsics.areEqual(this.transbank, paymentMethods.transbank);
                ((PaymentMethods) null).superHashCode();
                return same;
            }
            return Intrinsics.areEqual(this.transbank, paymentMethods.transbank);
        }

        @Override
        public int hashCode() {
            int n = branchState + 57;
            branchCounter = n % 128;
            Boolean card = this.internationalCreditCard;
            if (n % 2 != 0) {
                int zero = 3 / 0;
            }
            int cardHash = card != null ? card.hashCode() : 0;
            int result = cardHash * 31;
            Boolean bank = this.transbank;
            int bankHash = bank != null ? bank.hashCode() : 0;
            result = result + bankHash;
            n = branchCounter + 57;
            branchState = n % 128;
            if (n % 2 == 0) {}
            return result;
        }

        @Override
        public String toString() {
            String result = new StringBuilder().append(PaymentMethods.decodeString(new char[0]).intern()).append(this.internationalCreditCard).append(PaymentMethods.decodeString(new char[0]).intern()).append(this.transbank).append(PaymentMethods.decodeString(new char[0]).intern()).toString();
            int n = branchCounter + 49;
            branchState = n % 128;
            if (n % 2 == 0) {}
            return result;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int n = branchCounter + 113;
            branchState = n % 128;
            if (n % 2 == 0) {}
            Intrinsics.checkParameterIsNotNull(parcel, PaymentMethods.decodeString(new char[0]).intern());
            Boolean card = this.internationalCreditCard;
            if (card != null) {
                n = branchCounter + 93;
                branchState = n % 128;
                parcel.writeInt(1);
                parcel.writeInt(card.booleanValue() ? 1 : 0);
                if (n % 2 == 0) {
                    int zero = 83 / 0;
                }
            } else {
                parcel.writeInt(0);
            }
            Boolean bank = this.transbank;
            if (bank != null) {
                parcel.writeInt(1);
                parcel.writeInt(bank.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }

        public static final class Creator
        implements Parcelable.Creator {
            private static int branchCounter = 0;
            private static int branchState = 1;
            private static char[] encodedChars = {'\u7c8e', '\ub73e'};
            private static long stringKey = -956813120329692233L;

            // Decodes an obfuscated string constant from encodedChars.
            private static String decodeString(int offset, char mask, int count) {
                int n = branchCounter + 91;
                branchState = n % 128;
                char[] result = new char[count];
                int index = 0;
                while (index < count) {
                    n = branchState + 15;
                    branchCounter = n % 128;
                    if (n % 2 != 0) {}
                    result[index] = (char) (int) (encodedChars[offset + index] ^ index * stringKey ^ mask);
                    index++;
                }
                return new String(result);
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Boolean transbank = null;
                Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeString(0, '\u7ce7', 2).intern());
                Boolean internationalCreditCard;
                if (parcel.readInt() != 0) {
                    internationalCreditCard = parcel.readInt() != 0;
                } else {
                    internationalCreditCard = null;
                }
                if (parcel.readInt() != 0) {
                    int n = branchCounter + 43;
                    branchState = n % 128;
                    boolean value;
                    if (parcel.readInt() != 0) {
                        n = branchState + 49;
                        branchCounter = n % 128;
                        if (n % 2 != 0) {}
                        value = true;
                    } else {
                        value = false;
                    }
                    transbank = value;
                } else {
                    int n = branchState + 53;
                    branchCounter = n % 128;
                }
                return new PaymentMethods(internationalCreditCard, transbank);
            }

            @Override
            public final Object[] newArray(int size) {
                int n = branchCounter + 43;
                branchState = n % 128;
                if (n % 2 == 0) {}
                PaymentMethods[] paymentMethods = new PaymentMethods[size];
                n = branchState + 45;
                branchCounter = n % 128;
                return paymentMethods;
            }
        }

    }

    public static final class Contacts
    implements Parcelable {
        private static long longMask;
        private static char charMask;
        private static int intMask;
        private static int branchCounter;
        private static int branchState;
        @SerializedName(value="email")
        private String email;
        @SerializedName(value="phone")
        private final String phone;
        public static final Parcelable.Creator CREATOR;

        static {
            branchCounter = 0;
            branchState = 1;
            Contacts.initKeys();
            CREATOR = new Contacts.Creator();
            int n = branchState + 113;
            branchCounter = n % 128;
        }

        public Contacts(String email, String phone) {
            Intrinsics.checkParameterIsNotNull(email, Contacts.decodeString(-1594331933, '\ud089', new char[0], new char[0], new char[0]).intern());
            this.email = email;
            this.phone = phone;
        }

        public final String getEmail() {
            int n = branchState + 89;
            branchCounter = n % 128;
            String value = this.email;
            if (n % 2 == 0) return value;
            int zero = 43 / 0;
            return value;
        }

        public final String getPhone() {
            int n = branchState + 55;
            branchCounter = n % 128;
            String value = this.phone;
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            n = branchState + 7;
            branchCounter = n % 128;
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        // Decodes an obfuscated string constant with a rolling key block.
        private static String decodeString(int seed, char mask, char[] key, char[] data, char[] block) {
            int n = branchState + 61;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            char[] keyCopy = (char[]) key.clone();
            char[] blockCopy = (char[]) block.clone();
            keyCopy[0] ^= mask;
            blockCopy[2] += (char) seed;
            int length = data.length;
            char[] result = new char[length];
            n = branchState + 117;
            branchCounter = n % 128;
            if (n % 2 != 0) {}
            int index = 0;
            while (index < length) {
                CipherHelper.advance(keyCopy, blockCopy, index);
                result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
                index++;
            }
            return new String(result);
        }

        static void initKeys() {
            Contacts.charMask = '\ufb9e';
            Contacts.intMask = 0;
            Contacts.longMask = 0L;
        }

        @Override
        public int describeContents() {
            int n = branchCounter + 43;
            branchState = n % 128;
            if (n % 2 == 0) {}
            n = branchCounter + 13;
            branchState = n % 128;
            if (n % 2 != 0) return 0;
            int zero = 46 / 0;
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof Contacts) {
                int n = branchState + 17;
                branchCounter = n % 128;
                if (n % 2 != 0) {}
                Contacts contacts = (Contacts) object;
                if (Intrinsics.areEqual(this.email, contacts.email)) {
                    n = branchCounter + 113;
                    branchState = n % 128;
                    if (n % 2 == 0) {
                        boolean same = Intrinsics.areEqual(this.phone, contacts.phone);
                        int length = ((Object[]) null).length;
                        if (same) return true;
                    } else {
                        if (Intrinsics.areEqual(this.phone, contacts.phone)) return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int n = branchState + 63;
            branchCounter = n % 128;
            String mail = this.email;
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int emailHash;
            if (mail == null) {
                emailHash = 0;
            } else {
                n = branchCounter + 79;
                branchState = n % 128;
                if (n % 2 == 0) {}
                emailHash = mail.hashCode();
            }
            int result = emailHash * 31;
            String phoneNumber = this.phone;
            int phoneHash = 0;
            if (phoneNumber != null) {
                n = branchCounter + 109;
                branchState = n % 128;
                if (n % 2 == 0) {}
                phoneHash = phoneNumber.hashCode();
            }
            return result + phoneHash;
        }

        @Override
        public String toString() {
            String result = new StringBuilder().append(Contacts.decodeString(1804489436, '\ufae2', new char[0], new char[0], new char[0]).intern()).append(this.email).append(Contacts.decodeString(0, '\u0000', new char[0], new char[0], new char[0]).intern()).append(this.phone).append(Contacts.decodeString(-1005865229, '\u7ffc', new char[0], new char[0], new char[0]).intern()).toString();
            int n = branchCounter + 99;
            branchState = n % 128;
            if (n % 2 == 0) {
                ((Contacts) null).superHashCode();
            }
            return result;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int n = branchState + 53;
            branchCounter = n % 128;
            if (n % 2 == 0) {
                Intrinsics.checkParameterIsNotNull(parcel, Contacts.decodeString(0, '\u34a5', new char[0], new char[0], new char[0]).intern());
                parcel.writeString(this.email);
                parcel.writeString(this.phone);
            } else {
                Intrinsics.checkParameterIsNotNull(parcel, Contacts.decodeString(1, '\u34a5', new char[0], new char[0], new char[0]).intern());
                parcel.writeString(this.email);
                parcel.writeString(this.phone);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }

        public static final class Creator
        implements Parcelable.Creator {
            private static int branchCounter = 0;
            private static int branchState = 1;
            private static long stringKey = 4296900664606568249L;

            // Decodes an obfuscated string constant; the first four chars hold the key block.
            private static String decodeString(char[] data) {
                int n = branchCounter + 83;
                branchState = n % 128;
                char[] result;
                int index;
                if (n % 2 != 0) {
                    result = SeedCipher.expand(stringKey, data);
                    index = 4;
                } else {
                    result = SeedCipher.expand(stringKey, data);
                    index = 5;
                }
                n = branchState + 59;
                branchCounter = n % 128;
                while (index < result.length) {
                    result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * stringKey);
                    index++;
                }
                return new String(result, 4, result.length - 4);
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, Creator.decodeString(new char[0]).intern());
                Contacts contacts = new Contacts(parcel.readString(), parcel.readString());
                int n = branchCounter + 111;
                branchState = n % 128;
                if (n % 2 == 0) {}
                return contacts;
            }

            @Override
            public final Object[] newArray(int size) {
                int n = branchState + 53;
                branchCounter = n % 128;
                if (n % 2 != 0) {}
                Contacts[] contacts = new Contacts[size];
                n = branchState + 27;
                branchCounter = n % 128;
                if (n % 2 != 0) {}
                return contacts;
            }
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

}
