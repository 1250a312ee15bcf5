package com.pelrevio.pelrevio.data.dao;

import android.arch.b.b.u2ce;
import android.arch.b.e.d.u2ca;
import android.arch.b.e.u141d;
import android.arch.b.e.u2bb;
import android.arch.b.e.u2cb;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.BikeSystem;

import java.util.List;

public class BikeSystemDao implements BikeSystemDao2 {
    private static char[] encodedChars = {};
    final u141d database;
    private final u2cb insertionAdapter;

    public BikeSystemDao(final u141d database) {
        this.database = database;

        this.insertionAdapter = new u2cb(database) {
            private static final int SHIFT = 107;

            @Override
            public String ˋ() {
                return decodeShifted(true, 197, new char[]{}, 67, 231).intern();
            }

            @Override
            public void ˋ(u2ce stmt, Object value) {
                bind(stmt, (BikeSystem) value);
            }

            public void bind(u2ce stmt, BikeSystem value) {
                if (value.getSystemId() == null) {
                    stmt.ॱ(1);
                } else {
                    stmt.ˎ(1, value.getSystemId());
                }

                if (value.getSystemName() == null) {
                    stmt.ॱ(2);
                } else {
                    stmt.ˎ(2, value.getSystemName());
                }

                if (value.getCity() == null) {
                    stmt.ॱ(3);
                } else {
                    stmt.ˎ(3, value.getCity());
                }

                stmt.ˎ(4, value.getLatitude());
                stmt.ˎ(5, value.getLongitude());

                if (value.getTermsOfUseLink() == null) {
                    stmt.ॱ(6);
                } else {
                    stmt.ˎ(6, value.getTermsOfUseLink());
                }

                if (value.getBrand() == null) {
                    stmt.ॱ(7);
                } else {
                    stmt.ˎ(7, value.getBrand());
                }

                stmt.ˋ(8, value.getZoomOut());

                BikeSystem.PaymentMethods gateway = value.getGateway();
                if (gateway == null) {
                    stmt.ॱ(9);
                    stmt.ॱ(10);
                } else {
                    Integer internationalCreditCard;
                    if (gateway.getInternationalCreditCard() == null) {
                        internationalCreditCard = null;
                    } else {
                        internationalCreditCard = gateway.getInternationalCreditCard() ? 1 : 0;
                    }
                    if (internationalCreditCard == null) {
                        stmt.ॱ(9);
                    } else {
                        stmt.ˋ(9, internationalCreditCard);
                    }

                    Integer transbank;
                    if (gateway.getTransbank() == null) {
                        transbank = null;
                    } else {
                        transbank = gateway.getTransbank() ? 1 : 0;
                    }
                    if (transbank == null) {
                        stmt.ॱ(10);
                    } else {
                        stmt.ˋ(10, transbank);
                    }
                }

                BikeSystem.Contacts contacts = value.getContacts();
                if (contacts == null) {
                    stmt.ॱ(11);
                    stmt.ॱ(12);
                    return;
                }

                if (contacts.getEmail() == null) {
                    stmt.ॱ(11);
                } else {
                    stmt.ˎ(11, contacts.getEmail());
                }

                if (contacts.getPhone() == null) {
                    stmt.ॱ(12);
                    return;
                }

                stmt.ˎ(12, contacts.getPhone());
            }

            // Decodes an obfuscated string constant: shifts, rotates and optionally reverses the characters.
            private String decodeShifted(boolean reverse, int offset, char[] data, int rotation, int length) {
                char[] shifted = new char[length];
                for (int i = 0; i < length; i++) {
                    shifted[i] = (char) (data[i] + offset);
                    shifted[i] -= SHIFT;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, length - rotation);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = shifted[length - i - 1];
                    }
                } else {
                    result = shifted;
                }
                return new String(result);
            }
        };
    }

    @Override
    public void insertBikeSystems(final List<BikeSystem> bikeSystems) {
        database.ʽ();
        try {
            insertionAdapter.ˊ(bikeSystems);
            database.ʻ();
        } finally {
            database.ॱॱ();
        }
    }

    @Override
    public LiveData<List<BikeSystem>> getAllBikeSystems() {
        final String _sql = decode(true, new int[]{}, new byte[]{}).intern();
        final u2bb _statement = u2bb.ॱ(_sql, 0);

        return new BikeSystemListLiveData(this, _statement).ˎ();
    }

    @Override
    public LiveData<BikeSystem> getBikeSystem(final String systemId) {
        final String _sql = decode(true, new int[]{}, new byte[]{}).intern();
        final u2bb _statement = u2bb.ॱ(_sql, 1);
        if (systemId == null) {
            _statement.ॱ(1);
        } else {
            _statement.ˎ(1, systemId);
        }

        return new SingleBikeSystemLiveData(this, _statement).ˎ();
    }

    @Override
    public void deleteBikeSystems(final List<String> systemsId) {
        final StringBuilder _stringBuilder = u2ca.ˊ();
        _stringBuilder.append(decode(true, new int[]{}, new byte[]{}).intern());
        final int _inputSize = systemsId.size();
        u2ca.ˋ(_stringBuilder, _inputSize);
        _stringBuilder.append(decode(false, new int[]{}, new byte[]{}).intern());
        final String _sql = _stringBuilder.toString();

        final u2ce _stmt = database.ॱ(_sql);
        int _argIndex = 1;
        for (String _item : systemsId) {
            if (_item == null) {
                _stmt.ॱ(_argIndex);
            } else {
                _stmt.ˎ(_argIndex, _item);
            }
            _argIndex++;
        }

        database.ʽ();
        try {
            _stmt.ˊ();
            database.ʻ();
        } finally {
            database.ॱॱ();
        }
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        char[] unpacked;
        if (flags != null) {
            unpacked = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    unpacked[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = unpacked[i];
            }
        } else {
            unpacked = chars;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(unpacked, 0, copy, 0, length);
            System.arraycopy(copy, 0, unpacked, length - rotation, rotation);
            System.arraycopy(copy, rotation, unpacked, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = unpacked[length - i - 1];
            }
        } else {
            result = unpacked;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= shift;
            }
        }
        return new String(result);
    }
}
