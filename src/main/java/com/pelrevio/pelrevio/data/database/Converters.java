/*
 * Supplies Room type converters that turn column values into objects and back. Dates map to epoch
 * milliseconds, and string lists and purchased-plan lists map to JSON text through Gson. Both
 * purchased-plan methods build their Gson with the same date format, taken from decodeString, so
 * written dates can be parsed back. On writes a null list is stored as an empty JSON array, and a
 * malformed purchased-plan value is logged and read back as an empty list.
 */
package com.pelrevio.pelrevio.data.database;

import kotlin.collections.CollectionsKt;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class Converters {

    private static final long xorKey = -8781559489819554153L;

    /**
     * No exception is caught here, so malformed JSON throws out to the caller.
     */
    public final List<String> fromJsonStringList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<? extends String>>() {}.getType();
        Object parsed = gson.fromJson(json, type);
        return (List<String>) parsed;
    }

    /**
     * A null Date maps to a null column and back, keeping the two methods symmetric.
     */
    public final Long toTimestamp(Date date) {
        if (date != null) {
            return date.getTime();
        }
        return null;
    }

    public final Date fromTimestamp(Long timestamp) {
        Date date = null;
        if (!(timestamp == null)) {
            long l = timestamp.longValue();
            date = new Date(l);
        }
        return date;
    }

    public final String toJsonStringList(List<String> list) {
        Gson gson = new Gson();
        // A null list is written as "[]" rather than as a null column.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        String json = gson.toJson(list);
        return json;
    }

    public final List<UserPlansStatus.PurchasedPlan> fromJsonPurchasedPlans(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        String dateFormat = decodeString(new char[]{}).intern();
        Gson gson = gsonBuilder.setDateFormat(dateFormat).create();
        // Empty-list default returned when parsing fails, so callers never see a partial result.
        List<UserPlansStatus.PurchasedPlan> list = CollectionsKt.emptyList();
        try {
            Type type = new TypeToken<List<? extends UserPlansStatus.PurchasedPlan>>() {}.getType();
            Object parsed = gson.fromJson(json, type);
            list = (List<UserPlansStatus.PurchasedPlan>) parsed;
        } catch (JsonSyntaxException jsonSyntaxException) {
            Timber.e((Throwable) jsonSyntaxException);
            Crashlytics.logException((Throwable) jsonSyntaxException);
        }
        return list;
    }

    public final String toJsonPurchasedPlans(List<UserPlansStatus.PurchasedPlan> list) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Must match the format in fromJsonPurchasedPlans, or dates written here will not parse on
        // read.
        String dateFormat = decodeString(new char[]{}).intern();
        Gson gson = gsonBuilder.setDateFormat(dateFormat).create();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        String json = gson.toJson(list);
        return json;
    }

    // Decodes an obfuscated string: the first char is the key, each following char is XOR-ed with its index times the key and the constant.
    private static final String decodeString(char[] encoded) {
        char c = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int j = 1; j < encoded.length; j++) {
            // The long XOR keeps only its low 16 bits after the casts, and the output is one char
            // shorter than the input.
            decoded[j - 1] = (char)(int)(encoded[j] ^ j * c ^ xorKey);
        }
        return new String(decoded);
    }

}
