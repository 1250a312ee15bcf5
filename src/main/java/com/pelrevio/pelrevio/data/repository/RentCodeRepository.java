/*
 * Looks up one rent code by asking the API for the matching codes and hands the outcome to callers
 * as LiveData of a ValueHolder. Each call to loadRentCode builds a new NetworkBoundResource on the
 * shared AppExecutors. Its createCall starts the request, and fetchRemote reduces the list
 * response to a single code.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.RentCode;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class RentCodeRepository {
  private final ApiService apiService;
  private final AppExecutors appUtils;

  @Inject public RentCodeRepository(ApiService apiService, AppExecutors appUtils) {
    this.apiService = apiService;
    this.appUtils = appUtils;
  }

  /**
   * Nothing is kept between calls: each call builds a new resource and call, so callers should
   * keep and observe the returned LiveData.
   */
  public LiveData<ValueHolder<RentCode>> loadRentCode(String rentCode) {
    return new NetworkBoundResource<RentCode, List<RentCode>>(appUtils) {
      @Override public LiveData<NetworkResult<List<RentCode>>> createCall() {
        // The code string is sent unchanged as the query, and the API answers with a list even
        // though one code is asked for.
        return apiService.getRentCodes(rentCode);
      }

      // Only the first code of the response is used; an empty response gives none.
      @Override protected RentCode fetchRemote(List<RentCode> apiResponse) {
        return apiResponse.isEmpty() ? null : apiResponse.get(0);
      }
    }.asLiveData();
  }
}
