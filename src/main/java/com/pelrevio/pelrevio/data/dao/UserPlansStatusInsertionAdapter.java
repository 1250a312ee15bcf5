/*
 * Room insertion adapter for UserPlansStatus: createQuery supplies the SQL, and bind fills three
 * parameters. These are the status id, the first-ride flag as 1 or 0, and the purchased plans
 * turned into JSON by the owning DAO's converter.
 */
package com.pelrevio.pelrevio.data.dao;

import com.strings.codec.CharDecoder;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;

class UserPlansStatusInsertionAdapter extends android.arch.persistence.room.EntityInsertionAdapter {
    private static long decodeKey = 3199214820852039765L;
    /**
     * Needed only for its converter when binding the plans.
     */
    final UserPlansStatusDaoImpl dao;

    UserPlansStatusInsertionAdapter(UserPlansStatusDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object entity) {
        // Bridges the raw Object signature of EntityInsertionAdapter to the typed overload; any
        // other entity type throws ClassCastException.
        bind(stmt, (UserPlansStatus) entity);
    }

    @Override
    public String createQuery() {
        return decryptQuery(new char[]{}).intern();
    }

    public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, UserPlansStatus entity) {
        stmt.bindLong(1, entity.getStatusId());
        // true selects no case and false selects case 0, so active ends up equal to
        // getFirstRide().
        boolean active = true;
        switch (entity.getFirstRide() ? 1 : 0) {
            case 0:
                active = false;
                break;
        }
        stmt.bindLong(2, active ? 1 : 0);
        String json = this.dao.converter.toJsonPurchasedPlans(entity.getPlans());
        // If the converter returns null, the column gets NULL.
        if (json == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, json);
        }
    }

    // Decodes the insert statement; the first four decoded chars act as the XOR key prefix.
    private static String decryptQuery(char[] encoded) {
        // Chars 0 to 3 serve as a key and are dropped from the result. Each later char i is XORed
        // with chars[i % 4] and the low 16 bits of (i - 4) * decodeKey. A 10-char array therefore
        // yields 6 chars, and fewer than 4 gives a negative count that throws.
        char[] chars = CharDecoder.decode(decodeKey, encoded);
        int i = 4;
        while (i < chars.length) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
