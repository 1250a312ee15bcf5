/*
 * Validates a CPF request through the repository's API and caches the Boolean outcome in the
 * repository's flag cache under cacheKey. loadFromDb serves the cached flag when the key is
 * present and an empty source otherwise, and shouldFetch calls the network only when that first
 * value is null. saveCallResult stores response.isValid() under the key, so the base class's later
 * reload finds the new value.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.requests.CpfValidationRequest;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.response.ValidityInfo;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;

final class CpfValidationResource extends BaseNetworkBoundResource<Boolean, ValidityInfo> {
  final NetworkRepository repository;
  final String cacheKey;
  final CpfValidationRequest request;

  CpfValidationResource(NetworkRepository repository, String cacheKey,
      CpfValidationRequest request, AppExecutors executor) {
    super(executor);
    this.repository = repository;
    this.cacheKey = cacheKey;
    this.request = request;
  }

  @Override public boolean shouldFetch(Boolean cached) {
    // Only a missing value triggers a call; a cached false is served as is, without asking the API
    // again.
    return cached == null;
  }

  @Override public LiveData<NetworkResult<ValidityInfo>> createCall() {
    return repository.getApi().validateCpf(request);
  }

  // Serves the cached flag when one exists for the key, otherwise an empty source
  @Override public LiveData<Boolean> loadFromDb() {
    return repository.getFlagCache().containsKey(cacheKey) ? new CachedFlagLiveData(this) :
        EmptyLiveData.FACTORY.create();
  }

  @Override public void saveCallResult(ValidityInfo response) {
    // Called on the disk executor by the base class; afterwards containsKey(cacheKey) is true for
    // later loads.
    repository.getFlagCache().put(cacheKey, response.isValid());
  }
}
