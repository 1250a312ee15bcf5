/*
 * Checks that the DAO's private insertion adapter binds a Station's four status counts to
 * statement columns 11 to 14, in order. The adapter is reached by reflection. A dynamic proxy
 * takes the place of the SQLite statement and records each bind call's index and value in a sorted
 * map. The Station is allocated without a constructor and given only its status, and bind is run
 * once.
 */
package com.pelrevio.pelrevio.data.dao;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.db.SupportSQLiteStatement;

import com.pelrevio.pelrevio.data.model.Station;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.TreeMap;

import org.junit.Test;

import sun.misc.Unsafe;

/** The station insertion binds the status counts into columns 11..14 in Status's constructor order. */
public class StationDaoImplTest {

    @Test
    public void bindPutsStatusCountsInTheirColumns() throws Exception {
        Field adapterField = StationDaoImpl.class.getDeclaredField("__insertionAdapterOfStation");
        adapterField.setAccessible(true);
        // The DAO is built with a null database; the test only calls the adapter's bind method.
        Object adapter = adapterField.get(new StationDaoImpl(null));
        Method bind = adapter.getClass().getDeclaredMethod("bind", SupportSQLiteStatement.class, Station.class);
        bind.setAccessible(true);
        final TreeMap<Integer, Object> columns = new TreeMap<>();
        SupportSQLiteStatement statement = (SupportSQLiteStatement) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SupportSQLiteStatement.class}, (proxy, method, args) -> {
                    // Every bind call ends here: args[0] is the column index and args[1] the
                    // value, or null for a one-argument call such as bindNull.
                    columns.put((Integer) args[0], args.length > 1 ? args[1] : null);
                    return null;
                });

        // Station's constructor checks its arguments with hidden strings: the station is made without it
        Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Station station = (Station) ((Unsafe) unsafe.get(null)).allocateInstance(Station.class);
        Field status = Station.class.getDeclaredField("status");
        status.setAccessible(true);
        status.set(station, new Station.Status(1, 2, 3, 4));
        bind.invoke(adapter, statement, station);

        // subMap(11, 15) takes keys 11 to 14 in TreeMap order, so the text reads [1, 2, 3, 4] only
        // when each count sits in its own column.
        assertEquals("[1, 2, 3, 4]", columns.subMap(11, 15).values().toString());
    }
}
