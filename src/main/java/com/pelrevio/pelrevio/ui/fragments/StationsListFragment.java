/*
 * Shows bike stations in a RecyclerView and opens a station when one is tapped. onCreateView
 * inflates the data-binding layout and stores the binding in an auto-cleared holder.
 * onActivityCreated then needs that binding, so it must run later; it also needs the injected
 * factory and executors to be set already. It gets the view model, observes its stations twice
 * (once to pass status to the binding, once to feed the adapter), builds the adapter with a
 * StationClickHandler and attaches it. String arguments for the null checks come from MotionEvent,
 * which reads a char table filled in the static block.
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

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentStationsListBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.adapters.StationsListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.StationListViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pbsc.cyclefinder.pelrevio.R;

public final class StationsListFragment extends Fragment implements Injectable {

    /**
     * XOR key for MotionEvent, set by the no-argument setCurrentDate.
     */
    private static long autoClearedValue;
    /**
     * Char table that MotionEvent reads slices from, by offset and length.
     */
    private static char[] getWorkSpacingFromMillis;
    /**
     * Static counters that each method advances; the parity of a sum picks which branch runs.
     */
    private static int getFlagsForData;
    private static int isValidWorkSpacing;
    /**
     * Two property references, passed as keys to the auto-cleared holders on each get and set.
     */
    static final KProperty[] normalizedScale;
    @Inject
    public AppExecutors currentState;
    /**
     * Assigned in onActivityCreated and read again there for each observer.
     */
    private StationListViewModel lateInit;
    @Inject
    public ViewModelProvider.Factory maxDelayedRedrawEnable;
    private HashMap viewCache;
    /**
     * Holds the binding; it is bound to this fragment's lifecycle.
     */
    private final AutoClearedValue maxScale;
    /**
     * Holds the list adapter; it is bound to this fragment's lifecycle.
     */
    private final AutoClearedValue skeletonMaskPaint;

    static {
        getFlagsForData = 0;
        isValidWorkSpacing = 1;
        // Must run before the MotionEvent calls below, because it fills the table and the key they
        // read.
        setCurrentDate();
        normalizedScale = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StationsListFragment.class),
                MotionEvent(0, '\0', 7).intern(), MotionEvent(7, '\u93ae', 73).intern())),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StationsListFragment.class),
                MotionEvent(80, '\u4bb4', 7).intern(), MotionEvent(87, '\u367a', 64).intern()))};
        int i = isValidWorkSpacing + 43;
        getFlagsForData = i % 128;
        int i2 = i % 2;
    }

    public StationsListFragment() {
        // Each holder is created with this fragment as owner, so its value follows the fragment's
        // lifecycle.
        maxScale = AutoClearedValues.autoClear(this);
        skeletonMaskPaint = AutoClearedValues.autoClear(this);
    }

    /**
     * Static accessor that lets the anonymous observer in setCurrentDate reach the private adapter
     * getter.
     */
    public static final StationsListAdapter getUtcFromNearbyStation(StationsListFragment fragment) {
        int i = isValidWorkSpacing + 103;
        getFlagsForData = i % 128;
        int i3 = i % 2;
        StationsListAdapter currentStartDate = fragment.getCurrentStartDate();
        int i4 = getFlagsForData + 63;
        isValidWorkSpacing = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return currentStartDate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int i2 = getFlagsForData + 121;
        isValidWorkSpacing = i2 % 128;
        int i = i2 % 2;
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = (Fragment) this;
        ViewModelProvider.Factory factory = this.maxDelayedRedrawEnable;
        // Matches Kotlin lateinit behaviour: reading the factory before injection throws instead
        // of failing later.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(MotionEvent(158, '\u3833', 16).intern());
        }
        // The view model comes from ViewModelProviders scoped to this fragment, so it survives
        // configuration changes while the fragment's scope stays alive.
        ViewModel scan = ViewModelProviders.of(fragment, factory).get(StationListViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(scan, MotionEvent(174, '\u27bd', 50).intern());
        this.lateInit = (StationListViewModel) scan;
        StationListViewModel stationListViewModel = this.lateInit;
        if (stationListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(MotionEvent(224, '\ub993', 17).intern());
            int i3 = getFlagsForData + 63;
            isValidWorkSpacing = i3 % 128;
            int i4 = i3 % 2;
        }
        // The first observer forwards every ValueHolder, including loading or error states, to the
        // binding's status.
        stationListViewModel.getStations().observe((LifecycleOwner) this, (Observer) new Observer() {
            @Override
            public void onChanged(Object p0) {
                valueOf((ValueHolder) p0);
            }

            public final void valueOf(ValueHolder<? extends List<Station>> valueHolder) {
                StationsListFragment.this.getMaxDelayedRedrawEnable().setStatus(valueHolder);
            }
        });
        AppExecutors appExecutors = this.currentState;
        if (appExecutors == null) {
            Intrinsics.throwUninitializedPropertyAccessException(MotionEvent(241, '\0', 12).intern());
        }
        // The handler keeps this fragment so that a tapped station can navigate through
        // getNavController.
        Function1<Station, Unit> parse = (Function1) new StationClickHandler(this);
        StationsListAdapter stationsListAdapter = new StationsListAdapter(appExecutors, parse);
        // The adapter is stored before it is attached, so later reads through
        // getUtcFromNearbyStation find it.
        setCurrentState(stationsListAdapter);
        // Requires onCreateView to have stored the binding already.
        RecyclerView recyclerView = getMaxDelayedRedrawEnable().stationsRecyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, MotionEvent(253, '\0', 12).intern());
        recyclerView.setAdapter((RecyclerView.Adapter) stationsListAdapter);
        StationListViewModel stationListViewModel2 = this.lateInit;
        if (stationListViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(MotionEvent(224, '\ub993', 17).intern());
            int i5 = getFlagsForData + 1;
            isValidWorkSpacing = i5 % 128;
            int i6 = i5 % 2;
        }
        // A separate observer feeds the adapter the station list itself.
        setCurrentDate(stationListViewModel2);
    }

    private final void setCurrentDate(final StationListViewModel stationListViewModel) {
        stationListViewModel.getStations().observe((LifecycleOwner) this, (Observer) new Observer() {
            @Override
            public void onChanged(Object p0) {
                valueOf((ValueHolder) p0);
            }

            public final void valueOf(ValueHolder<? extends List<Station>> valueHolder) {
                // The list is submitted only when both the holder and its value are non-null; an
                // emission without a value leaves the adapter's current list in place.
                if ((valueHolder != null ? (List<Station>) valueHolder.getValue() : null) != null) {
                    StationsListFragment.getUtcFromNearbyStation(StationsListFragment.this).submitList(valueHolder.getValue());
                }
            }
        });
        int i = isValidWorkSpacing + 89;
        getFlagsForData = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = getFlagsForData + 65;
        isValidWorkSpacing = i % 128;
        int i2 = i % 2;
        Intrinsics.checkParameterIsNotNull(layoutInflater, MotionEvent(265, '\ucb40', 8).intern());
        // attachToRoot is false because the fragment manager adds the returned root view to its
        // container.
        FragmentStationsListBinding binding = (FragmentStationsListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_stations_list, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, MotionEvent(273, '\u906d', 11).intern());
        // The binding is stored before the root view is returned, so later lifecycle callbacks can
        // read it.
        setMaxDelayedRedrawEnable(binding);
        View root = binding.getRoot();
        int i15 = isValidWorkSpacing + 57;
        getFlagsForData = i15 % 128;
        int i16 = i15 % 2;
        return root;
    }

    public final NavController getNavController() {
        int i = getFlagsForData + 3;
        isValidWorkSpacing = i % 128;
        // Finds the controller of the nearest enclosing NavHostFragment.
        NavController navController = NavHostFragment.findNavController(this);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return navController;
    }

    // Decodes a string from the packed character table using the static key.
    private static String MotionEvent(int i, char c, int i3) {
        int i4 = isValidWorkSpacing + 119;
        getFlagsForData = i4 % 128;
        int i5 = i4 % 2;
        char[] cArr = new char[i3];
        int i7 = 0;
        while (i7 < i3) {
            cArr[i7] = (char) (int) (getWorkSpacingFromMillis[i + i7] ^ i7 * autoClearedValue ^ c);
            i7++;
            int i13 = getFlagsForData + 89;
            isValidWorkSpacing = i13 % 128;
            int i14 = i13 % 2;
        }
        return new String(cArr);
    }

    private final void setCurrentState(StationsListAdapter stationsListAdapter) {
        int i = isValidWorkSpacing + 97;
        getFlagsForData = i % 128;
        int i2 = i % 2;
        // The adapter is stored under property key index 1.
        skeletonMaskPaint.setValue((LifecycleOwner) this, normalizedScale[1], stationsListAdapter);
        int i3 = getFlagsForData + 5;
        isValidWorkSpacing = i3 % 128;
        int i4 = i3 % 2;
    }

    private final StationsListAdapter getCurrentStartDate() {
        int i = isValidWorkSpacing + 109;
        getFlagsForData = i % 128;
        StationsListAdapter stationsListAdapter;
        // Counter parity chooses whether property key index 0 or 1 is passed to the holder.
        if (i % 2 != 0) {
            stationsListAdapter = (StationsListAdapter) skeletonMaskPaint.getValue((LifecycleOwner) this, normalizedScale[0]);
        } else {
            stationsListAdapter = (StationsListAdapter) skeletonMaskPaint.getValue((LifecycleOwner) this, normalizedScale[1]);
        }
        return stationsListAdapter;
    }

    // Loads the packed string table and its key.
    static void setCurrentDate() {
        // Sets the table and key that every MotionEvent call reads.
        getWorkSpacingFromMillis = new char[]{};
        autoClearedValue = 2916190635181809908L;
    }

    @Override
    public void onDestroyView() {
        int i = isValidWorkSpacing + 7;
        getFlagsForData = i % 128;
        if (i % 2 != 0) {
            super.onDestroyView();
            // The view cache is cleared after super, once the fragment's view has been torn down.
            clearViewCache();
            int length = ((Object[]) null).length;
        } else {
            super.onDestroyView();
            clearViewCache();
        }
        int i16 = getFlagsForData + 59;
        isValidWorkSpacing = i16 % 128;
        int i17 = i16 % 2;
    }

    public void clearViewCache() {
        int i2 = getFlagsForData + 45;
        isValidWorkSpacing = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The cache is created lazily, so a fragment that never used it has nothing to clear.
        if (viewCache == null) {
            return;
        }
        int i5 = isValidWorkSpacing + 51;
        getFlagsForData = i5 % 128;
        viewCache.clear();
        if (i5 % 2 != 0) {
            int i6 = 67 / 0;
        }
    }

    public final void setMaxDelayedRedrawEnable(FragmentStationsListBinding binding) {
        int i = getFlagsForData + 1;
        isValidWorkSpacing = i % 128;
        // Counter parity chooses the message offset and the property key index used to store the
        // binding.
        if (i % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(binding, MotionEvent(151, '\uf2b7', 7).intern());
            maxScale.setValue((LifecycleOwner) this, normalizedScale[0], binding);
        } else {
            Intrinsics.checkParameterIsNotNull(binding, MotionEvent(22983, '\uf2b7', 11).intern());
            maxScale.setValue((LifecycleOwner) this, normalizedScale[1], binding);
        }
        int i2 = getFlagsForData + 17;
        isValidWorkSpacing = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final FragmentStationsListBinding getMaxDelayedRedrawEnable() {
        int i = getFlagsForData + 97;
        isValidWorkSpacing = i % 128;
        int i2 = i % 2;
        // Reads the binding under property key index 0.
        FragmentStationsListBinding binding = (FragmentStationsListBinding) maxScale.getValue((LifecycleOwner) this, normalizedScale[0]);
        return binding;
    }
}
