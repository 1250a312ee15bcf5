/*
 * Shows the contact list for bike systems. onCreateView inflates a data-bound layout, builds a
 * SystemContactsAdapter from the injected executors and a per-system callback, and attaches it to
 * the contacts RecyclerView. onActivityCreated then gets a SystemsViewModel from the injected
 * factory and observes its systems: each update goes to the binding as state, and a non-empty list
 * goes to the adapter. The binding and adapter sit in AutoClearedValue holders keyed by the two
 * KProperty entries, and a lazily built map caches looked-up child views until the view is
 * destroyed.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentSystemContactsBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.adapters.SystemContactsAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Screen listing the contacts of the bike systems.
 */

public final class SystemContactsActivityFragment extends Fragment implements Injectable {

    /**
     * Holds the inflated binding under properties[0], tied to this fragment's lifecycle rather
     * than a plain field.
     */
    private final AutoClearedValue bindingHolder = AutoClearedValues.autoClear(this);
    /**
     * Holds the list adapter under properties[1], set in onCreateView and read when new systems
     * arrive.
     */
    private final AutoClearedValue adapterHolder = AutoClearedValues.autoClear(this);
    private SystemsViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppExecutors dependency;
    /**
     * Maps view ids to views found under getView(); it is created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Character table and multiplier read by decryptString; both are filled by initKeys.
     */
    private static char[] decryptKeyChars;
    private static long decryptKey;
    // Rolling counters that steer the guarded branches below
    private static int tempCounter = 0;
    private static int opCounter = 1;
    /**
     * Two property descriptors used as keys for the auto-cleared holders: index 0 for the binding
     * and index 1 for the adapter.
     */
    static final KProperty[] properties;

