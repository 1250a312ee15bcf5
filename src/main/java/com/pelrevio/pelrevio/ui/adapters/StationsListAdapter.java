/*
 * Shows Station items through data binding: createBinding inflates each row via createItemBinding,
 * which attaches a StationClickListener holding this adapter and the row binding, and bindItem
 * sets the row's station through bindStation. Diffing is handed to a StationDiffCallback passed to
 * the base class along with the executor. The click listener reaches the station callback through
 * the static getListener accessor because the field is private. The static seed and counter2
 * fields are rewritten by most methods as a side effect.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.databinding.FragmentStationsListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import pbsc.cyclefinder.pelrevio.R;

public final class StationsListAdapter extends BindingListAdapter {
    private static int counter2 = 0;
    private static int seed = 1;
    private static char[] keyChars = {};
    /**
     * Called with the clicked Station; the constructor does not null-check it, and
     * StationClickListener skips the call when it is null.
     */
    private final Function1<Station, Unit> listener;

    /**
     * Takes the adapter as an argument so StationClickListener, in the same package, can read the
     * private listener field without an instance method.
     */
    public static final Function1 getListener(StationsListAdapter stationsListAdapter) {
        int i = seed + 61;
        counter2 = i % 128;
        Function1 resultCallback = stationsListAdapter.listener;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return resultCallback;
    }

    /**
     * The row comes from createItemBinding; the arithmetic around it only updates the shared
     * static seed and counter2 fields.
     */
    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        int i1 = seed + 37;
        counter2 = i1 % 128;
        ViewDataBinding createItemBinding = createItemBinding(viewGroup, i);
        if (i1 % 2 != 0) {
            int i3 = 57 / 0;
        }
        boolean z = false;
        int i2 = seed + 109;
        counter2 = i2 % 128;
        if (i2 % 2 != 0) {
            z = true;
        }
        if (z) {
            int length = ((Object[]) null).length;
        }
        return createItemBinding;
    }

    /**
     * The casts are checked only at runtime, so the base class must pass a
     * FragmentStationsListItemBinding and a Station or a ClassCastException follows.
     */
    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        int i = seed + 105;
        counter2 = i % 128;
        int i2 = 1;
        if (i % 2 == 0) {
            i2 = 0;
        }
        if (i2 != 0) {
            bindStation((FragmentStationsListItemBinding) viewDataBinding, (Station) obj);
            ((StationsListAdapter) null).hashCode();
        } else {
            bindStation((FragmentStationsListItemBinding) viewDataBinding, (Station) obj);
        }
        int i3 = counter2 + 31;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @SuppressWarnings("unchecked")
    public StationsListAdapter(AppExecutors executor, Function1<? super Station, Unit> listener) {
        // A fresh StationDiffCallback is made per adapter; the executor is null-checked only after
        // super has already received it.
        super(executor, new StationDiffCallback());
        Intrinsics.checkParameterIsNotNull(executor, decodeString(true, new int[0], new byte[0]).intern());
        // Narrowing Function1<? super Station, Unit> to Function1<Station, Unit> holds because a
        // function that accepts any supertype of Station accepts a Station.
        this.listener = (Function1<Station, Unit>) listener;
    }

    protected FragmentStationsListItemBinding createItemBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decodeString(true, new int[0], new byte[0]).intern());
        int i = 0;
        // attachToRoot is false so inflation does not add the row to parent, and the null last
        // argument means no DataBindingComponent is used.
        FragmentStationsListItemBinding dataBinding = (FragmentStationsListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_stations_list_item, parent, false, null);
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, decodeString(false, new int[0], new byte[0]).intern());
        // One listener is made per created binding; since it reads the station from the binding at
        // click time, it still reports the right station after the row is rebound.
        dataBinding.getRoot().setOnClickListener(new StationClickListener(this, dataBinding));
        int i2 = counter2 + 37;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            i = 1;
        }
        if (i != 0) {
            ((StationsListAdapter) null).hashCode();
        }
        return dataBinding;
    }

    protected void bindStation(FragmentStationsListItemBinding dataBinding, Station station) {
        int i = seed + 15;
        counter2 = i % 128;
        if (i % 2 != 0) {
        }
        Intrinsics.checkParameterIsNotNull(dataBinding, decodeString(false, new int[0], new byte[0]).intern());
        Intrinsics.checkParameterIsNotNull(station, decodeString(false, new int[0], new byte[0]).intern());
        // StationClickListener reads this value back through getStation, so the callback sees the
        // station most recently bound to the row.
        dataBinding.setStation(station);
        int i2 = seed + 101;
        counter2 = i2 % 128;
    }

    // Decodes an obfuscated string from keyChars; when z is set the result is reversed.
    private static String decodeString(boolean z, int[] iArr, byte[] bArr) {
        int i10 = seed + 77;
        counter2 = i10 % 128;
        // iArr supplies offset, length, subtract amount and rotation count in slots 0 to 3, and
        // the length chars starting at the offset are copied out of keyChars.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = keyChars;
        char[] cArr2 = new char[i2];
        System.arraycopy(cArr, i, cArr2, 0, i2);
        // Each output char is twice the input char, plus one where the flag byte selects it, minus
        // the previous output char, so every step depends on the one before; for input 5, previous
        // 3 and a selected flag the result is 10 + 1 - 3 = 8.
        if (bArr != null) {
            char[] cArr3 = new char[i2];
            char c = 0;
            for (int i5 = 0; i5 < i2; i5++) {
                int i6 = seed + 49;
                counter2 = i6 % 128;
                if (i6 % 2 != 0 ? bArr[i5] == (byte) 0 : bArr[i5] == (byte) 1) {
                    cArr3[i5] = (char) ((cArr2[i5] << 1) + 1 - c);
                } else {
                    cArr3[i5] = (char) ((cArr2[i5] << 1) - c);
                }
                c = cArr3[i5];
            }
            cArr2 = cArr3;
        }
        // Rotates left by i4: with i2 = 5 and i4 = 2, the sequence abcde becomes cdeab.
        if (i4 > 0) {
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr2, 0, cArr4, 0, i2);
            System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
            System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
        }
        char[] cArr5;
        if (z) {
            cArr5 = new char[i2];
            int i7 = 0;
            while (i7 < i2) {
                int i8 = seed + 47;
                counter2 = i8 % 128;
                if (i8 % 2 != 0) {
                    cArr5[i7] = cArr2[i2 % i7 * 1];
                    i7 += 100;
                } else {
                    // With i2 = 3, index 0 reads cArr2[2] and index 2 reads cArr2[0].
                    cArr5[i7] = cArr2[i2 - i7 - 1];
                    i7++;
                }
            }
        } else {
            cArr5 = cArr2;
        }
        // Subtracts iArr[2] from every char when it is positive; the char cast wraps values that
        // fall below zero.
        if (i3 > 0) {
            int i9 = counter2 + 39;
            seed = i9 % 128;
            int i8 = 0;
            while (i8 < i2) {
                cArr5[i8] = (char) (cArr5[i8] - iArr[2]);
                i8++;
            }
        }
        return new String(cArr5);
    }
}
