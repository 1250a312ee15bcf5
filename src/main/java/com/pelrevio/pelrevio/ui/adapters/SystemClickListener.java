/*
 * Click handler for a system contact list row. It reads the bike system bound to the row's binding
 * at click time and passes it to the adapter's callback.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.databinding.FragmentSystemContactsListItemBinding;

import kotlin.jvm.functions.Function1;

final class SystemClickListener implements View.OnClickListener {
    final SystemContactsAdapter adapter;
    final FragmentSystemContactsListItemBinding binding;

    SystemClickListener(SystemContactsAdapter adapter, FragmentSystemContactsListItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        BikeSystem bikeSystem = binding.getBikeSystem();
        Function1 callback = SystemContactsAdapter.getCallback(adapter);
        // Nothing happens if the row has no bound system yet or the adapter has no callback, so a
        // click before binding or setup is ignored.
        if (bikeSystem != null && callback != null) {
            callback.invoke(bikeSystem);
        }
    }
}
