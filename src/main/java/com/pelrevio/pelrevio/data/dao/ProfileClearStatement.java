/*
 * Supplies the SQL for the reusable statement that ProfileDaoImpl.deleteProfile acquires and
 * releases. SharedSQLiteStatement calls createQuery only when it must compile a fresh statement,
 * and otherwise hands back its cached one.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class ProfileClearStatement extends SharedSQLiteStatement {
    private static short[] shortTable;
    private static int lengthOffset = 26;
    private static int indexOffset = -1245476320;
    private static int charOffset = -591109480;
    private static byte[] byteTable = {};
    final ProfileDaoImpl daoImpl;

    ProfileClearStatement(ProfileDaoImpl daoImpl, RoomDatabase _db) {
        super(_db);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        decode((short) 0, -6, 1245476320, 591109548, (byte) 0).intern();
        // deleteProfile binds no arguments before it executes this text.
        return decode((short) 0, -6, 1245476320, 591109548, (byte) 0).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(short shift, int length, int position, int start, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A count of -1 means the length is read from the table instead, as when length is -27 and
        // lengthOffset is 26.
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexOffset + position] + lengthOffset);
            } else {
                count = (short) (shortTable[indexOffset + position] + lengthOffset);
            }
        }
        if (count > 0) {
            int index = indexOffset + (position + count - 2) + (fromTable ? 1 : 0);
            // The first char is charOffset plus start. Each later char adds a masked, shifted
            // table value to the previous char, walking the table backward.
            char c = (char) (charOffset + start);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                if (byteTable != null) {
                    c = (char) (((byte) (byteTable[index] + shift) ^ mask) + c);
                } else {
                    c = (char) (((short) (shortTable[index] + shift) ^ mask) + c);
                }
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
