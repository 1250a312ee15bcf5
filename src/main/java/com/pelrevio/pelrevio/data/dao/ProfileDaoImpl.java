/*
 * Implements the profile DAO on a Room database. Inserts go through ProfileInsertAdapter, the full
 * clear goes through the shared ProfileClearStatement, a delete-by-ids statement is compiled on
 * each call, and reads return LiveData backed by ProfileLiveData. Each write runs inside a
 * transaction; endTransaction in a finally block commits only if setTransactionSuccessful was
 * reached, and otherwise rolls back. The converters instance is shared with the adapter and the
 * LiveData, which reach it through this object.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;

import com.cipher.core.KeySchedule;
import com.pelrevio.pelrevio.data.database.Converters;
import com.pelrevio.pelrevio.data.model.Profile;

import java.util.List;

public class ProfileDaoImpl implements ProfileDao {
    private static char charMask = '\0';
    private static int intMask = 0;
    private static long longMask = 1599569620089879141L;
    final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement clearStatement;
    final Converters converters;

    public ProfileDaoImpl(RoomDatabase database) {
        this.converters = new Converters();
        this.database = database;
        this.insertAdapter = new ProfileInsertAdapter(this, database);
        this.clearStatement = new ProfileClearStatement(this, database);
    }

    @Override
    public void insertProfiles(List<Profile> profiles) {
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(profiles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteProfile() {
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it goes back to the pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<Profile> getProfile() {
        decode('\u1dac', new char[]{}, new char[]{}, new char[]{}, 0).intern();
        String _sql = decode('\u1dac', new char[]{}, new char[]{}, new char[]{}, 0).intern();
        // The query takes zero bind arguments. ProfileLiveData reuses it for every recompute and
        // releases it only when it is finalized.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        LiveData<Profile> liveData = new ProfileLiveData(this, _statement).getLiveData();
        return liveData;
    }

    @Override
    public void deleteProfiles(List<String> ids) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(decode('\0', new char[]{}, new char[]{}, new char[]{}, 0).intern());
        // There is one placeholder per id, so three ids yield three placeholders between the
        // prefix and the suffix; an empty list adds none.
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        String _sql = stringBuilder.append(decode('\u154f', new char[]{}, new char[]{}, new char[]{}, 1854205608).intern()).toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        // SQLite bind indexes are 1-based. Null ids are bound as NULL rather than skipped, so each
        // position stays aligned with its placeholder.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, char[] key, char[] data, char[] state, int offset) {
        // Key and state are cloned so each call starts from the arrays as passed, and
        // KeySchedule.step advances only the copies, once per output char. Each char is the data
        // char XORed with a rotating key slot, (i + 3) % 4 (so i = 0 uses slot 3), and with the
        // three masks, keeping the low 16 bits.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeySchedule.step(keyCopy, stateCopy, i);
            result[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        return new String(result);
    }
}
