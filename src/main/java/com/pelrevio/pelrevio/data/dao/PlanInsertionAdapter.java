/*
 * Binds a Plan's fields to positional parameters 1 through 11 of the insert statement that
 * createQuery supplies; Room's EntityInsertionAdapter prepares that statement and calls bind for
 * each entity. Null strings become SQL NULL. The nested Plan.Value fills parameters 8 to 11, and
 * when the plan has no Value all four are bound as NULL.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.strings.cipher.CharCipher;
import com.pelrevio.pelrevio.data.model.Plan;

class PlanInsertionAdapter extends EntityInsertionAdapter {
    private static long key = 6899232901827392410L;
    final PlanDaoImpl dao;

    PlanInsertionAdapter(PlanDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    public void bindPlan(SupportSQLiteStatement stmt, Plan value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        if (value.getShortDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getShortDescription());
        }
        // systemId has no null branch and is always bound, as a long, in slot 5.
        stmt.bindLong(5, value.getSystemId());
        if (value.getSystemGateway() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getSystemGateway());
        }
        if (value.getPlanCategoryId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getPlanCategoryId());
        }
        Plan.Value _tmpValue = value.getValue();
        if (_tmpValue != null) {
            if (_tmpValue.getSymbol() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, _tmpValue.getSymbol());
            }
            if (_tmpValue.getPrice() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, _tmpValue.getPrice());
            }
            if (_tmpValue.getFormattedPrice() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, _tmpValue.getFormattedPrice());
            }
            // SQLite has no boolean type, so taxable is stored as 1 for true and 0 for false,
            // matching the non-zero test used when plans are read back.
            int i = 1;
            if (!_tmpValue.isTaxable()) {
                i = 0;
            }
            stmt.bindLong(11, i);
            // The early return limits the NULL bindings below to plans whose Value is null.
            return;
        }
        stmt.bindNull(8);
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
    }

    @Override
    public String createQuery() {
        // The SQL text is rebuilt on each call and interned, so repeated calls share one String
        // instance.
        return decodeKeyed(new char[]{}).intern();
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        // Room passes entities untyped, and the cast throws ClassCastException if anything other
        // than a Plan is inserted.
        bindPlan(stmt, (Plan) obj);
    }

    // Rebuilds an obfuscated string; the first four characters only serve as a mask.
    private static String decodeKeyed(char[] encoded) {
        // Each character from position 4 on is XORed with prefix character k%4 and with the low 16
        // bits of (k-4)*key, then the prefix is dropped, so n input characters give n-4; at k=5,
        // for instance, it uses chars[1] and key times 1.
        char[] chars = CharCipher.decode(key, encoded);
        for (int k = 4; k < chars.length; k++) {
            chars[k] = (char) (int) (chars[k] ^ chars[k % 4] ^ (k - 4) * key);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
