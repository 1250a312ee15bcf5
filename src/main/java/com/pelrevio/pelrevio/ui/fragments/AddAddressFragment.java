/*
 * Billing address form used during plan purchase. onCreateView reads the station, plan and pending
 * card request from the arguments, and onActivityCreated hands them to the view model. It then
 * registers observers for countries, any existing address, per-field errors and the two save
 * results, and wires input fields and buttons. Submitting runs the view model. AddressSaveObserver
 * and AddressCardSaveObserver react to the results through the static accessors below, which
 * either save the pending card or navigate on. When a card is saved, submitCard builds the card
 * and opens the purchase confirmation.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentAddAddressBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.flags.StateFlags;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.CardBrand;
import com.pelrevio.pelrevio.viewmodels.AddAddressViewModel;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Billing address form. Saves the address, then the card waiting for it or goes on to the card form.
 */
public final class AddAddressFragment extends FormBaseFragment implements Injectable {
    /**
     * Injected before onActivityCreated runs. The view model is built from it there, so it must be
     * set by then.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private AddAddressViewModel viewModel;
    private FragmentAddAddressBinding binding;
    /**
     * The station, plan and card request are only filled in onCreateView from the arguments. They
     * stay null if there are no arguments.
     */
    private Station station;
    private Plan plan;
    private SaveCardRequest saveCardRequest;
    /**
     * Starts empty, so the country picker shows no items until the countries observer has
     * delivered a list.
     */
    private List<Country> countries = new ArrayList<>();

    /**
     * Static accessors for the save observers, which hold a reference to this fragment and read
     * its state through these methods.
     */
    static final AddAddressViewModel getViewModel(AddAddressFragment fragment) {
        return fragment.viewModel;
    }

