/*
 * Binds a ValueHolder to a trips list layout: its tag becomes the title text, and a LOADING kind
 * makes the progress bar visible. setResource stores the holder, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, derives the text and
 * visibility, and writes them to the views. Bits above 0x3 live only inside one pass and record
 * which branches the derived values took.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentTripsListBindingImpl extends FragmentTripsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by its id and stored at
        // index 3, after the three tagged views at indices 0 to 2.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    private final android.widget.TextView titleText;

    public FragmentTripsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: scroll view at 0, progress bar at 1, title text at 2 and list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTripsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.titleText = (android.widget.TextView) bindings[2];
        // Clears the binding tags of the three bound views after they are captured.
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setResource(ValueHolder Resource) {
        this.resource = Resource;
        synchronized(this) {
            // ORs in 0x1 under the lock, so a pending full-rebind bit 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id that setVariable accepts for the
        // resource.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setResource((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
        // Snapshot and reset happen together under the lock, so a setResource arriving mid-pass
        // sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceTagText = null;
        // Reads the field once into a local, so the whole pass works on one holder even if the
        // field is replaced meanwhile.
        com.pelrevio.pelrevio.data.network.resource.ValueHolder resourceLocal = resource;
        boolean resourceLocalNotNull = false;
        java.lang.String tag = null;
        boolean tagNull = false;
        com.pelrevio.pelrevio.data.network.resource.ResourceStatus resourceKind = null;
        boolean kindLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (resourceLocal != null) {
                    // read resource.tag
                    tag = resourceLocal.getTag();
                }

                resourceLocalNotNull = resourceLocal != null;
            // 0x20 marks a non-null holder and 0x10 a null one; 0x8 and 0x4 below mark a null and
            // a present tag. Example: after setResource with a non-null holder whose tag is null,
            // dirtyFlags becomes 0x1 | 0x20 | 0x8 = 0x29.
            if((dirtyFlags & 0x3L) != 0) {
                if(resourceLocalNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                tagNull = (tag) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag, including the case of a null holder, is shown as an empty string.
            resourceTagText = ((tagNull) ? ("") : (tag));
        }
        // 0x20 is set only while a resource is present
        if ((dirtyFlags & 0x20L) != 0) {

                // The kind is read only for a non-null holder, since only then is 0x20 set.
                if (resourceLocal != null) {
                    // read resource.kind
                    resourceKind = resourceLocal.getKind();
                }

                    kindLoading = resourceKind == com.pelrevio.pelrevio.data.network.resource.ResourceStatus.LOADING;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null holder, kindLoading is forced to false, so the progress bar is passed
            // false.
            if (!resourceLocalNotNull) {
                kindLoading = false;
            }
        }
        else {
            kindLoading = false;
        }

        // Views are written only when 0x1 or 0x2 was pending; a pass with neither leaves them as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resourceTagText);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.progressBar, kindLoading);
        }
    }
    // dirty flag: 0x1 marks a changed resource, 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
