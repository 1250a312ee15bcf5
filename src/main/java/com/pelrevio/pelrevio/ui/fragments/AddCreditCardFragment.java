/*
 * Drives a credit card entry form. It reads a station, plan, address and a string from the
 * fragment arguments and hands them to AddCreditCardViewModel. Each typed field reaches the view
 * model through input-mask and text listeners, and the view model reports per-field validity back
 * through LiveData. The fragment keeps those results in nullable Boolean fields and combines them
 * with per-field touched flags to decide which errors to draw. The submit button either saves
 * through the view model or carries the built request to an address screen, and submitCard turns a
 * request into a UserCreditCard for purchase confirmation. A card.io scan can prefill the fields,
 * and views are found through a lookup cache that is emptied in onDestroyView.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.requests.SaveCardRequest;
import com.pelrevio.pelrevio.databinding.FragmentAddCreditCardBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.utilities.CardBrand;
import com.pelrevio.pelrevio.viewmodels.AddCreditCardViewModel;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pbsc.cyclefinder.pelrevio.R;

/**
 * viewModelFactory must be set before onActivityCreated runs, because the view model is built from
 * it there and every setup step after that calls through viewModel.
 */
public final class AddCreditCardFragment extends FormBaseFragment implements Injectable {
    /**
     * Key and character table read by both decode methods that take an offset; initStrings sets
     * them once from the static initializer.
     */
    private static long stringKey;
    private static char[] stringTable;
    /**
     * Holds a single property reference; setBinding and getBinding pass it to the AutoClearedValue
     * as the delegated property.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private Plan plan;
    /**
     * Validity fields stay null until the matching LiveData first emits, and showFieldErrors skips
     * a field while its value is null.
     */
    private Boolean numberValid;
    private Address address;
    @Inject
    public AppExecutors injector;
    /**
     * Touched flags are switched on by the focus listeners; showFieldErrors draws number, name and
     * CVV errors only after the matching flag is set, so a field is not marked wrong before the
     * user has left it once.
     */
    private boolean nameTouched;
    private AddCreditCardViewModel viewModel;
    private Boolean cvvValid;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private boolean numberTouched;
    private boolean cvvTouched;
    private boolean expirationTouched;
    private Boolean nameValid;
    /**
     * Raw string argument that bindViewModel passes on to setPostalCode.
     */
    private String cardArgument;
    private Boolean expirationValid;
    private Station station;
    /**
     * Maps view ids to views found under getView; filled lazily by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Binding holder tied to this fragment; setBinding and getBinding reach it with
     * delegatedProperties[0].
     */
    private final AutoClearedValue binding = AutoClearedValues.autoClear(this);

