/*
 * Runs a Room query and turns each cursor row into a PlanCategory, exposing the list as live data
 * that is computed again when a watched table changes. On the first compute it creates a
 * CategoryQueryObserver and registers it weakly with the database's invalidation tracker. That
 * observer calls invalidate, which leads ComputableLiveData to run compute again. Each compute
 * opens a fresh cursor and closes it in a finally block, and the query object is released only
 * when this instance is finalized.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.PlanCategory;

import java.util.ArrayList;
import java.util.List;

class CategoryQueryLiveData extends ComputableLiveData<List<PlanCategory>> {
    /**
     * Static switches and table read by decodeIndexed; useBytes is checked first, so while it is
     * true the char and int index paths are not reached.
     */
    private static boolean useBytes = true;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static int charBase = 273;
    /**
     * The same query is rerun on every compute, so it is held for the life of this instance and
     * released only in finalize.
     */
    final RoomSQLiteQuery query;
    final PlanDaoImpl dao;
    /**
     * Kept in a field so registration happens once, and so the observer stays reachable while this
     * instance lives, since the tracker holds it only weakly.
     */
    private InvalidationTracker.Observer observer;

    CategoryQueryLiveData(PlanDaoImpl dao, RoomSQLiteQuery query) {
        super();
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected List<PlanCategory> compute() {
        return queryCategories();
    }

    protected List<PlanCategory> queryCategories() {
        // The null check makes registration a one-time step; without it every recompute would add
        // another observer to the tracker.
        if (observer == null) {
            observer = new CategoryQueryObserver(this, decodeIndexed(null, new byte[]{}, 127, null).intern());
            dao.db.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor cursorCategory = dao.db.query(query);
        try {
            // Column indices are resolved once per compute, before the loop; getColumnIndexOrThrow
            // throws if a name is absent from the result, so a schema mismatch fails here rather
            // than on a row.
            final int columnCategoryId = cursorCategory.getColumnIndexOrThrow(
                    decodeIndexed(null, new byte[]{}, 127, null).intern());
            final int columnName = cursorCategory.getColumnIndexOrThrow(
                    decodeIndexed(null, new byte[]{}, 127, null).intern());
            final int columnFeatured = cursorCategory.getColumnIndexOrThrow(
                    decodeIndexed(null, new byte[]{}, 127, null).intern());
            final int columnDescription = cursorCategory.getColumnIndexOrThrow(
                    decodeIndexed(null, new byte[]{}, 127, null).intern());
            // Sized to the row count so the list does not grow while rows are added; an empty
            // result gives an empty list, not null.
            final List<PlanCategory> list = new ArrayList<>(cursorCategory.getCount());
            while (cursorCategory.moveToNext()) {
                final String categoryId = cursorCategory.getString(columnCategoryId);
                final String nameColumnValue = cursorCategory.getString(columnName);
                // The flag is stored as an integer; 0 reads as false and any other value, such as
                // 1 or 2, reads as true.
                final boolean featuredColumnValue = cursorCategory.getInt(columnFeatured) != 0;
                final String descriptionColumnValue = cursorCategory.getString(columnDescription);
                final PlanCategory item = new PlanCategory(categoryId, nameColumnValue,
                        featuredColumnValue, descriptionColumnValue);
                list.add(item);
            }
            return list;
        } finally {
            cursorCategory.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }

    // Rebuilds an obfuscated string by looking up the given indices in reverse order.
    private static String decodeIndexed(char[] charIndices, byte[] byteIndices, int offset, int[] intIndices) {
        // Output character k comes from the index at position length-1-k, so the result is
        // reversed relative to the input; byte indices are shifted up by offset, char and int
        // indices down, and base is subtracted from the table entry. For example, bytes {2, 5}
        // with offset 1 give table[6]-base followed by table[3]-base.
        char[] table = charTable;
        int base = charBase;
        if (useBytes) {
            int length = byteIndices.length;
            char[] chars = new char[length];
            for (int k = 0; k < length; k++) {
                chars[k] = (char) (table[byteIndices[length - 1 - k] + offset] - base);
            }
            return new String(chars);
        }
        if (useChars) {
            int length = charIndices.length;
            char[] chars = new char[length];
            for (int k = 0; k < length; k++) {
                chars[k] = (char) (table[charIndices[length - 1 - k] - offset] - base);
            }
            return new String(chars);
        }
        int length = intIndices.length;
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (table[intIndices[length - 1 - k] - offset] - base);
        }
        return new String(chars);
    }
}
