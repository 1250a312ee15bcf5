/*
 * Supplies the current settings record as LiveData that reloads when its table changes. Room's
 * ComputableLiveData calls compute, which hands off to loadSettings. On its first run,
 * loadSettings registers a SettingsTableObserver, and that observer's invalidation makes compute
 * run again. Each load runs the query passed in by SettingsDataSourceImpl.getSettings against that
 * source's database. It maps the first row to a SettingsApp, or gives null when there is no row.
 */
package com.pelrevio.pelrevio.data.dao;

import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.SettingsApp;

class SettingsLiveData extends android.arch.lifecycle.ComputableLiveData {
    // Counters driving the opaque branch checks in this class
    private static int parityResult = 0;
    /**
     * Mixed into every char that decodeString produces.
     */
    private static long cipherKey = -3801265106050064149L;
    private static int parityState = 1;
    final SettingsDataSourceImpl dataSource;
    /**
     * Created on the first load and kept here because the tracker holds observers only weakly.
     * Dropping this reference would let the observer be collected and stop the updates.
     */
    private android.arch.persistence.room.InvalidationTracker.Observer observer;
    /**
     * Owned by this object and returned to Room's query pool in finalize.
     */
    final android.arch.persistence.room.RoomSQLiteQuery query;

    SettingsLiveData(SettingsDataSourceImpl settingsDataSourceImpl, android.arch.persistence.room.RoomSQLiteQuery query) {
        this.dataSource = settingsDataSourceImpl;
        this.query = query;
    }

    @Override
    protected Object compute() {
        int i = parityState + 13;
        parityResult = i % 128;
        Object obj;
        if (i % 2 == 0) {
            obj = loadSettings();
        } else {
            obj = loadSettings();
            ((SettingsLiveData) null).hashCode();
        }
        int i2 = parityState + 39;
        parityResult = i2 % 128;
        if (!(i2 % 2 == 0)) {
            int i3 = 64 / 0;
        }
        return obj;
    }

    /**
     * Called from compute. The cursor is closed even when a column lookup throws.
     */
    protected SettingsApp loadSettings() {
        SettingsApp settingsApp;
        int i = parityState + 61;
        parityResult = i % 128;
        android.arch.persistence.room.InvalidationTracker.Observer currentObserver = this.observer;
        if (i % 2 != 0) {
            int i1 = 5 / 0;
        }
        // Register once so the data is recomputed when the table changes
        if (currentObserver == null) {
            this.observer = new SettingsTableObserver(this, decodeString(new char[0]).intern());
            this.dataSource.database.getInvalidationTracker().addWeakObserver(this.observer);
        }
        Cursor cursor = this.dataSource.database.query(this.query);
        try {
            // Column indices are looked up by name. A missing column throws
            // IllegalArgumentException rather than returning -1.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(decodeString(new char[0]).intern());
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(decodeString(new char[0]).intern());
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(decodeString(new char[0]).intern());
            SettingsApp settingsApp2 = null;
            // Only the first row is read. An empty result leaves the settings null, and observers
            // receive null as the value.
            if (cursor.moveToFirst()) {
                int i2 = cursor.getInt(columnIndexOrThrow);
                String string = cursor.getString(columnIndexOrThrow2);
                // The constructor takes id, name and privacy policy in that order, matching the
                // three indices above.
                settingsApp = new SettingsApp(i2, string, cursor.getString(columnIndexOrThrow3));
            } else {
                settingsApp = settingsApp2;
            }
        } finally {
            cursor.close();
        }
        int i3 = parityState + 35;
        parityResult = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 92 / 0;
        }
        return settingsApp;
    }

    @Override
    protected void finalize() {
        int i = parityState + 93;
        parityResult = i % 128;
        this.query.release();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = parityResult + 35;
        parityState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an encrypted string literal; the first char is the seed
    private static String decodeString(char[] cArr) {
        int i;
        int i2 = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];
        int i3 = 1;
        while (true) {
            Object obj = 1;
            if (i3 >= cArr.length) {
                obj = null;
            }
            if (obj != null) {
                i = (parityResult + 57) % 128;
                parityState = i;
                if (i % 2 == 0) {
                    cArr2[i3 >> 1] = (char) ((int) ((cArr[i3] & (i3 / i2)) % cipherKey));
                    i3 += 55;
                } else {
                    cArr2[i3 - 1] = (char) ((int) (cArr[i3] ^ (i3 * i2) ^ cipherKey));
                    i3++;
                }
            } else {
                String str = new String(cArr2);
                int i4 = (parityState + 69) % 128;
                parityResult = i4;
                if (!(i4 % 2 != 0)) {
                    return str;
                }
                i = 24 / 0;
                return str;
            }
        }
    }
}
