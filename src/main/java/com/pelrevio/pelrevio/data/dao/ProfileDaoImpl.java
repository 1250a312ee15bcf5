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
    public void insert(List<Profile> profiles) {
        this.database.ʽ();
        try {
            this.insertAdapter.insert(profiles);
            this.database.ʻ();
        } finally {
            this.database.ॱॱ();
        }
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.database.ʽ();
        try {
            _stmt.ˊ();
            this.database.ʻ();
        } finally {
            this.database.ॱॱ();
            this.clearStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<Profile> observeProfile() {
        decode('\u1dac', new char[]{}, new char[]{}, new char[]{}, 0).intern();
        String _sql = decode('\u1dac', new char[]{}, new char[]{}, new char[]{}, 0).intern();
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        LiveData<Profile> liveData = new ProfileLiveData(this, _statement).getLiveData();
        return liveData;
    }

    @Override
    public void deleteByIds(List<String> ids) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(decode('\0', new char[]{}, new char[]{}, new char[]{}, 0).intern());
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        String _sql = stringBuilder.append(decode('\u154f', new char[]{}, new char[]{}, new char[]{}, 1854205608).intern()).toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.ʽ();
        try {
            _stmt.ˊ();
            this.database.ʻ();
        } finally {
            this.database.ॱॱ();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, char[] key, char[] data, char[] state, int offset) {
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
