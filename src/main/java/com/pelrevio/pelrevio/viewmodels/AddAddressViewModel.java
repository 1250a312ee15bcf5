/*
 * Holds the state of an address form: each setter stores one field and recomputes one error flag
 * in a shared StateFlags value, and submit re-checks every field before it sends a built Address
 * to the repository. Repository calls are wired as switchMap chains: pushing a value into one of
 * the MutableLiveData inputs starts a new load or save, and observers read the outcome through the
 * matching getter. A null input yields an empty LiveData instead of a repository call. Two entry
 * points trigger work outside submit: saveCard sends the card request, and setNumber may start an
 * address lookup.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.model.CountryState;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TransbankLink;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;
import com.pelrevio.pelrevio.ui.flags.StateFlags;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

public final class AddAddressViewModel extends ViewModel {
    /**
     * Character table and key read only by decodeString.
     */
    private static char[] STRING_TABLE = {};
    private static long STRING_KEY = 7694064401534164195L;

    /**
     * The three repositories are injected once and used only inside the switchMap functions and
     * getCountries.
     */
    private final LocationRepository countryRepository;
    private final PlanRepository paymentRepository;
    private final CreditCardRepository addressRepository;

    /**
     * Trigger inputs: each setValue on one of these makes the matching result below switch to a
     * fresh repository LiveData.
     */
    private final MutableLiveData<String> postalCodeData;
    private final MutableLiveData<Country> countryData;
    private final MutableLiveData<Address> addressData;
    private final MutableLiveData<SaveCardRequest> saveCardData;
    private final MutableLiveData<Pair<Plan, String>> planData;

    /**
     * Results built in the constructor from the trigger inputs; observers keep these same
     * instances while the underlying source changes.
     */
    private final LiveData<ValueHolder<Address>> addressResult;
    private final LiveData<ValueHolder<List<CountryState>>> countryStatesResult;
    private final LiveData<ValueHolder<Void>> saveCardResult;
    private final LiveData<ValueHolder<Void>> addressSaveResult;
    private final LiveData<ValueHolder<TransbankLink>> planPriceResult;

    private Station station;
    private Plan plan;
    private SaveCardRequest saveCardRequest;
    /**
     * Copied into the Address that buildAddress creates; false until setPrimaryAddress is called.
     */
    private boolean primaryAddress;
    private String postalCode;
    private Country country;
    private String street;
    private String number;
    private String complement;
    private String neighborhood;
    private String city;
    private String state;
    private String zipCode;
    /**
     * Passed as the id of the CountryState that buildAddress creates, so it may be null if never
     * set.
     */
    private Integer stateId;

    /**
     * Created empty here and given its starting flags lazily by getFormState.
     */
    private final MutableLiveData<StateFlags> formState;

    @Inject
    public AddAddressViewModel(final LocationRepository countryRepository,
                               final PlanRepository paymentRepository,
                               final CreditCardRepository addressRepository) {

        this.countryRepository = countryRepository;
        this.paymentRepository = paymentRepository;
        this.addressRepository = addressRepository;

        this.postalCodeData = new MutableLiveData<>();
        this.countryData = new MutableLiveData<>();
        this.addressData = new MutableLiveData<>();
        this.saveCardData = new MutableLiveData<>();
        this.planData = new MutableLiveData<>();

        // switchMap drops the previous lookup when a new postal code arrives, so only the latest
        // request's results reach observers.
        this.addressResult = Transformations.switchMap(postalCodeData,
                new Function<String, LiveData<ValueHolder<Address>>>() {
                    @Override
                    public LiveData<ValueHolder<Address>> apply(String input) {
                        if (input == null)
                            return EmptyLiveData.FACTORY.create();

                        return countryRepository.loadAddress(input);
                    }
                });

        this.countryStatesResult = Transformations.switchMap(countryData,
                new Function<Country, LiveData<ValueHolder<List<CountryState>>>>() {
                    @Override
                    public LiveData<ValueHolder<List<CountryState>>> apply(Country input) {
                        if (input == null)
                            return EmptyLiveData.FACTORY.create();

                        // Only the country's id is sent, so two Country objects with the same id
                        // load the same states.
                        return countryRepository.loadCountryStates(input.getId());
                    }
                });

        // The card save starts only when saveCard pushes a request; pushing null, when no request
        // was set, gives an empty result instead of a call.
        this.saveCardResult = Transformations.switchMap(saveCardData,
                new Function<SaveCardRequest, LiveData<ValueHolder<Void>>>() {
                    @Override
                    public LiveData<ValueHolder<Void>> apply(SaveCardRequest input) {
                        if (input == null)
                            return EmptyLiveData.FACTORY.create();

                        return addressRepository.saveCard(input);
                    }
                });

        this.addressSaveResult = Transformations.switchMap(addressData,
                new Function<Address, LiveData<ValueHolder<Void>>>() {
                    @Override
                    public LiveData<ValueHolder<Void>> apply(Address input) {
                        if (input == null)
                            return EmptyLiveData.FACTORY.create();

                        return countryRepository.saveAddress(input);
                    }
                });

        // Needs both parts of the pair: a null plan, or a cpf that is null or zero-length, ends in
        // an empty LiveData without a fetch; the third argument is always null.
        this.planPriceResult = Transformations.switchMap(planData,
                new Function<Pair<Plan, String>, LiveData<ValueHolder<TransbankLink>>>() {
                    @Override
                    public LiveData<ValueHolder<TransbankLink>> apply(Pair<Plan, String> input) {
                        if (input == null) {
                            return EmptyLiveData.FACTORY.create();
                        }

                        final Plan plan = input.getFirst();
                        final String cpf = input.getSecond();

                        if (plan == null || (cpf == null || cpf.length() == 0)) {
                            return EmptyLiveData.FACTORY.create();
                        }

                        return paymentRepository.fetchPlansResponse(plan.getId(), cpf, null);
                    }
                });

        // Text fields start as empty strings so the validators can call isEmpty and length without
        // null checks, as long as setters are not given null.
        this.street = "";
        this.number = "";
        this.complement = "";
        this.neighborhood = "";
        this.city = "";
        this.state = "";
        this.zipCode = "";
        this.formState = new MutableLiveData<>();
    }

    public final void setStation(Station station) {
        this.station = station;
    }

    public final void setPlan(Plan plan) {
        this.plan = plan;
    }

    public final void setSaveCardRequest(SaveCardRequest saveCardRequest) {
        this.saveCardRequest = saveCardRequest;
    }

    public final void setPrimaryAddress(boolean primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final LiveData<ValueHolder<Address>> getAddressResult() {
        return addressResult;
    }

    /**
     * Each call asks the repository again, so a new LiveData is returned every time rather than a
     * cached one.
     */
    public final LiveData<ValueHolder<List<Country>>> getCountries() {
        return countryRepository.loadCountries();
    }

    public final LiveData<ValueHolder<List<CountryState>>> getCountryStates() {
        return countryStatesResult;
    }

    public final LiveData<ValueHolder<Void>> getSaveCardResult() {
        return saveCardResult;
    }

    public final LiveData<ValueHolder<Void>> getAddressSaveResult() {
        return addressSaveResult;
    }

    public final LiveData<ValueHolder<TransbankLink>> getPlanPriceResult() {
        return planPriceResult;
    }

    /**
     * Sends the card request with an address that holds only the postal code and is marked
     * primary.
     */
    public final void saveCard() {
        // Without a postal code nothing is sent, so the save result is not triggered.
        if (postalCode == null)
            return;

        final Address address = new Address(postalCode, null, null, null, null, null, true);
        // The address is attached only when both the request and its owner exist, but the request
        // is pushed either way; a null request reaches the switchMap and gives an empty result.
        if (saveCardRequest != null) {
            final SaveCardRequest.Owner owner = saveCardRequest.getOwner();
            if (owner != null) {
                owner.setAddress(address);
            }
        }
        saveCardData.setValue(saveCardRequest);
    }

    public final void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setPlanCountry(final Country country) {
        this.country = country;
        validateCountry();
    }

    public final void setStreet(String street) {
        this.street = street;
        validateStreet();
    }

    /**
     * Besides validating, this may push the number into the postal-code lookup, which starts
     * loadAddress.
     */
    public final void setNumber(String number) {
        this.number = number;
        validateNumber();

        // The lookup runs only for a supported country and only when the number flag is not
        // raised; for a supported country that means exactly nine characters were entered.
        if (!isCountrySupported())
            return;

        // getFormState never returns a null value, so the null check here only guards against the
        // value being cleared elsewhere.
        final StateFlags state = getFormState().getValue();
        if (state == null || state.isDismissed())
            return;

        postalCodeData.setValue(number);
    }

    public final void setComplement(String complement) {
        this.complement = complement;
        validateComplement();
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
        validateNeighborhood();
    }

    public final void setCity(String city) {
        this.city = city;
        validateCity();
    }

    public final void setState(String state) {
        this.state = state;
        validateState();
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        validateZipCode();
    }

    // Field errors: country visible, street locked, number dismissed, complement loading,
    // neighborhood enabled, state required, city expanded, zipCode selected.
    public final MutableLiveData<StateFlags> getFormState() {
        // The first caller installs the default flags, so every validator after that can read a
        // non-null model; setValue requires the main thread.
        StateFlags model = formState.getValue();
        if (model == null) {
            formState.setValue(
                    new StateFlags(true, true, true, true, true, true, false, true));
        }
        return formState;
    }

    /**
     * Recomputes all eight flags from the current fields, so flags for fields the user never
     * touched are set before submit checks readiness.
     */
    private void validateAll() {
        validateCountry();
        validateStreet();
        validateNeighborhood();
        validateNumber();
        validateComplement();
        validateZipCode();
        validateState();
        validateCity();
    }

    /**
     * Each validator follows the same steps: read the shared model, change one flag, and set it
     * back so observers are notified; true marks the field as having an error.
     */
    private void validateCountry() {
        final StateFlags model = getFormState().getValue();
        // The country error is raised only while no country has been chosen.
        model.setVisible(country == null);
        getFormState().setValue(model);
    }

    private void validateStreet() {
        final StateFlags model = getFormState().getValue();
        model.setLocked(street.isEmpty());
        getFormState().setValue(model);
    }

    private void validateComplement() {
        final StateFlags model = getFormState().getValue();
        model.setLoading(complement.isEmpty());
        getFormState().setValue(model);
    }

    private void validateNeighborhood() {
        final StateFlags model = getFormState().getValue();
        model.setEnabled(neighborhood.isEmpty());
        getFormState().setValue(model);
    }

    /**
     * The rule depends on the country, so changing the country does not re-run this check until
     * the number is set again or submit runs.
     */
    private void validateNumber() {
        final StateFlags model = getFormState().getValue();
        // supported countries require exactly nine characters
        if (isCountrySupported()) {
            model.setDismissed(number.length() != 9);
        } else {
            model.setDismissed(number.isEmpty());
        }
        getFormState().setValue(model);
    }

    private void validateCity() {
        final StateFlags model = getFormState().getValue();
        // The city flag is always cleared, whatever the city holds, so the city never blocks
        // readiness.
        model.setExpanded(false);
        getFormState().setValue(model);
    }

    private void validateState() {
        final StateFlags model = getFormState().getValue();
        model.setRequired(state.isEmpty());
        getFormState().setValue(model);
    }

    private void validateZipCode() {
        final StateFlags model = getFormState().getValue();
        model.setSelected(zipCode.isEmpty());
        getFormState().setValue(model);
    }

    /**
     * submit address.
     */

    public final void submit() {
        // Validation has to come first: saveAddress reads the flags that validateAll has just
        // written.
        validateAll();
        saveAddress();
    }

    /**
     * submit address.
     */

    private void saveAddress() {
        final StateFlags model = getFormState().getValue();
        // addressData is set only when the model reports ready, so the address save result fires
        // only after a passing submit.
        if (model.isReady()) {
            addressData.setValue(buildAddress());
        }
    }

    /**
     * Puts the form fields into an Address; the first constructor argument is always an empty
     * string rather than the stored postal code.
     */
    private Address buildAddress() {
        final Address address;
        address = new Address(
                "", number, complement,
                state, zipCode,
                neighborhood, primaryAddress
        );
        // The street text goes into the CountryState, alongside stateId and the country id;
        // Integer.MAX_VALUE is used when no country is set.
        address.setState(new CountryState(
                stateId, null, street,
                country != null ? country.getId() : Integer.MAX_VALUE)
        );
        // The attached Country always has id Integer.MAX_VALUE and keeps only the chosen country's
        // name, or an empty name when there is none.
        address.setCountry(new Country(Integer.MAX_VALUE,
                                (country != null && country.getName() != null) ? country.getName() : "", ""));
        return address;
    }

    /**
     * Lowercases the chosen country's name and compares it with two strings produced by
     * decodeString; a null country or name matches neither and returns false.
     */
    public final boolean isCountrySupported() {
        final String countryName = country != null ? country.getName() : null,
                cn = countryName != null ? countryName.toLowerCase() : null;
        // intern returns the canonical instance, but equals still compares by content, so the
        // result is the same as without it.
        if (decodeString(98, '\uf451', 6).intern().equals(cn)) return true;

        final String countryCode = country != null ? country.getName() : null,
                cc = countryCode != null ? countryCode.toLowerCase() : null;
        return decodeString(104, '\0', 6).intern().equals(cc);
    }

    /**
     * Decodes a string from the encoded string table.
     */
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * STRING_KEY is a long; XOR with the table char and the mask happens in long
            // arithmetic, and the cast to char keeps only the low 16 bits.
            chars[i] = (char) (int) (STRING_TABLE[offset + i] ^ i * STRING_KEY ^ mask);
        }
        return new String(chars);
    }
}
