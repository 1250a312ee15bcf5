/*
 * Binds the stations list screen, which has a root LinearLayout, a RecyclerView list and an
 * included loading-state layout that has its own binding. setStatus stores the ValueHolder, marks
 * bit 0x1 dirty and asks for a rebind. executeBindings later takes and clears the flags under the
 * instance lock and hands the status to the included binding. The static initializer fills the key
 * table before it decodes the include's layout name through decodeString, so initKeyData has to
 * run first. The opStateA and opStateB counters are static state that the initializer and
 * decodeString both read and overwrite.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cipher.core.ByteCodec;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentStationsListBindingImpl extends FragmentStationsListBinding  {

    private static int opStateB;
    private static int opStateA;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the status changed and 0x2 means everything must rebind.
     * executeBindings acts when either bit is set.
     */
    private long dirtyFlags;
    private static int[] keyData;
    /**
     * Binding of the included loading-state layout, taken from slot 1. It is invalidated, flushed
     * and checked for pending work together with this binding.
     */
    private final LoadingStateBinding loadingState;
    private final LinearLayout mboundView0;

    static {
        FragmentStationsListBindingImpl.opStateA = 0;
        FragmentStationsListBindingImpl.opStateB = 1;
        // Must come before the decode below, which clones keyData and would fail on a null table.
        initKeyData();
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include belongs to root slot 0 and lands in binding slot 1. Its layout name is
        // decoded from four int pairs into 16 chars and cut to the first 13.
        sIncludes.setIncludes(0, new String[] { decodeString(13, new int[] { -2028164050, 1845265226, -367375300, 89499363, 1886628552, -410339170, -1235921554, -844827562 }).intern() }, new int[] { 1 }, new int[] { R.layout.loading_state });
        sViewsWithIds = new SparseIntArray();
        FragmentStationsListBindingImpl.sViewsWithIds.put(R.id.list, 2);
        // The counters set while decoding decide this branch.
        final int counter = FragmentStationsListBindingImpl.opStateB + 65;
        FragmentStationsListBindingImpl.opStateA = counter % 128;
        switch (counter % 2 != 0 ? 18 : 31) {
            case 18: {
                int trap = 59 / 0;
                break;
            }
            default:
                break;
        }
    }
    
    public FragmentStationsListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: 0 is the root LinearLayout, 1 is the included loading state, and 2 is the
        // list found by its id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, FragmentStationsListBindingImpl.sIncludes, FragmentStationsListBindingImpl.sViewsWithIds));
    }
    
    private FragmentStationsListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView)bindings[2]);
        this.dirtyFlags = -1L;
        this.loadingState = (LoadingStateBinding)bindings[1];
        // Registers the included binding as contained by this one.
        this.setContainedBinding(this.loadingState);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Starts fully dirty, so the first pass pushes the status to the include even if setStatus
        // is never called. That first status is null.
        this.invalidateAll();
    }
    
    /**
     * Assigns 0x2 instead of ORing it, because 0x2 alone already covers every binding. It also
     * invalidates the include so both layouts rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.loadingState.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Pending work in the included layout also counts, even when this binding's own flags are
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingState.hasPendingBindings();
    }
    
    /**
     * 3 is the same variable id that setVariable accepts for the status.
     */
    @Override
    public void setStatus(final ValueHolder status) {
        this.mStatus = status;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    /**
     * Only id 3 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setStatus((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags under the lock means a setStatus that arrives during binding marks them
     * again and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ValueHolder status = this.mStatus;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.loadingState.setResource(status);
        }
        // Runs even when neither bit of 0x3 was set, so the include still flushes its own pending
        // changes.
        executeBindingsOn(this.loadingState);
    }
    
    // Every two ints carry four chars, decoded in place with a copy of the key table.
    private static String decodeString(final int length, final int[] encoded) {
        // encoded needs an even length, since each pass reads entries index and index + 1.
        int counter = FragmentStationsListBindingImpl.opStateB + 15;
        FragmentStationsListBindingImpl.opStateA = counter % 128;
        final char[] block = new char[4];
        // Two chars per int: 8 ints give 16 chars, which the length argument then trims.
        final char[] chars = new char[encoded.length << 1];
        // Each call decodes with its own copy, so keyData keeps the values initKeyData set,
        // whatever processBlock does with the array.
        final int[] key = FragmentStationsListBindingImpl.keyData.clone();
        int index = 0;
        while (index < encoded.length) {
            counter = FragmentStationsListBindingImpl.opStateA + 31;
            FragmentStationsListBindingImpl.opStateB = counter % 128;
            // The high 16 bits and then the low 16 bits of each int become one char each.
            block[0] = (char)(encoded[index] >> 16);
            block[1] = (char)encoded[index];
            block[2] = (char)(encoded[index + 1] >> 16);
            block[3] = (char)encoded[index + 1];
            ByteCodec.processBlock(block, key, false);
            chars[index << 1] = block[0];
            chars[(index << 1) + 1] = block[1];
            chars[(index << 1) + 2] = block[2];
            chars[(index << 1) + 3] = block[3];
            index += 2;
            counter = FragmentStationsListBindingImpl.opStateB + 75;
            FragmentStationsListBindingImpl.opStateA = counter % 128;
        }
        // length must not exceed twice encoded.length, or the String constructor throws.
        return new String(chars, 0, length);
    }
    
    static void initKeyData() {
        FragmentStationsListBindingImpl.keyData = new int[] { -135143565, -399813076, 1877231222, 2142834973, 1793387352, -594535659, -23058947, 1816932295, 2069529851, -366468621, 1393871638, -1973880466, 2071451895, 73921066, -1133568175, 2136205733, 472632179, 1675119305 };
    }
}
