package com.pelrevio.pelrevio.data.network.resource;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public abstract class NetworkBoundResource<ResultType, RequestType> extends BaseNetworkBoundResource<ResultType, RequestType> {
    // The last result built from a request
    private ResultType result;

    // The final result LiveData
    private MutableLiveData<ResultType> liveResult;

    private final AppExecutors appExecutors;

    public NetworkBoundResource(AppExecutors appExecutors) {
        super(appExecutors);
        this.appExecutors = appExecutors;
    }

    public final AppExecutors getAppExecutors() {
        return this.appExecutors;
    }

    // Builds the result from the request, hands it to saveResult and publishes it on the main thread.
    @Override
    protected void saveCallResult(RequestType requestType) {
        this.result = fetchRemote(requestType);
        saveResult(this.result);
        this.appExecutors.getMainExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                NetworkBoundResource.this.liveResult.setValue(NetworkBoundResource.this.result);
            }
        });
    }

    @Override
    protected boolean shouldFetch(ResultType result) {
        return true;
    }

    @Override
    protected LiveData<ResultType> loadFromDb() {
        if (this.liveResult == null) {
            this.liveResult = new MutableLiveData<>();
            this.liveResult.postValue(null);
        }
        return this.liveResult;
    }

    protected abstract ResultType fetchRemote(RequestType requestType);

    // Hook for subclasses; does nothing by default.
    protected void saveResult(ResultType body) {
    }

    @Override
    protected void cleanup() {
        super.cleanup();
        saveResult(this.result);
    }
}
