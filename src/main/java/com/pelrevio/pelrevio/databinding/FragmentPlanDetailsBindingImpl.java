package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentPlanDetailsBindingImpl extends FragmentPlanDetailsBinding  {

    private static char[] decodeTable;
    private static char decodeKey;
    private final ConstraintLayout rootLayout;
    private final LoadingStateBinding loadingState;
    private static int decodeCursor = 0;
    private static int decodeSlot = 1;
    static {
        initDecodeTables();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {decodeText((byte) 100, new char[]{}, 13).intern()}, new int[] {3}, new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 4);
        sViewsWithIds.put(R.id.titleTextView2, 5);
        sViewsWithIds.put(R.id.subscriptButton, 6);
        int decodeSwitch = decodeCursor + 13;
        decodeSlot = decodeSwitch % 128;
        if (decodeSwitch % 2 == 0) {
            // guard: dereferences null and throws when the counter is even
            int length = ((Object[]) null).length;
        }
    }

    public FragmentPlanDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingState = (com.pelrevio.pelrevio.databinding.LoadingStateBinding) bindings[3];
        setContainedBinding(loadingState);
        this.nameTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlan(com.pelrevio.pelrevio.data.model.Plan Plan) {
        this.plan = Plan;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVoucher(com.pelrevio.pelrevio.data.network.resource.ValueHolder Voucher) {
        this.voucher = Voucher;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPlan((com.pelrevio.pelrevio.data.model.Plan) variable);
        }
        else if (3 == variableId) {
            setVoucher((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String planName = null;
        com.pelrevio.pelrevio.data.network.resource.ValueHolder voucher = this.voucher;
        java.lang.String planDescription = null;
        com.pelrevio.pelrevio.data.model.Plan plan = this.plan;

        if ((dirtyFlags & 0x5L) != 0) {
            if (plan != null) {
                // read plan.description
                planDescription = plan.getDescription();
                // read plan.name
                planName = plan.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingState.setResource(voucher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextViewBindingAdapter.setText(planName)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, planName);
            // read TextViewBindingAdapter.setText(planDescription)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, planDescription);
        }
        executeBindingsOn(loadingState);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    // Decodes an obfuscated string constant with a pair cipher over the decode table.
    private static String decodeText(byte seed, char[] data, int length) {
        int decodeSwitch = decodeSlot + 11;
        decodeCursor = decodeSwitch % 128;
        char[] table = decodeTable;
        char checksum = decodeKey;
        char[] chars = new char[length];
        if (length % 2 != 0) {
            length--;
            chars[length] = (char) (data[length] - seed);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int decodeSwitch2 = decodeSlot + 31;
                decodeCursor = decodeSwitch2 % 128;
                char first = data[i];
                char second = decodeSwitch2 % 2 != 0 ? data[i >> 1] : data[i + 1];
                if (first == second) {
                    chars[i] = (char) (first - seed);
                    chars[i + 1] = (char) (second - seed);
                    continue;
                }
                int n = com.cipher.pair.CharPairCipher.rowOf(first, checksum);
                int i2 = com.cipher.pair.CharPairCipher.columnOf(first, checksum);
                int n2 = com.cipher.pair.CharPairCipher.rowOf(second, checksum);
                int i3 = com.cipher.pair.CharPairCipher.columnOf(second, checksum);
                int index;
                int index2;
                if (i2 == i3) {
                    n = com.cipher.pair.CharPairCipher.nextIndex(n, checksum);
                    n2 = com.cipher.pair.CharPairCipher.nextIndex(n2, checksum);
                    index = com.cipher.pair.CharPairCipher.indexAt(n, i2, checksum);
                    index2 = com.cipher.pair.CharPairCipher.indexAt(n2, i3, checksum);
                }
                else if (n == n2) {
                    int decodeSwitch3 = decodeSlot + 117;
                    decodeCursor = decodeSwitch3 % 128;
                    i2 = com.cipher.pair.CharPairCipher.nextIndex(i2, checksum);
                    i3 = com.cipher.pair.CharPairCipher.nextIndex(i3, checksum);
                    index = com.cipher.pair.CharPairCipher.indexAt(n, i2, checksum);
                    index2 = com.cipher.pair.CharPairCipher.indexAt(n2, i3, checksum);
                }
                else {
                    index = com.cipher.pair.CharPairCipher.indexAt(n, i3, checksum);
                    index2 = com.cipher.pair.CharPairCipher.indexAt(n2, i2, checksum);
                }
                chars[i] = table[index];
                chars[i + 1] = table[index2];
            }
        }
        return new String(chars);
    }

    static void initDecodeTables() {
        decodeTable = new char[]{};
        decodeKey = '\u0004';
    }

}
