/*
 * Binds a SettingsApp to the insert statement that Room runs for
 * SettingsDataSourceImpl.saveSettings. Room asks createQuery for the SQL text, which decodeString
 * builds from packed int blocks. Room then calls bind for each entity, and bind passes the work to
 * bindSettings, which fills the three parameters by position. All instances share the static
 * counters and key array.
 */
package com.pelrevio.pelrevio.data.dao;

import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.text.codec.ByteCodec;

class SettingsInsertAdapter extends android.arch.persistence.room.EntityInsertionAdapter {
    // Counters driving the opaque branch checks in this class
    private static int parityResult = 0;
    private static int parityState = 1;
    /**
     * Cloned on each decode, so every call starts from the same key values whatever ByteCodec does
     * with the array it is given.
     */
    private static int[] cipherKey = new int[0];
    final SettingsDataSourceImpl dataSource;

    SettingsInsertAdapter(SettingsDataSourceImpl settingsDataSourceImpl, android.arch.persistence.room.RoomDatabase database) {
        super(database);
        this.dataSource = settingsDataSourceImpl;
    }

    @Override
    public String createQuery() {
        int i = parityResult + 49;
        parityState = i % 128;
        String str = i % 2 == 0 ? decodeString(2, new int[]{}).intern() : decodeString(82, new int[]{}).intern();
        int i2 = parityResult + 93;
        parityState = i2 % 128;
        if (!(i2 % 2 != 0)) {
            ((SettingsInsertAdapter) null).hashCode();
        }
        return str;
    }

    @Override
    public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object value) {
        int i = parityState + 5;
        parityResult = i % 128;
        if (i % 2 == 0) {
            bindSettings(statement, (SettingsApp) value);
            return;
        }
        bindSettings(statement, (SettingsApp) value);
        int i1 = 24 / 0;
    }

    /**
     * Parameters are bound by position: 1 is the id, 2 the name and 3 the privacy policy. A null
     * string is bound as SQL NULL. The column order is set by the decoded query text, so these
     * positions must stay in step with it.
     */
    public void bindSettings(android.arch.persistence.db.SupportSQLiteStatement statement, SettingsApp settingsApp) {
        boolean hasName;
        int i = parityResult + 9;
        parityState = i % 128;
        if (i % 2 == 0) {
            statement.bindLong(1, settingsApp.getId());
            hasName = settingsApp.getName() != null;
        } else {
            statement.bindLong(1, settingsApp.getId());
            hasName = settingsApp.getName() != null;
        }
        if (hasName) {
            statement.bindString(2, settingsApp.getName());
        } else {
            statement.bindNull(2);
        }
        if (settingsApp.getPrivacyPolicy() == null) {
            statement.bindNull(3);
            int i2 = parityState + 43;
            parityResult = i2 % 128;
        } else {
            statement.bindString(3, settingsApp.getPrivacyPolicy());
        }
    }

    // Decodes an encrypted string literal in blocks of four chars
    private static String decodeString(int i, int[] iArr) {
        char[] cArr;
        char[] cArr2;
        int[] iArr2;
        int i2;
        int i3 = parityResult + 23;
        parityState = i3 % 128;
        if (i3 % 2 == 0) {
            cArr = new char[5];
            cArr2 = new char[(iArr.length / 1)];
            iArr2 = (int[]) cipherKey.clone();
            i2 = 1;
        } else {
            cArr = new char[4];
            cArr2 = new char[(iArr.length << 1)];
            iArr2 = (int[]) cipherKey.clone();
            i2 = 0;
        }
        while (i2 < iArr.length) {
            int i4 = (parityState + 47) % 128;
            parityResult = i4;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i2 + 1] >> 16);
            cArr[3] = (char) iArr[i2 + 1];
            ByteCodec.decode(cArr, iArr2, false);
            // The block at int index i2 fills output chars 2*i2 to 2*i2+3. For i2 = 2, that is
            // chars 4 to 7.
            cArr2[i2 << 1] = cArr[0];
            cArr2[(i2 << 1) + 1] = cArr[1];
            cArr2[(i2 << 1) + 2] = cArr[2];
            cArr2[(i2 << 1) + 3] = cArr[3];
            i2 += 2;
        }
        // Only the first i chars are kept, so i must not exceed the length of the decoded buffer.
        return new String(cArr2, 0, i);
    }
}
