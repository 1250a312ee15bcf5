package com.pelrevio.pelrevio.data.dao;

import com.strings.codec.CharDecoder;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;

class UserPlansStatusDaoImpl$3 extends android.arch.b.e.u2cb {
    private static long decodeKey = 3199214820852039765L;
    final UserPlansStatusDaoImpl dao;

    UserPlansStatusDaoImpl$3(UserPlansStatusDaoImpl dao, android.arch.b.e.u141d database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void ˋ(android.arch.b.b.u2ce stmt, Object entity) {
        bind(stmt, (UserPlansStatus) entity);
    }

    @Override
    public String ˋ() {
        return decryptQuery(new char[]{}).intern();
    }

    public void bind(android.arch.b.b.u2ce stmt, UserPlansStatus entity) {
        stmt.ˋ(1, entity.getId());
        boolean active = true;
        switch (entity.hasActivePlanSubscription() ? 1 : 0) {
            case 0:
                active = false;
                break;
        }
        stmt.ˋ(2, active ? 1 : 0);
        String json = this.dao.converter.toJsonPurchasedPlans(entity.getPurchasedPlans());
        if (json == null) {
            stmt.ॱ(3);
        } else {
            stmt.ˎ(3, json);
        }
    }

    // Decodes the insert statement; the first four decoded chars act as the XOR key prefix.
    private static String decryptQuery(char[] encoded) {
        char[] chars = CharDecoder.decode(decodeKey, encoded);
        int i = 4;
        while (i < chars.length) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
