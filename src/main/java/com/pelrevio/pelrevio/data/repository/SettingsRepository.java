package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsRepository {

    private final ApiService api;
    private final AppExecutors util;
    private final SettingsDataSource localStore;

    @Inject
    public SettingsRepository(ApiService api, AppExecutors util, SettingsDataSource localStore) {
        this.api = api;
        this.util = util;
        this.localStore = localStore;
    }

    /**
     * Loads the settings from a {@link BaseNetworkBoundResource}
     *
     * @return A {@link LiveData} containing the {@link ValueHolder} loaded
     */
    public LiveData<ValueHolder<SettingsApp>> loadSettings() {

        return new BaseNetworkBoundResource<SettingsApp, SettingsApp>(util) {

            @Override
            public void saveCallResult(SettingsApp objects) {
                saveSettingsLocal(objects);
            }

            @Override
            public boolean shouldFetch(SettingsApp data) {
                return isFresh(data);
            }

            @Override
            public LiveData<SettingsApp> loadFromDb() {
                return getLocalStore().getSettings();
            }

            @Override
            public LiveData<NetworkResult<SettingsApp>> createCall() {
                return getApi().getAppSettings();
            }

            /**
             * Saves the settings in the local store.
             *
             * @param objects Object containing the settings to be saved
             */
            protected void saveSettingsLocal(SettingsApp objects) {
                getLocalStore().saveSettings(objects);
            }

            /**
             * Decides whether the settings should be fetched. Currently always does.
             *
             * @param data Object containing the data
             * @return Always {@code true}
             */
            protected boolean isFresh(SettingsApp data) {
                return true;
            }

        }.asLiveData();

    }

    // REGION Getters

    private ApiService getApi() {
        return api;
    }

    private SettingsDataSource getLocalStore() {
        return localStore;
    }

    // ENDREGION

}
