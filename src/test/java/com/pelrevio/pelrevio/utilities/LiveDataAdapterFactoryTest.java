/*
 * Builds Retrofit with LiveDataAdapterFactory and asks it for the call adapter of
 * ApiService.getUserAddresses. It checks that the response type is the type inside
 * LiveData<NetworkResult<...>>. A proxied Call counts enqueue invocations. Adapting the call must
 * not start it. Observing, removing the observer and observing again must start it exactly once.
 */
package com.pelrevio.pelrevio.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Retrofit picks the factory for ApiService's LiveData&lt;NetworkResult&lt;T&gt;&gt; methods, and the call is
 * started once, when the LiveData is first observed. (Wrapping the answer stops at a hidden string:
 * NetworkResult.Factory.fromResponse/fromError decode one first.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataAdapterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void adaptsApiServiceCallsAndStartsEachOnceWhenObserved() throws Exception {
        // Retrofit's builder requires a base URL; this one is never contacted, since the Call is a
        // proxy.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addCallAdapterFactory(new LiveDataAdapterFactory()).build();
        Method method = ApiService.class.getMethod("getUserAddresses");
        CallAdapter<Object, LiveData<NetworkResult<Object>>> adapter = (CallAdapter<Object, LiveData<NetworkResult<Object>>>)
                retrofit.callAdapter(method.getGenericReturnType(), new Annotation[0]);
        // Two wrappers are taken off: LiveData<NetworkResult<List<Address>>> gives List<Address>,
        // the type Retrofit's converter reads.
        assertEquals("java.util.List<com.pelrevio.pelrevio.data.model.Address>", adapter.responseType().toString());
        // A return type that is not LiveData gets null, which lets Retrofit move on to its next
        // factory.
        assertNull(new LiveDataAdapterFactory().get(String.class, new Annotation[0], retrofit));

        final AtomicInteger enqueued = new AtomicInteger();
        // Every Call method returns null; only enqueue is counted.
        Call<Object> call = (Call<Object>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Call.class}, (proxy, m, args) -> {
                    if (m.getName().equals("enqueue")) {
                        enqueued.incrementAndGet();
                    }
                    return null;
                });
        LiveData<NetworkResult<Object>> live = adapter.adapt(call);
        assertEquals(0, enqueued.get());
        Observer<NetworkResult<Object>> observer = result -> { };
        live.observeForever(observer);
        live.removeObserver(observer);
        live.observeForever(observer);
        // The second observeForever makes the LiveData active again, and the count staying at 1
        // shows a second activation does not start another call.
        assertEquals(1, enqueued.get());
        assertTrue(live.hasActiveObservers());
    }
}
