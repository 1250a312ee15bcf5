package com.pelrevio.pelrevio.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;

/** The server's dates are read as ISO-8601 through GsonProvider's Gson; an unreadable date becomes null. */
public class DateDeserializerTest {

    @Test
    public void readsIsoDatesAndNullsUnreadableOnes() {
        Gson gson = GsonProvider.INSTANCE.createGson();
        assertEquals(1551675967000L, gson.fromJson("\"2019-03-04T05:06:07Z\"", Date.class).getTime());
        assertEquals(1551675967000L, gson.fromJson("\"2019-03-04T06:06:07+01:00\"", Date.class).getTime());
        assertNull(gson.fromJson("\"not a date\"", Date.class));
    }
}
