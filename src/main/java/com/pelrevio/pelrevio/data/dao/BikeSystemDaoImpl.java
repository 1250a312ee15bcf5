/*
 * Stores and reads bike systems through a Room database. An inline insertion adapter maps each
 * BikeSystem, including its nested payment-method and contact objects, onto twelve statement
 * parameters. Queries return LiveData, either for the full list or for one system chosen by id,
 * and deletion takes a list of ids. Writes are committed only when the adapter call or the
 * statement execution returns normally. All SQL text is rebuilt at call time by decodeShifted and
 * decode, which shift, rotate and optionally reverse character data.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.BikeSystem;

import java.util.List;

public class BikeSystemDaoImpl implements BikeSystemDao {
    /**
     * decode copies its input slice from this shared array, starting at params[0] and taking
     * params[1] characters.
     */
    private static char[] encodedChars = {};
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public BikeSystemDaoImpl(final RoomDatabase database) {
        this.database = database;

        // Room takes the insert SQL from createQuery and calls bind once per entity in the list
        // passed to insert.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static final int SHIFT = 107;

            @Override
            public String createQuery() {
                return decodeShifted(true, 197, new char[]{}, 67, 231).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // Room calls the untyped bind, so every element handed to insertBikeSystems must
                // be a BikeSystem or this cast throws.
                bind(stmt, (BikeSystem) value);
            }

            // Parameters 1 to 12 are bound in this order: id, name, city, latitude, longitude,
            // terms link, brand, zoom level, two payment flags, email and phone. The order must
            // match the placeholders in the insert SQL.
            public void bind(SupportSQLiteStatement stmt, BikeSystem value) {
                if (value.getSystemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSystemId());
                }

                if (value.getSystemName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSystemName());
                }

                if (value.getCity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCity());
                }

                // Latitude, longitude and, below, the zoom level are bound without any null check,
                // unlike the string fields.
                stmt.bindDouble(4, value.getLatitude());
                stmt.bindDouble(5, value.getLongitude());

                if (value.getTermsOfUseLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTermsOfUseLink());
                }

                if (value.getBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrand());
                }

                stmt.bindLong(8, value.getZoomOut());

                // A missing gateway writes NULL into both payment columns, 9 and 10.
                BikeSystem.PaymentMethods gateway = value.getGateway();
                if (gateway == null) {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                } else {
                    // Each nullable Boolean is stored as an integer: true becomes 1, false becomes
                    // 0, and null stays NULL, so all three states are kept. For example, credit
                    // card true with transbank null binds 1 and NULL.
                    Integer internationalCreditCard;
                    if (gateway.getInternationalCreditCard() == null) {
                        internationalCreditCard = null;
                    } else {
                        internationalCreditCard = gateway.getInternationalCreditCard() ? 1 : 0;
                    }
                    if (internationalCreditCard == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, internationalCreditCard);
                    }

                    Integer transbank;
                    if (gateway.getTransbank() == null) {
                        transbank = null;
                    } else {
                        transbank = gateway.getTransbank() ? 1 : 0;
                    }
                    if (transbank == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, transbank);
                    }
                }

                BikeSystem.Contacts contacts = value.getContacts();
                // Without contacts both contact columns become NULL. Returning early is possible
                // because phone, at index 12, is the last parameter.
                if (contacts == null) {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    return;
                }

                if (contacts.getEmail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, contacts.getEmail());
                }

                // The early return after binding NULL skips the string bind, and nothing else
                // follows.
                if (contacts.getPhone() == null) {
                    stmt.bindNull(12);
                    return;
                }

                stmt.bindString(12, contacts.getPhone());
            }

            // Decodes an obfuscated string constant: shifts, rotates and optionally reverses the characters.
            private String decodeShifted(boolean reverse, int offset, char[] data, int rotation, int length) {
                // Each character is raised by offset and then lowered by SHIFT, for a net change
                // of offset minus 107. With the offset 197 used above, every character rises by
                // 90.
                char[] shifted = new char[length];
                for (int i = 0; i < length; i++) {
                    shifted[i] = (char) (data[i] + offset);
                    shifted[i] -= SHIFT;
                }
                // The first rotation characters move to the end; for example "abcde" with rotation
                // 2 becomes "cdeab". The copy is needed because source and target ranges overlap
                // in the same array.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, length - rotation);
                }
                char[] result;
                // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping the two steps
                // would give a different string.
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
        database.beginTransaction();
        try {
            insertionAdapter.insert(bikeSystems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BikeSystem>> getAllBikeSystems() {
        // The list query binds no parameters, so it is acquired with an argument count of zero.
        final String _sql = decode(true, new int[]{}, new byte[]{}).intern();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return new BikeSystemListLiveData(this, _statement).getLiveData();
    }

    @Override
    public LiveData<BikeSystem> getBikeSystem(final String systemId) {
        final String _sql = decode(true, new int[]{}, new byte[]{}).intern();
        // One argument is declared. A null systemId is bound as NULL rather than as text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (systemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, systemId);
        }

        return new SingleBikeSystemLiveData(this, _statement).getLiveData();
    }

    @Override
    public void deleteBikeSystems(final List<String> systemsId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The prefix is decoded with reversal and the suffix without it. The placeholders, one per
        // id, sit between them.
        _stringBuilder.append(decode(true, new int[]{}, new byte[]{}).intern());
        final int _inputSize = systemsId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(decode(false, new int[]{}, new byte[]{}).intern());
        final String _sql = _stringBuilder.toString();

        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // Ids bind from index 1 in list order, and a null id is bound as NULL so every placeholder
        // is filled.
        int _argIndex = 1;
        for (String _item : systemsId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }

        // Only the execution runs inside the transaction; compiling and binding happen before it.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        // params must hold at least four entries: start, length, shift and rotation, in that
        // order.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        char[] unpacked;
        // With flags present, each character is twice the stored value plus its flag bit, minus
        // the previous output. For stored {50, 60} with flags {1, 0}, the outputs are 101 and then
        // 120 - 101 = 19.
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
        // This rotation works as in decodeShifted: the first rotation characters move to the end.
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
        // The shift is applied last, after reversal, to every character. A shift of zero or below
        // leaves the characters unchanged.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= shift;
            }
        }
        return new String(result);
    }
}
