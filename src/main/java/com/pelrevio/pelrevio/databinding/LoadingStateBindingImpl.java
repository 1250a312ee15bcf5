/*
 * Renders a ValueHolder's state in a loading-state layout. The message view shows the tag, or the
 * unknown_error string when the tag is null, and is visible only for ERROR; the progress bar is
 * visible only for LOADING. The container is visible when the holder or its value is null, or when
 * hasContent returns true. setResource sets bit 0x1 and requests a rebind; executeBindings
 * snapshots the flags, adds branch bits above 0x3 for that pass, and writes all four view
 * properties together.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class LoadingStateBindingImpl extends LoadingStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;

    public LoadingStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, progress bar at 1 and message at 2, all located by binding
        // tags since no id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.messageView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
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
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = null;
        boolean kindLoading = false;
        // A single read of the field, so every check in the pass sees the same holder.
        com.pelrevio.pelrevio.data.network.resource.ValueHolder resourceLocal = resource;
        java.lang.String messageText = null;
        boolean resourceLocalNull;
        boolean tagNull;
        boolean resourceLocalNotNull;
        boolean kindError;
        com.pelrevio.pelrevio.data.network.resource.ResourceStatus resourceKind;

        if ((dirtyFlags & 0x3L) != 0) {

                // Tag and kind are read together; for a null holder the kind is null, so kindError
                // below becomes false and the message view is passed false.
                if (resourceLocal != null) {
                    // read resource.tag
                    tag = resourceLocal.getTag();
                    // read resource.kind
                    resourceKind = resourceLocal.getKind();
                }
                else {
                    resourceKind = null;
                }

                resourceLocalNotNull = resourceLocal != null;
                resourceLocalNull = resourceLocal == null;
            // Branch bits for this pass: 0x80 marks a non-null holder and 0x40 a null one, 0x4 and
            // 0x8 mark the same, and 0x10 and 0x20 mark a present and a null tag. Example:
            // setResource with a holder whose tag and value are non-null ends at 0x1 | 0x80 | 0x4
            // | 0x10 | 0x100 = 0x195.
            if((dirtyFlags & 0x3L) != 0) {
                if(resourceLocalNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(resourceLocalNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                tagNull = (tag) == (null);
                kindError = resourceKind == com.pelrevio.pelrevio.data.network.resource.ResourceStatus.ERROR;
            if((dirtyFlags & 0x3L) != 0) {
                if(tagNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            // Reached only when neither 0x1 nor 0x2 is pending; every derived value stays false or
            // null, and the final block writes nothing.
            resourceKind = null;
            tag = null;
            resourceLocalNull = false;
            resourceLocalNotNull = false;
            tagNull = false;
            kindError = false;
        }

        // LOADING is checked only for a non-null holder (bit 0x80); otherwise kindLoading keeps
        // its false default.
        if ((dirtyFlags & 0x80L) != 0) {
            kindLoading = resourceKind == com.pelrevio.pelrevio.data.network.resource.ResourceStatus.LOADING;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag, including a null holder's, shows the unknown_error string looked up
            // through the message view's resources.
            messageText = ((tagNull) ? (this.messageView.getResources().getString(R.string.unknown_error)) : (tag));
        }

        // the container shows whenever the resource or its value is missing
        boolean valueMissing;
        if ((dirtyFlags & 0x4L) != 0) {
            // getValue is reached only when bit 0x4 marks a non-null holder; the inline null check
            // repeats that guard.
            valueMissing = (resourceLocal != null ? resourceLocal.getValue() : null) == null;
        }
        else {
            valueMissing = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (resourceLocalNull) {
                valueMissing = true;
            }
            if (!resourceLocalNotNull) {
                kindLoading = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 records a missing value and 0x100 a present one; only 0x100 lets
                // hasContent decide visibility below. Example: a holder with a value but
                // hasContent false leaves the container hidden.
                if(valueMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            kindLoading = false;
            valueMissing = false;
        }

        // && binds tighter than ?:, so hasContent is consulted only when a value is present
        // and the resource is non-null; otherwise the result is false.
        boolean containerVisible = (dirtyFlags & 0x100L) != 0 && resourceLocal != null ? resourceLocal.hasContent() : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (valueMissing) {
                // A missing value forces the container visible whatever hasContent says.
                // Example: a LOADING resource with a null value shows both the container and the
                // progress bar.
                containerVisible = true;
            }
        }
        else {
            containerVisible = false;
        }

        // All four view properties are written together, and only when 0x1 or 0x2 was pending; the
        // message text is set even when the view is passed false for visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            // kindError is false for a null holder, because its kind is null.
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.messageView, kindError);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.container, containerVisible);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.progressBar, kindLoading);
        }
    }
    // dirty flag: 0x1 marks a changed resource, 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
