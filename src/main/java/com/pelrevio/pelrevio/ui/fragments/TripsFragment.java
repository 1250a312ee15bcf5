/*
 * A support-library fragment that shows the list of trips. onCreateView inflates the data-binding
 * layout, builds a TripListAdapter from the injected AppExecutors and TripItemCallback.INSTANCE,
 * keeps the binding and the adapter in lifecycle-cleared holders, and attaches the adapter to the
 * binding's RecyclerView. onActivityCreated gets TripsViewModel from the injected factory and
 * observes its trips. Each emitted ValueHolder is passed to the binding, and only non-empty lists
 * reach the adapter. Injection has to fill serviceLocator and viewModelFactory before these
 * callbacks run, because otherwise they throw.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentTripsListBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.adapters.TripListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.TripsViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import pbsc.cyclefinder.pelrevio.R;

public final class TripsFragment extends Fragment implements Injectable {
    /**
     * Nothing in this class assigns this map, and clearTripCache empties it only when it is
     * non-null.
     */
    private HashMap tripCache;
    private TripsViewModel viewModel;
    /**
     * This field is read in onCreateView, and if it is still null at that point, the call throws
     * an uninitialized-property exception.
     */
    @Inject
    public AppExecutors serviceLocator;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * This value and encodedChars are the inputs decodeString mixes; both are set in
     * initDecodeTables.
     */
    private static long keySeed;
    private static char[] encodedChars;
    // Counters kept by the obfuscation; the branches they guard never run.
    private static int stateA;
    private static int stateB;

    /**
     * There are two property keys: index 0 goes with bindingHolder and index 1 with adapterHolder,
     * and each holder's get and set receive the matching key.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        stateA = 0;
        stateB = 1;
        // This call must come before the next line, because decodeString reads encodedChars and
        // keySeed while the property keys are built.
        initDecodeTables();
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripsFragment.class), decodeString(0, '\0', 7).intern(), decodeString(7, '\u1950', 70).intern())), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripsFragment.class), decodeString(77, '\0', 7).intern(), decodeString(84, '\u5ebd', 58).intern()))};
        stateA = (stateB + 29) % 128;
    }

    /**
     * autoClear(this) ties the stored binding to this fragment's lifecycle.
     */
    private final AutoClearedValue bindingHolder = AutoClearedValues.autoClear(this);

    private final AutoClearedValue adapterHolder = AutoClearedValues.autoClear(this);

    /**
     * This static accessor lets the anonymous Observer reach the private getAdapter.
     */
    public static final TripListAdapter adapterFor(TripsFragment fragment) {
        stateA = (stateB + 33) % 128;
        TripListAdapter adapter = fragment.getAdapter();
        stateB = (stateA + 65) % 128;
        return adapter;
    }

    public final FragmentTripsListBinding getBinding() {
        stateA = (stateB + 57) % 128;
        // The binding is read back through the holder, keyed by property 0.
        FragmentTripsListBinding binding = (FragmentTripsListBinding) this.bindingHolder.getValue((LifecycleOwner) this, $$delegatedProperties[0]);
        int step = stateB + 85;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((TripsFragment) null).superHashCode();
        }
        return binding;
    }

    public final void setBinding(FragmentTripsListBinding p) {
        stateA = (stateB + 7) % 128;
        // A null binding is rejected before it is stored.
        Intrinsics.checkParameterIsNotNull(p, decodeString(142, '\0', 7).intern());
        this.bindingHolder.setValue((LifecycleOwner) this, $$delegatedProperties[0], p);
        stateA = (stateB + 51) % 128;
    }

    private final TripListAdapter getAdapter() {
        stateA = (stateB + 103) % 128;
        return (TripListAdapter) this.adapterHolder.getValue((LifecycleOwner) this, $$delegatedProperties[1]);
    }

    private final void setAdapter(TripListAdapter p) {
        stateB = (stateA + 43) % 128;
        adapterHolder.setValue((LifecycleOwner) this, $$delegatedProperties[1], p);
        stateB = (stateA + 123) % 128;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, decodeString(149, '\u5247', 8).intern());

        // attachToParent is false, so the fragment machinery attaches the returned root view
        // itself.
        FragmentTripsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips_list, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, decodeString(157, '\u6c36', 11).intern());
        setBinding(binding);
        AppExecutors appExecutors = this.serviceLocator;

        try {
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(168, '\ua856', 12).intern());
            }
            // Every adapter built here shares the same callback singleton.
            Function1<Trip, Unit> itemCallback = (Function1) TripItemCallback.INSTANCE;
            TripListAdapter adapter = new TripListAdapter(appExecutors, itemCallback);
            // The adapter is stored first so that adapterFor can return it when data arrives
            // later.
            this.setAdapter(adapter);
            // getBinding returns the binding that setBinding stored a few lines above.
            RecyclerView recyclerView = this.getBinding().list;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, decodeString(180, '\ue8ef', 12).intern());
            recyclerView.setAdapter(adapter);

            return binding.getRoot();
        } catch (Exception ss) {
            throw ss;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        stateA = (stateB + 37) % 128;
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = this;

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(192, '\u7bc5', 16).intern());
            stateA = (stateB + 9) % 128;
        }

        // ViewModelProviders scopes the model to this fragment, so the same TripsViewModel
        // instance survives configuration changes.
        ViewModel model = ViewModelProviders.of(fragment, factory).get(TripsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, decodeString(208, '\u1579', 50).intern());
        this.viewModel = (TripsViewModel) model;
        TripsViewModel tripsViewModel = this.viewModel;
        if (tripsViewModel == null) {
            stateA = (stateB + 9) % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(258, '\uc206', 9).intern());
            stateA = (stateB + 83) % 128;
        }

        // Because the fragment is the LifecycleOwner, updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        tripsViewModel.getTrips().observe((LifecycleOwner) this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dispatch((ValueHolder<? extends List<Trip>>) o);
            }

            public final void dispatch(ValueHolder resource) {
                FragmentTripsListBinding binding = getBinding();
                // The binding receives every emitted holder, including a null one, before any
                // check on the list.
                binding.setResource(resource);
                ValueHolder value;
                value = resource;
                List trips;
                if (resource != null) {
                    trips = (List<Trip>) value.getValue();
                    if (trips != null) {
                        Collection tripCollection = (Collection) trips;
                        boolean isEmpty = tripCollection.isEmpty();
                        // A null or empty list is never submitted, so the adapter keeps showing
                        // its previous trips; for example, an emission with zero trips after one
                        // with five leaves those five on screen.
                        if (!isEmpty) {
                            TripListAdapter adapter = adapterFor(TripsFragment.this);
                            value = resource;
                            trips = (List<Trip>) value.getValue();
                            adapter.submitList(trips);
                        }
                    }
                }
            }
        });
        stateA = (stateB + 105) % 128;
    }

    @Override
    public void onDestroyView() {
        stateB = (stateA + 91) % 128;
        super.onDestroyView();
        // The cache is emptied after the view is torn down.
        clearTripCache();
        stateB = (stateA + 47) % 128;
    }

    // Decodes an entry of encodedChars with the given key.
    private static String decodeString(int offset, char key, int length) {
        int step = stateA + 1;
        stateB = step % 128;
        char[] chars = new char[length];
        int index = step % 2 == 0 ? 1 : 0;

        while (true) {
            if (index < length) {
                stateA = (stateB + 89) % 128;
                // Each output char is the stored char XOR (index × keySeed) XOR key, cut to 16
                // bits; at index 0 the middle term is zero, so only key applies.
                chars[index] = (char) (encodedChars[offset + index] ^ index * keySeed ^ key);
                ++index;
                continue;
            }

            String decoded = new String(chars);
            stateA = (stateB + 13) % 128;
            return decoded;
        }
    }

    /**
     * This method is public and does nothing when tripCache was never created.
     */
    public void clearTripCache() {
        stateB = (stateA + 89) % 128;
        if (tripCache != null) {
            stateA = (stateB + 5) % 128;
            tripCache.clear();
        }
        stateA = (stateB + 23) % 128;
    }

    /**
     * This method fills the decode inputs, and it is called from the static initializer before any
     * decodeString call.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        keySeed = -2070829869582307761L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
