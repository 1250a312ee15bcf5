/*
 * Runs a Room query and maps each row to a Plan with an optional nested Plan.Value, exposing the
 * list as live data that is computed again when the watched table is invalidated. The first
 * compute registers a PlanQueryObserver weakly with the tracker, and its callback calls invalidate
 * so that ComputableLiveData runs compute on a fresh cursor. The table name and every column name
 * are rebuilt by decodeXor from slices of one shared character table. The cursor is closed in a
 * finally block whether reading ends normally or throws.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.Plan;

import java.util.ArrayList;
import java.util.List;

class PlanQueryLiveData extends ComputableLiveData<List<Plan>> {
    /**
     * Holds the encoded text for all names back to back; each decodeXor call reads its own slice,
     * and the slices used in queryPlans run contiguously: 0+5, 5+2, 7+4, up to 116+15 ending at
     * 131.
     */
    private static char[] encodedChars = {};
    private static long key = -7566378725851746607L;
    final RoomSQLiteQuery query;
    final PlanDaoImpl dao;

    /**
     * Kept in a field so registration happens once, and so the weakly held observer stays
     * reachable while this instance lives.
     */
    private InvalidationTracker.Observer observer;

    PlanQueryLiveData(PlanDaoImpl dao, RoomSQLiteQuery query) {
        super();
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected List<Plan> compute() {
        return queryPlans();
    }

    protected List<Plan> queryPlans() {
        if (observer == null) {
            // Created and registered only on the first compute; later recomputes reuse it, so no
            // duplicate observers pile up on the tracker.
            observer = new PlanQueryObserver(this, decodeXor('\ub5a7', 0, 5).intern());
            dao.db.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor cursorPlans = dao.db.query(query);
        try {
            final int columnPlanId = cursorPlans.getColumnIndexOrThrow(decodeXor('\u84bb', 5, 2).intern());
            final int columnName = cursorPlans.getColumnIndexOrThrow(decodeXor('\u6701', 7, 4).intern());
            final int columnShortDescription = cursorPlans.getColumnIndexOrThrow(decodeXor('\0', 11, 11).intern());
            final int columnDescription = cursorPlans.getColumnIndexOrThrow(decodeXor('\u78f4', 22, 16).intern());
            final int columnSystemId = cursorPlans.getColumnIndexOrThrow(decodeXor('\0', 38, 8).intern());
            final int columnSystemGateway = cursorPlans.getColumnIndexOrThrow(decodeXor('\uf04d', 46, 13).intern());
            final int columnPlanCategoryId = cursorPlans.getColumnIndexOrThrow(decodeXor('\0', 59, 14).intern());

            // These four columns feed Plan.Value; resolving them up front lets the loop test each
            // one for NULL.
            final int columnValueId = cursorPlans.getColumnIndexOrThrow(decodeXor('\u0bab', 73, 12).intern());
            final int columnValueSymbol = cursorPlans.getColumnIndexOrThrow(decodeXor('\0', 85, 11).intern());
            final int columnValuePrice = cursorPlans.getColumnIndexOrThrow(decodeXor('\ufc8d', 96, 20).intern());
            final int columnValueTaxable = cursorPlans.getColumnIndexOrThrow(decodeXor('\u7a61', 116, 15).intern());

            final List<Plan> list = new ArrayList<>(cursorPlans.getCount());

            while (cursorPlans.moveToNext()) {
                final String id = cursorPlans.getString(columnPlanId);
                final String nameColumnValue = cursorPlans.getString(columnName);
                final String shortDescriptionColumnValue = cursorPlans.getString(columnShortDescription);
                final String descriptionColumnValue = cursorPlans.getString(columnDescription);
                final int systemIdColumnValue = cursorPlans.getInt(columnSystemId);
                final String systemGatewayColumnValue = cursorPlans.getString(columnSystemGateway);
                final String planCategoryIdColumnValue = cursorPlans.getString(columnPlanCategoryId);
                final Plan.Value value;
                // A Value is built if any of its four columns is non-null; the plan's value is
                // null only when all four are NULL.
                if (!cursorPlans.isNull(columnValueId) || !cursorPlans.isNull(columnValueSymbol)
                        || !cursorPlans.isNull(columnValuePrice) || !cursorPlans.isNull(columnValueTaxable)) {
                    final String valueColumnValueId = cursorPlans.getString(columnValueId);
                    final String valueColumnValueSymbol = cursorPlans.getString(columnValueSymbol);
                    final String valueColumnValuePrice = cursorPlans.getString(columnValuePrice);
                    // A non-zero integer reads as true and 0 as false.
                    final boolean valueColumnValueTaxable = cursorPlans.getInt(columnValueTaxable) != 0;
                    value = new Plan.Value(valueColumnValueId, valueColumnValueSymbol, valueColumnValuePrice, valueColumnValueTaxable);
                } else {
                    value = null;
                }
                // The constructor takes short description before description and value before
                // category id, which differs from the binding order in PlanInsertionAdapter, so
                // match arguments by name when editing either one.
                final Plan item = new Plan(id, nameColumnValue, shortDescriptionColumnValue, descriptionColumnValue,
                        systemIdColumnValue, systemGatewayColumnValue, value, planCategoryIdColumnValue);
                list.add(item);
            }
            return list;
        } finally {
            cursorPlans.close();
        }
    }

    @Override
    protected void finalize() {
        // Releases the query only when this instance is collected, because every recompute reuses
        // it.
        query.release();
    }

    // Rebuilds an obfuscated string from the encoded table.
    private static String decodeXor(char mask, int offset, int length) {
        // Character k is the table entry at offset+k, XORed with the low 16 bits of k*key and with
        // mask; at k=0 the key term is zero, so the first character depends only on the entry and
        // the mask.
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (int) (encodedChars[offset + k] ^ k * key ^ mask);
        }
        return new String(chars);
    }
}
