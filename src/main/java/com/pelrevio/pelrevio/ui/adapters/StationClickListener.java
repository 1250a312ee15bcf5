package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.databinding.FragmentStationsListItemBinding;

final class StationClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int seed = 1;
    private static char[] keyChars = {};
    private static long key = -4163972470881657248L;
    final StationsListAdapter adapter;
    final FragmentStationsListItemBinding binding;

    @Override
    public final void onClick(View it) {
        FragmentStationsListItemBinding fragmentStationsListItemBinding = this.binding;
        Intrinsics.checkExpressionValueIsNotNull(fragmentStationsListItemBinding, decodeText(0, '\u4bc8', 7).intern());
        Station station = fragmentStationsListItemBinding.getStation();
        Function1 listener;
        if (station != null) {
            int i = seed + 27;
            counter = i % 128;
            if (i % 2 != 0) {
                listener = StationsListAdapter.getListener(this.adapter);
                ((StationClickListener) null).hashCode();
            } else {
                listener = StationsListAdapter.getListener(this.adapter);
            }
            if (listener != null) {
                Intrinsics.checkExpressionValueIsNotNull(station, decodeText(7, '\u0000', 7).intern());
                listener.invoke(station);
            } else {
                int i2 = counter + 53;
                seed = i2 % 128;
            }
        } else {
            int i2 = seed + 53;
            counter = i2 % 128;
        }
        int i3 = seed + 75;
        counter = i3 % 128;
    }

    private static String decodeText(int i, char c, int i2) {
        char[] cArr = new char[i2];
        counter = (seed + 87) % 128;
        int i3 = 0;
        while (i3 < i2) {
            cArr[i3] = (char) ((int) ((((long) keyChars[i + i3]) ^ (((long) i3) * key)) ^ ((long) c)));
            i3++;
            seed = (counter + 29) % 128;
        }
        return new String(cArr);
    }

    StationClickListener(StationsListAdapter adapter, FragmentStationsListItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }
}
