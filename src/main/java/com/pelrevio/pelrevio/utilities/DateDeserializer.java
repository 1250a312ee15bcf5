/*
 * Turns a Gson JSON element holding a date string into a java.util.Date by parsing it with
 * Joda-Time; deserialize just hands off to parseDate, which logs a parse failure through Timber
 * and returns null instead of throwing.
 */
package com.pelrevio.pelrevio.utilities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.joda.time.DateTime;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.parseDate(element, type, context);
    }

    public Date parseDate(JsonElement element, Type type, JsonDeserializationContext context) {
        // Stays null unless the Joda parse succeeds, so unparseable text reaches callers as null.
        Date date = null;
        String value;
        if(element != null) {
            value = element.getAsString();
        }
        else {
            value = null;
        }
        try {
            date = new DateTime(value).toDate();
        }
        catch(IllegalArgumentException e) {
            Timber.e(((Throwable)e));
        }

        return date;
    }
}