    static {
        // initStrings has to run first, since the decode calls on the next line read stringTable
        // and stringKey.
        initStrings();
        delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AddCreditCardFragment.class),
                decode(0, '\0', 7).intern(), decode(7, '\u9110', 74).intern()))};
        Companion = new Companion(null);
    }

    /**
     * Static bridges take the fragment as their argument and read or write its private fields or
     * call its private methods; the anonymous listeners and observers in this class go through
     * them.
     */
    public static final void scanCard(AddCreditCardFragment fragment) {
        fragment.launchCardScanner();
    }

    public static final boolean isExpirationTouched(AddCreditCardFragment fragment) {
        return fragment.expirationTouched;
    }

    public static final Plan getPlan(AddCreditCardFragment fragment) {
        return fragment.plan;
    }

    public static final void setCvvTouched(AddCreditCardFragment fragment, boolean touched) {
        fragment.cvvTouched = touched;
    }

    public static final FragmentAddCreditCardBinding bindingOf(AddCreditCardFragment fragment) {
        return fragment.getBinding();
    }

    public static final void setNumberValid(AddCreditCardFragment fragment, Boolean valid) {
        fragment.numberValid = valid;
    }

    public static final void setNameTouched(AddCreditCardFragment fragment, boolean touched) {
        fragment.nameTouched = touched;
    }

    public static final AddCreditCardViewModel getViewModel(AddCreditCardFragment fragment) {
        return fragment.viewModel;
    }

    public static final void setExpirationValid(AddCreditCardFragment fragment, Boolean valid) {
        fragment.expirationValid = valid;
    }

    public static final void setExpirationTouched(AddCreditCardFragment fragment, boolean touched) {
        fragment.expirationTouched = touched;
    }

    /**
     * Delegates to validateExpiration; the expiration focus listener uses it to check the raw
     * field text on blur.
     */
    public static final boolean isExpirationValid(AddCreditCardFragment fragment, String expiration) {
        return fragment.validateExpiration(expiration);
    }

    public static final void openAddressScreen(AddCreditCardFragment fragment) {
        fragment.navigateToAddress();
    }

    public static final void setCvvValid(AddCreditCardFragment fragment, Boolean valid) {
        fragment.cvvValid = valid;
    }

    public static final void setNumberTouched(AddCreditCardFragment fragment, boolean touched) {
        fragment.numberTouched = touched;
    }

    public static final Station getStation(AddCreditCardFragment fragment) {
        return fragment.station;
    }

    public static final void setNameValid(AddCreditCardFragment fragment, Boolean valid) {
        fragment.nameValid = valid;
    }

    public static final void submitCardWith(AddCreditCardFragment fragment, String cardId) {
        fragment.submitCard(cardId);
    }

    public static final void refreshFieldErrors(AddCreditCardFragment fragment) {
        fragment.showFieldErrors();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        FragmentAddCreditCardBinding binding = (FragmentAddCreditCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_credit_card, container, false);
        setBinding(binding);
        // Arguments are read here so they are in place before onActivityCreated hands them to the
        // view model in bindViewModel.
        readArguments();
        return binding.getRoot();
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        // Each argument is looked up on its own; a value is null when there are no arguments or
        // its key is absent.
        station = arguments != null ? (Station) arguments.getParcelable(decode(100, '\0', 7).intern()) : null;
        Bundle arguments1 = getArguments();
        plan = arguments1 != null ? (Plan) arguments1.getParcelable(decode(107, '\u6d8b', 4).intern()) : null;
        Bundle arguments2 = getArguments();
        address = arguments2 != null ? (Address) arguments2.getParcelable(decode(111, '\uc095', 7).intern()) : null;
        Bundle arguments3 = getArguments();
        cardArgument = arguments3 != null ? arguments3.getString(decode(118, '\0', 10).intern()) : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be assigned before the steps below, since each of them calls through
        // viewModel and would fail on null.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddCreditCardViewModel.class);
        // Observers and listeners come before initViews; all of them find their views through the
        // cache, which needs getView to be non-null, as it is after onCreateView.
        setupViewModelObservers();
        bindViewModel();
        setupCardFields();
        initViews();
        setupNameField();
    }

    private final void setupNameField() {
        TextInputLayout layout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputLayout);
        layout.setErrorEnabled(true);
        TextInputLayout layout1 = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputLayout);
        // The error slot carries the name hint in gray, so it reads as helper text until
        // showFieldErrors replaces it with a real error.
        layout1.setError(getString(R.string.credit_card_name_hint));
        ColorStateList colorStateList = getResources().getColorStateList(R.color.graySecondText);
        ((TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputLayout))
                .setErrorTextColor(colorStateList);
        ((TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputLayout)).clearFocus();
        ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputEditText)).clearFocus();
        // Focus moves to the number field 100 ms later, posted to the looper of the current
        // thread, instead of right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                ((TextInputEditText) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText))
                        .requestFocus();
                ((TextInputLayout) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputLayout))
                        .requestFocus();
            }
        }, 100L);
    }

    private final void setupCardFields() {
        TextInputEditText expirationField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputEditText);
        // The mask from decode shapes the expiration input, and the listener receives only the
        // extracted characters without separators.
        MaskedTextChangedListener expirationDateWatcher = new MaskedTextChangedListener(decode(213, '\0', 9).intern(),
                expirationField, new MaskedTextChangedListener.ValueListener() {
            private static final long KEY = 2490404264058622505L;

            @Override
            public void onTextChanged(boolean maskFilled, String extractedValue) {
                // Four or more extracted digits count as a full date: month first, so 1225 gives
                // month 12 and year 25, stored year first with a hyphen after the decoded prefix,
                // and focus jumps to the CVV field.
                if (extractedValue.length() >= 4) {
                    String month = extractedValue.substring(0, 2);
                    String year = extractedValue.substring(2, 4);
                    getViewModel(AddCreditCardFragment.this)
                            .setExpiryDate(decode(new char[]{}).intern() + year + "-" + month);
                    ((TextInputEditText) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputEditText))
                            .requestFocus();
                } else {
                    // Shorter input is passed through unchanged, so the view model also sees
                    // partial dates while typing.
                    getViewModel(AddCreditCardFragment.this).setExpiryDate(extractedValue);
                }
            }

            // The first char is the seed for the remaining ones.
            private String decode(char[] encoded) {
                char seed = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                for (int i = 1; i < encoded.length; i++) {
                    // Each later char is XORed with its index times the seed and with KEY, so the
                    // output is one char shorter than the input.
                    decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ KEY);
                }
                return new String(decoded);
            }
        });
        ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputEditText))
                .addTextChangedListener(expirationDateWatcher);
        TextInputEditText cvvField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputEditText);
        // CVV changes go through CvvMaskListener, which receives this fragment.
        MaskedTextChangedListener cvvWatcher = new MaskedTextChangedListener(decode(253, '\0', 5).intern(), cvvField,
                new CvvMaskListener(this));
        ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputEditText))
                .addTextChangedListener(cvvWatcher);
        TextInputEditText numberField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText);
        MaskedTextChangedListener numberWatcher = new MaskedTextChangedListener(decode(278, '\0', 31).intern(), numberField,
                new MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean maskFilled, String extractedValue) {
                // The card number reaches the view model as the extracted value, without the
                // mask's separators.
                getViewModel(AddCreditCardFragment.this).setCardNumber(extractedValue);
            }
        });
        ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText))
                .addTextChangedListener(numberWatcher);
        TextInputEditText nameField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputEditText);
        // Function1 wrapper for observeInput; invoke casts each value to String, forwards it to
        // setHolderName and returns Unit.
        final class NameInputObserver extends Lambda implements Function1 {
            NameInputObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onNameChanged((String) o);
                return Unit.INSTANCE;
            }

            public final void onNameChanged(String name) {
                getViewModel(AddCreditCardFragment.this).setHolderName(name);
            }
        }
        observeInput(nameField, new NameInputObserver());
    }

    private final void setupViewModelObservers() {
        Switch sameAddressSwitch = (Switch) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.sameAddressSwitch);
        // The switch is checked before its listener is attached, so this starting state is not
        // sent to setSaveCard.
        sameAddressSwitch.setChecked(true);
        ((Switch) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.sameAddressSwitch))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                getViewModel(AddCreditCardFragment.this).setSaveCard(isChecked);
            }
        });
        // Every observer is bound to this fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.getSaveResult().observe(this, new CreditCardSaveObserver<>(this));
        viewModel.getBikeSystemResult().observe(this, BikeSystemNoOpObserver.INSTANCE);
        viewModel.getCardBrandIcon().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateCardFlag((Integer) o);
            }

            public final void updateCardFlag(Integer cardIcon) {
                // A null icon leaves whatever image is already shown.
                if (cardIcon != null) {
                    ImageView flagView = (ImageView) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.cardFlagImageView);
                    Glide.with(flagView.getContext()).load(cardIcon)
                            .into((ImageView) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.cardFlagImageView));
                }
            }
        });
        // Form validity is handled by CardFormValidObserver, which receives this fragment.
        viewModel.getFormValid().observe(this, new CardFormValidObserver<>(this));
        ((Button) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.newCardButton))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = AddCreditCardFragment.this.getActivity();
                if (activity != null) {
                    // The keyboard is hidden only when the fragment is still attached to an
                    // activity.
                    ActivityUtils.hideKeyboard(activity);
                }
                // With saving on, the view model submits the card; with saving off, nothing is
                // sent here and the built request goes on to the address screen instead.
                if (getViewModel(AddCreditCardFragment.this).isSaveCard()) {
                    getViewModel(AddCreditCardFragment.this).submit();
                } else {
                    openAddressScreen(AddCreditCardFragment.this);
                }
            }
        });
        ((ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddCreditCardFragment.this.getNavController().navigateUp();
            }
        });
        ((ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cardFlagImageView))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the card brand image opens the card scanner.
                scanCard(AddCreditCardFragment.this);
            }
        });
        ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText))
                .setOnTouchListener(new CardNumberTouchListener(this));
    }

    private final void launchCardScanner() {
        Intent intent = new Intent(getContext(), CardIOActivity.class);
        // Three extras are set to true and four to false; their keys come from decode.
        intent.putExtra(decode(379, '\u7352', 29).intern(), false);
        intent.putExtra(decode(408, '\0', 26).intern(), false);
        intent.putExtra(decode(434, '\u8f7b', 33).intern(), false);
        intent.putExtra(decode(467, '\u951b', 37).intern(), false);
        intent.putExtra(decode(504, '\0', 30).intern(), true);
        intent.putExtra(decode(534, '\0', 24).intern(), true);
        intent.putExtra(decode(558, '\0', 36).intern(), true);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    private final void navigateToAddress() {
        SaveCardRequest request = viewModel.buildRequest();
        // The address screen gets the station, plan and the built SaveCardRequest under the same
        // keys addressArgumentKeys returns.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to(decode(100, '\0', 7).intern(), station),
                TuplesKt.to(decode(107, '\u6d8b', 4).intern(), plan), TuplesKt.to(decode(594, '\ud448', 21).intern(), request));
        // Popping up to this fragment inclusive removes it from the back stack, so going back from
        // the address screen skips the card form.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.add_credit_card_fragment, true).build();
        getNavController().navigate(R.id.action_add_credit_card_fragment_to_addAddressFragment, bundle, navOptions);
    }

    private final void submitCard(String cardId) {
        SaveCardRequest request = viewModel.buildRequest();
        int length = request.getCardNumber().length();
        String cardNumber = request.getCardNumber();
        // Keeps the last four characters: 4111111111111111 gives 1111. The number needs at least
        // four characters, or substring throws.
        String lastDigits = cardNumber.substring(length - 4, length);
        SaveCardRequest.Owner owner = request.getOwner();
        String ownerName = null;
        if (owner != null) {
            ownerName = owner.getName();
        }
        // A missing owner or a missing name both end up as an empty string.
        if (ownerName == null) {
            ownerName = "";
        }
        String securityCode = request.getSecurityCode();
        // The brand is worked out from the view model's card number, not from the request.
        String brand = CardBrand.fromNumber(viewModel.getCardNumber()).name();
        String expirationDate = request.getExpirationDate();
        UserCreditCard card = new UserCreditCard(cardId, lastDigits, ownerName, securityCode, brand, expirationDate);
        // Without both station and plan nothing is navigated and the built card is not used.
        if (station != null && plan != null) {
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.add_credit_card_fragment, true).build();
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to(decode(100, '\0', 7).intern(), station),
                    TuplesKt.to(decode(107, '\u6d8b', 4).intern(), plan), TuplesKt.to(decode(768, '\0', 4).intern(), card));
            getNavController().navigate(R.id.action_global_buyPlanConfirmationFragment, bundle, navOptions);
        }
    }

    /** Keys of the station, plan and card request in the bundle that navigateToAddress sends. */
    static final String[] addressArgumentKeys() {
        // Uses the same decode parameters as navigateToAddress, so the keys match those in that
        // bundle.
        return new String[]{decode(100, '\0', 7).intern(), decode(107, '\u6d8b', 4).intern(), decode(594, '\ud448', 21).intern()};
    }

    /** Arguments of the purchase confirmation for a saved card. */
    static final Bundle confirmationArguments(Station station, Plan plan, UserCreditCard card) {
        // Same keys and value order as the bundle submitCard builds for the confirmation screen.
        return BundleKt.bundleOf(TuplesKt.to(decode(100, '\0', 7).intern(), station),
                TuplesKt.to(decode(107, '\u6d8b', 4).intern(), plan), TuplesKt.to(decode(768, '\0', 4).intern(), card));
    }

    private final void bindViewModel() {
        // Copies the arguments into the view model as they are; any of them may be null.
        viewModel.setAddress(address);
        viewModel.setPostalCode(cardArgument);
        viewModel.setPlan(plan);
        viewModel.setStation(station);
    }

    private final void initViews() {
        // Focus listeners set the touched flags that the validity observers read when they redraw
        // errors.
        setFocusListeners();
        observeFieldValidity();
    }

    private final void observeFieldValidity() {
        // Each observer stores the new validity and then redraws all errors, so a field's error
        // follows both its validity and its touched flag.
        viewModel.getSecurityCodeValid().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onValidityChanged((Boolean) o);
            }

            public final void onValidityChanged(Boolean valid) {
                setCvvValid(AddCreditCardFragment.this, valid);
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        viewModel.getHolderNameValid().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onValidityChanged((Boolean) o);
            }

            public final void onValidityChanged(Boolean valid) {
                setNameValid(AddCreditCardFragment.this, valid);
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        viewModel.getExpiryValid().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onValidityChanged((Boolean) o);
            }

            public final void onValidityChanged(Boolean valid) {
                setExpirationValid(AddCreditCardFragment.this, valid);
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        viewModel.getCardNumberValid().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onValidityChanged((Boolean) o);
            }

            public final void onValidityChanged(Boolean valid) {
                setNumberValid(AddCreditCardFragment.this, valid);
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
    }

    private final void setFocusListeners() {
        TextInputEditText cvvField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputEditText);
        cvvField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // Leaving the field marks it touched; gaining focus only redraws errors.
                if (!hasFocus) {
                    setCvvTouched(AddCreditCardFragment.this, true);
                }
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        TextInputEditText numberField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText);
        numberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    setNumberTouched(AddCreditCardFragment.this, true);
                }
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        TextInputEditText expirationField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputEditText);
        expirationField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // On blur the date text is checked right here instead of waiting for the view
                    // model, and an invalid date gets its error at once.
                    TextInputEditText text = (TextInputEditText) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputEditText);
                    boolean valid = isExpirationValid(AddCreditCardFragment.this, String.valueOf(text.getText()));
                    // The flag marks that the error is already shown here.
                    boolean touched;
                    if (!valid) {
                        TextInputLayout layout = (TextInputLayout) AddCreditCardFragment.this._$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputLayout);
                        AddCreditCardFragment.this.updateFieldError(true, layout, R.string.expiration_date_input_error);
                        touched = true;
                    } else {
                        touched = false;
                    }
                    setExpirationTouched(AddCreditCardFragment.this, touched);
                }
                // On focus, a flag that is already set only triggers a redraw; otherwise the flag
                // is set first and the redraw follows.
                if (hasFocus) {
                    if (isExpirationTouched(AddCreditCardFragment.this)) {
                        refreshFieldErrors(AddCreditCardFragment.this);
                        return;
                    }
                    setExpirationTouched(AddCreditCardFragment.this, true);
                }
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
        TextInputEditText nameField = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputEditText);
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    setNameTouched(AddCreditCardFragment.this, true);
                }
                refreshFieldErrors(AddCreditCardFragment.this);
            }
        });
    }

    private final void showFieldErrors() {
        TextInputLayout numberLayout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputLayout);
        // Nothing is drawn when the view is gone, since the lookup returns null without a root
        // view.
        if (numberLayout == null) {
            return;
        }
        // Unboxing is safe here because the null check runs first.
        if (numberValid != null && numberTouched) {
            boolean valid = numberValid;
            TextInputLayout layout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputLayout);
            updateFieldError(valid, layout, R.string.credit_card_number_input_error);
        }
        if (expirationValid != null && !expirationTouched) {
            boolean valid = expirationValid;
            TextInputLayout layout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputLayout);
            updateFieldError(valid, layout, R.string.expiration_date_input_error);
        }
        if (nameValid != null && nameTouched) {
            boolean valid = nameValid;
            TextInputLayout layout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputLayout);
            updateFieldError(valid, layout, R.string.name_input_error);
        }
        if (cvvValid != null && cvvTouched) {
            boolean valid = cvvValid;
            TextInputLayout layout = (TextInputLayout) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputLayout);
            updateFieldError(valid, layout, R.string.cvv_input_error);
        }
    }

    private final boolean validateExpiration(String expiration) {
        boolean valid = false;
        // Needs at least five characters and a leading two-digit month below 13: a five-character
        // text starting with 12 passes, one starting with 13 fails, and any shorter text fails.
        if (expiration.length() >= 5) {
            String month = expiration.substring(0, 2);
            if (Integer.parseInt(month) < 13) {
                valid = true;
            }
        }
        return valid;
    }

    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one launchCardScanner starts with; other results are ignored.
        if (requestCode == 1) {
            if (data != null) {
                // Nothing is filled unless the result holds the scanned card extra.
                if (data.hasExtra(decode(840, '\uffb8', 26).intern())) {
                    Parcelable parcelableExtra = data.getParcelableExtra(decode(840, '\uffb8', 26).intern());
                    // Setting text on these fields fires their masked and text listeners, so the
                    // view model is updated as if the user had typed.
                    CreditCard card = (CreditCard) parcelableExtra;
                    ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.numberTextInputEditText))
                            .setText(card.cardNumber);
                    // Expiry is written only when the scan reports it valid; the year keeps two
                    // digits, so 2027 becomes 27, and month and year are formatted with the
                    // pattern from decode.
                    if (card.isExpiryValid()) {
                        TextInputEditText text = (TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.expirationDateTextInputEditText);
                        String format = decode(916, '\u4fde', 7).intern();
                        Object[] values = {card.expiryMonth, card.expiryYear % 100};
                        // Arrays.copyOf passes a copy of the month and year pair as the format
                        // arguments.
                        String expiration = String.format(format, Arrays.copyOf(values, values.length));
                        text.setText(expiration);
                    }
                    ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cvvTextInputEditText))
                            .setText(card.cvv);
                    ((TextInputEditText) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.nameTextInputEditText))
                            .setText(card.cardholderName);
                }
            }
        }
    }

    // Decodes a string from the obfuscated string table.
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is XORed with its index times stringKey and with key, then narrowed back
            // to a char; offset plus length must stay inside stringTable.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    private final void setBinding(FragmentAddCreditCardBinding value) {
        // Stores the binding through the AutoClearedValue so that getBinding can read it back with
        // the same property reference.
        binding.setValue(this, delegatedProperties[0], value);
    }

    static void initStrings() {
        // Sets the table and key that decode reads; it is called from the static initializer
        // before any string is decoded.
        stringTable = new char[]{};
        stringKey = -866679611169025313L;
    }

    private final FragmentAddCreditCardBinding getBinding() {
        return (FragmentAddCreditCardBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Safe to call before any lookup, since the map is created lazily.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // The map is created on first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A missing view is looked up again on the next call, because a stored null reads the same
        // as no entry.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            // Without a root view nothing is cached and the caller gets null.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops it from handing out views of the
        // old hierarchy when onCreateView runs again.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The Object argument is ignored and the call only forwards to the private constructor;
         * the static initializer passes null.
         */
        public Companion(Object marker) {
            this();
        }
    }
}
