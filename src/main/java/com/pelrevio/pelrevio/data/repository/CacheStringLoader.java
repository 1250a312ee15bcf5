package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.Con;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.requests.RegistrationRequest;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource2;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.response.TokenResponse;
import com.pelrevio.pelrevio.utilities.AppExecutors;

final class CacheStringLoader extends NetworkBoundResource2<String, TokenResponse> {
  final NetworkRepository repository;
  final RegistrationRequest request;

  CacheStringLoader(NetworkRepository repository, RegistrationRequest request,
      AppExecutors executor) {
    super(executor);
    this.repository = repository;
    this.request = request;
  }

  @Override public Con<String> loadCached() {
    return repository.getConfig().asLiveData();
  }

  // Fetch only when no value is stored yet
  @Override public boolean shouldFetch(String cached) {
    return cached == null || cached.isEmpty();
  }

  @Override public LiveData<NetworkResult<TokenResponse>> createResponseLiveData() {
    return repository.getApi().signUp(request);
  }

  @Override public void storeResult(TokenResponse response) {
    repository.getConfig().saveToken(response.getAccessToken());
    repository.getPreferences().sync();
  }
}
