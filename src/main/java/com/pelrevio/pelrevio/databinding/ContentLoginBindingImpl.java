/*
 * Concrete login-form binding that resolves twelve view slots, nine of them by id, and derives
 * three things from one ValueHolder: the error text, whether it is shown, and whether the progress
 * bar is shown. setViewState sets dirty bit 1 and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the bits under the instance lock, then adds working bits to its local copy
 * only: 4/8 for message present or missing, 16/32 for state null or non-null. When bit 1 or 2 was
 * set it writes the text and both visibilities; otherwise the views are left alone.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class ContentLoginBindingImpl
        extends ContentLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Slots 0 to 2 (root, error text, progress bar) are not listed; mapBindings fills them
        // without this id map.
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.emailTextInputLayout, 6);
        sViewsWithIds.put(R.id.emailTextInputEditText, 7);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 8);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 9);
        sViewsWithIds.put(R.id.laterTextView, 10);
        sViewsWithIds.put(R.id.facebookLoginButton, 11);
    }

    public ContentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ContentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order follows the id map: 3 close, 7 and 6 email, 1 error, 11 button, 10 later, 5
        // layout, 9 and 8 password, 2 progress and 4 header.
        super(bindingComponent, view, 0, (ImageView)bindings[3], (TextInputEditText)bindings[7], (TextInputLayout)bindings[6], (TextView)bindings[1], (Button)bindings[11], (TextView)bindings[10], (LinearLayout)bindings[5], (TextInputEditText)bindings[9], (TextInputLayout)bindings[8], (ProgressBar)bindings[2], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        this.errorTextView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Schedules a first full bind; with no state yet, this shows the fallback error text and
        // hides both the error view and the progress bar.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        ContentLoginBindingImpl contentLoginBindingImpl = this;
        synchronized (contentLoginBindingImpl) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ContentLoginBindingImpl contentLoginBindingImpl = this;
        synchronized (contentLoginBindingImpl) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewState(ValueHolder valueHolder) {
        this.mViewState = valueHolder;
        Object lock = this;
        synchronized (lock) {
            // Bit 1 records the new state; the views change only in executeBindings.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        Object lock = this;
        synchronized (lock) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String message = null;
        String errorText = null;
        ValueHolder viewState = this.mViewState;
        ResourceStatus status;
        boolean errorVisible;
        boolean hasViewState;
        boolean messageMissing;
        // Values are recomputed only after a state change or an invalidation; the else branch just
        // zeroes the locals.
        if ((3L & flags) != 0L) {
            if (viewState != null) {
                message = viewState.getTag();
                // getTag supplies the error message and getKind the status; both stay null when
                // there is no state.
                status = viewState.getKind();
            } else {
                status = null;
            }
            hasViewState = viewState != null;
            if ((3L & flags) != 0L) {
                if (hasViewState) {
                    // Bits 32 and 16 live only in the local copy and record whether a state
                    // exists, for the progress check below.
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            messageMissing = message == null;
            // A null status is not equal to ERROR, so a missing state hides the error text.
            errorVisible = status == ResourceStatus.ERROR;
            if ((3L & flags) != 0L) {
                if (messageMissing) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        } else {
            message = null;
            hasViewState = false;
            messageMissing = false;
            status = null;
            errorVisible = false;
        }
        if ((3L & flags) != 0L) {
            // A missing message falls back to R.string.unknown_error; for example, a state with
            // status ERROR and no tag shows that string, and the error view is visible.
            errorText = messageMissing ? this.errorTextView.getResources().getString(R.string.unknown_error) : message;
        }
        // The status is checked only when bit 32 says a state exists; a non-null state with status
        // LOADING gives true, and the progress bar shows.
        boolean loadingVisible = (32L & flags) != 0L ? status == ResourceStatus.LOADING : false;
        // Forces false as well when there is no state or nothing changed.
        if ((3L & flags) != 0L) {
            if (!hasViewState) {
                loadingVisible = false;
            }
        } else {
            loadingVisible = false;
        }
        if ((3L & flags) != 0L) {
            // All three view updates run together, and only when bit 1 or 2 was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, errorText);
            ViewBindings.setVisible(this.errorTextView, errorVisible);
            ViewBindings.setVisible(this.progressBar, loadingVisible);
        }
    }
}
