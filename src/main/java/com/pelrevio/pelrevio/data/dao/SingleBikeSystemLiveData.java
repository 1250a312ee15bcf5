/*
 * Loads at most one BikeSystem from a stored query and publishes it as LiveData, or publishes null
 * when the query returns no rows. The first compute registers a SingleBikeSystemObserver with the
 * database's invalidation tracker; a change to the watched table calls invalidate, and compute
 * runs again. Each compute runs the query, looks up columns by names produced by decodeXor, maps
 * only the first row and closes the cursor. The query is released in finalize.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.BikeSystem;

class SingleBikeSystemLiveData extends android.arch.lifecycle.ComputableLiveData {
    /**
     * Character table read by decodeXor, from index start for length entries.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's position in decodeXor, giving every position its own mask.
     */
    private static final long XOR_KEY = -9130316712687996040L;

    /**
     * Reused by every compute and released only in finalize.
     */
    final RoomSQLiteQuery query;
    /**
     * Supplies, through its database field, the query execution and the invalidation tracker.
     */
    final BikeSystemDaoImpl dao;

    /**
     * Set on the first compute and held here so the weakly registered observer is not collected
     * while this LiveData lives.
     */
    private android.arch.persistence.room.InvalidationTracker.Observer observer;

    SingleBikeSystemLiveData(final BikeSystemDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected BikeSystem compute() {
        // Ensures the observer is registered only once across repeated computes.
        if (observer == null) {
            // Watches only the table named by decodeXor; no extra tables are passed.
            observer = new SingleBikeSystemObserver(this, decodeXor(7, 0, '\0').intern());
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        BikeSystem bikeSystem;
        final Cursor cursor = dao.database.query(query);
        try {
            // A missing column throws IllegalArgumentException here, before any row is mapped.
            final int _cursorIndexOfSystemId = cursor.getColumnIndexOrThrow(decodeXor(2, 7, '\uad20').intern());
            final int _cursorIndexOfSystemName = cursor.getColumnIndexOrThrow(decodeXor(4, 9, '\0').intern());
            final int _cursorIndexOfCity = cursor.getColumnIndexOrThrow(decodeXor(4, 13, '\0').intern());
            final int _cursorIndexOfLatitude = cursor.getColumnIndexOrThrow(decodeXor(8, 17, '\0').intern());
            final int _cursorIndexOfLongitude = cursor.getColumnIndexOrThrow(decodeXor(9, 25, '\u5db6').intern());
            final int _cursorIndexOfTermsOfUseLink = cursor.getColumnIndexOrThrow(decodeXor(14, 34, '\0').intern());
            final int _cursorIndexOfBrand = cursor.getColumnIndexOrThrow(decodeXor(5, 48, '\u705d').intern());
            final int _cursorIndexOfZoomOut = cursor.getColumnIndexOrThrow(decodeXor(7, 53, '\0').intern());
            final int _cursorIndexOfGatewayInternationalCreditCard = cursor.getColumnIndexOrThrow(decodeXor(31, 60, '\u7778').intern());
            final int _cursorIndexOfGatewayTransbank = cursor.getColumnIndexOrThrow(decodeXor(17, 91, '\0').intern());
            final int _cursorIndexOfContactsEmail = cursor.getColumnIndexOrThrow(decodeXor(14, 108, '\u2ebe').intern());
            final int _cursorIndexOfContactsPhone = cursor.getColumnIndexOrThrow(decodeXor(14, 122, '\u56f9').intern());
            // Only the first row is used; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                final String _tmpSystemId;
                _tmpSystemId = cursor.getString(_cursorIndexOfSystemId);
                final String _tmpSystemName;
                _tmpSystemName = cursor.getString(_cursorIndexOfSystemName);
                final String _tmpCity;
                _tmpCity = cursor.getString(_cursorIndexOfCity);
                final double _tmpLatitude;
                _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                final String _tmpTermsOfUseLink;
                _tmpTermsOfUseLink = cursor.getString(_cursorIndexOfTermsOfUseLink);
                final String _tmpBrand;
                _tmpBrand = cursor.getString(_cursorIndexOfBrand);
                final int _tmpZoomOut;
                _tmpZoomOut = cursor.getInt(_cursorIndexOfZoomOut);
                final BikeSystem.PaymentMethods _tmpGateway;
                // If both payment columns are NULL the gateway is null; otherwise each flag is
                // NULL to null, 0 to false, nonzero to true, so 0 and 5 give false and true.
                if (!(cursor.isNull(_cursorIndexOfGatewayInternationalCreditCard) && cursor.isNull(_cursorIndexOfGatewayTransbank))) {
                    _tmpGateway = new BikeSystem.PaymentMethods();
                    final Integer _tmp;
                    if (cursor.isNull(_cursorIndexOfGatewayInternationalCreditCard)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(_cursorIndexOfGatewayInternationalCreditCard);
                    }
                    _tmpGateway.setInternationalCreditCard(_tmp == null ? null : _tmp != 0);
                    final Integer _tmp_1;
                    if (cursor.isNull(_cursorIndexOfGatewayTransbank)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getInt(_cursorIndexOfGatewayTransbank);
                    }
                    _tmpGateway.setTransbank(_tmp_1 == null ? null : _tmp_1 != 0);
                } else {
                    _tmpGateway = null;
                }
                final BikeSystem.Contacts _tmpContacts;
                // Contacts is null only when both email and phone are NULL.
                if (!(cursor.isNull(_cursorIndexOfContactsEmail) && cursor.isNull(_cursorIndexOfContactsPhone))) {
                    final String _tmpEmail;
                    _tmpEmail = cursor.getString(_cursorIndexOfContactsEmail);
                    final String _tmpPhone;
                    _tmpPhone = cursor.getString(_cursorIndexOfContactsPhone);
                    _tmpContacts = new BikeSystem.Contacts(_tmpEmail, _tmpPhone);
                } else {
                    _tmpContacts = null;
                }
                bikeSystem = new BikeSystem(_tmpSystemId, _tmpSystemName, _tmpCity, _tmpLatitude, _tmpLongitude, _tmpTermsOfUseLink, _tmpBrand, _tmpZoomOut, _tmpGateway, _tmpContacts);
            } else {
                // No matching row gives a null value rather than an exception.
                bikeSystem = null;
            }
            return bikeSystem;
        } finally {
            // Closes the cursor on both normal return and exception.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the query to Room when this object is collected.
        query.release();
    }

    // Decodes an obfuscated string constant by XOR-ing the character table with a position-dependent key.
    private static String decodeXor(int length, int start, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[start + i] ^ i * XOR_KEY ^ key);
        }
        return new String(chars);
    }
}
