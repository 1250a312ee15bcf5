/*
 * Shows a list of BikeSystem items in a list whose changes are computed by SystemDiffCallback,
 * with work scheduled through the given AppExecutors. Each row is inflated once from the system
 * contacts list item layout and gets a click listener built from this adapter and that row's
 * binding. Binding a row only sets the BikeSystem on the layout's variable. The base class calls
 * the untyped createBinding and bindItem, which cast and forward to the typed methods. The stored
 * callback is reachable through a static accessor that takes the adapter.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.cipher.core.CipherHelper;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.databinding.FragmentSystemContactsListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import pbsc.cyclefinder.pelrevio.R;

public final class SystemContactsAdapter
        extends BindingListAdapter {

    private static char decodeChar = '\0';
    private static int decodeInt = 0;
    private static long decodeLong = 6031948763836295202L;

    /**
     * Handler for a BikeSystem; this class only stores it and hands it out through getCallback.
     */
    private final Function1<BikeSystem, Unit> callback;

    /**
     * Static accessor, so code holding only the adapter instance can read the private callback.
     */
    public static final Function1 getCallback(SystemContactsAdapter adapter) {
        return adapter.callback;
    }

    /**
     * The diff callback is created here, so each adapter gets its own instance.
     */
    public SystemContactsAdapter(AppExecutors appExecutors, Function1<? super BikeSystem, Unit> callback) {
        super(appExecutors, new SystemDiffCallback());
        Intrinsics.checkParameterIsNotNull(appExecutors, decode(0, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
        // A function that accepts a supertype of BikeSystem also accepts a BikeSystem, so
        // narrowing the wildcard holds for every call made with a BikeSystem.
        this.callback = (Function1<BikeSystem, Unit>) callback;
    }

    protected FragmentSystemContactsListItemBinding inflateBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decode(0, '\uf6cb', new char[]{}, new char[]{}, new char[]{}).intern());
        // attachToRoot is false because the list adds the row view to the parent itself.
        FragmentSystemContactsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_system_contacts_list_item, parent, false, null);
        Intrinsics.checkExpressionValueIsNotNull(binding, decode(1605398818, '\0', new char[]{}, new char[]{}, new char[]{}).intern());

        // The listener is set at inflation, not in bindSystem, so a recycled row keeps one
        // listener tied to its binding.
        binding.getRoot().setOnClickListener(new SystemClickListener(this, binding));

        return binding;
    }

    protected void bindSystem(FragmentSystemContactsListItemBinding binding, BikeSystem item) {
        Intrinsics.checkParameterIsNotNull(binding, decode(1605398818, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(item, decode(0, '\u89d2', new char[]{}, new char[]{}, new char[]{}).intern());

        // The layout reads its displayed values from this variable; a rebind only replaces it.
        binding.setBikeSystem(item);
    }

    /**
     * A binding or item of any other type throws ClassCastException here.
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object item) {
        bindSystem((FragmentSystemContactsListItemBinding) binding, (BikeSystem) item);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return inflateBinding(parent, viewType);
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int offset, char mask, char[] key, char[] data, char[] state) {
        // key and state are changed below, so working on copies leaves the caller's arrays as they
        // were.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] ^= mask;
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CipherHelper.step(keyCopy, stateCopy, index);
            // The char cast keeps only the low 16 bits of the long XOR. For index 0 the key
            // element used is (0 + 3) % 4 = 3.
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ decodeLong ^ decodeInt ^ decodeChar);
        }
        return new String(result);
    }

}
