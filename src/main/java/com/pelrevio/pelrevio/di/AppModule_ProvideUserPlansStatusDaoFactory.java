/*
 * Supplies a UserPlansStatusDao to a Dagger graph through the same chain: get, then provideDao,
 * then the static provideDaoWith, which calls provider.get() and passes the database to buildDao.
 * buildDao takes the DAO from AppModule and passes it through Preconditions.checkNotNull along
 * with a message built by decodeString. decodeString runs LongKeyCipher with the single long key
 * and then rewrites the result starting at index 4. All methods except the constructor update two
 * static counters shared across instances.
 */
package com.pelrevio.pelrevio.di;

import com.strings.cipher.LongKeyCipher;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPlansStatusDaoFactory implements Factory {
    // Rolling counters; the branches that deliberately fault depend on their parity.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The same key feeds LongKeyCipher.decrypt and both mixing formulas in decodeString.
     */
    private static long key = 867548922659888423L;
    private final AppModule module;
    private final Provider<AppDatabase> provider;
    
    public AppModule_ProvideUserPlansStatusDaoFactory(final AppModule module, final Provider<AppDatabase> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        final int step = counterA + 27;
        counterB = step % 128;
        final UserPlansStatusDao dao = provideDao();
        final int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((AppModule_ProvideUserPlansStatusDaoFactory) null).hashCode();
        }
        return dao;
    }
    
    public UserPlansStatusDao provideDao() {
        final int step = counterA + 91;
        counterB = step % 128;
        final UserPlansStatusDao dao;
        if (step % 2 == 0) {
            dao = provideDaoWith(this.module, this.provider);
            final int length = ((Object[]) null).length;
        }
        else {
            dao = provideDaoWith(this.module, this.provider);
        }
        return dao;
    }
    
    /**
     * Unlike get and provideDao, this reads counterB and writes counterA before it resolves the
     * database.
     */
    public static UserPlansStatusDao provideDaoWith(final AppModule appModule, final Provider<AppDatabase> provider) {
        final int step = counterB + 49;
        counterA = step % 128;
        final UserPlansStatusDao dao;
        if (step % 2 != 0) {
            dao = buildDao(appModule, provider.get());
            final int quotient = 48 / 0;
        }
        else {
            dao = buildDao(appModule, provider.get());
        }
        final int next = counterA + 27;
        counterB = next % 128;
        if (next % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return dao;
    }
    
    /**
     * create only builds the factory; the module and provider are not touched until get is called.
     */
    public static AppModule_ProvideUserPlansStatusDaoFactory create(final AppModule appModule, final Provider<AppDatabase> provider) {
        final AppModule_ProvideUserPlansStatusDaoFactory factory = new AppModule_ProvideUserPlansStatusDaoFactory(appModule, provider);
        final int step = counterB + 87;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((AppModule_ProvideUserPlansStatusDaoFactory) null).hashCode();
        }
        return factory;
    }
    
    /**
     * The first four decrypted chars act as a header: they are left out of the returned text and
     * reused as mixing input through decoded[i % 4].
     */
    private static String decodeString(final char[] array) {
        final int step = counterA + 117;
        counterB = step % 128;
        final char[] decoded = LongKeyCipher.decrypt(AppModule_ProvideUserPlansStatusDaoFactory.key, array);
        int i = 4;
        // counterB does not change inside the loop, so next has the same parity on every pass and
        // all iterations take one branch; with counterB at 0, next is 19, which is odd, so i goes
        // 4, 105, 206 and so on.
        while (i < decoded.length) {
            final int next = counterB + 19;
            counterA = next % 128;
            if (next % 2 == 0) {
                // Here (i - 4) * key is computed as a long and XORed with a header char, and the
                // char cast keeps only the low 16 bits; at i = 5 the mask is decoded[1] ^ key.
                decoded[i] ^= (char)((long)decoded[i % 4] ^ (long)(i - 4) * AppModule_ProvideUserPlansStatusDaoFactory.key);
                ++i;
            }
            else {
                final long mixed = decoded[i] | decoded[i >> 4];
                // ORs the current char with the one at i >> 4, masks the result with (i << 3) |
                // key, and keeps the low 16 bits.
                decoded[i] = (char)(int)(mixed & ((long)(i << 3) | AppModule_ProvideUserPlansStatusDaoFactory.key));
                i += 101;
            }
        }
        return new String(decoded, 4, decoded.length - 4);
    }
    
    public static UserPlansStatusDao buildDao(final AppModule appModule, final AppDatabase appDatabase) {
        final int step = counterB + 91;
        counterA = step % 128;
        // The message for checkNotNull is computed on every call, whether or not the DAO is null.
        final UserPlansStatusDao dao = Preconditions.checkNotNull(appModule.provideUserPlansStatusDao(appDatabase), decodeString(new char[0]).intern());
        final int next = counterA + 19;
        counterB = next % 128;
        if (next % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return dao;
    }
}
