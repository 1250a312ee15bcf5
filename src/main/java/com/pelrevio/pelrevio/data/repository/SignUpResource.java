package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.requests.RegistrationRequest;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.response.TokenResponse;
import com.pelrevio.pelrevio.utilities.AppExecutors;

/**
 * Runs registration as a network-bound resource. The string exposed by the repository's config is
 * the local value, and signUp is called with the stored request only when that value is missing. A
 * successful TokenResponse has its access token saved to the config before the preferences are
 * asked to fetch a push token. The base class, which is given the executors, decides when these
 * hooks run.
 */
final class SignUpResource extends BaseNetworkBoundResource<String, TokenResponse> {
  final NetworkRepository repository;
  final RegistrationRequest request;

  SignUpResource(NetworkRepository repository, RegistrationRequest request,
      AppExecutors executor) {
    super(executor);
    this.repository = repository;
    this.request = request;
  }

  @Override public LiveData<String> loadFromDb() {
    return repository.getConfig().asLiveData();
  }

  // Fetch only when no value is stored yet
  @Override public boolean shouldFetch(String cached) {
    return cached == null || cached.isEmpty();
  }

  @Override public LiveData<NetworkResult<TokenResponse>> createCall() {
    return repository.getApi().signUp(request);
  }

  @Override public void saveCallResult(TokenResponse response) {
    repository.getConfig().saveToken(response.getAccessToken());
    repository.getPreferences().fetchPushToken();
  }
}
