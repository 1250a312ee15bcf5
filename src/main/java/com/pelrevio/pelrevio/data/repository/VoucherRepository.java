/*
 * Fetches a voucher named by a code and a subcode and hands the result to callers as LiveData of a
 * ValueHolder. Each call builds a new NetworkBoundResource on the shared AppExecutors. Its
 * createCall issues the API request, and fetchRemote passes the single Voucher response through.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Voucher;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VoucherRepository {
  private final ApiService apiService;
  private final AppExecutors appUtils;

  @Inject public VoucherRepository (ApiService apiService, AppExecutors appUtils) {
    this.apiService = apiService;
    this.appUtils = appUtils;
  }

  public LiveData<ValueHolder<Voucher>> loadVouchers(String code, String subcode){
    return new NetworkBoundResource<Voucher, Voucher>(appUtils){

      @Override public LiveData<NetworkResult<Voucher>> createCall() {
        return apiService.getVoucher(code, subcode);
      }

      // The response type is already the value type, so the response is returned as is, with no
      // mapping.
      @Override protected Voucher fetchRemote(Voucher apiResponse) {
        return apiResponse;
      }
    }.asLiveData();

  }
}
