/*
 * Serves the user's profile and plan status as LiveData by handing each request to a new
 * network-bound resource object built over the API service, two DAOs and the shared executors. Two
 * timed string-key caches are created here: entries in one last one hour and entries in the other
 * last fifteen days. The resource classes reach the private fields through the public static
 * accessors below, passing the repository in explicitly. ProfileResource uses the one-hour cache
 * to throttle profile fetches.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.requests.UserInfo;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public class ProfileRepository {

    @Inject
    public ProfileRepository(ApiService api,
                             ProfileDao localStore,
                             UserPlansStatusDao plansStore,
                             AppExecutors executors) {
        // Each argument goes through Kotlin's null check before it is stored; the decoded string
        // is the parameter name reported if the check fails.
        Intrinsics.checkParameterIsNotNull(api, decode(39, '\ubf97', 7).intern());
        Intrinsics.checkParameterIsNotNull(localStore, decode(46, '\0', 10).intern());
        Intrinsics.checkParameterIsNotNull(plansStore, decode(56, '\0', 18).intern());
        Intrinsics.checkParameterIsNotNull(executors, decode(74, '\u0d6c', 12).intern());

        this.api = api;
        this.localStore = localStore;
        this.plansStore = plansStore;
        this.executors = executors;
        // The 1-hour cache governs profile refetching and the 15-day cache holds the key cleared
        // by invalidatePlansCache.
        shortLivedCache = new TimedKeyCache<>(1, TimeUnit.HOURS);
        longLivedCache = new TimedKeyCache<>(15, TimeUnit.DAYS);
    }

    /**
     * A fresh resource is built on every call, so each caller gets its own load-and-fetch cycle
     * instead of sharing one.
     */
    public LiveData<ValueHolder<Profile>> getProfile() {
        return new ProfileResource(this, executors).asLiveData();
    }

    public LiveData<ValueHolder<UserPlansStatus>> getUserPlansStatus() {
        return new UserPlansStatusResource(this, executors).asLiveData();
    }

    /**
     * Only the 15-day cache is touched; stored plan status and the profile cache stay as they are.
     */
    public void invalidatePlansCache() {
        longLivedCache.invalidate(decode(0, '\0', 6).intern());
    }

    public LiveData<ValueHolder<Void>> saveDocuments(UserInfo request) {
        Intrinsics.checkParameterIsNotNull(request, decode(6, '\u3b1d', 26).intern());

        return new DocumentsSaveResource(this, request, executors).asLiveData();
    }

    /**
     * Once the stored profile is deleted, the next ProfileResource loads null and shouldFetch
     * returns true at its null check, whatever the cache holds.
     */
    private void clearCache() {
        localStore.deleteProfile();
        shortLivedCache.invalidate(decode(32, '\u1b07', 7).intern());
    }

    /**
     * These accessors take the repository as an argument so the package's resource classes can
     * read private state without instance methods.
     */
    public static final TimedKeyCache<String> getShortLivedCache(ProfileRepository repository) {
        return repository.shortLivedCache;
    }

    public static final ProfileDao getLocalStore(ProfileRepository repository) {
        return repository.localStore;
    }

    public static final UserPlansStatusDao getPlansStore(ProfileRepository repository) {
        return repository.plansStore;
    }

    public static final void clearCacheOf(ProfileRepository repository) {
        repository.clearCache();
    }

    public static final ApiService getApi(ProfileRepository repository) {
        return repository.api;
    }

    public static final Holder INIT_MARKER;
    private final ApiService api;
    private final TimedKeyCache<String> longLivedCache;
    private final ProfileDao localStore;
    private final UserPlansStatusDao plansStore;
    private final TimedKeyCache<String> shortLivedCache;
    private final AppExecutors executors;

    private static char[] encodedChars;
    private static long xorKey;

    static {
        // initStrings must run before any decode call, including the constructor's null checks,
        // which is why it comes first in the static initializer.
        initStrings();
        INIT_MARKER = new Holder();
    }

    // Decodes an obfuscated string constant stored in encodedChars.
    private static String decode(int offset, char mask, int length) {
        // Each output char is encodedChars[offset + index] XOR (index * xorKey) XOR mask, cut to
        // 16 bits. At index 0 the key term is zero, so only the mask applies.
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) ((encodedChars[offset + index] ^ index * xorKey) ^ mask);
        }
        return new String(decoded);
    }

    /**
     * The private constructor leaves INIT_MARKER as the only instance.
     */
    public static final class Holder {
        private Holder() {
        }

    }

    static void initStrings() {
        encodedChars = new char[]{};
        xorKey = 5457143872736789312L;
    }

}
