/*
 * Reaches the DAO's private insertionAdapter by reflection and calls its bind with a proxy
 * SupportSQLiteStatement. The proxy records every bind call's index and value, and the test
 * compares them with the expected column layout.
 */
package com.pelrevio.pelrevio.data.dao;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.db.SupportSQLiteStatement;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** The card insertion's bind order: one column a field, in the constructor's order. */
public class CreditCardDaoImplTest {

    @Test
    public void bindPutsEachFieldInTheColumnReadBackForIt() throws Exception {
        Field field = CreditCardDaoImpl.class.getDeclaredField("insertionAdapter");
        field.setAccessible(true);
        Object adapter = field.get(new CreditCardDaoImpl(null));
        // getDeclaredMethod needs bind declared on the adapter's own class with exactly these
        // parameter types, or it throws NoSuchMethodException.
        Method bind = adapter.getClass().getDeclaredMethod("bind", SupportSQLiteStatement.class, UserCreditCard.class);
        bind.setAccessible(true);
        // The TreeMap sorts by index, so toString lists columns 1 to 6 whatever order bind uses.
        final Map<Integer, Object> columns = new TreeMap<>();
        SupportSQLiteStatement statement = (SupportSQLiteStatement) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SupportSQLiteStatement.class}, (proxy, method, args) -> {
                    // args[0] is taken as the column index. bindNull passes no value, so a
                    // one-argument call records null.
                    columns.put((Integer) args[0], args.length > 1 ? args[1] : null);
                    return null;
                });

        // pins the bind order: columns 1..6 take the constructor's order (id, number, owner, cvv, brand, expiry)
        bind.invoke(adapter, statement, new UserCreditCard("c1", "4242", "Ann", "123", "VISA", null));

        // The null expiry appears as 6=null, recorded from the one-argument call.
        assertEquals("{1=c1, 2=4242, 3=Ann, 4=123, 5=VISA, 6=null}", columns.toString());
    }
}
