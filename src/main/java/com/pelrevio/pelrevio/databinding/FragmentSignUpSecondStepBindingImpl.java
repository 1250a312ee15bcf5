/*
 * Wires the form's views to three variables and refreshes them lazily through a bit mask of dirty
 * flags. Each setter stores its value, sets its own bit under the object lock, announces the
 * property id and requests a rebind. executeBindings later takes and clears the mask, works out
 * which inputs changed and writes only the affected views. Bits 0x2, 0x4 and 0x8 mark terms,
 * profile and status, and 0x10 marks a full refresh. executeBindings adds bits 0x20 to 0x100 to
 * record which branch each input took.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentSignUpSecondStepBindingImpl extends FragmentSignUpSecondStepBinding  {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 31 of the bindings array. Slots 0 to 4 have no id entry and
        // hold the root scroll view, the error text and the name, email and phone fields, which
        // are the only views written in executeBindings. The slot numbers fix the casts in the
        // private constructor, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        // Id and field names differ here: slot 6 becomes personalInfoLayout, and slot 7
        // (nameTextInputLayout) becomes nameLayout.
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.nameTextInputLayout, 7);
        sViewsWithIds.put(R.id.genderSelectionLayout, 8);
        sViewsWithIds.put(R.id.genderTextInputLayout, 9);
        sViewsWithIds.put(R.id.genderTextInputEditText, 10);
        sViewsWithIds.put(R.id.genderOverlayView, 11);
        sViewsWithIds.put(R.id.nationalitySelectionLayout, 12);
        sViewsWithIds.put(R.id.nationalityTextInputLayout, 13);
        sViewsWithIds.put(R.id.nationalityTextInputEditText, 14);
        sViewsWithIds.put(R.id.nationalityOverlayView, 15);
        sViewsWithIds.put(R.id.documentTypeSelectionLayout, 16);
        sViewsWithIds.put(R.id.documentTypeTextInputLayout, 17);
        sViewsWithIds.put(R.id.documentTypeTextInputEditText, 18);
        sViewsWithIds.put(R.id.documentTypeOverlayView, 19);
        sViewsWithIds.put(R.id.identityLabelTextView, 20);
        sViewsWithIds.put(R.id.identityTextInputLayout, 21);
        sViewsWithIds.put(R.id.identityTextInputEditText, 22);
        sViewsWithIds.put(R.id.birthdayTextInputLayout, 23);
        sViewsWithIds.put(R.id.phoneTextInputLayout, 24);
        sViewsWithIds.put(R.id.transitCardTextView, 25);
        sViewsWithIds.put(R.id.transitCardTextInputLayout, 26);
        sViewsWithIds.put(R.id.transitCardTextInputEditText, 27);
        sViewsWithIds.put(R.id.termsOfUseLayout, 28);
        sViewsWithIds.put(R.id.termsOfUseCheckbox, 29);
        sViewsWithIds.put(R.id.termsOfUseTextView, 30);
        sViewsWithIds.put(R.id.doLoginTextView, 31);
    }

    public FragmentSignUpSecondStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the slot array, one more than the highest slot number, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSecondStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[23]
            , (TextView) bindings[31]
            , (FrameLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[20]
            , (TextInputEditText) bindings[22]
            , (TextInputLayout) bindings[21]
            , (LinearLayout) bindings[6]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[7]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[24]
            , (ProgressBar) bindings[5]
            , (ScrollView) bindings[0]
            , (CheckBox) bindings[29]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[30]
            , (TextInputEditText) bindings[27]
            , (TextInputLayout) bindings[26]
            , (TextView) bindings[25]
            );
        // Clears the tags on the views filled from slots 0 to 4 after mapping; setRootTag then
        // ties the root view to this binding.
        this.nameEditText.setTag(null);
        this.errorTextView.setTag(null);
        this.emailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x10 alone is enough because each input check
                // in executeBindings (0x14, 0x18, 0x1a) includes it.
                mDirtyFlags = 0x10L;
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
    public void setTermsAccepted(Boolean TermsAccepted) {
        // The field is written outside the lock and only the flag update is synchronized; id 7 is
        // the same id that setVariable dispatches on.
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setProfile(Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setStatus(ValueHolder Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids the setters announce (7 terms, 5 profile, 3 status) and returns
        // false for any other id; a value of the wrong type fails in the cast.
        if (7 == variableId) {
            setTermsAccepted((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setProfile((com.pelrevio.pelrevio.data.model.Profile) variable);
        }
        else if (3 == variableId) {
            setStatus((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter running during this pass marks
        // its bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusMessage = null;
        java.lang.String profileDetailsPersonName = null;
        java.lang.String profileEmail = null;
        java.lang.String profileDetailsPhoneNumber = null;
        java.lang.String errorText = null;
        boolean statusIsNull = false;
        java.lang.Boolean termsAccepted = mTermsAccepted;
        com.pelrevio.pelrevio.data.model.Profile profile = mProfile;
        com.pelrevio.pelrevio.data.model.Profile.ProfileDetails profileDetails = null;
        ValueHolder status = mStatus;
        boolean statusIsError = false;
        boolean termsAcceptedBoolean;

        // Runs when terms, status or a full refresh is pending, and a null terms flag unboxes to
        // false. Bit 0x100 records true and 0x80 records false; only the false case later needs
        // the status kind.
        if ((dirtyFlags & 0x1aL) != 0) {
                termsAcceptedBoolean = ViewDataBinding.safeUnbox(termsAccepted);
            if((dirtyFlags & 0x1aL) != 0) {
                if(termsAcceptedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            termsAcceptedBoolean = false;
        }
        // A null profile or null details leave the name, email and phone strings null, which
        // clears those fields.
        if ((dirtyFlags & 0x14L) != 0) {
            if (profile != null) {
                profileEmail = profile.getEmail();
                profileDetails = profile.getDetails();
            }
            if (profileDetails != null) {
                profileDetailsPersonName = profileDetails.getPersonName();
                profileDetailsPhoneNumber = profileDetails.getPhoneNumber();
            }
        }
        // Bit 0x40 records a null status and 0x20 a present one. When only the terms flag changed
        // (0x2), this block is skipped and statusIsNull stays false.
        if ((dirtyFlags & 0x18L) != 0) {
                statusIsNull = (status) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(statusIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0xa0 is 0x80 | 0x20. The tag is read only for a present status, and the ERROR check runs
        // only when terms are false; for example, null terms and a status of kind ERROR give
        // statusIsError true.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0x20L) != 0 && status != null) {
                statusMessage = status.getTag();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                statusIsError = (status != null ? status.getKind() : null) == ResourceStatus.ERROR;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // without a status the generic missing-fields message is shown
            errorText = statusIsNull ? this.errorTextView.getResources().getString(R.string.missing_fields_text) : statusMessage;
        }
        // Evaluates to true when terms unbox to true, otherwise to statusIsError, and to false
        // when neither terms nor status is pending. For example, false terms with a LOADING status
        // give false.
        boolean errorVisible = (dirtyFlags & 0x1aL) != 0 ? termsAcceptedBoolean ? true : statusIsError : false;

        // Profile text is written only when the profile or a full refresh is pending, so a status
        // change alone leaves these fields as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, profileDetailsPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, profileEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, profileDetailsPhoneNumber);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, errorText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setVisible(this.errorTextView, errorVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
