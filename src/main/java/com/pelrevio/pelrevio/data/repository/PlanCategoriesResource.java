/*
 * Adapts BaseNetworkBoundResource to one bike system's plan categories. Cached rows come from the
 * plan DAO, and the plans API is called when shouldFetch allows. A response is written back
 * through PlanRepository's static accessors. The repository's shared rate limiter, keyed by
 * cacheKey, gates the network call.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.PlanCategory;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

public final class PlanCategoriesResource extends BaseNetworkBoundResource<List<PlanCategory>, List<PlanCategory>> {

    final PlanRepository repository;

    final int systemId;

    final BikeSystem system;

    final String cacheKey;

    /**
     * systemId is the int form of system's id, which the DAO and API take; the whole system is
     * still kept because plan tagging reads its gateway.
     */
    PlanCategoriesResource(PlanRepository repository, int systemId, BikeSystem system, String cacheKey, AppExecutors executors) {
        super(executors);

        this.repository = repository;
        this.systemId = systemId;
        this.system = system;
        this.cacheKey = cacheKey;
    }

    @Override
    public LiveData<NetworkResult<List<PlanCategory>>> createCall() {
        return PlanRepository.getPlansApi(repository).getSystemPlans(systemId);
    }

    @Override
    public boolean shouldFetch(List<PlanCategory> data) {
        // Within the rate limit, only fetch when nothing is stored yet.
        if (!PlanRepository.getRateLimiter(repository).putIfExpired(cacheKey)) {
            return data == null || data.isEmpty();
        }
        // When putIfExpired returns true, the API is called even if categories are already cached.
        return true;
    }

    @Override
    public LiveData<List<PlanCategory>> loadFromDb() {
        return PlanRepository.getPlanDao(repository).getCategories(systemId);
    }

    @Override
    public void saveCallResult(List<PlanCategory> items) {
        // Categories are stored before their plans are tagged and saved, and the key is recorded
        // only after both writes return.
        PlanRepository.accessStoreCategories(repository, items, systemId);

        PlanRepository.accessPreparePlans(repository, items, system);

        PlanRepository.getRateLimiter(repository).record(cacheKey);
    }

}
