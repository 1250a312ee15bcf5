package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.model.CountryState;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Repository handling the work with countries, countryStates and address
 */
@Singleton
public class LocationRepository {
    private final ApiService api;
    private final CountryDao countryDao;
    private final AddressDao addressDao;
    private final CountryStateDao countryStateDao;
    private final AppExecutors executor;
    private final TimedKeyCache<Integer> countryIdCache;
    private final TimedKeyCache<String> addressCache;

    @Inject
    public LocationRepository(ApiService api, CountryDao countryDao, AddressDao addressDao,
                              CountryStateDao countryStateDao, AppExecutors executor) {
        this.api = api;
        this.countryDao = countryDao;
        this.addressDao = addressDao;
        this.countryStateDao = countryStateDao;
        this.executor = executor;
        countryIdCache = new TimedKeyCache<>(60, TimeUnit.DAYS);
        addressCache = new TimedKeyCache<>(5, TimeUnit.MINUTES);
    }

    public ApiService getApi() {
        return api;
    }

    public CountryDao getCountryDao() {
        return this.countryDao;
    }

    public AddressDao getAddressDao() {
        return this.addressDao;
    }

    public CountryStateDao getCountryStateDao() {
        return countryStateDao;
    }

    public AppExecutors getExecutor() {
        return executor;
    }

    /**
     * Load the countries, getting them first from cache and if they are not available, fallback to loading from API
     * @return Lifecycle aware list of countries wrapped in it's response type
     */
    public LiveData<ValueHolder<List<Country>>> loadCountries() {
        return new CountriesResource(this, getExecutor()).asLiveData();
    }

    /**
     * Load all the states of respective country.
     *
     * @param countryId The id of the country the states belong to
     * @return Lifecycle aware list of states wrapped in it's response type
     * @see CountryState for the state structure
     */
    public LiveData<ValueHolder<List<CountryState>>> loadCountryStates(final int countryId) {
        return new CountryStatesResource(this, countryId, getExecutor()).asLiveData();
    }

    /**
     * Load all addresses (if there are any in the cache and in the api)
     *
     * @return Lifecycle aware list of addresses wrapped in a response
     * @see Address for address model definition
     */
    public LiveData<ValueHolder<List<Address>>> loadAddresses() {
        return new AddressListResource(this, getExecutor()).asLiveData();
    }

    /**
     * Look for an address with a specific id and return the address.
     *
     * @param id The address id to load the object
     * @return The address with a specific id, wrapped in the status container object.
     * @see Address
     * @see ValueHolder for response status definition.
     */
    public LiveData<ValueHolder<Address>> loadAddress(String id) {
        return new AddressLookupResource(this, id, getExecutor()).asLiveData();
    }

    /**
     * Save an address to the backend. If succeeds the local cached data should be updated
     *
     * @param address The address to be saved
     * @return the status of the request, wrapped in the status container object.
     * @see Address
     * @see ValueHolder for response status container definition.
     */
    public LiveData<ValueHolder<Void>> saveAddress(Address address) {
        return new AddressSaveResource(this, address, getExecutor()).asLiveData();
    }

    public static final TimedKeyCache<Integer> getCountryIdCache(LocationRepository repository) {
        return repository.countryIdCache;
    }

    public static final TimedKeyCache<String> getAddressCache(LocationRepository repository) {
        return repository.addressCache;
    }
}
