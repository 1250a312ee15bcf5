package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for the {@link com.pelrevio.pelrevio.data.model.Station} class.
 */
@Singleton
public class StationRepository {

    private static char[] stringTable = {};
    private static long stringKey = 8885788435579198123L;

    private final ApiService api;
    private final StationDao repository;
    private final AppExecutors executor;

    @Inject
    public StationRepository(final ApiService api, final StationDao stations,
                             final AppExecutors executor) {
        Intrinsics.checkParameterIsNotNull(api, decode(9, '\0', 7).intern());
        Intrinsics.checkParameterIsNotNull(stations, decode(16, '\ue2a9', 10).intern());
        Intrinsics.checkParameterIsNotNull(executor, decode(26, '\0', 12).intern());

        this.api = api;
        this.repository = stations;
        this.executor = executor;
    }

    // Accessors used by the bound resources.
    public static final StationDao getRepository(final StationRepository stationRepository) {
        return stationRepository.repository;
    }

    public static final ApiService getApi(final StationRepository stationRepository) {
        return stationRepository.api;
    }

    /**
     * Get a list of all the stations available, loaded from the local copy of the data and
     * fetched through {@link ApiService#getStations()}.
     *
     * @return A {@link LiveData} list of stations wrapped in a {@link ValueHolder} object.
     */
    public LiveData<ValueHolder<List<Station>>> getStations() {
        StationsNetworkBoundResource boundResource = new StationsNetworkBoundResource(this, executor);
        LiveData<ValueHolder<List<Station>>> stationResource = boundResource.asLiveData();
        return stationResource;
    }

    /**
     * Get a single station data.
     *
     * @param stationId The station ID.
     * @return A {@link LiveData} object that represents a {@link Station} entity.
     */
    public LiveData<Station> getStation(final String stationId) {
        Intrinsics.checkParameterIsNotNull(stationId, decode(0, '\ube1a', 9).intern());
        return repository.getStation(stationId);
    }

    /**
     * Get station data.
     *
     * @param stationId    The station ID.
     * @param userFavorite Indicates if this request is for a favorite or not.
     * @return A {@link LiveData} object that represents a {@link Station} entity wrapped in a
     * {@link ValueHolder} object.
     */
    public LiveData<ValueHolder<Station>> refreshStation(final String stationId,
                                                      final boolean userFavorite) {
        Intrinsics.checkParameterIsNotNull(stationId, decode(0, '\ube1a', 9).intern());
        return new StationNetworkBoundResource(this, stationId, userFavorite, executor).asLiveData();
    }

    // Decodes an obfuscated string from the string table.
    private static String decode(final int offset, final char key, final int length) {
        final char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (stringTable[offset + index] ^ index * stringKey ^ key);
        }
        return new String(decoded);
    }
}
