/*
 * Binds the add-credit-card form to a ValueHolder state by showing or hiding the scroll view and
 * feeding the state to an included loading layout. The static block describes 16 slots: the
 * loading include sits at slot 2 inside the root at slot 0, and view ids map to slots 3 to 15.
 * setState, or setVariable with id 3, sets a dirty bit and requests a rebind. executeBindings
 * reads and clears the bits under the object lock, works out visibility from the state, then runs
 * the nested binding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentAddCreditCardBindingImpl extends FragmentAddCreditCardBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIdToIndex;
    /**
     * Source chars for decodeString, indexed from its start argument; set by initKeys.
     */
    private static char[] keyBytes;
    private static int tickA;
    private static int tickB;
    /**
     * Multiplier xored into each char by decodeString; set by initKeys.
     */
    private static long xorKey;

    static {
        tickA = 0;
        tickB = 1;
        initKeys();
        bindingInfo = new ViewDataBinding.IncludedLayouts(16);
        // Unlike the address screen, the include here sits under the root at slot 0, and slot 1
        // holds the scroll view.
        bindingInfo.setIncludes(0,
            new String[]{decodeString(0, '\0', 13).intern()},
            new int[]{2},
            new int[]{R.layout.loading_state});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.header, 3);
        viewIdToIndex.put(R.id.closeImageView, 4);
        viewIdToIndex.put(R.id.cardFlagImageView, 5);
        viewIdToIndex.put(R.id.numberTextInputLayout, 6);
        viewIdToIndex.put(R.id.numberTextInputEditText, 7);
        viewIdToIndex.put(R.id.nameTextInputLayout, 8);
        viewIdToIndex.put(R.id.nameTextInputEditText, 9);
        viewIdToIndex.put(R.id.expirationDateTextInputLayout, 10);
        viewIdToIndex.put(R.id.expirationDateTextInputEditText, 11);
        viewIdToIndex.put(R.id.cvvTextInputLayout, 12);
        viewIdToIndex.put(R.id.cvvTextInputEditText, 13);
        viewIdToIndex.put(R.id.sameAddressSwitch, 14);
        viewIdToIndex.put(R.id.newCardButton, 15);
        int tick = tickB + 97;
        tickA = tick % 128;
        if (tick % 2 != 0) {}
    }

    /**
     * Pending-work bits: 0x1 is a state change and 0x2 a full invalidation, and 0x4 to 0x20 are
     * branch marks used only inside executeBindings. The initial -1 is replaced by invalidateAll
     * in the constructor.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;
    private final LoadingStateBinding loadingState;

    public FragmentAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, bindingInfo, viewIdToIndex));
    }
    /**
     * Slot 1 is the NestedScrollView whose visibility executeBindings controls, so its tag is
     * cleared below along with the root's.
     */
    private FragmentAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.Switch) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[2];
        setContainedBinding(this.loadingState);

        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests mask 0x3, so this bit alone triggers a full recompute.
            this.dirtyFlags = 0x2L;
        }
        this.loadingState.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setState(ValueHolder state) {
        this.state = state;
        synchronized (this) {
            // The state is written before the bit is set under the lock, so the next swap sees
            // both.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setState((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically; updates that arrive during binding wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ValueHolder state = this.state;
        boolean stateHasNoData = false;
        boolean scrollViewVisible = false;
        boolean stateIsLoading = false;
        boolean stateIsSuccess = false;
        ResourceStatus stateStatus = null;
        if ((dirtyFlags & 0x3L) != 0) {
            {
                // A null state sets 0x8 and skips the status lookup.
                stateHasNoData = (state) == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateHasNoData) {
                        {
                            dirtyFlags |= 0x8L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x4L;
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            {
                if (state != null) {
                    {
                        stateStatus = state.getKind();
                    }
                }

                // LOADING sets 0x20; any other status sets 0x10 so SUCCESS is tested.
                stateIsLoading = stateStatus == ResourceStatus.LOADING;
                if ((dirtyFlags & 0x4L) != 0) {
                    if (stateIsLoading) {
                        {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x10L;
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            {
                // Stays false unless the status is SUCCESS.
                stateIsSuccess = (stateStatus == ResourceStatus.SUCCESS) ? true : stateIsSuccess;
            }
        }
        // The form shows only when the state is neither loading nor successful, the opposite of
        // the address screen's loading container; for example, ERROR shows it and SUCCESS hides
        // it.
        scrollViewVisible = ((dirtyFlags & 0x4L) != 0) ? !(stateIsLoading || stateIsSuccess) : scrollViewVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            {
                // A null state always shows the form.
                scrollViewVisible = stateHasNoData ? true : scrollViewVisible;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            {
                // For example, with a LOADING state the loading layout gets the state and the
                // scroll view is hidden.
                this.loadingState.setResource(state);
                ViewBindings.setVisible(this.scrollView, scrollViewVisible);
            }
        }
        // Runs every pass so the nested binding applies its own pending changes.
        executeBindingsOn(this.loadingState);
    }

    // Each char is xored with its index times the key and with the base char.
    private static String decodeString(int start, char base, int length) {
        int tick = tickB + 113;
        tickA = tick % 128;
        final char[] result = new char[length];
        tick = tickA + 85;
        tickB = tick % 128;
        if (tick % 2 == 0) {}
        for (int i = 0; i < length; i++) {
            // start + length must stay within keyBytes; i * xorKey is a long, and the char cast
            // keeps only its low 16 bits after the xors.
            result[i] = (char) (keyBytes[start + i] ^ i * xorKey ^ base);
            tick = tickA + 47;
            tickB = tick % 128;
        }
        return new String(result);
    }

    /**
     * Must run before decodeString; the static block calls it before building bindingInfo.
     */
    static void initKeys() {
        keyBytes = new char[]{};
        xorKey = -609422973991719550L;
    }
}
