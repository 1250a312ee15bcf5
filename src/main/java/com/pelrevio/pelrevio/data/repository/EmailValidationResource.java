/*
 * Posts an EmailValidationRequest through the NetworkRepository's API and uses ValidationResponse
 * as both the stored and the network type. fetchRemote passes each response through
 * validateResponse, which returns it unchanged.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.requests.EmailValidationRequest;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.response.ValidationResponse;
import com.pelrevio.pelrevio.utilities.AppExecutors;

final class EmailValidationResource extends NetworkBoundResource<ValidationResponse,
    ValidationResponse> {
  final NetworkRepository repository;
  final EmailValidationRequest request;

  EmailValidationResource(NetworkRepository repository, EmailValidationRequest request, AppExecutors executor) {
    super(executor);
    this.repository = repository;
    this.request = request;
  }

  @Override public ValidationResponse fetchRemote(ValidationResponse data) {
    return validateResponse(data);
  }

  @Override public LiveData<NetworkResult<ValidationResponse>> createCall() {
    // A new call is created each time the base class asks for one, always with the same request.
    return repository.getApi().validateEmail(request);
  }

  /**
   * Returns its argument unchanged, so fetchRemote hands back exactly the response it received.
   */
  protected ValidationResponse validateResponse(ValidationResponse value) {
    return value;
  }
}
