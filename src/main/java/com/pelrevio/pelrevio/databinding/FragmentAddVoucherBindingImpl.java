/*
 * Binds the add-voucher screen: it maps the inflated layout into eight view slots, hands the
 * view-holding fields to the base class, and rebinds only the included loading-state layout.
 * setState marks the binding dirty and requests a rebind, and executeBindings then copies the
 * state into the include. setPlan only stores the plan and never marks the binding dirty. The
 * static initializer must run initXorKeys before decodeString, because decodeString reads xorKeys
 * to build the include's layout name.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.decoder.cipher.ByteCodec;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentAddVoucherBindingImpl extends FragmentAddVoucherBinding {

    /**
     * Key array read by decodeString; it stays null until initXorKeys runs, so the static block
     * calls that first.
     */
    private static int[] xorKeys;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view IDs to slots 3 to 7 of the bindings array that mapBindings fills and the
     * private constructor unpacks.
     */
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LoadingStateBinding loadingState;
    /**
     * Bit 2 means state changed and bit 4 means full invalidation; executeBindings tests both with
     * mask 6.
     */
    private long mDirtyFlags;
    private static int mutationBase = 1;
    private static int mutationIndex = 0;

    public FragmentAddVoucherBindingImpl(DataBindingComponent c, View root) {
        // Eight slots: 0 root, 1 content layout, 2 the included loading-state binding, 3 to 7 the
        // views with IDs.
        this(c, root, mapBindings(c, root, 8, includedLayouts, viewsWithIds));
    }

    private FragmentAddVoucherBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // The five views with IDs go to the base class from slots 7, 3, 4, 6 and 5, in the order
        // of its parameters; 0 means no observable fields are tracked.
        super(c, root, 0, (Button) bindings[7], (ImageView) bindings[3], (TextView) bindings[4], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[2];
        // Registering the include ties it to this binding's lifecycle so it rebinds together with
        // the parent.
        setContainedBinding(this.loadingState);
        setRootTag(root);
        // Replaces the starting value of -1 with 4 and also invalidates the included binding, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlan(Plan plan) {
        int counter = mutationBase + 25;
        mutationIndex = counter % 128;
        // Only the field is stored: no dirty bit, no notifyPropertyChanged and no rebind, so a new
        // plan alone does not change the views.
        this.plan = plan;
        // Obfuscator counter check; the null call is not reached.
        if (counter % 2 != 0) {
            ((FragmentAddVoucherBindingImpl) null).hashCode();
        }
        counter = mutationIndex + 121;
        mutationBase = counter % 128;
    }

    @Override
    public void setState(ValueHolder state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 9 routes to setPlan and 3 to setState; any other ID returns false, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (9 == variableId) {
            setPlan((com.pelrevio.pelrevio.data.model.Plan) variable);
        }
        else if (3 == variableId) {
            setState((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setState that arrives after this point
            // sets bit 2 again and causes a fresh pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValueHolder state = this.state;
        // After setState alone the flags are 2, and 6 & 2 is nonzero, so the state is pushed into
        // the include; after invalidateAll the flags are 4 and the same happens.
        if ((6 & dirtyFlags) != 0) {
            this.loadingState.setResource(state);
        }
        // Runs on every pass so the include's own pending bindings execute even when nothing here
        // was dirty.
        executeBindingsOn(this.loadingState);
    }

    /**
     * Each pair of ints unpacks into four chars, which ByteCodec.transform processes with the
     * current key array, and the result is cut to the requested length.
     */
    private static String decodeString(int length, int[] encoded) {
        int counter = mutationBase + 81;
        mutationIndex = counter % 128;
        char[] block = new char[4];
        // Each int yields two chars, high 16 bits then low 16 bits, so 8 ints give 16 chars; an
        // odd-length array throws when encoded[i + 1] is read.
        char[] decoded = new char[encoded.length << 1];
        // Each call works on a fresh copy, so the transform cannot change the shared xorKeys
        // between calls.
        int[] keys = xorKeys.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            counter = mutationBase + 51;
            mutationIndex = counter % 128;
            // Each pair of ints holds four chars that are deciphered in place.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            ByteCodec.transform(block, keys, false);
            decoded[i << 1] = block[0];
            decoded[(i << 1) + 1] = block[1];
            decoded[(i << 1) + 2] = block[2];
            decoded[(i << 1) + 3] = block[3];
        }
        // The length must not exceed twice the array length; 13 against 16 decoded chars drops the
        // last three.
        return new String(decoded, 0, length);
    }

    static void initXorKeys() {
        // Placeholder cipher key.
        xorKeys = new int[18];
    }

    static {
        // Must come first, because decodeString on the next lines clones xorKeys.
        initXorKeys();
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Registers, under the content layout at index 1, one include whose binding lands in slot
        // 2 and whose layout is R.layout.loading_state.
        includedLayouts.setIncludes(1, new String[]{decodeString(13, new int[]{-436929639, 645491300, -998190327, 239250711, 1265406707, -1538033020, -1226824360, -1317740974}).intern()}, new int[]{2}, new int[]{R.layout.loading_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.closeImageView, 3);
        viewsWithIds.put(R.id.titleTextView, 4);
        viewsWithIds.put(R.id.voucherTextInputLayout, 5);
        viewsWithIds.put(R.id.voucherTextInputEditText, 6);
        viewsWithIds.put(R.id.addVoucherButton, 7);
        int counter = mutationBase + 19;
        mutationIndex = counter % 128;
        // Obfuscator counter check; the null call is not reached.
        if (counter % 2 != 0) {
            ((FragmentAddVoucherBindingImpl) null).hashCode();
        }
    }
}