    static {
        // Runs first because the property names below are built by decryptString, which reads the
        // table initKeys fills.
        initKeys();
        properties = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(SystemContactsActivityFragment.class),
                        decryptString(0, '\u56cb', 7).intern(),
                        decryptString(7, '\0', 75).intern())),
                (KProperty) Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(SystemContactsActivityFragment.class),
                        decryptString(82, '\ua790', 7).intern(),
                        decryptString(89, '\u88cf', 67).intern()))
        };
        int step = tempCounter + 79;
        opCounter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        Intrinsics.checkParameterIsNotNull(inflater, decryptString(163, '\0', 8).intern());
        // Inflates without attaching (last argument false); the fragment manager adds the returned
        // root to the container itself.
        FragmentSystemContactsBinding dataBinding = (FragmentSystemContactsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_system_contacts, group, false);
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, decryptString(171, '\0', 11).intern());
        this.setBinding(dataBinding);
        SystemContactsAdapter myAdapter;
        AppExecutors executors = dependency;
        if (executors == null) {
            // The Kotlin intrinsic throws, so a missing injection stops here instead of passing
            // null to the adapter.
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(182, '\u8e45', 12).intern());
        }

        // Wraps this fragment as the BikeSystem-to-Unit function passed to the adapter for each
        // system row.
        Function1<BikeSystem, Unit> resultCallback = (Function1) new ContactPhoneCallback(this);

        myAdapter = new SystemContactsAdapter(executors, resultCallback);
        this.setAdapter(myAdapter);

        this.setAdapter(this.getAdapter());
        RecyclerView recyclerView = this.getBinding().contactsList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, decryptString(194, '\uacf6', 38).intern());
        // The RecyclerView gets the same adapter instance that the observer later feeds through
        // adapterOf.
        recyclerView.setAdapter(this.getAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle sharedInstanceState) {
        int step = tempCounter + 59;
        opCounter = step % 128;
        super.onActivityCreated(sharedInstanceState);
        ViewModelProvider.Factory factory = viewModelFactory;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(232, '\u9516', 16).intern());
            int next = opCounter + 17;
            tempCounter = next % 128;
        }
        // Scopes the view model to this fragment, so the provider returns the same instance while
        // the fragment's store lives.
        ViewModel helper = ViewModelProviders.of((Fragment) this, factory).get(SystemsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(helper, decryptString(248, '\0', 50).intern());
        viewModel = (SystemsViewModel) helper;
        // Must follow onCreateView, because the observer writes to the binding and adapter, and
        // the close button lookup needs getView().
        observeViewModel();
    }

    private final void observeViewModel() {

        // viewModel is set only in onActivityCreated; if it is null, the intrinsic throws before
        // the observe call.
        SystemsViewModel model = this.viewModel;
        if (model == null) {
            int step = opCounter + 97;
            tempCounter = step % 128;
            if (step % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(9901, '\uba0b', 45).intern());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(298, '\uba0b', 9).intern());
            }
        }

        // With this fragment as LifecycleOwner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        model.getSystems().observe((LifecycleOwner) this, (Observer) (new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handleSystems((ValueHolder) value);
            }

            public final void handleSystems(ValueHolder<? extends List<BikeSystem>> resource) {
                // The state is set before any checks, so the layout sees every update, even a null
                // resource or an empty list.
                getBinding().setState(resource);
                List bikeSystems = null;
                if (resource != null) {
                    bikeSystems = (List) resource.getValue();
                    if (bikeSystems != null) {
                        boolean hasSystems = !bikeSystems.isEmpty();
                        // Only a non-empty list is submitted; for example, an update holding an
                        // empty list changes the binding state but leaves the rows already shown.
                        if (hasSystems) {

                            adapterOf(SystemContactsActivityFragment.this).submitList((List) resource.getValue());
                        }
                    }
                }
            }
        }));

        // Goes through the view cache, so repeated lookups of the close button skip findViewById.
        ImageView closeButton = (ImageView) this.findCachedView(AppResources.Ids.closeImageView);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = SystemContactsActivityFragment.this.getActivity();
                // getActivity() returns null once the fragment is detached, so a late click does
                // nothing.
                if (activity != null) {

                    activity.onBackPressed();
                }
            }
        });
        int step = opCounter + 93;
        tempCounter = step % 128;
    }

    // Decodes a string from the key table
    private static String decryptString(int offset, char initial, int count) {
        int step = tempCounter + 65;
        opCounter = step % 128;
        char[] chars = new char[count];
        int index = 0;
        while (index < count) {
            int before = opCounter + 39;
            tempCounter = before % 128;
            // Each output char is the table char at offset+index XORed with initial and with
            // decryptKey*index, then cut to 16 bits; at index 0 the product is zero, so the first
            // char is just table char XOR initial.
            chars[index] = (char) (decryptKeyChars[offset + index] ^ (long) initial ^ decryptKey * (long) index);
            index += 1;
            int after = tempCounter + 47;
            opCounter = after % 128;
        }
        return new String(chars);
    }

    static void initKeys() {
        decryptKeyChars = new char[]{};
        decryptKey = -495724596997607566L;
    }

    /**
     * Static access so the anonymous observer can reach the private getAdapter of the enclosing
     * fragment.
     */
    public static final SystemContactsAdapter adapterOf(SystemContactsActivityFragment fragment) {
        int step = opCounter + 69;
        tempCounter = step % 128;
        SystemContactsAdapter adapter = fragment.getAdapter();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return adapter;
    }

    private final void setAdapter(SystemContactsAdapter adapter) {
        int step = opCounter + 13;
        tempCounter = step % 128;
        // The holder keeps the adapter only for this fragment's lifecycle, so it must be set again
        // in each onCreateView.
        this.adapterHolder.setValue((LifecycleOwner) this, properties[1], adapter);
        int next = tempCounter + 89;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private final SystemContactsAdapter getAdapter() {
        int step = opCounter + 47;
        tempCounter = step % 128;
        SystemContactsAdapter adapter = (SystemContactsAdapter) this.adapterHolder.getValue((LifecycleOwner) this, properties[1]);
        int next = opCounter + 25;
        tempCounter = next % 128;
        return adapter;
    }

    @Override
    public void onDestroyView() {
        int step = tempCounter + 11;
        opCounter = step % 128;
        super.onDestroyView();
        // Dropping cached views here stops a later view hierarchy from getting views from the
        // destroyed one.
        this.clearViewCache();
        int next = opCounter + 121;
        tempCounter = next % 128;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            int step = opCounter + 33;
            tempCounter = step % 128;
            // Clearing keeps the map itself, so the next findCachedView reuses it instead of
            // allocating a new one.
            this.viewCache.clear();
        }
        int next = opCounter + 35;
        tempCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void setBinding(FragmentSystemContactsBinding binding) {
        int step = opCounter + 79;
        tempCounter = step % 128;
        // Rejects a null binding before storing it in the holder.
        Intrinsics.checkParameterIsNotNull(binding, decryptString(156, '\0', 7).intern());
        this.bindingHolder.setValue((LifecycleOwner) this, properties[0], binding);
        int next = tempCounter + 7;
        opCounter = next % 128;
    }

    public final FragmentSystemContactsBinding getBinding() {
        FragmentSystemContactsBinding binding;
        int step = opCounter + 71;
        tempCounter = step % 128;
        if (step % 2 != 0) {
            // Both branches read from bindingHolder, with the property descriptor picked by the
            // counter's parity.
            binding = (FragmentSystemContactsBinding) this.bindingHolder.getValue((LifecycleOwner) this, properties[1]);
        } else {
            binding = (FragmentSystemContactsBinding) this.bindingHolder.getValue((LifecycleOwner) this, properties[0]);
        }

        return binding;
    }

    public View findCachedView(int viewId) {
        int step = opCounter + 39;
        tempCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }

        if (this.viewCache == null) {
            // The map is created only on first lookup, so a fragment that never looks up views
            // allocates none.
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);

        if (view == null) {
            View root = this.getView();
            // Before onCreateView returns or after the view is destroyed there is no root; null is
            // returned and nothing is cached.
            if (root == null) {
                int next = opCounter + 71;
                tempCounter = next % 128;
                return null;
            }

            view = root.findViewById(viewId);
            // The result of findViewById is stored even when it is null; since get then yields
            // null, the next call searches again.
            this.viewCache.put(viewId, view);
            int next = tempCounter + 59;
            opCounter = next % 128;
        }

        return view;
    }

}
