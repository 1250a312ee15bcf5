/*
 * Merges a local LiveData source and a network call into one MediatorLiveData of ValueHolder.
 * asLiveData builds the mediator once, emits an empty holder, and lets the first value from
 * loadFromDb decide through shouldFetch whether to call the network. While a call is pending,
 * stored values are relayed as bare holders. On an error, stored values keep flowing tagged with
 * the message. A ValueCallResource is saved on the disk executor and then served by reloading on
 * the main executor; any other result is served at once while cleanup runs on disk. setValue drops
 * values equal to the current one.
 */
package com.pelrevio.pelrevio.data.network.resource;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.utilities.AppExecutors;

/**
 * Serves a value from the local store and, when {@link #shouldFetch} asks for it, fetches it from the
 * network, saves it with {@link #saveCallResult} and serves the stored value again. The work starts
 * with the first call of {@link #asLiveData}.
 *
 * @param <ResultType>  type of the stored value
 * @param <RequestType> type of the network response
 */
public abstract class BaseNetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    /**
     * Stays null until the first asLiveData call; later calls return the same instance, so the
     * load-and-fetch sequence starts only once.
     */
    private MediatorLiveData<ValueHolder<ResultType>> result;

    public BaseNetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public final LiveData<ValueHolder<ResultType>> asLiveData() {
        if (result == null) {
            result = new MediatorLiveData<>();
            // Placeholder holder, so observers receive a value before the store answers.
            result.setValue(ValueHolder.FACTORY.<ResultType>createBare(null));
            final LiveData<ResultType> dbSource = loadFromDb();
            result.addSource(dbSource, new Observer<ResultType>() {
                @Override
                public void onChanged(ResultType data) {
                    // Removing the source first means only the first stored value decides whether
                    // to fetch; later values arrive through the observers added afterwards.
                    result.removeSource(dbSource);
                    if (shouldFetch(data)) {
                        fetchFromNetwork(dbSource);
                    } else {
                        result.addSource(dbSource, new Observer<ResultType>() {
                            @Override
                            public void onChanged(ResultType newData) {
                                setValue(ValueHolder.FACTORY.create(newData, null));
                            }
                        });
                    }
                }
            });
        }
        return result;
    }

    private void setValue(ValueHolder<ResultType> newValue) {
        // Compares with ValueHolder.equals, so repeated store emissions carrying the same data do
        // not notify observers again.
        if (!newValue.equals(result.getValue())) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<NetworkResult<RequestType>> apiResponse = createCall();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType newData) {
                // While the call is in flight, each stored value is shown as a bare holder with no
                // response attached.
                setValue(ValueHolder.FACTORY.createBare(newData));
            }
        });
        result.addSource(apiResponse, new Observer<NetworkResult<RequestType>>() {
            @Override
            public void onChanged(final NetworkResult<RequestType> response) {
                // Both sources are removed before branching, so neither the finished call nor the
                // waiting observer keeps feeding the mediator; each branch then adds only what it
                // needs.
                result.removeSource(apiResponse);
                result.removeSource(dbSource);
                if (response instanceof NetworkError) {
                    final String message = ((NetworkError<RequestType>) response).getMessage();
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType newData) {
                            // Every later stored value carries the error message and the failed
                            // response.
                            setValue(ValueHolder.FACTORY.createTagged(message, newData, response));
                        }
                    });
                } else if (response instanceof ValueCallResource) {
                    // The save runs on the disk executor. serveStored then moves back to the main
                    // executor because MediatorLiveData.addSource and setValue must be called on
                    // the main thread.
                    appExecutors.getDiskExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            saveCallResult(((ValueCallResource<RequestType>) response).getValue());
                            appExecutors.getMainExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    serveStored(response);
                                }
                            });
                        }
                    });
                } else {
                    // A result that is neither an error nor a ValueCallResource has nothing to
                    // save, so it is served straight away and the cleanup hook runs on the disk
                    // executor.
                    serveStored(response);
                    appExecutors.getDiskExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            cleanup();
                        }
                    });
                }
            }
        });
    }

    // Serves the stored value after a successful call.
    private void serveStored(final NetworkResult<RequestType> response) {
        // Calls loadFromDb again instead of reusing the dbSource removed above, and attaches the
        // response to each value served.
        result.addSource(loadFromDb(), new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType newData) {
                setValue(ValueHolder.FACTORY.create(newData, response));
            }
        });
    }

    /** Called on the disk executor after a call that succeeded without a body. */
    protected void cleanup() {
    }

    /**
     * Runs on the disk executor with the value of a ValueCallResource, before the stored data is
     * reloaded.
     */
    protected abstract void saveCallResult(RequestType item);

    /**
     * Receives only the first stored value; returning true starts the network call.
     */
    protected abstract boolean shouldFetch(ResultType data);

    /**
     * Called once in asLiveData and again in serveStored each time a result is served from the
     * store.
     */
    protected abstract LiveData<ResultType> loadFromDb();

    /**
     * Called once per fetch, at the start of fetchFromNetwork.
     */
    protected abstract LiveData<NetworkResult<RequestType>> createCall();
}
