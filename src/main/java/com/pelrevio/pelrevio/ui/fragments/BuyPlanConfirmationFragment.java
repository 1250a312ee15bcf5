/*
 * Shows the confirmation step of a plan purchase. onActivityCreated reads the station, plan,
 * credit card and an optional voucher from the fragment arguments, binds them into the inflated
 * layout, and wires the close, pay, change-card and voucher controls. Pressing pay hands the plan,
 * card id and voucher code to BuyPlansViewModel; the purchase result stream then drives analytics
 * logging and either a return to the station screen plus UnlockActivity or opening a payment URL.
 * View lookups go through a per-view cache that onDestroyView clears, and the binding lives in a
 * delegate that onCreateView must fill before any getBinding call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.model.Voucher;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.response.TransbankLink;
import com.pelrevio.pelrevio.databinding.FragmentBuyPlanConfirmationBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.UnlockActivity;
import com.pelrevio.pelrevio.ui.utils.PaymentUtils;
import com.pelrevio.pelrevio.utilities.AnalyticsLogger;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.BuyPlansViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pbsc.cyclefinder.pelrevio.R;

public final class BuyPlanConfirmationFragment extends Fragment implements Injectable {
    /**
     * Together with decodeTable, read by decode() to rebuild the string constants used as argument
     * keys, gateway and brand names and analytics labels; both are set by the static initializer
     * before any decode call.
     */
    private static long decodeKey;
    private static char[] decodeTable;
    /**
     * Holds one property reference, passed to binding$delegate on every get and set; index 0 is
     * the binding property.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Last non-null address list from the view model; emissions with a null value leave it
     * unchanged.
     */
    private List<Address> addresses;
    private Station station;
    private Plan plan;
    @Inject
    public AppExecutors appUtilities;
    /**
     * Sent with selectPlan when pay is pressed; null when the arguments carry no code.
     */
    private String voucherCode;
    /**
     * Created lazily by _$_findCachedViewById, mapping view ids to views of the current view
     * hierarchy only.
     */
    private HashMap<Integer, View> _$_findViewCache;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private BuyPlansViewModel viewModel;
    private Voucher voucher;
    /**
     * Starts from the arguments, may be replaced by the first saved card, and while null the pay
     * button does nothing.
     */
    private UserCreditCard creditCard;
    /**
     * Holds the data binding for this fragment; created in the constructor with the fragment as
     * owner.
     */
    private final AutoClearedValue binding$delegate;

    static {
        // Must run before the property reference is built, because decode() reads the table and
        // key it sets.
        initDecodeTable();
        $$delegatedProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(BuyPlanConfirmationFragment.class),
                        decode(0, '\0', 7).intern(), decode(7, '\u503e', 80).intern()))};
    }

    public BuyPlanConfirmationFragment() {
        // The delegate must exist before onCreateView calls setBinding.
        binding$delegate = AutoClearedValues.autoClear(this);
    }

    /**
     * This and the following static access$ methods let code outside the class reach private
     * members; each one only forwards to the method or field it names.
     */
    public static final void access$updateVoucherView(BuyPlanConfirmationFragment fragment) {
        fragment.updateVoucherView();
    }

    public static final Voucher access$getVoucher$p(BuyPlanConfirmationFragment fragment) {
        return fragment.voucher;
    }

    public static final BuyPlansViewModel access$getViewModel$p(BuyPlanConfirmationFragment fragment) {
        return fragment.viewModel;
    }

    public static final Plan access$getPlan$p(BuyPlanConfirmationFragment fragment) {
        return fragment.plan;
    }

    public static final void access$setVoucher$p(BuyPlanConfirmationFragment fragment, Voucher voucher) {
        fragment.voucher = voucher;
    }

    public static final Station access$getStation$p(BuyPlanConfirmationFragment fragment) {
        return fragment.station;
    }

    public static final void access$navigateToAddCreditCard(BuyPlanConfirmationFragment fragment, Bundle bundle) {
        fragment.navigateToAddCreditCard(bundle);
    }

    public static final List access$getAddresses$p(BuyPlanConfirmationFragment fragment) {
        return fragment.addresses;
    }

    public static final void access$navigateToAddAddress(BuyPlanConfirmationFragment fragment, Bundle bundle) {
        fragment.navigateToAddAddress(bundle);
    }

    public static final void access$setVoucherCode$p(BuyPlanConfirmationFragment fragment, String voucherCode) {
        fragment.voucherCode = voucherCode;
    }

    public static final boolean access$hasAddresses(BuyPlanConfirmationFragment fragment, List list) {
        return fragment.hasAddresses(list);
    }

    public static final UserCreditCard access$getCreditCard$p(BuyPlanConfirmationFragment fragment) {
        return fragment.creditCard;
    }

    public static final void access$openUnlockActivity(BuyPlanConfirmationFragment fragment) {
        fragment.openUnlockActivity();
    }

    public static final void access$navigateToAddVoucher(BuyPlanConfirmationFragment fragment, Bundle bundle) {
        fragment.navigateToAddVoucher(bundle);
    }

    public static final void access$setCreditCard$p(BuyPlanConfirmationFragment fragment, UserCreditCard card) {
        fragment.creditCard = card;
    }

    public static final void access$handlePaymentResult(BuyPlanConfirmationFragment fragment,
                                                        ValueHolder<TransbankLink> resource) {
        fragment.handlePaymentResult(resource);
    }

    public static final void access$setAddresses$p(BuyPlanConfirmationFragment fragment, List list) {
        fragment.addresses = list;
    }

    public static final String access$getVoucherCode$p(BuyPlanConfirmationFragment fragment) {
        return fragment.voucherCode;
    }

    /** Adds a checked voucher and its code to the arguments of this screen. */
    static final Bundle withVoucher(Bundle arguments, Voucher voucher, String code) {
        // Uses the same keys that onActivityCreated reads, so a bundle built here restores the
        // voucher and its code; it changes and returns the same bundle, so calls can be chained.
        arguments.putParcelable(decode(229, '\u7531', 7).intern(), voucher);
        arguments.putString(decode(236, '\u9638', 10).intern(), code);
        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        FragmentBuyPlanConfirmationBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_buy_plan_confirmation, group, false);
        // Stored before returning, so getBinding in onActivityCreated finds it.
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to this fragment through the injected factory, so the observers and the pay
        // button share one view model instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BuyPlansViewModel.class);
        BuyPlanArguments args = BuyPlanArguments.fromBundle(getArguments());
        Bundle arguments = getArguments();
        // The voucher and its code are read straight from the bundle with the keys withVoucher
        // writes; both stay null when there are no arguments.
        voucher = arguments != null ? (Voucher) arguments.getParcelable(decode(229, '\u7531', 7).intern()) : null;
        Bundle codeArguments = getArguments();
        voucherCode = codeArguments != null ? codeArguments.getString(decode(236, '\u9638', 10).intern()) : null;
        station = args.getStation();
        plan = args.getPlan();
        creditCard = args.getCreditCard();
        // Runs after voucher is set and relies on the view hierarchy already existing, which holds
        // because onActivityCreated follows onCreateView.
        updateVoucherView();
        getBinding().setCreditCard(creditCard);
        getBinding().setPlan(plan);

        // Each emission is handed to the binding through setVoucher and logged; only SUCCESS goes
        // on to check the returned link.
        viewModel.getPurchaseResult().observe(this, new Observer<ValueHolder<TransbankLink>>() {
            @Override
            public void onChanged(ValueHolder<TransbankLink> resource) {
                getBinding().setVoucher(resource);
                handlePaymentResult(resource);
                if (resource != null && resource.getKind() == ResourceStatus.SUCCESS) {
                    TransbankLink response = resource.getValue();
                    String url = response != null ? response.getTransbankLink() : null;
                    // A null response or a null or empty link counts as nothing left to pay, so
                    // the user goes straight to unlocking; otherwise the link is opened with the
                    // activity and station.
                    if (url == null || url.length() == 0) {
                        // Passing false keeps the station details screen on the back stack and
                        // removes every screen above it.
                        navController().popBackStack(R.id.stationDetailsFragment, false);
                        openUnlockActivity();
                    } else {
                        PaymentUtils.openTransbank(url, getActivity(), station);
                    }
                }
            }
        });

        // Keeps the last list that arrived; emissions with a null value do not clear earlier
        // addresses.
        viewModel.getAddresses().observe(this, new Observer<ValueHolder<List<Address>>>() {
            @Override
            public void onChanged(ValueHolder<List<Address>> resource) {
                getBinding().setVoucher(resource);
                if ((resource != null ? resource.getValue() : null) != null) {
                    addresses = resource.getValue();
                }
            }
        });

        String planType = plan != null ? plan.getSystemGateway() : null;
        // Card preselection is skipped when the plan's gateway equals this decoded type, the same
        // comparison that hides the change-card text further down.
        if (!decode(255, '\u1a2a', 9).intern().equals(planType)) {
            // Preselect the user's first credit card
            viewModel.getUserCreditCards().observe(this, new Observer<ValueHolder<List<UserCreditCard>>>() {
                @Override
                public void onChanged(ValueHolder<List<UserCreditCard>> resource) {
                    // Only a non-empty list counts, and its first card replaces the one from the
                    // arguments; each later emission overwrites it again.
                    if ((resource != null ? resource.getValue() : null) != null && !resource.getValue().isEmpty()) {
                        creditCard = resource.getValue().get(0);
                        getBinding().setCreditCard(creditCard);
                    }
                }
            });
        }

        ((ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController().popBackStack();
            }
        });

        ((Button) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.payButton))
                .setOnClickListener(new View.OnClickListener() {
            private static final int SHIFT = 94;

            @Override
            public void onClick(View view) {
                // Pressing pay is a silent no-op until plan, station and card are all present.
                if (plan == null || station == null || creditCard == null) {
                    return;
                }
                UserCreditCard card = creditCard;
                String token = card.getId();
                // A card with a null or empty id is accepted only when the plan's gateway matches
                // one type; for any other gateway the click returns without buying.
                if (token == null || token.length() == 0) {
                    // Without a card token only this plan type can be bought
                    String type = plan != null ? plan.getSystemGateway() : null;
                    if (!decodeString(5, 9, 201, new char[]{}, false).intern().equals(type)) {
                        return;
                    }
                }
                // The id may still be empty here; the outcome comes back through the purchase
                // result observer, not as a return value.
                viewModel.selectPlan(plan, creditCard.getId(), voucherCode);
            }

            // Adds base to each of the first length chars of data and subtracts SHIFT, rotates the
            // result left by rotation places, then optionally reverses it; for example, length 4
            // and rotation 1 turn abcd into bcda, since copy[0] moves to index 3 and copy[1..3]
            // move to indexes 0 to 2. data must hold at least length chars.
            private String decodeString(int rotation, int length, int base, char[] data, boolean reverse) {
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    chars[index] = (char) (data[index] + base);
                    chars[index] -= SHIFT;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = chars[length - index - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }
        });

        TextView changeCardTextView = (TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.changeCardTextView);
        String type = plan != null ? plan.getSystemGateway() : null;
        // 8 is View.GONE and 0 is View.VISIBLE, so the change-card text is hidden for that gateway
        // type.
        changeCardTextView.setVisibility(decode(255, '\u1a2a', 9).intern().equals(type) ? 8 : 0);
        // Both listeners are given this fragment to act on.
        _$_findCachedViewById(com.pelrevio.pelrevio.R.id.cardResumeLayout)
                .setOnClickListener(new ChangeCardClickListener(this));
        _$_findCachedViewById(com.pelrevio.pelrevio.R.id.voucherResumeLayout)
                .setOnClickListener(new VoucherClickListener(this));
        // Theming runs last, recoloring views that were already found and wired above.
        applyStationTheme();
    }

    /**
     * Does nothing without a context or without a status; SUCCESS and ERROR each log one event
     * with three decoded labels, and any other status is ignored.
     */
    private final void handlePaymentResult(ValueHolder<TransbankLink> resource) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ResourceStatus status = resource != null ? resource.getKind() : null;
        if (status == null) {
            return;
        }
        switch (status) {
            case SUCCESS:
                AnalyticsLogger.INSTANCE.trackEvent(decode(282, '\0', 33).intern(), decode(315, '\0', 33).intern(),
                        decode(348, '\0', 7).intern(), context);
                break;
            case ERROR:
                AnalyticsLogger.INSTANCE.trackEvent(decode(359, '\uf487', 31).intern(), decode(390, '\0', 31).intern(),
                        decode(421, '\0', 5).intern(), context);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the price area between a voucher state and a plain state, looking the voucher row's
     * children up inside voucherResumeLayout.
     */
    private final void updateVoucherView() {
        View voucherResumeLayout = _$_findCachedViewById(com.pelrevio.pelrevio.R.id.voucherResumeLayout);
        TextView addCouponDiscountTextView =
                (TextView) voucherResumeLayout.findViewById(com.pelrevio.pelrevio.R.id.addCouponDiscountTextView);
        TextView textPercentVoucherDiscount =
                (TextView) voucherResumeLayout.findViewById(com.pelrevio.pelrevio.R.id.textPercentVoucherDiscount);
        TextView textRemoveButton =
                (TextView) voucherResumeLayout.findViewById(com.pelrevio.pelrevio.R.id.textRemoveButton);
        TextView textValuePrice = (TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.textValuePrice);
        TextView textCurrency = (TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.textCurrency);
        TextView textValuePriceWithVoucher =
                (TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.textValuePriceWithVoucher);
        // Both branches set the same visibility, text, paint flags and sizes, so the screen ends
        // up the same whatever state it was in before.
        if (voucher != null) {
            addCouponDiscountTextView.setVisibility(8);
            textPercentVoucherDiscount.setVisibility(0);
            textRemoveButton.setVisibility(0);
            textPercentVoucherDiscount.setText(voucher.getPercent());
            // Strike through the original price
            textValuePrice.setPaintFlags(16);
            textCurrency.setPaintFlags(16);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the struck-through price shrinks to 16dp
            // while the discounted price is shown.
            textValuePrice.setTextSize(1, 16.0F);
            textCurrency.setTextSize(1, 16.0F);
            textValuePriceWithVoucher.setVisibility(0);
            Voucher.Value value = voucher.getValue();
            String price = value != null ? value.getPrice() : null;
            String currencyCode = value != null ? value.getCurrencyCode() : null;
            // Shown as the currency code, a space and the price, for example "CLP 2990" for code
            // CLP and price 2990.
            textValuePriceWithVoucher.setText(currencyCode + " " + price);
        } else {
            addCouponDiscountTextView.setVisibility(0);
            textPercentVoucherDiscount.setVisibility(8);
            textRemoveButton.setVisibility(8);
            textPercentVoucherDiscount.setText("");
            // 0 clears the strike-through together with any other paint flags.
            textValuePrice.setPaintFlags(0);
            textCurrency.setPaintFlags(0);
            textValuePrice.setTextSize(1, 24.0F);
            textCurrency.setTextSize(1, 24.0F);
            textValuePriceWithVoucher.setVisibility(8);
        }
    }

    /**
     * Picks a theme by comparing the station's main brand with two decoded names; a null or
     * unmatched brand keeps the layout's own colors.
     */
    private final void applyStationTheme() {
        String type = station != null ? station.getMainBrand() : null;
        if (type == null) {
            return;
        }
        if (type.equals(decode(641, '\u6090', 7).intern())) {
            applyBikeTheme();
        } else if (type.equals(decode(623, '\0', 18).intern())) {
            applyScooterTheme();
        }
    }

    /**
     * Swaps the close icon and tints the change-card text, pay button background and add-coupon
     * text with the scooter color.
     */
    private final void applyScooterTheme() {
        ((ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView))
                .setImageResource(R.drawable.ic_close_scooter);
        ImageView closeImageView = (ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView);
        int color = closeImageView.getResources().getColor(R.color.primaryScootersColor);
        ((TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.changeCardTextView)).setTextColor(color);
        Button payButton = (Button) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.payButton);
        payButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.primaryScootersColor));
        ((TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.addCouponDiscountTextView)).setTextColor(color);
    }

    /**
     * Same steps as applyScooterTheme, with the bike icon and color.
     */
    private final void applyBikeTheme() {
        ((ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView))
                .setImageResource(R.drawable.ic_close_bike_vv);
        ImageView closeImageView = (ImageView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.closeImageView);
        int color = closeImageView.getResources().getColor(R.color.primaryBikesColor);
        ((TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.changeCardTextView)).setTextColor(color);
        Button payButton = (Button) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.payButton);
        payButton.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.primaryBikesColor));
        ((TextView) _$_findCachedViewById(com.pelrevio.pelrevio.R.id.addCouponDiscountTextView)).setTextColor(color);
    }

    /**
     * True only for a non-null, non-empty list.
     */
    private final boolean hasAddresses(List<Address> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Each navigation helper passes the bundle through unchanged as the destination's arguments.
     */
    private final void navigateToAddAddress(Bundle bundle) {
        navController().navigate(R.id.action_buyPlanConfirmationFragment_to_addAddressFragment, bundle);
    }

    private final void navigateToAddCreditCard(Bundle bundle) {
        navController().navigate(R.id.action_global_add_credit_card_fragment, bundle);
    }

    private final void navigateToAddVoucher(Bundle bundle) {
        navController().navigate(R.id.buyPlanConfirmationFragmentToaddVoucherAction, bundle);
    }

    /**
     * Does nothing once the fragment is detached; otherwise starts UnlockActivity with the station
     * as a Parcelable extra.
     */
    private final void openUnlockActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UnlockActivity.class);
        intent.putExtra(decode(671, '\u3179', 7).intern(), (Parcelable) station);
        activity.startActivity(intent);
    }

    /**
     * Finds the NavController of the navigation host that contains this fragment.
     */
    public final NavController navController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Each output char is the table char at offset plus index, XORed with index times decodeKey
     * and with mask, then cut to 16 bits; at index 0 the product is 0, so the first char is just
     * the table char XOR mask. offset plus length must stay within the table.
     */
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Sets both statics that decode() reads; the static initializer calls it before anything else.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = -4957685333479349883L;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and a recreated
        // view is looked up fresh.
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns null while the fragment has no view; a null lookup result is stored, but it reads
     * back as null and triggers a new lookup, so a view is found once it exists.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    public final FragmentBuyPlanConfirmationBinding getBinding() {
        // Reads the binding from the delegate, keyed by the single property reference.
        return (FragmentBuyPlanConfirmationBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setBinding(FragmentBuyPlanConfirmationBinding binding) {
        binding$delegate.setValue(this, $$delegatedProperties[0], binding);
    }
}
