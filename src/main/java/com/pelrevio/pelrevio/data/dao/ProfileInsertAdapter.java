/*
 * Binds Profile objects to the insert statement whose SQL createQuery produces;
 * EntityInsertionAdapter.insert uses it inside ProfileDaoImpl.insertProfiles. The five top-level
 * string fields go to indexes 1 to 5. The DAO's converters turn the status list into JSON for
 * index 6, and the four embedded detail fields fill indexes 7 to 10. This index order must match
 * the placeholder order in the query text.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.pelrevio.pelrevio.data.model.Profile;

class ProfileInsertAdapter extends EntityInsertionAdapter {
    final ProfileDaoImpl dao;
    private static char[] keyChars = {};
    private static long keyMultiplier = 8074557692051732062L;

    @Override
    public void bind(SupportSQLiteStatement stmt, Object profile) {
        // Room passes entities untyped, so an object that is not a Profile fails here with a
        // ClassCastException.
        bindProfile(stmt, (Profile) profile);
    }

    ProfileInsertAdapter(ProfileDaoImpl profileDaoImpl, RoomDatabase _db) {
        super(_db);
        this.dao = profileDaoImpl;
    }

    @Override
    public String createQuery() {
        // Room calls this when it compiles the insert statement; the text is read from keyChars
        // starting at index 0.
        String str = decode('\u7ccd', 0, 224).intern();
        return str;
    }

    public void bindProfile(SupportSQLiteStatement stmt, Profile profile) {
        if (profile.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, profile.getId());
        }
        if (profile.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, profile.getName());
        }
        if (profile.getFirstName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, profile.getFirstName());
        }
        if (profile.getLastName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, profile.getLastName());
        }
        if (profile.getEmail() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, profile.getEmail());
        }
        String fromStringListJson = this.dao.converters.toJsonStringList(profile.getStatus());
        // A null JSON result selects the default branch and binds NULL; any non-null result is
        // bound as a string.
        switch (fromStringListJson == null ? (char) 29 : '[') {
            case '[':
                stmt.bindString(6, fromStringListJson);
                break;
            default:
                stmt.bindNull(6);
                break;
        }
        Profile.ProfileDetails _tmpDetails = profile.getDetails();
        // With details present, each of the four fields is bound or nulled on its own. With
        // details absent, indexes 7 to 10 are all bound to NULL, so every index is bound on every
        // call.
        switch (_tmpDetails != null ? 'N' : 'D') {
            case 'N':
                if (_tmpDetails.getBirthDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpDetails.getBirthDate());
                }
                switch (_tmpDetails.getPhoneNumber() == null ? (char) 16 : 'S') {
                    case 'S':
                        stmt.bindString(8, _tmpDetails.getPhoneNumber());
                        break;
                    default:
                        stmt.bindNull(8);
                        break;
                }
                if (_tmpDetails.getPersonName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpDetails.getPersonName());
                }
                if (_tmpDetails.getImageUrl() == null) {
                    stmt.bindNull(10);
                    return;
                }
                stmt.bindString(10, _tmpDetails.getImageUrl());
                return;
            default:
                stmt.bindNull(7);
                stmt.bindNull(8);
                stmt.bindNull(9);
                stmt.bindNull(10);
                return;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char c, int i, int i2) {
        // Output char i is the table char at offset + i XORed with i * keyMultiplier and with the
        // seed, truncated to 16 bits, so i = 0 depends only on the table char and the seed.
        char[] chArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            chArr[i4] = (char) ((int) (keyChars[i + i4] ^ (((long) i4) * keyMultiplier) ^ ((long) c)));
        }
        String str = new String(chArr);
        return str;
    }
}
