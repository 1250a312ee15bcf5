/*
 * Stores and observes the app settings record through a Room database. saveSettings writes a
 * record through SettingsInsertAdapter inside one transaction. getSettings builds a Room query
 * from a decoded SQL string and wraps it in SettingsLiveData, which reads through this class's
 * database field. The constructor sets both the database and the adapter, so it must run before
 * either call.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.text.codec.CharPairCodec;

public class SettingsDataSourceImpl implements SettingsDataSource {
    // Counters driving the opaque branch checks in this class
    static int parityResult = 0;
    static int parityState = 1;
    // Key chars handed to the string decoder
    private static char fourthKey = 212;
    private static char firstKey = 29741;
    private static char thirdKey = 46582;
    private static char secondKey = 41961;
    /**
     * Package-visible so that SettingsLiveData can run its query and register its table observer
     * on the same database.
     */
    final android.arch.persistence.room.RoomDatabase database;
    private final android.arch.persistence.room.EntityInsertionAdapter insertAdapter;

    public SettingsDataSourceImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        // Built once here and reused by every saveSettings call.
        this.insertAdapter = new SettingsInsertAdapter(this, database);
    }

    @Override
    public void saveSettings(SettingsApp settings) {
        int i = parityState + 81;
        parityResult = i % 128;
        // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(settings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = parityState + 95;
        parityResult = i2 % 128;
        if (!(i2 % 2 == 0)) {
            ((SettingsDataSourceImpl) null).hashCode();
        }
    }

    @Override
    public LiveData<SettingsApp> getSettings() {
        decodeString(new char[]{}).intern();
        // Acquires a pooled query with zero bind arguments. SettingsLiveData keeps the query and
        // releases it when it is finalized.
        android.arch.persistence.room.RoomSQLiteQuery query = android.arch.persistence.room.RoomSQLiteQuery.acquire(decodeString(new char[]{}).intern(), 0);
        // Nothing is read here. The LiveData loads on its own when it is observed, and again after
        // the table changes.
        LiveData<SettingsApp> liveData = new SettingsLiveData(this, query).getLiveData();
        int i = parityState + 101;
        parityResult = i % 128;
        boolean z = i % 2 != 0;
        return liveData;
    }

    // Decodes an encrypted string literal two chars at a time
    private static String decodeString(char[] cArr) {
        // The output buffer matches the input length. Its first decoded char holds the string
        // length, so the result starts at index 1 and takes that many chars.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i = 0;
        while (true) {
            boolean z = true;
            if (i >= cArr.length) {
                z = false;
            }
            if (!z) {
                String s = new String(cArr2, 1, cArr2[0]);
                int i3 = parityState + 95;
                parityResult = i3 % 128;
                return s;
            }
            int i2 = parityState + 49;
            parityResult = i2 % 128;
            if (i2 % 2 != 0) {
            }
            // Chars are decoded in pairs with the four key chars. The input length must be even,
            // or reading index i + 1 throws.
            cArr3[0] = cArr[i];
            cArr3[1] = cArr[i + 1];
            CharPairCodec.decode(cArr3, firstKey, secondKey, thirdKey, fourthKey);
            cArr2[i] = cArr3[0];
            cArr2[i + 1] = cArr3[1];
            i += 2;
        }
    }
}
