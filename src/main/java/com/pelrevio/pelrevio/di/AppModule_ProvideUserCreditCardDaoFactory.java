/*
 * Supplies a UserCreditCardDao to a Dagger graph. create wraps an AppModule and an AppDatabase
 * provider in a factory; get calls provideDao, which passes the stored pair to the static
 * provideDaoWith, and that method resolves the database and hands it to buildDao. buildDao asks
 * the module for the DAO and passes it through Preconditions.checkNotNull, so a null from the
 * module raises an exception instead of being returned. Every method except the constructor also
 * rewrites two static counters that all instances share, so their values depend on the whole call
 * history in the process.
 */
package com.pelrevio.pelrevio.di;

import com.strings.cipher.StringCipher;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserCreditCardDaoFactory implements Factory {
    // Rolling counters; the branches that deliberately fault depend on their parity.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The four keys go to StringCipher.decryptTwoChars as keyB, keyD, keyC, keyA, which is not the
     * order they are declared in.
     */
    private static char keyA = '\u97bb';
    private static char keyB = '\u1447';
    private static char keyC = '\u90c2';
    private static char keyD = '\u2385';
    /**
     * Both references are set once in the constructor; provider.get() runs again on each request
     * and its result is not cached here.
     */
    private final AppModule module;
    private final Provider<AppDatabase> provider;
    
    public AppModule_ProvideUserCreditCardDaoFactory(final AppModule module, final Provider<AppDatabase> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        // With counterA at 0, step is 5 and counterB becomes 5; because every update takes a
        // non-negative sum modulo 128, both counters stay in 0..127.
        final int step = counterA + 5;
        counterB = step % 128;
        final UserCreditCardDao dao;
        if (step % 2 == 0) {
            dao = provideDao();
            final int length = ((Object[]) null).length;
        }
        else {
            dao = provideDao();
        }
        // This runs after provideDao returns, so it reads counterB as left by the nested calls.
        final int next = counterB + 87;
        counterA = next % 128;
        return dao;
    }
    
    public UserCreditCardDao provideDao() {
        final int step = counterA + 45;
        counterB = step % 128;
        final UserCreditCardDao dao;
        if (step % 2 == 0) {
            dao = provideDaoWith(this.module, this.provider);
            ((AppModule_ProvideUserCreditCardDaoFactory) null).hashCode();
        }
        else {
            dao = provideDaoWith(this.module, this.provider);
        }
        final int next = counterA + 27;
        counterB = next % 128;
        return dao;
    }
    
    /**
     * The method is static, so a caller with its own module and provider can use it without
     * building a factory.
     */
    public static UserCreditCardDao provideDaoWith(final AppModule appModule, final Provider<AppDatabase> provider) {
        final int step = counterA + 49;
        counterB = step % 128;
        final UserCreditCardDao dao;
        if (step % 2 != 0) {
            dao = buildDao(appModule, provider.get());
        }
        else {
            dao = buildDao(appModule, provider.get());
            final int length = ((Object[]) null).length;
        }
        return dao;
    }
    
    /**
     * create only constructs the factory; nothing is resolved until get is called.
     */
    public static AppModule_ProvideUserCreditCardDaoFactory create(final AppModule appModule, final Provider<AppDatabase> provider) {
        final AppModule_ProvideUserCreditCardDaoFactory factory = new AppModule_ProvideUserCreditCardDaoFactory(appModule, provider);
        final int step = counterB + 17;
        counterA = step % 128;
        return factory;
    }
    
    /**
     * Decrypts two chars at a time into a fresh array, so the input length must be even or array[i
     * + 1] goes out of bounds.
     */
    private static String decodeString(final char[] array) {
        final int step = counterB + 5;
        counterA = step % 128;
        final char[] array2 = new char[array.length];
        char[] array3;
        if (step % 2 == 0) {
            array3 = new char[2];
        }
        else {
            array3 = new char[4];
        }
        final int next = counterB + 71;
        counterA = next % 128;
        // Each pair is copied into the scratch array, decrypted in place there, and copied back to
        // the same two positions in array2.
        for (int i = 0; i < array.length; i += 2) {
            array3[0] = array[i];
            array3[1] = array[i + 1];
            StringCipher.decryptTwoChars(array3, AppModule_ProvideUserCreditCardDaoFactory.keyB, AppModule_ProvideUserCreditCardDaoFactory.keyD, AppModule_ProvideUserCreditCardDaoFactory.keyC, AppModule_ProvideUserCreditCardDaoFactory.keyA);
            array2[i] = array3[0];
            array2[i + 1] = array3[1];
        }
        // The first decoded char holds the length of the text.
        return new String(array2, 1, array2[0]);
    }
    
    /**
     * The message argument is evaluated before checkNotNull runs, so decodeString runs on every
     * call, even when the DAO is non-null.
     */
    public static UserCreditCardDao buildDao(final AppModule appModule, final AppDatabase appDatabase) {
        final int step = counterB + 31;
        counterA = step % 128;
        final UserCreditCardDao dao;
        if (step % 2 != 0) {
            dao = Preconditions.checkNotNull(appModule.provideUserCreditCardDao(appDatabase), decodeString(new char[0]).intern());
            final int quotient = 97 / 0;
        }
        else {
            dao = Preconditions.checkNotNull(appModule.provideUserCreditCardDao(appDatabase), decodeString(new char[0]).intern());
        }
        return dao;
    }
}
