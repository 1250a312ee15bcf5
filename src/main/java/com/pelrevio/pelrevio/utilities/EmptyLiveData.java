/*
 * A LiveData whose constructor posts null, so active observers receive a single null on the main
 * thread. Instances come only from FACTORY, whose create() casts the result to any element type.
 */
package com.pelrevio.pelrevio.utilities;

import android.arch.lifecycle.LiveData;

public final class EmptyLiveData<T> extends LiveData<T> {

    private EmptyLiveData() {
        postValue(null);
    }

    public static final EmptyLiveDataFactory FACTORY = new EmptyLiveDataFactory();


    public static final class EmptyLiveDataFactory {

        public final <T> LiveData<T> create() {
            return (LiveData<T>) new EmptyLiveData();
        }

        private EmptyLiveDataFactory() {}
    }

}
