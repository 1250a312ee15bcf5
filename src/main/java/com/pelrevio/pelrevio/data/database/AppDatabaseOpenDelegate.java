/*
 * Supplies Room's open helper with the schema steps for this database: creating and dropping its
 * tables, running listener hooks when the database is created or opened, and checking after a
 * migration that each of twelve tables matches an expected layout. Every statement, table, column,
 * type and index name, and error prefix comes from decode, which rebuilds a string from a slice of
 * the shared encodedChars table, so each call's offset and length must match that table. Listener
 * lists and open-time work come from the owning AppDatabase_Impl through its access$ methods. The
 * static guardState and guardCounter fields are rewritten by every method except the constructor
 * and superHashCode, and the parity of guardCounter picks branches in onCreate and decode.
 */
package com.pelrevio.pelrevio.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owning database; every access$ call passes it so the delegate reaches that instance's
     * listener lists and open-time hooks.
     */
    final AppDatabase_Impl this$0;
    /**
     * Static, so shared by all instances; each write is the other guard field plus a constant,
     * reduced mod 128, so it stays in 0 to 127. Its parity chooses the branch and loop step in
     * onCreate and the starting index in decode.
     */
    private static int guardCounter = 0;
    /**
     * Starts at 1 and is only set from guardCounter plus a constant mod 128; onCreate, onOpen and
     * decode read it to recompute guardCounter.
     */
    private static int guardState = 1;
    /**
     * Multiplied by the character position in decode, so each position in a slice is mixed with a
     * different value; changing it changes every decoded string.
     */
    private static long decodeKey = 374136868930788954L;
    /**
     * One table holding all encoded strings back to back; each decode call reads length characters
     * from offset, and the slices are adjacent, for example 0 plus 504 gives the next offset 504,
     * and 504 plus 52 gives 556.
     */
    private static char[] encodedChars = {};

    /**
     * The version goes to RoomOpenHelper.Delegate as the schema version Room opens the database
     * with.
     */
    AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.this$0 = database;
    }

    @Override // android.arch.persistence.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase db) {
        // Room calls this when it creates a new database. The 27 statements run one after another
        // through execSQL; if one throws, the ones after it do not run.
        guardState = (guardCounter + 19) % 128;
        // Offsets chain: each call starts where the previous slice ended (0 + 504 = 504, 504 + 52
        // = 556), so changing the length of any string means shifting every later offset,
        // including those in dropAllTables, onOpen and validateMigration.
        db.execSQL(decode(0, (char) 0, 504).intern());
        db.execSQL(decode(504, (char) 0, 52).intern());
        db.execSQL(decode(556, (char) 0, 453).intern());
        db.execSQL(decode(1009, (char) 0, 48).intern());
        db.execSQL(decode(1057, (char) 0, 72).intern());
        // A non-zero mask is XORed into every character of the slice on top of the position term;
        // a mask of 0 leaves only the position term.
        db.execSQL(decode(1129, (char) 30280, 161).intern());
        db.execSQL(decode(1290, (char) 28274, 68).intern());
        db.execSQL(decode(1358, (char) 8470, 181).intern());
        db.execSQL(decode(1539, (char) 0, 80).intern());
        db.execSQL(decode(1619, (char) 63712, 341).intern());
        db.execSQL(decode(1960, (char) 14063, 54).intern());
        db.execSQL(decode(2014, (char) 0, 136).intern());
        db.execSQL(decode(2150, (char) 63043, 54).intern());
        db.execSQL(decode(2204, (char) 0, 132).intern());
        db.execSQL(decode(2336, (char) 30809, 56).intern());
        db.execSQL(decode(2392, (char) 0, 356).intern());
        db.execSQL(decode(2748, (char) 6938, 52).intern());
        db.execSQL(decode(2800, (char) 11331, 133).intern());
        db.execSQL(decode(2933, (char) 0, 72).intern());
        db.execSQL(decode(3005, (char) 23645, 182).intern());
        db.execSQL(decode(3187, (char) 30096, 56).intern());
        db.execSQL(decode(3243, (char) 0, 140).intern());
        db.execSQL(decode(3383, (char) 50170, 48).intern());
        db.execSQL(decode(3431, (char) 0, 129).intern());
        db.execSQL(decode(3560, (char) 0, 62).intern());
        db.execSQL(decode(3622, (char) 0, 88).intern());
        db.execSQL(decode(3710, (char) 2325, 106).intern());
        guardState = (guardCounter + 87) % 128;
    }

    @Override // android.arch.persistence.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Room calls this when it has to clear the schema; the twelve slices continue the chain
        // from createAllTables, starting at 3816 = 3710 + 106.
        guardState = (guardCounter + 77) % 128;
        db.execSQL(decode(3816, (char) 54167, 30).intern());
        db.execSQL(decode(3846, (char) 14497, 28).intern());
        db.execSQL(decode(3874, (char) 38765, 38).intern());
        db.execSQL(decode(3912, (char) 0, 40).intern());
        db.execSQL(decode(3952, (char) 0, 31).intern());
        db.execSQL(decode(3983, (char) 65494, 29).intern());
        db.execSQL(decode(4012, (char) 47653, 32).intern());
        db.execSQL(decode(4044, (char) 39522, 30).intern());
        db.execSQL(decode(4074, (char) 0, 40).intern());
        db.execSQL(decode(4114, (char) 60113, 32).intern());
        db.execSQL(decode(4146, (char) 20543, 28).intern());
        // The last slice ends at 4174 + 35 = 4209, which is where onOpen's statement begins.
        db.execSQL(decode(4174, (char) 16798, 35).intern());
        guardState = (guardCounter + 103) % 128;
    }

    @Override // android.arch.persistence.room.RoomOpenHelper.Delegate
    protected void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a new database. The parity of guardCounter, set
        // here from guardState, picks one of two branches; for example guardState 1 gives 112,
        // which is even and leads to the else branch.
        guardCounter = (guardState + 111) % 128;
        if (guardCounter % 2 != 0) {
            List list = AppDatabase_Impl.access$2500(this.this$0);
            // Always fails with a NullPointerException
            ((AppDatabaseOpenDelegate) null).superHashCode();
            if (list == null) {
                return;
            }
        } else if (AppDatabase_Impl.access$2500(this.this$0) == null) {
            return;
        }
        // The loop bound comes from access$2600 while the elements come from access$2800, so both
        // must give lists of the same length or get(index) goes out of range.
        int size = AppDatabase_Impl.access$2600(this.this$0).size();
        guardCounter = (guardState + 113) % 128;
        int index = 0;
        while (index < size) {
            // guardState is not written inside the loop, so this value and the step below stay
            // fixed for the whole loop; guardState 1 gives 26, even, so the step is 1 and each
            // listener's onCreate runs in list order.
            guardCounter = (guardState + 25) % 128;
            ((RoomDatabase.Callback) AppDatabase_Impl.access$2800(this.this$0).get(index)).onCreate(db);
            index += guardCounter % 2 != 0 ? 75 : 1;
        }
    }

    @Override // android.arch.persistence.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase db) {
        // Room calls this each time the database is opened. The owner's access$2700 receives the
        // database first, then one decoded statement runs, then access$2400 receives it, and only
        // after those does the listener loop start; the statement's slice begins at 4209, where
        // dropAllTables' last slice ended.
        AppDatabase_Impl.access$2700(this.this$0, db);
        db.execSQL(decode(4209, (char) 60179, 24).intern());
        AppDatabase_Impl.access$2400(this.this$0, db);
        // A null from access$2900 skips listener notification; the steps above have already run.
        if (AppDatabase_Impl.access$2900(this.this$0) == null) {
            return;
        }
        // Unlike onCreate the step is always 1, so each of the size listeners from access$2200
        // gets onOpen in list order; the bound comes from access$2300, so both must give lists of
        // matching length.
        int size = AppDatabase_Impl.access$2300(this.this$0).size();
        guardState = (guardCounter + 49) % 128;
        for (int index = 0; index < size; index++) {
            guardCounter = (guardState + 1) % 128;
            ((RoomDatabase.Callback) AppDatabase_Impl.access$2200(this.this$0).get(index)).onOpen(db);
        }
    }

    @Override // android.arch.persistence.room.RoomOpenHelper.Delegate
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Room calls this after running migrations to confirm the resulting schema. Each of twelve
        // blocks builds the expected TableInfo for one table, reads the actual one with
        // TableInfo.read and throws IllegalStateException on the first mismatch, so tables after a
        // failing one are not checked. These shared names and types are decoded once and reused
        // across many tables.
        String primaryType = decode(4235, (char) 17534, 4).intern();
        String secondaryType = decode(4247, (char) 0, 7).intern();
        String keyColumn = decode(4233, (char) 18875, 2).intern();
        String secondColumn = decode(4263, (char) 0, 4).intern();
        String thirdColumn = decode(4239, (char) 0, 8).intern();
        // Placed between the expected and found layouts in every mismatch message.
        String foundSeparator = decode(4559, (char) 0, 9).intern();
        // Column map keyed by column name; the capacity 14 equals the number of puts below.
        // TableInfo.Column takes name, declared type, not-null flag and primary-key position,
        // where 1 marks the first primary-key column and 0 a column outside the key.
        HashMap hashMap = new HashMap(14);
        hashMap.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap.put(thirdColumn, new TableInfo.Column(thirdColumn, secondaryType, true, 0));
        // The name is decoded twice with identical arguments so the map key and the column's own
        // name match; changing one without the other makes the map differ from what TableInfo.read
        // reports under that name.
        hashMap.put(decode(4254, (char) 28458, 9).intern(), new TableInfo.Column(decode(4254, (char) 28458, 9).intern(), secondaryType, true, 0));
        hashMap.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap.put(decode(4267, (char) 0, 10).intern(), new TableInfo.Column(decode(4267, (char) 0, 10).intern(), secondaryType, false, 0));
        hashMap.put(decode(4277, (char) 28639, 8).intern(), new TableInfo.Column(decode(4277, (char) 28639, 8).intern(), secondaryType, true, 0));
        hashMap.put(decode(4285, (char) 0, 9).intern(), new TableInfo.Column(decode(4285, (char) 0, 9).intern(), primaryType, false, 0));
        hashMap.put(decode(4294, (char) 26623, 14).intern(), new TableInfo.Column(decode(4294, (char) 26623, 14).intern(), primaryType, false, 0));
        hashMap.put(decode(4308, (char) 14786, 16).intern(), new TableInfo.Column(decode(4308, (char) 14786, 16).intern(), primaryType, true, 0));
        hashMap.put(decode(4324, (char) 21473, 17).intern(), new TableInfo.Column(decode(4324, (char) 21473, 17).intern(), primaryType, true, 0));
        hashMap.put(decode(4341, (char) 64510, 25).intern(), new TableInfo.Column(decode(4341, (char) 64510, 25).intern(), secondaryType, true, 0));
        hashMap.put(decode(4366, (char) 52616, 26).intern(), new TableInfo.Column(decode(4366, (char) 52616, 26).intern(), secondaryType, true, 0));
        hashMap.put(decode(4392, (char) 0, 26).intern(), new TableInfo.Column(decode(4392, (char) 0, 26).intern(), secondaryType, true, 0));
        hashMap.put(decode(4418, (char) 0, 25).intern(), new TableInfo.Column(decode(4418, (char) 0, 25).intern(), secondaryType, true, 0));
        // No foreign keys are expected for this table, so an empty set is compared with what read
        // finds.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // Index arguments are name, unique flag and column list; false means a non-unique index on
        // keyColumn alone.
        hashSet2.add(new TableInfo.Index(decode(4443, (char) 17687, 16).intern(), false, Arrays.asList(keyColumn)));
        // TableInfo takes the table name, columns, foreign keys and indices in that order; the
        // name is decoded again for read with the same arguments so both refer to one table.
        TableInfo expected1 = new TableInfo(decode(4459, (char) 21923, 7).intern(), hashMap, hashSet, hashSet2);
        TableInfo found1 = TableInfo.read(db, decode(4459, (char) 21923, 7).intern());
        if (!expected1.equals(found1)) {
            // The message is a decoded prefix, then the expected layout, the separator and the
            // found layout, each printed through TableInfo's toString.
            throw new IllegalStateException(decode(4466, (char) 0, 93).intern() + expected1 + foundSeparator + found1);
        }
        // Capacity 11 matches the eleven columns put below.
        HashMap hashMap2 = new HashMap(11);
        hashMap2.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap2.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap2.put(decode(4568, (char) 21352, 11).intern(), new TableInfo.Column(decode(4568, (char) 21352, 11).intern(), primaryType, true, 0));
        hashMap2.put(decode(4579, (char) 0, 16).intern(), new TableInfo.Column(decode(4579, (char) 0, 16).intern(), primaryType, false, 0));
        hashMap2.put(thirdColumn, new TableInfo.Column(thirdColumn, secondaryType, true, 0));
        hashMap2.put(decode(4595, (char) 33392, 13).intern(), new TableInfo.Column(decode(4595, (char) 33392, 13).intern(), primaryType, false, 0));
        hashMap2.put(decode(4608, (char) 0, 14).intern(), new TableInfo.Column(decode(4608, (char) 0, 14).intern(), primaryType, false, 0));
        hashMap2.put(decode(4622, (char) 57991, 12).intern(), new TableInfo.Column(decode(4622, (char) 57991, 12).intern(), primaryType, true, 0));
        hashMap2.put(decode(4634, (char) 0, 11).intern(), new TableInfo.Column(decode(4634, (char) 0, 11).intern(), primaryType, true, 0));
        hashMap2.put(decode(4645, (char) 7762, 20).intern(), new TableInfo.Column(decode(4645, (char) 7762, 20).intern(), primaryType, false, 0));
        hashMap2.put(decode(4665, (char) 0, 15).intern(), new TableInfo.Column(decode(4665, (char) 0, 15).intern(), secondaryType, true, 0));
        HashSet hashSet3 = new HashSet(1);
        // ForeignKey arguments are the referenced table, the on-delete and on-update actions, the
        // local columns and the referenced columns; the referenced table uses the same decode
        // arguments (4680, 0, 15) as the table checked third, and links the column decoded at 4608
        // to that table's keyColumn.
        hashSet3.add(new TableInfo.ForeignKey(decode(4680, (char) 0, 15).intern(), decode(4695, (char) 0, 7).intern(), decode(4702, (char) 48763, 9).intern(), Arrays.asList(decode(4608, (char) 0, 14).intern()), Arrays.asList(keyColumn)));
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableInfo.Index(decode(4711, (char) 0, 14).intern(), false, Arrays.asList(keyColumn)));
        // The second index covers the same column as the foreign key, decoded with identical
        // arguments.
        hashSet4.add(new TableInfo.Index(decode(4725, (char) 52572, 26).intern(), false, Arrays.asList(decode(4608, (char) 0, 14).intern())));
        TableInfo expected2 = new TableInfo(decode(4751, (char) 48864, 5).intern(), hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(db, decode(4751, (char) 48864, 5).intern());
        if (!expected2.equals(found2)) {
            throw new IllegalStateException(decode(4756, (char) 36128, 88).intern() + expected2 + foundSeparator + found2);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap3.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap3.put(decode(4844, (char) 23098, 8).intern(), new TableInfo.Column(decode(4844, (char) 23098, 8).intern(), secondaryType, true, 0));
        hashMap3.put(thirdColumn, new TableInfo.Column(thirdColumn, primaryType, true, 0));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index(decode(4852, (char) 0, 24).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected3 = new TableInfo(decode(4680, (char) 0, 15).intern(), hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(db, decode(4680, (char) 0, 15).intern());
        if (!expected3.equals(found3)) {
            throw new IllegalStateException(decode(4876, (char) 14975, 106).intern() + expected3 + foundSeparator + found3);
        }
        HashMap hashMap4 = new HashMap(6);
        // Here keyColumn is nullable and outside the primary key, while the column decoded at 4982
        // holds position 1; the index below is on that column instead of keyColumn.
        hashMap4.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, false, 0));
        hashMap4.put(decode(4982, (char) 0, 6).intern(), new TableInfo.Column(decode(4982, (char) 0, 6).intern(), primaryType, true, 1));
        hashMap4.put(decode(4988, (char) 60695, 9).intern(), new TableInfo.Column(decode(4988, (char) 60695, 9).intern(), primaryType, false, 0));
        hashMap4.put(decode(4997, (char) 5034, 3).intern(), new TableInfo.Column(decode(4997, (char) 5034, 3).intern(), primaryType, false, 0));
        hashMap4.put(decode(5000, (char) 0, 5).intern(), new TableInfo.Column(decode(5000, (char) 0, 5).intern(), primaryType, false, 0));
        hashMap4.put(decode(5005, (char) 17888, 14).intern(), new TableInfo.Column(decode(5005, (char) 17888, 14).intern(), primaryType, true, 0));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new TableInfo.Index(decode(5019, (char) 686, 30).intern(), false, Arrays.asList(decode(4982, (char) 0, 6).intern())));
        TableInfo expected4 = new TableInfo(decode(5049, (char) 0, 17).intern(), hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(db, decode(5049, (char) 0, 17).intern());
        if (!expected4.equals(found4)) {
            throw new IllegalStateException(decode(5066, (char) 7433, 110).intern() + expected4 + foundSeparator + found4);
        }
        HashMap hashMap5 = new HashMap(10);
        hashMap5.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap5.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap5.put(decode(5176, (char) 1864, 9).intern(), new TableInfo.Column(decode(5176, (char) 1864, 9).intern(), primaryType, true, 0));
        hashMap5.put(decode(5185, (char) 0, 8).intern(), new TableInfo.Column(decode(5185, (char) 0, 8).intern(), primaryType, true, 0));
        hashMap5.put(decode(5193, (char) 0, 5).intern(), new TableInfo.Column(decode(5193, (char) 0, 5).intern(), primaryType, true, 0));
        hashMap5.put(decode(5198, (char) 26350, 13).intern(), new TableInfo.Column(decode(5198, (char) 26350, 13).intern(), primaryType, true, 0));
        hashMap5.put(decode(5211, (char) 0, 22).intern(), new TableInfo.Column(decode(5211, (char) 0, 22).intern(), primaryType, false, 0));
        hashMap5.put(decode(5233, (char) 60196, 24).intern(), new TableInfo.Column(decode(5233, (char) 60196, 24).intern(), primaryType, true, 0));
        hashMap5.put(decode(5257, (char) 57423, 23).intern(), new TableInfo.Column(decode(5257, (char) 57423, 23).intern(), primaryType, false, 0));
        hashMap5.put(decode(5280, (char) 0, 21).intern(), new TableInfo.Column(decode(5280, (char) 0, 21).intern(), primaryType, false, 0));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new TableInfo.Index(decode(5301, (char) 17963, 17).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected5 = new TableInfo(decode(5318, (char) 47675, 8).intern(), hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(db, decode(5318, (char) 47675, 8).intern());
        if (!expected5.equals(found5)) {
            throw new IllegalStateException(decode(5326, (char) 0, 94).intern() + expected5 + foundSeparator + found5);
        }
        HashMap hashMap6 = new HashMap(4);
        // In this table keyColumn uses secondaryType and is nullable, and secondColumn is the
        // primary key, which the index below also covers.
        hashMap6.put(keyColumn, new TableInfo.Column(keyColumn, secondaryType, false, 0));
        hashMap6.put(decode(5420, (char) 58969, 4).intern(), new TableInfo.Column(decode(5420, (char) 58969, 4).intern(), primaryType, false, 0));
        hashMap6.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 1));
        hashMap6.put(decode(5424, (char) 0, 9).intern(), new TableInfo.Column(decode(5424, (char) 0, 9).intern(), secondaryType, true, 0));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(1);
        hashSet12.add(new TableInfo.Index(decode(5433, (char) 0, 17).intern(), false, Arrays.asList(secondColumn)));
        TableInfo expected6 = new TableInfo(decode(5450, (char) 0, 6).intern(), hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(db, decode(5450, (char) 0, 6).intern());
        if (!expected6.equals(found6)) {
            throw new IllegalStateException(decode(5456, (char) 0, 97).intern() + expected6 + foundSeparator + found6);
        }
        HashMap hashMap7 = new HashMap(3);
        // keyColumn is the primary key but with secondaryType; the third column reuses the name
        // decoded at 4568 in the second table.
        hashMap7.put(keyColumn, new TableInfo.Column(keyColumn, secondaryType, true, 1));
        hashMap7.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap7.put(decode(4568, (char) 21352, 11).intern(), new TableInfo.Column(decode(4568, (char) 21352, 11).intern(), primaryType, true, 0));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(1);
        hashSet14.add(new TableInfo.Index(decode(5553, (char) 0, 18).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected7 = new TableInfo(decode(5571, (char) 0, 9).intern(), hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(db, decode(5571, (char) 0, 9).intern());
        if (!expected7.equals(found7)) {
            throw new IllegalStateException(decode(5580, (char) 1911, 95).intern() + expected7 + foundSeparator + found7);
        }
        HashMap hashMap8 = new HashMap(12);
        hashMap8.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap8.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap8.put(decode(5675, (char) 0, 4).intern(), new TableInfo.Column(decode(5675, (char) 0, 4).intern(), primaryType, true, 0));
        // This column and the next use a third type decoded at 5687 rather than primaryType or
        // secondaryType.
        hashMap8.put(decode(5679, (char) 43289, 8).intern(), new TableInfo.Column(decode(5679, (char) 43289, 8).intern(), decode(5687, (char) 0, 4).intern(), true, 0));
        hashMap8.put(decode(5691, (char) 0, 9).intern(), new TableInfo.Column(decode(5691, (char) 0, 9).intern(), decode(5687, (char) 0, 4).intern(), true, 0));
        hashMap8.put(decode(5700, (char) 0, 14).intern(), new TableInfo.Column(decode(5700, (char) 0, 14).intern(), primaryType, false, 0));
        hashMap8.put(decode(5000, (char) 0, 5).intern(), new TableInfo.Column(decode(5000, (char) 0, 5).intern(), primaryType, false, 0));
        hashMap8.put(decode(5714, (char) 20921, 7).intern(), new TableInfo.Column(decode(5714, (char) 20921, 7).intern(), secondaryType, true, 0));
        hashMap8.put(decode(5721, (char) 48068, 31).intern(), new TableInfo.Column(decode(5721, (char) 48068, 31).intern(), secondaryType, false, 0));
        hashMap8.put(decode(5752, (char) 45270, 17).intern(), new TableInfo.Column(decode(5752, (char) 45270, 17).intern(), secondaryType, false, 0));
        hashMap8.put(decode(5769, (char) 22831, 14).intern(), new TableInfo.Column(decode(5769, (char) 22831, 14).intern(), primaryType, false, 0));
        hashMap8.put(decode(5783, (char) 0, 14).intern(), new TableInfo.Column(decode(5783, (char) 0, 14).intern(), primaryType, false, 0));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(1);
        hashSet16.add(new TableInfo.Index(decode(5797, (char) 0, 16).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected8 = new TableInfo(decode(5813, (char) 19084, 7).intern(), hashMap8, hashSet15, hashSet16);
        TableInfo found8 = TableInfo.read(db, decode(5813, (char) 19084, 7).intern());
        if (!expected8.equals(found8)) {
            throw new IllegalStateException(decode(5820, (char) 0, 96).intern() + expected8 + foundSeparator + found8);
        }
        HashMap hashMap9 = new HashMap(3);
        hashMap9.put(keyColumn, new TableInfo.Column(keyColumn, secondaryType, true, 1));
        hashMap9.put(decode(5916, (char) 0, 9).intern(), new TableInfo.Column(decode(5916, (char) 0, 9).intern(), secondaryType, true, 0));
        // A column named with the same decode arguments as the second table's name.
        hashMap9.put(decode(4751, (char) 48864, 5).intern(), new TableInfo.Column(decode(4751, (char) 48864, 5).intern(), primaryType, false, 0));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(1);
        hashSet18.add(new TableInfo.Index(decode(5925, (char) 15979, 26).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected9 = new TableInfo(decode(5951, (char) 32781, 17).intern(), hashMap9, hashSet17, hashSet18);
        TableInfo found9 = TableInfo.read(db, decode(5951, (char) 32781, 17).intern());
        if (!expected9.equals(found9)) {
            throw new IllegalStateException(decode(5968, (char) 45331, 111).intern() + expected9 + foundSeparator + found9);
        }
        HashMap hashMap10 = new HashMap(7);
        hashMap10.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap10.put(decode(6079, (char) 48563, 7).intern(), new TableInfo.Column(decode(6079, (char) 48563, 7).intern(), primaryType, false, 0));
        hashMap10.put(decode(6086, (char) 51380, 6).intern(), new TableInfo.Column(decode(6086, (char) 51380, 6).intern(), primaryType, false, 0));
        hashMap10.put(decode(6092, (char) 0, 12).intern(), new TableInfo.Column(decode(6092, (char) 0, 12).intern(), primaryType, false, 0));
        hashMap10.put(decode(5675, (char) 0, 4).intern(), new TableInfo.Column(decode(5675, (char) 0, 4).intern(), primaryType, false, 0));
        hashMap10.put(decode(6104, (char) 50089, 12).intern(), new TableInfo.Column(decode(6104, (char) 50089, 12).intern(), primaryType, false, 0));
        hashMap10.put(decode(6116, (char) 36060, 6).intern(), new TableInfo.Column(decode(6116, (char) 36060, 6).intern(), secondaryType, false, 0));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(1);
        hashSet20.add(new TableInfo.Index(decode(6122, (char) 30243, 18).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected10 = new TableInfo(decode(6140, (char) 29925, 9).intern(), hashMap10, hashSet19, hashSet20);
        TableInfo found10 = TableInfo.read(db, decode(6140, (char) 29925, 9).intern());
        if (!expected10.equals(found10)) {
            throw new IllegalStateException(decode(6149, (char) 2353, 95).intern() + expected10 + foundSeparator + found10);
        }
        HashMap hashMap11 = new HashMap(4);
        hashMap11.put(keyColumn, new TableInfo.Column(keyColumn, primaryType, true, 1));
        hashMap11.put(thirdColumn, new TableInfo.Column(thirdColumn, primaryType, true, 0));
        hashMap11.put(decode(6244, (char) 0, 9).intern(), new TableInfo.Column(decode(6244, (char) 0, 9).intern(), secondaryType, false, 0));
        hashMap11.put(decode(6253, (char) 22661, 7).intern(), new TableInfo.Column(decode(6253, (char) 22661, 7).intern(), secondaryType, false, 0));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(1);
        hashSet22.add(new TableInfo.Index(decode(6260, (char) 35925, 14).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected11 = new TableInfo(decode(6274, (char) 57663, 5).intern(), hashMap11, hashSet21, hashSet22);
        TableInfo found11 = TableInfo.read(db, decode(6274, (char) 57663, 5).intern());
        if (!expected11.equals(found11)) {
            throw new IllegalStateException(decode(6279, (char) 0, 88).intern() + expected11 + foundSeparator + found11);
        }
        HashMap hashMap12 = new HashMap(3);
        hashMap12.put(keyColumn, new TableInfo.Column(keyColumn, secondaryType, true, 1));
        hashMap12.put(secondColumn, new TableInfo.Column(secondColumn, primaryType, true, 0));
        hashMap12.put(decode(6367, (char) 37906, 14).intern(), new TableInfo.Column(decode(6367, (char) 37906, 14).intern(), primaryType, false, 0));
        HashSet hashSet23 = new HashSet(0);
        HashSet hashSet24 = new HashSet(1);
        hashSet24.add(new TableInfo.Index(decode(6381, (char) 54303, 21).intern(), false, Arrays.asList(keyColumn)));
        TableInfo expected12 = new TableInfo(decode(6402, (char) 0, 12).intern(), hashMap12, hashSet23, hashSet24);
        TableInfo found12 = TableInfo.read(db, decode(6402, (char) 0, 12).intern());
        if (!expected12.equals(found12)) {
            throw new IllegalStateException(decode(6414, (char) 0, 102).intern() + expected12 + foundSeparator + found12);
        }
        guardState = (guardCounter + 115) % 128;
    }

    /**
     * Rebuilds length characters from encodedChars starting at offset: each output char is the
     * stored char XOR index * decodeKey XOR mask. At index 0 the product is 0, so the first char
     * is the stored char XOR mask. The result depends only on these three arguments and the parity
     * of guardCounter.
     */
    private static String decode(int offset, char mask, int length) {
        guardCounter = (guardState + 73) % 128;
        char[] chars = new char[length];
        // The start index is 1 when guardCounter is odd and 0 when even; guardState 1 gives
        // guardCounter 74, even, so filling starts at 0. Positions before the start keep the char
        // value 0 from array creation.
        int index = guardCounter % 2 != 0 ? 1 : 0;
        while (index < length) {
            // The product index * decodeKey is formed first as a long, since * binds tighter than
            // ^; the XOR result is narrowed to int and then to char, keeping only its low 16 bits.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
            guardCounter = (guardState + 33) % 128;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
