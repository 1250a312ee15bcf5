/*
 * Holds the state of a card-entry form: each field setter stores raw text, re-runs every field
 * validator and republishes whether the whole form passes, while the card number also drives the
 * brand icon. Submitting builds a SaveCardRequest from the stored fields and an owner address and
 * pushes it into a LiveData that switchMap turns into a repository save call. Setting a plan in
 * the same way switches bikeSystemResult to a repository load of that plan's system. All inputs go
 * through setValue, so callers must be on the main thread.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.utilities.CardBrand;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.InputValidator;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class AddCreditCardViewModel extends ViewModel {
    private final CreditCardRepository cardRepository;
    private final BikeSystemRepository bikeSystemRepository;
    private final MutableLiveData<Address> addressData;
    private final MutableLiveData<String> postalCodeData;
    private final MutableLiveData<Plan> planData;
    private final MutableLiveData<Station> stationData;
    private final MutableLiveData<SaveCardRequest> saveCardRequestData;
    /**
     * Raw field text starts empty so that the constructor's icon update and any early validation
     * never work on a null string.
     */
    private String expiryDate;
    private String securityCode;
    private String cardNumber;
    private String holderName;
    // Each of these flags is true while its field fails validation.
    private final MutableLiveData<Boolean> expiryValid;
    private final MutableLiveData<Boolean> securityCodeValid;
    private final MutableLiveData<Boolean> cardNumberValid;
    private final MutableLiveData<Boolean> holderNameValid;
    /**
     * True only when all four per-field flags are false; isFormValid recomputes it on every field
     * change.
     */
    private final MutableLiveData<Boolean> formValid;
    /**
     * Holds a drawable resource id, either the generic card icon or the one for the detected
     * brand.
     */
    private final MutableLiveData<Integer> cardBrandIcon;
    private final LiveData<ValueHolder<Void>> saveResult;
    private final LiveData<ValueHolder<BikeSystem>> bikeSystemResult;
    /**
     * Defaults to true and is only stored and read here; buildRequest does not include it in the
     * request.
     */
    private boolean saveCard;

    public final CreditCardRepository getCardRepository() {
        return this.cardRepository;
    }

    public final BikeSystemRepository getBikeSystemRepository() {
        return this.bikeSystemRepository;
    }

    @Inject
    public AddCreditCardViewModel(CreditCardRepository cardRepository, BikeSystemRepository bikeSystemRepository) {
        super();
        this.cardRepository = cardRepository;
        this.bikeSystemRepository = bikeSystemRepository;
        this.addressData = new MutableLiveData<>();
        this.postalCodeData = new MutableLiveData<>();
        this.planData = new MutableLiveData<>();
        this.stationData = new MutableLiveData<>();
        this.saveCardRequestData = new MutableLiveData<>();
        this.expiryDate = "";
        this.securityCode = "";
        this.cardNumber = "";
        this.holderName = "";
        this.expiryValid = new MutableLiveData<>();
        this.securityCodeValid = new MutableLiveData<>();
        this.cardNumberValid = new MutableLiveData<>();
        this.holderNameValid = new MutableLiveData<>();
        this.formValid = new MutableLiveData<>();
        this.cardBrandIcon = new MutableLiveData<>();
        // cardNumber is still empty here (length 0), so this publishes the generic card icon.
        updateCardBrand();
        // Set directly rather than through isFormValid, so the four per-field flags stay unset
        // until the first setter runs and no field shows an error before any input.
        this.formValid.setValue(false);
        // A new request triggers the save call; a null request yields an empty result.
        this.saveResult = Transformations.switchMap(this.saveCardRequestData,
                new Function<SaveCardRequest, LiveData<ValueHolder<Void>>>() {
            @Override
            public LiveData<ValueHolder<Void>> apply(SaveCardRequest request) {
                if (request == null) {
                    return EmptyLiveData.FACTORY.create();
                }
                return AddCreditCardViewModel.this.getCardRepository().saveCard(request);
            }
        });
        // A new plan triggers loading of its bike system; a null plan yields an empty result.
        this.bikeSystemResult = Transformations.switchMap(this.planData,
                new Function<Plan, LiveData<ValueHolder<BikeSystem>>>() {
            @Override
            public LiveData<ValueHolder<BikeSystem>> apply(Plan plan) {
                if (plan == null) {
                    return EmptyLiveData.FACTORY.create();
                }
                return AddCreditCardViewModel.this.getBikeSystemRepository()
                        .loadSystem(String.valueOf(plan.getSystemId()));
            }
        });
        this.saveCard = true;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        // validateAll inside isFormValid refreshes every field's flag, not just this one, so
        // editing the expiry also flags a still-empty name, number or code.
        this.formValid.setValue(isFormValid());
    }

    public final void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        this.formValid.setValue(isFormValid());
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        this.formValid.setValue(isFormValid());
        // Runs after validation so the icon follows the new number; for example, "4" keeps the
        // generic icon and "41" asks CardBrand for a brand.
        updateCardBrand();
    }

    public final void setHolderName(String holderName) {
        this.holderName = holderName;
        this.formValid.setValue(isFormValid());
    }

    public final MutableLiveData<Boolean> getExpiryValid() {
        return this.expiryValid;
    }

    public final MutableLiveData<Boolean> getSecurityCodeValid() {
        return this.securityCodeValid;
    }

    public final MutableLiveData<Boolean> getCardNumberValid() {
        return this.cardNumberValid;
    }

    public final MutableLiveData<Boolean> getHolderNameValid() {
        return this.holderNameValid;
    }

    public final MutableLiveData<Boolean> getFormValid() {
        return this.formValid;
    }

    public final MutableLiveData<Integer> getCardBrandIcon() {
        return this.cardBrandIcon;
    }

    private final void updateCardBrand() {
        // With one digit or none the brand is not looked up; from two digits on,
        // CardBrand.fromNumber picks the icon.
        this.cardBrandIcon.setValue(this.cardNumber.length() <= 1 ? Integer.valueOf(R.drawable.ic_credit_card) : CardBrand.fromNumber(this.cardNumber).getIconRes());
    }

    private final void validateHolderName() {
        // The stored value is the inverse of the validator's answer, so true means the name is not
        // a full name.
        boolean invalid = false;
        MutableLiveData mutableLiveData = this.holderNameValid;
        if (!InputValidator.isFullName(this.holderName)) {
            invalid = true;
        }
        mutableLiveData.setValue(Boolean.valueOf(invalid));
    }

    private final void validateCardNumber() {
        MutableLiveData mutableLiveData = this.cardNumberValid;
        boolean invalid;
        // Only the length is checked here; the flag becomes true when hasCardNumberLength rejects
        // the number.
        if (InputValidator.hasCardNumberLength(this.cardNumber)) {
            invalid = false;
        } else {
            invalid = true;
        }
        mutableLiveData.setValue(Boolean.valueOf(invalid));
    }

    private final void validateSecurityCode() {
        boolean invalid = false;
        MutableLiveData mutableLiveData = this.securityCodeValid;
        // True when the security code fails the length check.
        if (!InputValidator.hasSecurityCodeLength(this.securityCode)) {
            invalid = true;
        }
        mutableLiveData.setValue(Boolean.valueOf(invalid));
    }

    private final void validateExpiry() {
        MutableLiveData mutableLiveData = this.expiryValid;
        // True when isNotExpired rejects the stored expiry text.
        boolean invalid = !InputValidator.isNotExpired(this.expiryDate);
        mutableLiveData.setValue(Boolean.valueOf(invalid));
    }

    public final LiveData<ValueHolder<Void>> getSaveResult() {
        return this.saveResult;
    }

    public final LiveData<ValueHolder<BikeSystem>> getBikeSystemResult() {
        return this.bikeSystemResult;
    }

    public final boolean isSaveCard() {
        return this.saveCard;
    }

    public final void setSaveCard(boolean flag) {
        this.saveCard = flag;
    }

    public final void setStation(Station station) {
        this.stationData.setValue(station);
    }

    /**
     * Each new plan makes switchMap drop the previous load and observe a new loadSystem call keyed
     * by the plan's system id as a string; null yields an empty result.
     */
    public final void setPlan(Plan plan) {
        this.planData.setValue(plan);
    }

    /**
     * buildOwner prefers this address over the postal code whenever it is non-null.
     */
    public final void setAddress(Address address) {
        this.addressData.setValue(address);
    }

    /**
     * Used by buildOwner only when no address has been set.
     */
    public final void setPostalCode(String postalCode) {
        this.postalCodeData.setValue(postalCode);
    }

    public final void submit() {
        // isFormValid also refreshes every field flag, so a rejected submit still makes each
        // invalid field report its error.
        if (!isFormValid()) {
            return;
        }
        // A fresh request object is built on each submit, so every valid submit makes switchMap
        // start a new saveCard call.
        SaveCardRequest build = buildRequest();
        this.saveCardRequestData.setValue(build);
    }

    /**
     * Public and does no validation of its own; submit is the path that checks the form first.
     */
    public final SaveCardRequest buildRequest() {
        SaveCardRequest.Owner owner = buildOwner();
        SaveCardRequest saveCardRequest = new SaveCardRequest(this.expiryDate, this.securityCode, this.cardNumber, owner);
        return saveCardRequest;
    }

    // Uses the chosen address if any, otherwise an address holding only the postal code.
    private final SaveCardRequest.Owner buildOwner() {
        Address address;
        if (this.addressData.getValue() != null) {
            Address value = this.addressData.getValue();
            if (value == null) {
                throw new NullPointerException();
            }
            address = value;
        } else {
            // With no address, a postal code of null becomes "", so the owner always carries a
            // non-null first Address field and nulls for the other six.
            String postalCode = this.postalCodeData.getValue();
            String str;
            if (postalCode != null) {
                str = postalCode.toString();
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
            address = new Address(str, (String) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null);
        }
        // The owner name is the raw holder name text, as last set through setHolderName.
        return new SaveCardRequest.Owner(this.holderName, address);
    }

    // The form is valid only when no field reports a validation failure.
    private final boolean isFormValid() {
        // Validation must run first: a flag that was never set is null, and
        // Boolean.FALSE.equals(null) is false, which would reject the form.
        validateAll();
        // Any flag that is true or still null makes the form invalid; all four must be exactly
        // false to pass.
        if (!Boolean.FALSE.equals(this.expiryValid.getValue())) {
            return false;
        }
        if (!Boolean.FALSE.equals(this.securityCodeValid.getValue())) {
            return false;
        }
        return Boolean.FALSE.equals(this.holderNameValid.getValue())
                && Boolean.FALSE.equals(this.cardNumberValid.getValue());
    }

    private final void validateAll() {
        // Sets all four flags in one pass so that isFormValid reads values that match the current
        // field text.
        validateHolderName();
        validateExpiry();
        validateCardNumber();
        validateSecurityCode();
    }
}
