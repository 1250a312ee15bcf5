/*
 * Runs the user's profile screen: it inflates a data-bound layout, obtains ProfileViewModel from
 * the injected factory, and subscribes to the view model's profile, address, loading, message,
 * credit-card and purchased-plan streams. Each observer turns the value it receives into
 * visibility changes on one section of the layout, and the class's public static forwarders let
 * the anonymous observers and click listeners reach the private view methods. The binding and the
 * plans adapter live in AutoClearedValue holders keyed by delegatedProperties. Calls must come in
 * order: onCreateView stores the binding before onActivityCreated or any observer reads it through
 * getBinding. Tapping either card control opens add-credit-card when an address is known, and
 * add-address otherwise.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDirections;

import com.cipher.runtime.CharCipher;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.CardResumeViewBinding;
import com.pelrevio.pelrevio.databinding.FragmentProfileBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.SettingsActivity;
import com.pelrevio.pelrevio.ui.adapters.PurchasedPlanListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.ProfileViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

public final class ProfileFragment extends Fragment implements Injectable {
    // Key and character table used by decodeString
    private static long decodeKey;
    private static char[] encodedChars;
    // Branch state counters; evenState stays even and oddState stays odd
    private static int evenState = 0;
    private static int oddState;
    /**
     * Two property descriptors built in the static block. They serve only as the property argument
     * of the holders' getValue and setValue calls; getBinding and setBinding use index 0, and
     * setPlansAdapter uses index 1.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;

    /**
     * Holds the FragmentProfileBinding that setBinding stores in onCreateView; every view-touching
     * method reaches the layout through getBinding and this holder.
     */
    private final AutoClearedValue bindingHolder = AutoClearedValues.autoClear(this);
    /**
     * Holds the PurchasedPlanListAdapter created in setupPlansList, so that the RecyclerView and
     * showPlans share one instance.
     */
    private final AutoClearedValue plansAdapterHolder = AutoClearedValues.autoClear(this);

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppExecutors appFactory;

    /**
     * Set in onActivityCreated before observeViewModel runs; every observe method and getViewModel
     * throws if it is read while still null.
     */
    private ProfileViewModel viewModel;

    /**
     * Last non-null address list emitted by the view model. It is null until the first emission,
     * and checkAddresses treats null the same as an empty list.
     */
    private List<Address> addresses;

    /**
     * Lazily created map from view id to View, filled by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    static {
        oddState = 1;
        // Must run before any decodeString call, since decodeString reads both encodedChars and
        // decodeKey that this sets; the property descriptors just below depend on it.
        initCipherKeys();
        // Builds two property references on this class, with their names and signatures taken from
        // slices of the character table. They act only as identifiers for the auto-cleared
        // holders.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        properties[0] = (kotlin.reflect.KProperty) kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileFragment.class),
                decodeString(0, '\0', 7).intern(), decodeString(7, '\0', 68).intern()));
        properties[1] = (kotlin.reflect.KProperty) kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileFragment.class),
                decodeString(75, '\0', 7).intern(), decodeString(82, '\0', 66).intern()));
        delegatedProperties = properties;
        // Each method advances the shared counters by adding a positive constant and reducing
        // modulo 128, so both counters always hold values in 0 to 127.
        int next = evenState + 1;
        oddState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwarder the plans observer calls while plans are loading; it hides the whole plans
     * section.
     */
    public static final void hideSections(ProfileFragment fragment) {
        int next = evenState + 101;
        oddState = next % 128;
        fragment.hideSectionsViews();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwarder the plans observer calls when there are no plans to show or the load ended without
     * data.
     */
    public static final void showEmptyState(ProfileFragment fragment) {
        int next = oddState + 17;
        evenState = next % 128;
        fragment.showEmptyStateViews();
        if (next % 2 != 0) {
            int trap = 65 / 0;
        }
    }

    /**
     * Forwarder both card click listeners use, so that tapping either card control reaches the
     * same checkAddresses decision.
     */
    public static final void checkAddressesFor(ProfileFragment fragment) {
        int next = evenState + 81;
        oddState = next % 128;
        fragment.checkAddresses();
        if (next % 2 == 0) {
            int trap = 82 / 0;
        }
        next = evenState + 91;
        oddState = next % 128;
    }

    /**
     * Forwarder the plans observer calls with a non-empty plan list.
     */
    public static final void showPurchasedPlansFor(ProfileFragment fragment, List list) {
        int next = evenState + 109;
        oddState = next % 128;
        fragment.showPlans(list);
        next = evenState + 67;
        oddState = next % 128;
        if (next % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    /**
     * Returns the fragment's view model. Before onActivityCreated has assigned it, this throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static final ProfileViewModel getViewModel(ProfileFragment fragment) {
        int next = evenState + 117;
        oddState = next % 128;
        ProfileViewModel model = fragment.viewModel;
        if (model == null) {
            int step = evenState + 1;
            oddState = step % 128;
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
        }
        return model;
    }

    /**
     * Forwarder the credit-card observer calls while cards are loading and no list is available
     * yet.
     */
    public static final void hideCardSectionFor(ProfileFragment fragment) {
        int next = evenState + 121;
        oddState = next % 128;
        fragment.hideCard();
        if (next % 2 == 0) {
            int trap = 48 / 0;
        }
        next = evenState + 57;
        oddState = next % 128;
    }

    /**
     * Forwarder that overwrites the cached addresses. In the code shown, only the address observer
     * calls it, and only with a non-null list.
     */
    public static final void setAddresses(ProfileFragment fragment, List list) {
        int next = evenState + 101;
        oddState = next % 128;
        fragment.addresses = list;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
        next = oddState + 13;
        evenState = next % 128;
    }

    /**
     * Forwarder the credit-card observer calls when the user has no card, or when the load ended
     * without data.
     */
    public static final void showNoCardFor(ProfileFragment fragment) {
        int next = oddState + 115;
        evenState = next % 128;
        fragment.showNoCard();
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = evenState + 61;
        oddState = next % 128;
    }

    /**
     * Forwarder the credit-card observer calls with a non-empty card list.
     */
    public static final void showCreditCardFor(ProfileFragment fragment, List list) {
        int next = evenState + 85;
        oddState = next % 128;
        fragment.showCreditCard(list);
        next = oddState + 93;
        evenState = next % 128;
    }

    /**
     * Inflates fragment_profile with attachToRoot false, because the fragment manager adds the
     * returned root to the container itself. The binding has to be stored before the root is
     * returned, since getBinding is used from onActivityCreated onward.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int next = evenState + 83;
        oddState = next % 128;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, decodeString(155, '\u52b4', 8).intern());
        FragmentProfileBinding binding = (FragmentProfileBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, container, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, decodeString(163, '\ucf74', 11).intern());
        setBinding(binding);
        View view = binding.getRoot();
        next = evenState + 73;
        oddState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int next = oddState + 115;
        evenState = next % 128;
        // Steps are ordered: the view model is assigned first because observeViewModel reads it,
        // and then setupPlansList creates the adapter. LiveData delivers values only once this
        // fragment is started, which happens after this method, so the adapter exists before
        // showPlans can run.
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = this;
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(174, '\u0f78', 16).intern());
        }
        // ViewModelProviders keys the instance to this fragment, so the same ProfileViewModel
        // comes back across configuration changes and its LiveData keeps the values it last held.
        ViewModel model = ViewModelProviders.of(fragment, factory).get(ProfileViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(model, decodeString(190, '\u78c1', 50).intern());
        viewModel = (ProfileViewModel) model;
        observeViewModel();
        setupPlansList();

        // The close icon delegates to the host activity's back handling. When the fragment is
        // detached, getActivity returns null and the tap does nothing.
        getBinding().closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = ProfileFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });

        getBinding().logoutTextView.setOnClickListener(new LogoutClickListener(this));

        // Opens SettingsActivity as a separate activity rather than as a navigation destination,
        // with no extras.
        getBinding().settingsFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = ProfileFragment.this.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent((Context) activity, SettingsActivity.class));
                }
            }
        });

        // The add-card text and the card summary below share one handler, so both choose between
        // add-address and add-credit-card in the same way.
        getBinding().addNewCardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProfileFragment.checkAddressesFor(ProfileFragment.this);
            }
        });

        CardResumeViewBinding cardBinding = getBinding().cardResume;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardBinding, decodeString(240, '\0', 24).intern());
        cardBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProfileFragment.checkAddressesFor(ProfileFragment.this);
            }
        });

        next = evenState + 119;
        oddState = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Chooses the next screen from the cached addresses. A non-empty list opens add-credit-card
     * with its first entry; for example, [home, work] passes home. A null or empty list opens the
     * add-address screen, so a card is never started without an address.
     */
    private final void checkAddresses() {
        int next = evenState + 65;
        oddState = next % 128;
        if (addresses != null) {
            List<Address> list = addresses;
            if (list == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                int step = evenState + 51;
                oddState = step % 128;
            }
            if (!list.isEmpty()) {
                navigateToAddCreditCard();
            } else {
                navigateToCardList();
            }
        } else {
            navigateToCardList();
        }
        next = evenState + 5;
        oddState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Despite its name, this follows the add-address action from ProfileFragmentDirections;
     * checkAddresses calls it when no address is cached.
     */
    private final void navigateToCardList() {
        int next = evenState + 7;
        oddState = next % 128;
        NavController navController = getNavController();
        navController.navigate((NavDirections) ProfileFragmentDirections.actionToAddAddressFragment());
        next = oddState + 67;
        evenState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Requires a non-empty addresses list, because list.get(0) throws on an empty one;
     * checkAddresses only calls this after checking isEmpty. The first address travels in a
     * one-entry Bundle under a decoded key. bundleOf throws if Address is not a type a Bundle can
     * hold.
     */
    private final void navigateToAddCreditCard() {
        int next = oddState + 31;
        evenState = next % 128;
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        String key = decodeString(264, '\uc74e', 7).intern();
        List list = addresses;
        if (list == null) {
            int step = evenState + 111;
            oddState = step % 128;
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        pairs[0] = kotlin.TuplesKt.to(key, list.get(0));
        Bundle bundle = BundleKt.bundleOf(pairs);
        getNavController().navigate(R.id.action_global_add_credit_card_fragment, bundle);
    }

    /**
     * Gives the plans RecyclerView a vertical LinearLayoutManager, then builds the adapter with
     * the injected executors and the PurchasedPlanClickCallback singleton as its click handler.
     * The adapter is stored in its holder first and read back when attached, so later submitList
     * calls reach the same instance the list displays.
     */
    private final void setupPlansList() {
        RecyclerView plansList = getBinding().plansList;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(plansList, decodeString(271, '\0', 17).intern());
        Context context = requireContext();
        plansList.setLayoutManager(new LinearLayoutManager(context));
        AppExecutors executors = appFactory;
        if (executors == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(288, '\ufb2a', 12).intern());
        }
        kotlin.jvm.functions.Function1<UserPlansStatus.PurchasedPlan, kotlin.Unit> onPlanClick = (kotlin.jvm.functions.Function1) PurchasedPlanClickCallback.INSTANCE;
        setPlansAdapter(new PurchasedPlanListAdapter(executors, onPlanClick));

        plansList = getBinding().plansList;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(plansList, decodeString(271, '\0', 17).intern());
        plansList.setAdapter(getPlansAdapter());
        addListDivider();
    }

    /**
     * Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows of a
     * vertical list; the app's divider drawable replaces the default. The decoration's context
     * comes from the Facebook SDK's application context rather than from this fragment.
     */
    private final void addListDivider() {
        DividerItemDecoration divider = new DividerItemDecoration(com.facebook.FacebookSdk.getApplicationContext(), 1);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider));
        getBinding().plansList.addItemDecoration(divider);
        int next = evenState + 47;
        oddState = next % 128;
    }

    /**
     * Registers all six subscriptions with this fragment as the LifecycleOwner, so each one
     * receives values only while the fragment is at least started and is removed when the fragment
     * is destroyed.
     */
    private final void observeViewModel() {
        int next = oddState + 101;
        evenState = next % 128;
        observeStatusMessage();
        observeAddresses();
        observeLoading();
        observeHeaderText();
        observeCreditCards();
        observePlans();
        next = evenState + 71;
        oddState = next % 128;
    }

    /**
     * Only non-null lists are stored, so a null emission leaves the previous addresses in place
     * and checkAddresses keeps using the last known list.
     */
    private final void observeAddresses() {
        int next = evenState + 121;
        oddState = next % 128;
        ProfileViewModel model = viewModel;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
            int step = oddState + 113;
            evenState = step % 128;
        }
        model.getAddresses().observe((LifecycleOwner) this, new Observer() {
            @Override
            public void onChanged(Object value) {
                onAddresses((ValueHolder) value);
            }

            public final void onAddresses(ValueHolder<? extends List<Address>> resource) {
                if ((resource != null ? (List<Address>) resource.getValue() : null) != null) {
                    ProfileFragment.setAddresses(ProfileFragment.this, resource.getValue());
                }
            }
        });
    }

    /**
     * Subscribes a ProfileImageObserver, built around this fragment, to the view model's profile
     * stream.
     */
    private final void observeStatusMessage() {
        ProfileViewModel model = viewModel;
        if (model == null) {
            int next = evenState + 63;
            oddState = next % 128;
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
            int step = evenState + 21;
            oddState = step % 128;
        }
        model.getProfile().observe((LifecycleOwner) this, new ProfileImageObserver<>(this));
    }

    /**
     * Turns the view model's loading flags into progress-bar visibility.
     */
    private final void observeLoading() {
        int next = oddState + 35;
        evenState = next % 128;
        ProfileViewModel model = viewModel;
        if (model == null) {
            int step = evenState + 69;
            oddState = step % 128;
            if (step % 2 != 0) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(6759, '\ue139', 50).intern());
            }
        }
        model.getLoadingFlags().observe((LifecycleOwner) this, new Observer() {
            private static int loadingEven = 0;
            private static int loadingOdd = 1;
            private static long loadingKey = 676377656334901491L;

            @Override
            public void onChanged(Object value) {
                int next = loadingOdd + 79;
                loadingEven = next % 128;
                setLoading((List) value);
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                next = loadingEven + 13;
                loadingOdd = next % 128;
                if (next % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }

            // Shows the bar if any flag in the list is true. For example, [false, true, false]
            // gives 0 (View.VISIBLE), while null, an empty list or all-false flags give 8
            // (View.GONE). The loop keeps scanning after the first true, but the result is the
            // same.
            public final void setLoading(List<Boolean> loadingStates) {
                int next = loadingEven + 47;
                loadingOdd = next % 128;
                boolean anyLoading = false;
                if (loadingStates != null) {
                    int step = loadingOdd + 87;
                    loadingEven = step % 128;
                    Iterator iterator = loadingStates.iterator();
                    if (step % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                    while (iterator.hasNext()) {
                        if (((Boolean) iterator.next()).booleanValue()) {
                            anyLoading = true;
                        }
                    }
                }
                ProgressBar bar = ProfileFragment.this.getBinding().progressBar;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bar, decodeChars(new char[]{}).intern());
                bar.setVisibility(anyLoading ? 0 : 8);
            }

            // Produces the message text passed to the Kotlin null check above; nothing else in
            // this observer uses it.
            private static String decodeChars(char[] encoded) {
                char first = encoded[0];
                char[] decoded = new char[encoded.length - 1];
                int next = loadingOdd + 41;
                loadingEven = next % 128;
                int index = 1;
                while (index < encoded.length) {
                    int step = loadingOdd + 59;
                    loadingEven = step % 128;
                    if (step % 2 != 0) {
                        long value = encoded[index] ^ index % first;
                        decoded[index - 1] = (char) (int) (value % loadingKey);
                        index += 36;
                    } else {
                        long value = encoded[index] ^ index * first;
                        decoded[index - 1] = (char) (int) (value ^ loadingKey);
                        index++;
                    }
                }
                return new String(decoded);
            }
        });
    }

    /**
     * Drives the error-message TextView from the view model's message stream: null or empty text
     * hides it, and any other text shows it.
     */
    private final void observeHeaderText() {
        ProfileViewModel model = viewModel;
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
            int step = evenState + 23;
            oddState = step % 128;
        }
        model.getMessage().observe((LifecycleOwner) this, new Observer() {
            private static int headerEven = 0;
            private static int headerOdd = 1;
            private static long headerKey = 7384910660264843362L;

            @Override
            public void onChanged(Object value) {
                int next = headerEven + 23;
                headerOdd = next % 128;
                setHeaderText((String) value);
                if (next % 2 == 0) {
                    int trap = 29 / 0;
                }
                next = headerOdd + 1;
                headerEven = next % 128;
            }

            // Visibility is set before the text, and the text is assigned even when it is hidden,
            // so a null or empty message also clears whatever was shown before. For example,
            // "Offline" gives 0 (visible) with that text, while "" gives 8 (gone) with empty text.
            public final void setHeaderText(String text) {
                int next = headerEven + 121;
                headerOdd = next % 128;
                TextView view = ProfileFragment.this.getBinding().errorMessageTextView;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, decodeChars(new char[]{}).intern());
                CharSequence sequence = text;
                if (next % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
                boolean empty = sequence == null || sequence.length() == 0;
                int visibility;
                if (empty) {
                    visibility = 8;
                    int step = headerOdd + 89;
                    headerEven = step % 128;
                } else {
                    visibility = 0;
                }
                view.setVisibility(visibility);
                TextView headerView = ProfileFragment.this.getBinding().errorMessageTextView;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(headerView, decodeChars(new char[]{}).intern());
                headerView.setText(text);
            }

            // Produces the message text for the null checks above: it runs CharCipher with
            // headerKey, then mixes each later character with one of the first four and its
            // offset. The first four characters are dropped from the returned string.
            private static String decodeChars(char[] encoded) {
                int next = headerEven + 107;
                headerOdd = next % 128;
                char[] decoded;
                int index;
                if (next % 2 == 0) {
                    decoded = CharCipher.apply(headerKey, encoded);
                    index = 2;
                } else {
                    decoded = CharCipher.apply(headerKey, encoded);
                    index = 4;
                }
                int step = headerOdd + 93;
                headerEven = step % 128;
                while (index < decoded.length) {
                    int round = headerEven + 37;
                    headerOdd = round % 128;
                    int offset = index - 4;
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ offset * headerKey);
                    index++;
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        });
        int next = oddState + 123;
        evenState = next % 128;
    }

    /**
     * Maps each card emission to one of three states: a non-empty list shows the first card; an
     * empty list, or a missing list that is not LOADING, shows the add-card prompt; a missing list
     * while LOADING hides both controls.
     */
    private final void observeCreditCards() {
        ProfileViewModel model = viewModel;
        if (model == null) {
            int next = oddState + 25;
            evenState = next % 128;
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
        }
        model.getCreditCards().observe((LifecycleOwner) this, new Observer() {
            @Override
            public void onChanged(Object value) {
                handleCreditCards((ValueHolder) value);
            }

            // For example, two cards show only the first. No data with status LOADING hides the
            // section. A null resource, or no data with any other status, falls through to the
            // add-card prompt.
            public final void handleCreditCards(ValueHolder<? extends List<UserCreditCard>> resource) {
                if ((resource != null ? (List<UserCreditCard>) resource.getValue() : null) != null) {
                    if (!resource.getValue().isEmpty()) {
                        ProfileFragment.showCreditCardFor(ProfileFragment.this, resource.getValue());
                    } else {
                        ProfileFragment.showNoCardFor(ProfileFragment.this);
                    }
                } else if ((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING) {
                    ProfileFragment.hideCardSectionFor(ProfileFragment.this);
                } else {
                    ProfileFragment.showNoCardFor(ProfileFragment.this);
                }
            }
        });
        int next = oddState + 29;
        evenState = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Maps each plan-status emission to the plans section in the same three-way pattern as the
     * card observer.
     */
    private final void observePlans() {
        int next = oddState + 103;
        evenState = next % 128;
        ProfileViewModel model = viewModel;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(decodeString(300, '\ue139', 9).intern());
        }
        model.getPlansStatus().observe((LifecycleOwner) this, new Observer() {
            @Override
            public void onChanged(Object value) {
                onPlansStatus((ValueHolder) value);
            }

            // A status with a non-empty plan list shows the list. A status whose plans are null or
            // empty shows the no-plans message. No status while LOADING hides everything. A null
            // resource, or no status in any other state, also shows the no-plans message.
            public final void onPlansStatus(ValueHolder<UserPlansStatus> resource) {
                if ((resource != null ? resource.getValue() : null) != null) {
                    UserPlansStatus status = resource.getValue();
                    List<UserPlansStatus.PurchasedPlan> plans = status.getPlans();
                    if (plans != null && !plans.isEmpty()) {
                        ProfileFragment.showPurchasedPlansFor(ProfileFragment.this, status.getPlans());
                    } else {
                        ProfileFragment.showEmptyState(ProfileFragment.this);
                    }
                } else if ((resource != null ? resource.getKind() : null) == ResourceStatus.LOADING) {
                    ProfileFragment.hideSections(ProfileFragment.this);
                } else {
                    ProfileFragment.showEmptyState(ProfileFragment.this);
                }
            }
        });
        int step = evenState + 43;
        oddState = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Loading state: the list, its title and the no-plans message all go to 8 (View.GONE), so
     * neither stale rows nor a premature empty message appear while a load is in progress.
     */
    private final void hideSectionsViews() {
        int next = evenState + 93;
        oddState = next % 128;
        FragmentProfileBinding binding = getBinding();
        RecyclerView plansList = binding.plansList;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(plansList, decodeString(309, '\u7047', 9).intern());
        plansList.setVisibility(8);
        TextView title = binding.plansTitleTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(title, decodeString(318, '\u467f', 18).intern());
        title.setVisibility(8);
        TextView errorMessage = binding.noPlansTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(errorMessage, decodeString(336, '\u1fe9', 15).intern());
        errorMessage.setVisibility(8);
        next = oddState + 101;
        evenState = next % 128;
    }

    /**
     * Shows the list and its title, hides the no-plans message, and then hands the plans to the
     * adapter shared with the RecyclerView.
     */
    private final void showPlans(List<UserPlansStatus.PurchasedPlan> plans) {
        int next = evenState + 67;
        oddState = next % 128;
        FragmentProfileBinding binding = getBinding();
        RecyclerView plansList = binding.plansList;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(plansList, decodeString(309, '\u7047', 9).intern());
        plansList.setVisibility(0);
        TextView title = binding.plansTitleTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(title, decodeString(318, '\u467f', 18).intern());
        title.setVisibility(0);
        TextView errorMessage = binding.noPlansTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(errorMessage, decodeString(336, '\u1fe9', 15).intern());
        errorMessage.setVisibility(8);
        getPlansAdapter().submitList(plans);
        next = oddState + 119;
        evenState = next % 128;
    }

    /**
     * Empty state, the inverse of showPlans: the list and title are gone and only the no-plans
     * message is visible. The adapter keeps whatever list it held before.
     */
    private final void showEmptyStateViews() {
        int next = oddState + 63;
        evenState = next % 128;
        FragmentProfileBinding binding = getBinding();
        RecyclerView plansList = binding.plansList;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(plansList, decodeString(309, '\u7047', 9).intern());
        plansList.setVisibility(8);
        TextView title = binding.plansTitleTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(title, decodeString(318, '\u467f', 18).intern());
        title.setVisibility(8);
        TextView errorMessage = binding.noPlansTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(errorMessage, decodeString(336, '\u1fe9', 15).intern());
        errorMessage.setVisibility(0);
        next = evenState + 77;
        oddState = next % 128;
    }

    /**
     * Binds only the first card, so the caller must pass a non-empty list or get(0) throws. It
     * then shows the card summary and hides the add-card text, because the summary's own click
     * handler takes over adding a card.
     */
    private final void showCreditCard(List<UserCreditCard> creditCardList) {
        int next = evenState + 23;
        oddState = next % 128;
        FragmentProfileBinding binding = getBinding();
        binding.setCard(creditCardList.get(0));
        CardResumeViewBinding cardBinding = binding.cardResume;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardBinding, decodeString(351, '\u19b5', 16).intern());
        View cardView = cardBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardView, decodeString(367, '\0', 21).intern());
        cardView.setVisibility(0);
        TextView noCardText = binding.addNewCardTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(noCardText, decodeString(388, '\0', 18).intern());
        noCardText.setVisibility(8);
        next = oddState + 3;
        evenState = next % 128;
        if (next % 2 != 0) {
            int trap = 98 / 0;
        }
    }

    /**
     * Used during loading: both the card summary and the add-card text are hidden, so no click
     * target appears until the result is known.
     */
    private final void hideCard() {
        int next = oddState + 55;
        evenState = next % 128;
        FragmentProfileBinding binding = getBinding();
        CardResumeViewBinding cardBinding = binding.cardResume;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardBinding, decodeString(351, '\u19b5', 16).intern());
        View cardView = cardBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardView, decodeString(367, '\0', 21).intern());
        cardView.setVisibility(8);
        TextView noCardText = binding.addNewCardTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(noCardText, decodeString(388, '\0', 18).intern());
        noCardText.setVisibility(8);
        next = evenState + 115;
        oddState = next % 128;
    }

    /**
     * No-card state: the summary is hidden and the add-card text is shown. Its click handler leads
     * through checkAddresses to add-address or add-credit-card.
     */
    private final void showNoCard() {
        int next = oddState + 119;
        evenState = next % 128;
        FragmentProfileBinding binding = getBinding();
        CardResumeViewBinding cardBinding = binding.cardResume;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardBinding, decodeString(351, '\u19b5', 16).intern());
        View cardView = cardBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cardView, decodeString(367, '\0', 21).intern());
        cardView.setVisibility(8);
        TextView noCardText = binding.addNewCardTextView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(noCardText, decodeString(388, '\0', 18).intern());
        noCardText.setVisibility(0);
        next = evenState + 69;
        oddState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * NavHostFragment.findNavController walks up the fragment hierarchy to the hosting
     * NavHostFragment, and throws IllegalStateException if this fragment is not inside one.
     */
    private final NavController getNavController() {
        int next = oddState + 21;
        evenState = next % 128;
        NavController navController = NavHostFragment.findNavController(this);
        next = evenState + 65;
        oddState = next % 128;
        return navController;
    }

    // Decodes a string from the encoded character table
    private static String decodeString(int offset, char key, int length) {
        // Builds length characters from the slice of encodedChars that starts at offset, mixing
        // each with its index times decodeKey and with the key character. For example,
        // decodeString(75, '\0', 7) reads entries 75 through 81, so callers must keep offset plus
        // length within the table.
        int next = evenState + 81;
        oddState = next % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = oddState + 107;
            evenState = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset >>> index] + (index + decodeKey) ^ key);
                index += 17;
            } else {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            int after = oddState + 63;
            evenState = after % 128;
        }
        return new String(chars);
    }

    /**
     * Reads back the adapter that setupPlansList stored through setPlansAdapter; callers such as
     * showPlans run only after that setup.
     */
    private final PurchasedPlanListAdapter getPlansAdapter() {
        int next = oddState + 11;
        evenState = next % 128;
        PurchasedPlanListAdapter adapter;
        if (next % 2 != 0) {
            adapter = (PurchasedPlanListAdapter) plansAdapterHolder.getValue((LifecycleOwner) this, delegatedProperties[0]);
        } else {
            adapter = (PurchasedPlanListAdapter) plansAdapterHolder.getValue((LifecycleOwner) this, delegatedProperties[1]);
        }
        return adapter;
    }

    /**
     * Stores the adapter under descriptor index 1; setupPlansList calls this before attaching the
     * adapter to the RecyclerView.
     */
    private final void setPlansAdapter(PurchasedPlanListAdapter adapter) {
        int next = oddState + 25;
        evenState = next % 128;
        plansAdapterHolder.setValue((LifecycleOwner) this, delegatedProperties[1], adapter);
        next = evenState + 3;
        oddState = next % 128;
    }

    /**
     * Fills the static key and table that decodeString reads; the static initializer calls this
     * before any decoding.
     */
    static void initCipherKeys() {
        encodedChars = new char[]{};
        decodeKey = 2280647375646368270L;
    }

    /**
     * Empties the view cache when the view hierarchy is torn down, so a recreated view never
     * receives View objects from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        int next = oddState + 79;
        evenState = next % 128;
        super.onDestroyView();
        clearViewCache();
        next = oddState + 75;
        evenState = next % 128;
    }

    /**
     * Looks up a view by id, caching the result. On a miss it searches the root view and stores
     * whatever it finds. A null result is stored too, but it reads back as a miss, so the next
     * call searches again. This returns null while getView is null, that is, before onCreateView
     * returns or after the view is destroyed.
     */
    public View findCachedView(int id) {
        int next = evenState + 61;
        oddState = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                int step = oddState + 109;
                evenState = step % 128;
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Keeps the map instance and only removes its entries, so findCachedView can refill it for the
     * next view hierarchy.
     */
    public void clearViewCache() {
        int next = evenState + 105;
        oddState = next % 128;
        if (viewCache != null) {
            viewCache.clear();
            int step = oddState + 49;
            evenState = step % 128;
        }
        next = oddState + 123;
        evenState = next % 128;
    }

    /**
     * Every view method relies on this returning the binding set in onCreateView; it is only
     * meaningful while the fragment's view exists.
     */
    public final FragmentProfileBinding getBinding() {
        int next = oddState + 47;
        evenState = next % 128;
        FragmentProfileBinding binding = (FragmentProfileBinding) bindingHolder.getValue((LifecycleOwner) this, delegatedProperties[0]);
        next = evenState + 121;
        oddState = next % 128;
        return binding;
    }

    /**
     * Kotlin's parameter check throws for a null binding before anything is stored; both branches
     * store the binding under descriptor index 0.
     */
    public final void setBinding(FragmentProfileBinding binding) {
        int next = oddState + 101;
        evenState = next % 128;
        if (next % 2 == 0) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, decodeString(148, '\uff76', 7).intern());
            bindingHolder.setValue((LifecycleOwner) this, delegatedProperties[0], binding);
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, decodeString(13803, '\uff76', 124).intern());
            bindingHolder.setValue((LifecycleOwner) this, delegatedProperties[0], binding);
        }
    }
}
