/*
 * Concrete binding for the unlock layout. The static block records that slot 2 holds an included
 * loading_state layout under the root in slot 0, and maps six view ids to slots 1 and 3 to 7; the
 * public constructor uses both tables to resolve the view tree into an eight-slot array. A long of
 * dirty bits ties the methods together: setState and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits under the instance lock and, when either bit was set, forwards
 * the state to the included loading binding before running that binding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.strings.cipher.CharCipher;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class ActivityUnlockBindingImpl
        extends ActivityUnlockBinding {
    /**
     * Built once in the static block; tells mapBindings which slot holds an included layout and
     * which layout fills it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slot 0 and slot 2 are not listed here, and
     * slot 2 comes from the include table.
     */
    private static final SparseIntArray sViewsWithIds;
    // Counters stepped by the string decoding routine
    private static int counter = 0;
    /**
     * Key passed to CharCipher.decode and mixed into each character in decodeString; set by
     * initDecodeKey, which has to run before the first decodeString call.
     */
    private static long decodeKey;
    /**
     * Its parity picks which per-character formula decodeString applies; decodeString only reads
     * it, so every character in one call takes the same branch.
     */
    private static int stateCounter;
    /**
     * Bit 1 marks a new state value and bit 2 a full invalidation, and mask 3 in executeBindings
     * tests either. It starts at -1 so every bit is set until invalidateAll overwrites it with 2.
     */
    private long dirtyFlags;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included layout; registered through setContainedBinding so its invalidation
     * and pending work follow this binding.
     */
    private final LoadingStateBinding loadingState;

    static {
        // Set before the decodeString call below, so that call starts from a known value: 1 + 3 =
        // 4 is even, which selects the XOR branch.
        stateCounter = 1;
        // The key has to be in place before the decodeString call that follows.
        ActivityUnlockBindingImpl.initDecodeKey();
        // Eight slots, matching the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root that contains the include; slot 2 receives the binding for
        // R.layout.loading_state.
        sIncludes.setIncludes(0, new String[]{ActivityUnlockBindingImpl.decodeString(new char[0]).intern()}, new int[]{2}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.bottomSheetLayout, 4);
        sViewsWithIds.put(R.id.instructionsTextView, 5);
        sViewsWithIds.put(R.id.expandArrowImageView, 6);
        sViewsWithIds.put(R.id.unlock_tutorial_fragment, 7);
        int next = counter + 115;
        stateCounter = next % 128;
        switch (next % 2 == 0 ? 52 : 22) {
            case 22:
                break;
            default:
                try {
                    int trap = 91 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Resolves the inflated view tree into the eight-slot array using the static tables, then
     * delegates to the private constructor.
     */
    public ActivityUnlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUnlockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: 4 is the bottom sheet, 1 content, 6 arrow, 5
        // instructions, 3 shadow and 7 the fragment frame.
        super(bindingComponent, view, 0, (RelativeLayout)bindings[4], (View)bindings[1], (ImageView)bindings[6], (TextView)bindings[5], (View)bindings[3], (FrameLayout)bindings[7]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        // Clears the root's layout tag now that the root is resolved into the bindings array.
        this.coordinatorLayout.setTag(null);
        this.loadingState = (LoadingStateBinding)bindings[2];
        this.setContainedBinding(this.loadingState);
        this.setRootTag(view);
        // Schedules a first full bind, so the included layout receives the current state even
        // while it is still null.
        this.invalidateAll();
    }

    // Decodes an encoded character array; the first four chars are not part of the result
    private static String decodeString(char[] chars) {
        char[] decoded = CharCipher.decode(decodeKey, chars);
        // Positions 0 to 3 are only read, through index % 4 in the XOR formula, and they are
        // dropped from the result.
        int index = 4;
        while (true) {
            switch (index < decoded.length ? 88 : 27) {
                case 88:
                    {
                        // Steps counter from stateCounter, which is unchanged inside this method,
                        // so every character in a call takes the same branch. Example: with
                        // stateCounter 1, next is 4, which is even, so the default branch XORs
                        // each character with one of the first four and with (index - 4) *
                        // decodeKey, then advances one position.
                        int next = stateCounter + 3;
                        counter = next % 128;
                        switch (next % 2 != 0 ? 0 : 1) {
                            case 0:
                                decoded[index] = (char) (int) ((decoded[index] | decoded[index + 4]) + ((index >> 5) + decodeKey));
                                index += 46;
                                continue;
                            default:
                                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                                index++;
                                continue;
                        }
                    }
                default:
                    {
                        // Returns the characters after the first four; exactly four decoded
                        // characters yield an empty string.
                        String result = new String(decoded, 4, decoded.length - 4);
                        int next = stateCounter + 15;
                        counter = next % 128;
                        if (next % 2 != 0) {}
                        return result;
                    }
            }
        }
    }

    static void initDecodeKey() {
        decodeKey = -5917932615559094717L;
    }

    @Override
    public void invalidateAll() {
        ActivityUnlockBindingImpl activityUnlockBindingImpl = this;
        synchronized (activityUnlockBindingImpl) {
            // Overwrites rather than ORs, so a pending state bit is dropped; bit 2 alone still
            // passes the mask 3 test and rebinds with the current mViewState.
            activityUnlockBindingImpl.dirtyFlags = 2L;
        }
        // Invalidates the included binding as well, so it also rebinds fully.
        this.loadingState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ActivityUnlockBindingImpl activityUnlockBindingImpl = this;
        synchronized (activityUnlockBindingImpl) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (!this.loadingState.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void setState(ValueHolder valueHolder) {
        this.mViewState = valueHolder;
        Object lock = this;
        synchronized (lock) {
            // Bit 1 records the state change; the views only change later, in executeBindings.
            this.dirtyFlags |= 1L;
        }
        // 3 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false so the caller knows it was not
        // consumed, and a value of the wrong type for id 3 fails at the cast.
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
        // With localFieldCount 0, no observable fields are registered, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        Object lock = this;
        // Snapshot and clear under the lock, so a setState that arrives during the bind sets a
        // fresh bit for the next pass.
        synchronized (lock) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValueHolder viewState = this.mViewState;
        // Either bit forwards the current state; after the constructor, flags are 2 and 2 & 3 = 2,
        // so the included binding receives the state even when it is null.
        if ((flags & 3L) != 0L) {
            this.loadingState.setResource(viewState);
        }
        // Runs the included binding's pending work every time, even when this binding had nothing
        // new.
        this.executeBindingsOn(this.loadingState);
    }
}
