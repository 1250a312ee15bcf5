/*
 * Binds the add-address form layout to a ValueHolder view state. The static block builds a 25-slot
 * layout description: one included loading_state layout at slot 2 inside the container at slot 1,
 * plus a table from view ids to slots 3 to 24. The public constructor lets mapBindings fill an
 * array from the root view, and the private constructor casts each slot to its widget.
 * setViewState, or setVariable with id 3, stores the state, sets a dirty bit and requests a
 * rebind. executeBindings then swaps out the dirty bits under the object lock, decides whether the
 * loading container shows, and passes the state to the nested loading binding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cipher.runtime.StringCipher;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    /**
     * Layout description for mapBindings: 25 slots, with the included loading layout placed at
     * slot 2 inside the view at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    /**
     * Maps each layout view id to its index in the bindings array; indices start at 3 because
     * slots 0 to 2 hold the root, the loading container and the include.
     */
    private static final SparseIntArray viewIdToIndex;
    private static int tickA;
    private static char keyD;
    private static char keyC;
    private static char keyB;
    private static int tickB;
    private static char keyA;

    /**
     * Bit set of pending work: 0x2 means the view state changed and 0x4 means a full invalidation.
     * executeBindings sets 0x8 to 0x40 only on its local copy, to record which branch it took.
     */
    private long dirtyFlags;

    /**
     * Container at slot 1 whose visibility follows the view state.
     */
    private final FrameLayout loadingStateRoot;
    /**
     * Nested binding for the included loading layout; invalidation and pending-work checks are
     * forwarded to it.
     */
    private final LoadingStateBinding loadingState;
    static {
        tickA = 0;
        tickB = 1;
        initKeys();
        bindingInfo = new ViewDataBinding.IncludedLayouts(25);
        // The include is found under slot 1, stored at slot 2 and inflated from
        // R.layout.loading_state.
        bindingInfo.setIncludes(1,
            new String[]{decodeString(new char[]{}).intern()},
            new int[]{2},
            new int[]{R.layout.loading_state});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.closeImageView, 3);
        viewIdToIndex.put(R.id.titleTextView, 4);
        viewIdToIndex.put(R.id.linearLayout6, 5);
        viewIdToIndex.put(R.id.countrySelectionLayout, 6);
        viewIdToIndex.put(R.id.countryTextInputLayout, 7);
        viewIdToIndex.put(R.id.countryTextInputEditText, 8);
        viewIdToIndex.put(R.id.countryOverlayView, 9);
        viewIdToIndex.put(R.id.zipCodeTextInputLayout, 10);
        viewIdToIndex.put(R.id.zipCodeTextInputEditText, 11);
        viewIdToIndex.put(R.id.streetTextInputLayout, 12);
        viewIdToIndex.put(R.id.streetTextInputEditText, 13);
        viewIdToIndex.put(R.id.numberTextInputLayout, 14);
        viewIdToIndex.put(R.id.numberTextInputEditText, 15);
        viewIdToIndex.put(R.id.addressDetailsTextInputLayout, 16);
        viewIdToIndex.put(R.id.addressDetailsTextInputEditText, 17);
        viewIdToIndex.put(R.id.neighborhoodTextInputLayout, 18);
        viewIdToIndex.put(R.id.neighborhoodTextInputEditText, 19);
        viewIdToIndex.put(R.id.cityTextInputLayout, 20);
        viewIdToIndex.put(R.id.cityTextInputEditText, 21);
        viewIdToIndex.put(R.id.stateTextInputLayout, 22);
        viewIdToIndex.put(R.id.stateTextInputEditText, 23);
        viewIdToIndex.put(R.id.progressActionTextView, 24);
        int tick = tickB + 97;
        tickA = tick % 128;
        if (tick % 2 != 0) {}
    }

    public FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 25-slot array using bindingInfo and
        // viewIdToIndex; the private constructor reads that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, bindingInfo, viewIdToIndex));
    }
    /**
     * Each slot is cast to the widget type at its argument position, with slot 0 as the root
     * RelativeLayout; a slot holding a different view type throws ClassCastException here.
     */
    private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputEditText) bindings[21]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.TextInputEditText) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputEditText) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.support.design.widget.TextInputEditText) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            );
        // Sets every bit for the moment; invalidateAll below replaces the value with 0x4 before
        // any binding runs.
        this.dirtyFlags = -1;
        // Removes the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.loadingStateRoot = (android.widget.FrameLayout) bindings[1];
        this.loadingStateRoot.setTag(null);
        this.loadingState = (LoadingStateBinding) bindings[2];
        setContainedBinding(this.loadingState);

        setRootTag(root);
        // Schedules the first bind, so the loading container starts hidden while the view state is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but executeBindings tests mask 0x6, so a full invalidation
            // recomputes everything just as a state change does.
            this.dirtyFlags = 0x4;
        }
        // Cascades the invalidation so the included loading layout rebinds too.
        this.loadingState.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Work is pending if this binding has dirty bits or the nested loading binding has
                // any.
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
    public void setViewState(ValueHolder viewState) {
        // The field is written first and the bit is set under the lock, so the swap in
        // executeBindings sees the new state with its flag.
        this.mViewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false so the caller knows this layout has no
        // such variable.
        if (3 == variableId) {
            setViewState((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewStateIsSuccess = false;
        boolean viewStateHasData = false;
        boolean showLoadingState = false;
        ValueHolder viewState = this.mViewState;
        ResourceStatus viewStateStatus = null;
        boolean viewStateIsLoading = false;
        if ((dirtyFlags & 0x6L) != 0) {
            {
                // A null state takes the 0x8 branch and skips the status lookup.
                viewStateHasData = (viewState) != null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewStateHasData) {
                        {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x8L;
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            {
                if (viewState != null) {
                    {
                        viewStateStatus = viewState.getKind();
                    }
                }

                // For example, a LOADING state sets 0x40, and an ERROR or SUCCESS state sets 0x20.
                viewStateIsLoading = viewStateStatus == ResourceStatus.LOADING;
                if ((dirtyFlags & 0x10L) != 0) {
                    if (viewStateIsLoading) {
                        {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    else {
                        {
                            dirtyFlags |= 0x20L;
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            {
                // SUCCESS is tested only when the status was not LOADING.
                viewStateIsSuccess = viewStateStatus == ResourceStatus.SUCCESS;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            {
                // The container shows for LOADING or SUCCESS; any other status, such as ERROR,
                // gives false.
                showLoadingState = viewStateIsLoading ? true : viewStateIsSuccess;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            {
                // A null state always hides the container.
                showLoadingState = viewStateHasData ? showLoadingState : false;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            {
                // For example, a null state hides the container, while LOADING shows it and hands
                // that state to the loading layout.
                ViewBindings.setVisible(this.loadingStateRoot, showLoadingState);
                this.loadingState.setResource(viewState);
            }
        }
        // Runs even when no bit was set here, so the nested binding still applies its own pending
        // changes.
        executeBindingsOn(this.loadingState);
    }

    // Decodes the text two chars at a time; the first decoded char holds the length of the text.
    private static String decodeString(char[] data) {
        int tick = tickA + 37;
        tickB = tick % 128;
        if (tick % 2 == 0) {}
        final char[] result = new char[data.length];
        final char[] pair = new char[2];
        tick = tickB + 57;
        tickA = tick % 128;
        // Reads data in pairs, so data must have an even length; an odd length reads past the end
        // at i + 1.
        for (int i = 0; i < data.length; i += 2) {
            tick = tickB + 83;
            tickA = tick % 128;
            if (tick % 2 != 0) {}
            pair[0] = data[i];
            pair[1] = data[i + 1];
            StringCipher.decrypt(pair, keyA, keyD, keyC, keyB);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The decoded text starts at index 1, so result[0] must not exceed data.length - 1.
        return new String(result, 1, result[0]);
    }

    /**
     * Must run before any decodeString call; the static block calls it first.
     */
    static void initKeys() {
        keyB = '\ua1f3';
        keyA = '\u6af1';
        keyC = '\u0948';
        keyD = '\uda32';
    }
}