    static final NavController getNavController(AddAddressFragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    static final Station getStation(AddAddressFragment fragment) {
        return fragment.station;
    }

    static final Plan getPlan(AddAddressFragment fragment) {
        return fragment.plan;
    }

    /**
     * A pending card request makes a successful address save go on to save that card instead of
     * navigating to a card form.
     */
    static final boolean isSaveCardPresent(AddAddressFragment fragment) {
        return fragment.saveCardRequest != null;
    }

    /**
     * Both values are needed to build the confirmation arguments. If either is missing, the
     * card-save observer pops this form instead.
     */
    static final boolean isPlanStationValid(AddAddressFragment fragment) {
        return fragment.station != null && fragment.plan != null;
    }

    static final void submitCardFromString(AddAddressFragment fragment, String cardId) {
        fragment.submitCard(cardId);
    }

    final FragmentAddAddressBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key order must match what AddCreditCardFragment uses when it builds these
            // arguments: index 0 is the station, 1 the plan and 2 the card request.
            String[] keys = AddCreditCardFragment.addressArgumentKeys();
            station = arguments.getParcelable(keys[0]);
            plan = arguments.getParcelable(keys[1]);
            saveCardRequest = arguments.getParcelable(keys[2]);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here, not in onCreateView, so the injected factory is in
        // place. It is scoped to this fragment, and the values read from the arguments are passed
        // in before any observer fires.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddAddressViewModel.class);
        viewModel.setStation(station);
        viewModel.setPlan(plan);
        viewModel.setSaveCardRequest(saveCardRequest);
        viewModel.setPrimaryAddress(true);
        viewModel.getAddressSaveResult().observe(this, new AddressSaveObserver<ValueHolder<Void>>(this));
        viewModel.getSaveCardResult().observe(this, new AddressCardSaveObserver<ValueHolder<Void>>(this));
        viewModel.getCountries().observe(this, new Observer<ValueHolder<List<Country>>>() {
            @Override
            public void onChanged(ValueHolder<List<Country>> resource) {
                // A null holder or value keeps the previous list, so an open picker never loses
                // its source.
                if (resource != null && resource.getValue() != null) {
                    countries = resource.getValue();
                }
            }
        });
        viewModel.getAddressResult().observe(this, new Observer<ValueHolder<Address>>() {
            @Override
            public void onChanged(ValueHolder<Address> resource) {
                // Prefills the form from an address already on record. fill skips null parts, so
                // the text already in those fields is kept.
                Address address = resource != null ? resource.getValue() : null;
                if (address != null) {
                    fill(R.id.streetTextInputEditText, address.getStreet());
                    fill(R.id.neighborhoodTextInputEditText, address.getNeighborhood());
                    fill(R.id.cityTextInputEditText, address.getCity());
                    if (address.getState() != null) {
                        // The state id is stored in the view model separately from the displayed
                        // name, so the submitted state does not depend on the name text.
                        viewModel.setStateId(address.getState().getStateId());
                        fill(R.id.stateTextInputEditText, address.getState().getStateName());
                    }
                }
            }
        });
        // Each flag is the error of the field whose text feeds the validator that sets it.
        viewModel.getFormState().observe(this, new Observer<StateFlags>() {
            @Override
            public void onChanged(StateFlags state) {
                updateFieldError(state.isVisible(), layout(R.id.countryTextInputLayout), R.string.required_field_error);
                updateFieldError(state.isDismissed(), layout(R.id.zipCodeTextInputLayout), R.string.zipcode_input_error);
                updateFieldError(state.isLoading(), layout(R.id.streetTextInputLayout), R.string.required_field_error);
                updateFieldError(state.isEnabled(), layout(R.id.numberTextInputLayout), R.string.street_number_input_error);
                updateFieldError(state.isExpanded(), layout(R.id.addressDetailsTextInputLayout), R.string.required_field_error);
                updateFieldError(state.isRequired(), layout(R.id.neighborhoodTextInputLayout), R.string.required_field_error);
                updateFieldError(state.isSelected(), layout(R.id.cityTextInputLayout), R.string.city_input_error);
                updateFieldError(state.isLocked(), layout(R.id.stateTextInputLayout), R.string.required_field_error);
            }
        });
        // The mask listener reformats the zip code as the user types. The text observed below is
        // therefore the masked text.
        field(R.id.zipCodeTextInputEditText).addTextChangedListener(new MaskedTextChangedListener(
                ZipCodeMaskListener.format(), field(R.id.zipCodeTextInputEditText), new ZipCodeMaskListener()));
        observeInput(field(R.id.zipCodeTextInputEditText), new ZipCodeInputObserver(this));
        observeInput(field(R.id.streetTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setComplement(value);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.numberTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setNeighborhood(value);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.addressDetailsTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setCity(value);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.neighborhoodTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setState(value);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.cityTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setZipCode(value);
                return Unit.INSTANCE;
            }
        });
        observeInput(field(R.id.stateTextInputEditText), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                viewModel.setStreet(value);
                return Unit.INSTANCE;
            }
        });
        // A transparent overlay over the country field catches taps, so the field opens the picker
        // instead of a keyboard.
        _$_findCachedViewById(R.id.countryOverlayView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCountry();
            }
        });
        _$_findCachedViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavController(AddAddressFragment.this).navigateUp();
            }
        });
        _$_findCachedViewById(R.id.progressActionTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity can be null if the fragment is detached. In that case the keyboard
                // step is skipped, but the submit still runs.
                if (getActivity() != null) {
                    ActivityUtils.hideKeyboard(getActivity());
                }
                // Results arrive asynchronously through the address-save and form-state observers
                // registered above, not from this call.
                viewModel.submit();
            }
        });
    }

    private TextInputEditText field(int id) {
        return (TextInputEditText) _$_findCachedViewById(id);
    }

    private TextInputLayout layout(int id) {
        return (TextInputLayout) _$_findCachedViewById(id);
    }

    /**
     * A null text leaves the field unchanged, so it does not blank out what the user typed.
     */
    private void fill(int id, String text) {
        if (text != null) {
            field(id).setText(text);
        }
    }

    private void selectCountry() {
        // The names are added in the same order as countries, so the picked position indexes
        // straight back into the countries list.
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            names.add(country.getName());
        }
        new MaterialDialog.Builder(requireContext())
                .items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        viewModel.setPlanCountry(countries.get(position));
                        field(R.id.countryTextInputEditText).setText(text);
                    }
                })
                .show();
    }

    /** Goes on to the purchase confirmation with the card saved under cardId. */
    private void submitCard(String cardId) {
        String number = saveCardRequest.getCardNumber();
        // Keeps the last four characters. For example, a 16-digit number gives substring(12), its
        // final 4 digits. A 3-digit number gives max(0, -1) = 0, which keeps the whole string.
        String lastDigits = number.substring(Math.max(0, number.length() - 4));
        // A missing owner or owner name becomes an empty string in the card.
        String ownerName = saveCardRequest.getOwner() != null ? saveCardRequest.getOwner().getName() : null;
        UserCreditCard card = new UserCreditCard(cardId, lastDigits, ownerName != null ? ownerName : "",
                saveCardRequest.getSecurityCode(), CardBrand.fromNumber(number).name(), saveCardRequest.getExpirationDate());
        // Popping up to and including this form means Back from the confirmation does not return
        // to the address form.
        getNavController(this).navigate(R.id.action_global_buyPlanConfirmationFragment,
                AddCreditCardFragment.confirmationArguments(station, plan, card),
                new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.addAddressFragment, true).build());
    }
}
