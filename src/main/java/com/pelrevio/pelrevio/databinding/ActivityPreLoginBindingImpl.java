/*
 * Concrete pre-login binding that maps ten views and binds two of them to its value holder.
 * setPreLoginViewModel and invalidateAll set dirty bits, and requestRebind schedules
 * executeBindings. That method derives null and non-null bits from the holder, reads the tag when
 * the holder is non-null, and sets the message text from it. It shows the progress bar only while
 * the holder's kind is LOADING.
 */
package com.pelrevio.pelrevio.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-only views are listed; slots 0, 1 and 2 (root, message text and progress bar)
        // carry binding tags and are found that way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.facebookLoginButton, 5);
        sViewsWithIds.put(R.id.alreadyRegisteredButton, 6);
        sViewsWithIds.put(R.id.createAccountTextView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.footNotesTextView, 9);
    }

    public ActivityPreLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots. Note that R.id.textView4 fills slot 4, which becomes headerTextView, and
        // R.id.textView fills slot 8, which becomes headlineTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPreLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the three tagged views once they have been found.
        this.rootLayout.setTag(null);
        this.messageTextView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; bit 0x1 is reserved for holder changes.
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
    public void setPreLoginViewModel(ValueHolder PreLoginViewModel) {
        this.mPreLoginViewModel = PreLoginViewModel;
        synchronized(this) {
            // Marks the holder as changed so that the mask 0x3 in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPreLoginViewModel((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String preLoginViewModelTag = null;
        boolean preLoginViewModelNotNull = false;
        boolean preLoginViewModelNull = false;
        ValueHolder preLoginViewModel = mPreLoginViewModel;
        ResourceStatus preLoginViewModelKind = null;

        // Derives private branch bits from the holder: 0x20 when it is non-null (the progress bar
        // check is needed), 0x10 when it is null, 4 when it is non-null (the tag is needed) and 8
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            preLoginViewModelNotNull = preLoginViewModel != null;
            preLoginViewModelNull = preLoginViewModel == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (preLoginViewModelNotNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (preLoginViewModelNull) {
                        dirtyFlags |= 8L;
                } else {
                        dirtyFlags |= 4L;
                }
            }
        }
        // The tag is read only when bit 4 was set, which means only when the holder is non-null.
        if ((dirtyFlags & 0x4L) != 0 && preLoginViewModel != null) {
            preLoginViewModelTag = preLoginViewModel.getTag();
        }
        // Example: a non-null holder whose kind is LOADING sets bit 0x20, so this expression is
        // true; for any other kind it is false.
        boolean progressBarVisible = (dirtyFlags & 0x20L) != 0
                ? (preLoginViewModel != null ? preLoginViewModel.getKind() : preLoginViewModelKind) == ResourceStatus.LOADING
                : false;
        String messageText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a null holder the text is an empty string and the bar stays hidden;
            // with a non-null holder the text is its tag, which may itself be null.
            messageText = preLoginViewModelNull ? "" : preLoginViewModelTag;
            if (!preLoginViewModelNotNull) {
                progressBarVisible = false;
            }
        } else {
            // No relevant bit is set, so these values are placeholders and are not applied,
            // because the block below is skipped.
            progressBarVisible = false;
            messageText = null;
        }
        // Views are touched only when the holder changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, messageText);
            ViewBindings.setVisible(this.progressBar, progressBarVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
