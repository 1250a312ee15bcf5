package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.PreferenceStore;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Get bike systems from both the server and the local database.
 */
@Singleton
public class BikeSystemRepository {
    private static final char[] ENCODED_CHARS = new char[]{};
    private static final long DECODE_KEY = 1246873132009806806L;

    final ApiService api;
    final BikeSystemDao localStore;
    final AppExecutors executor;
    private final PreferenceStore preferences;
    final TimedKeyCache<String> cache; // time-to-live cache
    final MutableLiveData<String> selectedId;
    private final LiveData<BikeSystem> selectedSystem;

    @Inject
    public BikeSystemRepository(ApiService apiService,
                                BikeSystemDao bikeSystemDao,
                                AppExecutors appExecutor,
                                PreferenceStore preferenceStore) {
        api = apiService;
        localStore = bikeSystemDao;
        executor = appExecutor;
        preferences = preferenceStore;
        cache = new TimedKeyCache<>(5, TimeUnit.MINUTES);
        selectedId = new MutableLiveData<>();
        // A null or empty id maps to an empty live data
        selectedSystem = Transformations.switchMap(selectedId,
                id -> id == null || id.isEmpty()
                        ? EmptyLiveData.FACTORY.create()
                        : localStore.getBikeSystem(id));
    }

    public static final Sentinel EMPTY = new Sentinel();

    /** The bike system selected by the user. */
    public LiveData<BikeSystem> getSelectedSystem() {
        return selectedSystem;
    }

    /** Reads the preferred id and posts it into {@code selectedId} (off the main thread). */
    public void refresh() {
        executor.getDiskExecutor().execute(new RefreshTask(this));
    }

    /**
     * Returns a live data that maps local bike systems, refreshing them through the network when
     * cache has expired.
     */
    public LiveData<ValueHolder<List<BikeSystem>>> loadSystems() {
        return new AllSystemsResource(this, executor).asLiveData();
    }

    /** Stores systems locally and marks them fresh in the cache. */
    void cacheSystems(List<BikeSystem> systems) {
        localStore.insertBikeSystems(systems);
        List<String> systemIds = new ArrayList<>(systems.size());
        for (BikeSystem system : systems) {
            systemIds.add(system.getSystemId());
        }
        localStore.deleteBikeSystems(systemIds);
        cache.record(decode(0, '\0', 10).intern());
    }

    /** Define a new preferred {@code system}. */
    public void selectSystem(BikeSystem system) {
        String id = system.getSystemId();
        selectedId.setValue(id); // visible on main
        savePreferredId(id); // on caller thread
    }

    /** Saves the given preferred {@code systemId} in preferences. */
    private void savePreferredId(String systemId) {
        preferences.setSystemId(systemId);
    }

    /** Returns the preferred system id from preferences. */
    String readPreferredId() {
        return preferences.getSystemId();
    }

    /** Returns a LiveData for reading one system from given {@code systemId}. */
    public LiveData<ValueHolder<BikeSystem>> loadSystem(String systemId) {
        return new SystemByIdResource(this, systemId, executor).asLiveData();
    }

    /** Decodes an encoded string constant. */
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ((long) ENCODED_CHARS[offset + i] ^ (long) i * DECODE_KEY ^ mask);
        }
        return new String(chars);
    }

    public static final class Sentinel {
        private Sentinel() {
        }
    }
}
