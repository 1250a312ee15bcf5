/*
 * get unwraps the declared return type in two layers and builds a LiveDataCallAdapter for the
 * innermost type. adapt wraps one Call in a LiveData that enqueues it when first activated. The
 * callbacks publish the response or error through postValue, which delivers on the main thread.
 */
package com.pelrevio.pelrevio.utilities;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.resource.NetworkResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets {@link com.pelrevio.pelrevio.data.network.resource.ApiService} return
 * {@code LiveData<NetworkResult<T>>}: the call starts when the LiveData becomes active and its
 * outcome is wrapped by {@link NetworkResult#factory}. Other return types are left to Retrofit.
 */
public final class LiveDataAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try its next factory. The instanceof check also rejects a
        // raw LiveData, which would otherwise fail the cast below.
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For LiveData<NetworkResult<User>>, this gives NetworkResult<User>, and the next unwrap
        // gives User.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resultType) != NetworkResult.class || !(resultType instanceof ParameterizedType)) {
            return null;
        }
        // responseType becomes the innermost type, User in that example, which Retrofit's
        // converter decodes the body into.
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) resultType));
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<NetworkResult<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<NetworkResult<R>> adapt(final Call<R> call) {
            return new LiveData<NetworkResult<R>>() {
                // One flag per LiveData. A Call can only be enqueued once, so a later reactivation
                // must not enqueue it again; it keeps the last posted value instead.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                postValue(NetworkResult.factory.fromResponse(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable error) {
                                // The explicit <R> makes fromError's result match
                                // NetworkResult<R>.
                                postValue(NetworkResult.factory.<R>fromError(error));
                            }
                        });
                    }
                }
            };
        }
    }
}
