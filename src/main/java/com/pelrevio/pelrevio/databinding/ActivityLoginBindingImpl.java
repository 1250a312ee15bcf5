/*
 * Concrete login binding that inflates a coordinator layout holding a scroll view with an included
 * content layout, and forwards its value holder to that child binding. The constructor maps the
 * view tree into four slots, wires the child binding and marks everything dirty. Setting the
 * holder raises dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes either bit
 * to push the holder into the child. It then always runs the child's own pending bindings. A
 * static string helper builds the include tag before the include table is filled.
 */
package com.pelrevio.pelrevio.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static int scratchIndex = 0;
    private static int stateIndex = 1;
    private static char[] cipherChars;
    private static int cipherOffset;
    private static boolean useCharKey;
    private static boolean useByteKey;

    /**
     * Describes the one include inside this layout: the view in slot 1 hosts an included
     * content_login layout whose binding goes into slot 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Must run before decryptString below, which reads the table, offset and mode flags;
        // called later, useByteKey would still be false and decryptString would take the int-key
        // path with a null array and throw.
        initCipherTables();
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {decryptString(null, 127, new byte[]{}, null).intern()}
            , new int[] {2}
            , new int[] { R.layout.content_login});
        sViewsWithIds = new SparseIntArray();
        // The login text view has an id but no binding tag, so mapBindings finds it by id and
        // stores it in slot 3.
        sViewsWithIds.put(R.id.loginTextView, 3);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final ScrollView scrollView;
    private final ContentLoginBinding contentLogin;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the coordinator root, 1 the scroll view, 2 the included content binding, 3
        // the login text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLogin = (ContentLoginBinding) bindings[2];
        // Registers the included binding as a child so its lifecycle follows this one.
        setContainedBinding(this.contentLogin);
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0x2 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; the child is invalidated as well so the
                // included layout also refreshes.
                mDirtyFlags = 0x2L;
        }
        contentLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here, even when this
        // binding's own flags are clear.
        if (contentLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(ValueHolder LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed; executeBindings tests it together with bit 0x2
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 3 that setVariable accepts for this holder.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is known; any other id is left untouched and reported as not set, so the
        // caller can try elsewhere.
        if (3 == variableId) {
            setLoginViewModel((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change made while binding runs sets
        // new flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValueHolder loginViewModel = mLoginViewModel;

        // Example: after setLoginViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // child receives the holder; with flags 0 the child keeps its previous state.
        if ((dirtyFlags & 0x3L) != 0) {
            contentLogin.setViewState(loginViewModel);
        }
        // Runs the child's pending bindings on every pass, whether or not this binding changed
        // anything.
        executeBindingsOn(contentLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Reads the key backwards and maps each entry through the cipher table.
    private static String decryptString(char[] charKey, int keyOffset, byte[] byteKey, int[] intKey) {
        try {
            int i = 0;
            char[] table = cipherChars;
            int shift = cipherOffset;
            String result;
            if (useByteKey) {
                int counter = stateIndex + 29;
                scratchIndex = counter % 128;
                int length = byteKey.length;
                char[] out = new char[length];
                counter = scratchIndex + 65;
                stateIndex = counter % 128;
                for (; i < length; i++) {
                    // Reads the byte key from its last element to its first, adds keyOffset to
                    // each entry to index the table, then subtracts shift from the looked-up char.
                    out[i] = (char) (table[byteKey[length - 1 - i] + keyOffset] - shift);
                }
                result = new String(out);
                counter = stateIndex + 89;
                scratchIndex = counter % 128;
            } else {
                if (useCharKey) {
                    int length = charKey.length;
                    char[] out = new char[length];
                    for (; i < length; i++) {
                        // Same backward walk over a char key, but keyOffset is subtracted from the
                        // index instead of added.
                        out[i] = (char) (table[charKey[length - 1 - i] - keyOffset] - shift);
                    }
                    return new String(out);
                }
                int length = intKey.length;
                char[] out = new char[length];
                while (i < length) {
                    // Same backward walk over an int key, subtracting keyOffset from the index.
                    out[i] = (char) (table[intKey[length - 1 - i] - keyOffset] - shift);
                    i++;
                    int counter = stateIndex + 27;
                    scratchIndex = counter % 128;
                }
                result = new String(out);
            }
            return result;
        } catch (Exception e) {
            // Re-raises any failure, such as a null key or an index outside the table, as the
            // original exception without wrapping it.
            throw sneakyThrow(e);
        }
    }

    static void initCipherTables() {
        // Selects the byte-key branch in decryptString; the char-key flag set below is only
        // consulted when this flag is false.
        useByteKey = true;
        cipherChars = new char[]{};
        useCharKey = true;
        cipherOffset = 17;
    }

    static {
        int i2c = (stateIndex + 105) % 128;
        scratchIndex = i2c;
        if (i2c % 2 != 0) {
            {

            }
        }
    }

    /**
     * Call this to re-raise a checked exception that the compiler otherwise refuses to throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned.
        throw (T) t;
    }
}
