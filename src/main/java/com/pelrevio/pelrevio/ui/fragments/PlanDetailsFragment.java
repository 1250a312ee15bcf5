/*
 * Shows one plan of a station and lets the user start buying it. onCreateView inflates the
 * data-binding layout and stores the binding in an auto-cleared holder. onActivityCreated then
 * gets the view model from the injected factory, observes its flags, credit cards and addresses,
 * reads the station and plan from the fragment arguments, and wires the close and subscribe
 * buttons. Addresses and cards arrive asynchronously and are kept on the fragment, so the
 * subscribe handler passes whatever has arrived by tap time, possibly null. Views found by id are
 * cached in a map that onDestroyView empties.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentPlanDetailsBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.buyplan.BuyPlanNavigation;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.PlanDetailsViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class PlanDetailsFragment extends Fragment implements Injectable {
    /**
     * Key read by decodeString together with encodedChars; both are set by initEncodedChars from
     * the static initializer.
     */
    private static long decodeKey;
    private static char[] encodedChars;
    /**
     * Holds one property reference, passed as metadata to every getValue and setValue call on
     * autoClearedBinding; index 0 is the binding property.
     */
    static final kotlin.reflect.KProperty[] delegates;
    /**
     * Created lazily by findViewCached and keyed by view id, which is boxed to Integer.
     */
    private HashMap viewCache;
    /**
     * Built in the constructor, so it exists before any lifecycle callback; setBinding and
     * getBinding go through it.
     */
    private final AutoClearedValue autoClearedBinding;
    /**
     * Set from the fragment arguments in onActivityCreated; getStation throws if it is read before
     * then.
     */
    private Station station;
    private Plan plan;
    /**
     * Stays null until the view model delivers a holder with a non-null list.
     */
    private List<Address> addresses;
    private List<UserCreditCard> creditCards;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private PlanDetailsViewModel viewModel;
    @Inject
    public AppExecutors appInjector;

    static {
        // Must run before the array below is built, because decodeString reads encodedChars and
        // decodeKey.
        initEncodedChars();
        delegates = new kotlin.reflect.KProperty[]{
                (kotlin.reflect.KProperty) kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlanDetailsFragment.class),
                        decodeString(0, '\ua2a4', 7).intern(), decodeString(7, '\ucaad', 72).intern()))
        };
    }

    public PlanDetailsFragment() {
        this.autoClearedBinding = AutoClearedValues.autoClear(this);
    }

    /**
     * Static accessor so the anonymous listeners can read the private field; it throws while plan
     * is still null, that is, before onActivityCreated has read the arguments.
     */
    public static final Plan getPlan(PlanDetailsFragment fragment) {
        Plan plan = fragment.plan;
        if (plan == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(250, '\u4701', 4).intern());
        }
        return plan;
    }

    /**
     * Called only by the credit-card observer, and only with a non-null list.
     */
    public static final void setCreditCards(PlanDetailsFragment fragment, List creditCards) {
        fragment.creditCards = creditCards;
    }

    public static final Station getStation(PlanDetailsFragment fragment) {
        Station station = fragment.station;
        if (station == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(254, '\0', 7).intern());
        }
        return station;
    }

    /**
     * Static bridge that lets code outside this class reach the private
     * navigateToAddAddressScreen.
     */
    public static final void navigateToAddAddress(PlanDetailsFragment fragment, Bundle it) {
        fragment.navigateToAddAddressScreen(it);
    }

    public static final void setAddresses(PlanDetailsFragment fragment, List addresses) {
        fragment.addresses = addresses;
    }

    public static final List getAddresses(PlanDetailsFragment fragment) {
        return fragment.addresses;
    }

    public static final List getCreditCards(PlanDetailsFragment fragment) {
        return fragment.creditCards;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, decodeString(86, '\0', 8).intern());
        // attachToParent is false because the fragment manager attaches the returned root itself.
        FragmentPlanDetailsBinding binding = (FragmentPlanDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_plan_details, container, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, decodeString(94, '\0', 11).intern());
        // Stored before returning so that getBinding in onActivityCreated finds it.
        this.setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // Throws if injection has not filled the factory before this callback.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(105, '\0', 16).intern());
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        ViewModel model = ViewModelProviders.of((Fragment) this, factory).get(PlanDetailsViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(model, decodeString(121, '\ud11e', 50).intern());
        this.viewModel = (PlanDetailsViewModel) model;

        PlanDetailsViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(171, '\0', 9).intern());
        }
        // Flag changes go to SubscribeButtonObserver, which receives this fragment.
        currentViewModel.getFlags().observe((LifecycleOwner) this, (Observer) new SubscribeButtonObserver<>(this));

        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(171, '\0', 9).intern());
        }
        currentViewModel.getCreditCards().observe((LifecycleOwner) this, (Observer) (new Observer() {
            @Override
            public void onChanged(Object t) {
                this.handleCreditCards((ValueHolder) t);
            }

            public final void handleCreditCards(ValueHolder<? extends List<UserCreditCard>> value) {
                // Both the holder and its value may be null; the stored list is replaced only when
                // a non-null list arrives, so a later empty result keeps the previous cards.
                List<UserCreditCard> cards = value != null ? value.getValue() : null;
                if (cards != null) {
                    setCreditCards(PlanDetailsFragment.this, value.getValue());
                }

                // The binding gets every holder, even a null one. The address observer feeds the
                // same voucher variable, so the binding shows whichever holder arrived last.
                getBinding().setVoucher(value);
            }
        }));

        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(171, '\0', 9).intern());
        }
        currentViewModel.getAddresses().observe((LifecycleOwner) this, (Observer) (new Observer() {
            @Override
            public void onChanged(Object t) {
                this.handleAddresses((ValueHolder) t);
            }

            public final void handleAddresses(ValueHolder<? extends List<Address>> value) {
                List<Address> addressList = value != null ? value.getValue() : null;
                if (addressList != null) {
                    setAddresses(PlanDetailsFragment.this, value.getValue());
                }

                getBinding().setVoucher(value);
            }
        }));

        // Station and plan are required arguments; a null value for either fails the check that
        // follows.
        StationPlanArgs args = StationPlanArgs.fromBundle(this.getArguments());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(args, decodeString(180, '\uef7c', 45).intern());
        Station argStation = args.getStation();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(argStation, decodeString(225, '\u3166', 14).intern());
        station = argStation;
        Plan argPlan = args.getPlan();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(argPlan, decodeString(239, '\u766e', 11).intern());
        plan = argPlan;
        // The plan is bound only after it is read from the arguments, because getPlan would throw
        // before that.
        FragmentPlanDetailsBinding binding = this.getBinding();
        Plan currentPlan = this.plan;
        if (currentPlan == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(250, '\u4701', 4).intern());
        }
        binding.setPlan(currentPlan);

        ((ImageView) this.findViewCached(AppResources.Ids.closeImageView)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Leaves the details screen by popping one destination off the back stack.
                getNavController().navigateUp();
            }
        }));

        ((Button) this.findViewCached(AppResources.Ids.subscriptButton)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Addresses and credit cards may still be null if their observers have not yet
                // delivered a list. The callback lets the buy-plan flow send the user to the
                // add-address screen.
                BuyPlanNavigation.Companion.navigateToBuyPlan(getAddresses(PlanDetailsFragment.this),
                        getCreditCards(PlanDetailsFragment.this),
                        getStation(PlanDetailsFragment.this),
                        getPlan(PlanDetailsFragment.this), getNavController(),
                        (kotlin.jvm.functions.Function1) new AddAddressNavigationCallback(PlanDetailsFragment.this));
            }
        }));
    }

    private final void navigateToAddAddressScreen(Bundle bundle) {
        // The bundle from the buy-plan flow is forwarded unchanged as the destination's arguments.
        this.getNavController().navigate(R.id.action_planDetailsFragment_to_addAddressFragment, bundle);
    }

    public final NavController getNavController() {
        // Looked up on every call rather than stored, so it always reflects the current host.
        return NavHostFragment.findNavController((Fragment) this);
    }

    // Decodes a string from the encoded char table.
    private static String decodeString(int offset, char key, int length) {
        // Each output char is table char XOR (i * decodeKey) XOR key, with the long result
        // truncated to 16 bits. At i = 0 the middle term is zero, so the first char is the table
        // char XOR key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    static void initEncodedChars() {
        // Called once, from the static initializer, before any decodeString call.
        encodedChars = new char[]{};
        decodeKey = 1701504971518874904L;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops later lookups from returning views of the destroyed hierarchy.
        this.clearViewCache();
    }

    // Looks up a view by id, caching the result while the view exists.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view yet or no view any more, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result from findViewById is cached too, but the null check above means the
            // next call looks it up again.
            viewCache.put(id, view);
        }
        return view;
    }

    public final void setBinding(FragmentPlanDetailsBinding binding) {
        // Requires a non-null binding; the delegate metadata ties the stored value to this
        // fragment's lifecycle owner.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, decodeString(79, '\udfbb', 7).intern());
        this.autoClearedBinding.setValue((LifecycleOwner) this, delegates[0], binding);
    }

    public final FragmentPlanDetailsBinding getBinding() {
        return (FragmentPlanDetailsBinding) this.autoClearedBinding.getValue((LifecycleOwner) this, delegates[0]);
    }

    public void clearViewCache() {
        // The map is kept allocated for reuse by the next view; it is null only if no lookup has
        // happened yet.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
