/*
 * Binds the first sign-up form to a value holder. It shows the progress bar while the holder
 * reports loading, and it shows the error text when the holder reports an error. When the holder
 * carries no message, the error text uses the `unknown_error` string. `setValueHolder` marks bit
 * 0x1 and requests a rebind, and bit 0x2 marks a full invalidate. `executeBindings` rewrites the
 * error text and the visibility of both views whenever either bit is set. It uses bits 0x4 to 0x20
 * in its local copy of the flags to record which branches apply.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentSignUpFirstStepBindingImpl extends FragmentSignUpFirstStepBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The form includes no other layouts; slots 1 and 2 (error text and progress bar) are found
    // through their tags, and the others through this id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout6, 3);
    sViewsWithIds.put(R.id.emailTextInputLayout, 4);
    sViewsWithIds.put(R.id.emailTextInputEditText, 5);
    sViewsWithIds.put(R.id.passwordTextInputLayout, 6);
    sViewsWithIds.put(R.id.passwordTextInputEditText, 7);
    sViewsWithIds.put(R.id.doLoginTextView, 8);
    sViewsWithIds.put(R.id.facebookLoginButton, 9);
  }
  /**
   * Root scroll view at slot 0.
   */
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentSignUpFirstStepBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Resolves the 10 binding slots from the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSignUpFirstStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.support.design.widget.TextInputEditText) bindings[5]
        , (android.support.design.widget.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.support.design.widget.TextInputEditText) bindings[7]
        , (android.support.design.widget.TextInputLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        );
    // Clears the tags that `mapBindings` used to find the bound views.
    this.errorTextView.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside mask 0x3, so a full invalidate rewrites the error text and both
        // visibilities.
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
  public void setValueHolder(ValueHolder ValueHolder) {
    this.mValueHolder = ValueHolder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 3 is the same id that `setVariable` routes to this method.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setValueHolder((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
    // Copies and clears the flags under the lock. Bits 0x4 to 0x20 are then added only to the
    // local copy and never to the field.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String valueHolderMessage = null;
        String message = null;
        ValueHolder valueHolder = mValueHolder;
        ResourceStatus valueHolderStatus;
        boolean errorVisible;
        boolean valueHolderNonNull;
        boolean messageIsNull;

        if ((dirtyFlags & 0x3L) != 0) {
            // The message comes from `getTag()` and the status from `getKind()`. With a null
            // holder, both stay null.
            if (valueHolder != null) {
                // read valueHolder.message
                valueHolderMessage = valueHolder.getTag();
                // read valueHolder.status
                valueHolderStatus = valueHolder.getKind();
            } else {
                valueHolderStatus = null;
            }
            // read valueHolder != null
            valueHolderNonNull = valueHolder != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(valueHolderNonNull) {
                        // Bit 0x20 records a non-null holder, so the loading check further down
                        // reads the status only in that case.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read message == null
            messageIsNull = valueHolderMessage == null;
            // read valueHolder.status == ResourceStatus.ERROR
            errorVisible = valueHolderStatus == ResourceStatus.ERROR;
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            valueHolderMessage = null;
            valueHolderNonNull = false;
            messageIsNull = false;
            valueHolderStatus = null;
            errorVisible = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read message == null ? @string/unknown_error : message
            message = messageIsNull ? this.errorTextView.getResources().getString(R.string.unknown_error) : valueHolderMessage;
        }
        // Loading is true only for a non-null holder whose status is LOADING; a null holder, or a
        // pass with no bit in 0x3 set, hides the progress bar.
        boolean loading = (dirtyFlags & 0x20L) != 0 ? valueHolderStatus == ResourceStatus.LOADING : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!valueHolderNonNull) {
                loading = false;
            }
        } else {
            loading = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three updates happen together, so the error text, its visibility and the
            // progress bar always reflect the same holder.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, message);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.errorTextView, errorVisible);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.progressBar, loading);
        }
  }
}
