/*
 * Entry point for sign-up, CPF validation and email validation calls. Each public method wraps
 * this repository, the request and the shared executors in a new resource object and returns that
 * resource's LiveData. The resource classes reach back through package-private getters for the API
 * service, preference store, push-token manager and an in-memory flag cache. Because the class is
 * a singleton, that cache is shared by every validation and kept for the repository's whole
 * lifetime.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.requests.EmailValidationRequest;
import com.pelrevio.pelrevio.data.network.requests.RegistrationRequest;
import com.pelrevio.pelrevio.data.network.requests.CpfValidationRequest;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.ValidationResponse;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkRepository {
  private final ApiService api;
  private final PreferenceStore config;
  private final AppExecutors executor;
  private final PushTokenManager preferences;
  /**
   * The map has no synchronization; validateCpf builds its keys, and CachedFlagLiveData reads them
   * on activation.
   */
  private final HashMap<String, Boolean> flagCache;

  @Inject public NetworkRepository(ApiService api, AppExecutors executor, PreferenceStore config,
      PushTokenManager preferences) {
    this.api = api;
    this.executor = executor;
    this.config = config;
    this.preferences = preferences;
    this.flagCache = new HashMap<>();
  }

  /**
   * The live map itself is returned, so any caller's writes change the cache that every resource
   * sees.
   */
  HashMap<String, Boolean> getFlagCache() {
    return flagCache;
  }

  PushTokenManager getPreferences() {
    return preferences;
  }

  ApiService getApi() {
    return api;
  }

  PreferenceStore getConfig() {
    return config;
  }

  public LiveData<ValueHolder<String>> signUp(RegistrationRequest request) {
    return new SignUpResource(this, request, executor).asLiveData();
  }

  public LiveData<ValueHolder<Boolean>> validateCpf(CpfValidationRequest request) {
    // Cache key made of the request's fields
    String key = request.getName() + request.getCpf() + request.getBirthday();
    return new CpfValidationResource(this, key, request, executor).asLiveData();
  }

  public LiveData<ValueHolder<ValidationResponse>> validateEmail(EmailValidationRequest request) {
    return new EmailValidationResource(this, request, executor).asLiveData();
  }
}
