/*
 * Holds the view handles and bound variables of a profile form screen. The screen has a scroll
 * view of text fields, selection rows for gender, nationality and document type, a transit card
 * field, a terms-of-use checkbox, an error line and a progress bar. A concrete subclass finds the
 * views in the inflated layout and passes them to the constructor, which stores each one in a
 * public final field. The three abstract setters take the data the subclass turns into view state:
 * the profile fills the name, email and phone fields, while the terms flag and the status decide
 * the error line's text and visibility.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentSignUpSecondStepBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 2 and writes the profile's person name into it whenever
     * the profile changes or the whole binding is invalidated.
     */
    public final TextInputEditText nameEditText;

    public final TextInputLayout birthdayLayout;

    public final TextInputEditText documentTypeEditText;

    public final TextInputLayout documentTypeLayout;

    public final TextInputEditText genderEditText;

    public final TextInputLayout genderLayout;

    public final TextInputEditText identityEditText;

    public final TextInputLayout identityLayout;

    /**
     * The subclass writes the profile's email address here; a null profile sets null text.
     */
    public final TextInputEditText emailEditText;

    public final TextInputLayout nameLayout;

    public final TextInputEditText nationalityEditText;

    public final TextInputLayout nationalityLayout;

    /**
     * Receives the phone number from the profile's details, and null when the profile or its
     * details are null.
     */
    public final TextInputEditText phoneEditText;

    public final TextInputLayout phoneLayout;

    public final ScrollView scrollView;

    public final TextInputEditText transitCardEditText;

    public final TextInputLayout transitCardLayout;

    public final TextView transitCardTextView;

    public final LinearLayout documentTypeSelectionLayout;

    /**
     * Shows either the status tag or a missing-fields message, and the subclass toggles its
     * visibility from the terms flag and the status kind.
     */
    public final TextView errorTextView;

    public final LinearLayout genderSelectionLayout;

    public final LinearLayout personalInfoLayout;

    public final LinearLayout nationalitySelectionLayout;

    public final LinearLayout termsOfUseLayout;

    public final TextView termsOfUseTextView;

    public final ProgressBar progressBar;

    public final FrameLayout documentTypeOverlayView;

    public final FrameLayout genderOverlayView;

    public final FrameLayout nationalityOverlayView;

    public final TextView doLoginTextView;

    public final TextView identityLabelTextView;

    public final CheckBox termsOfUseCheckbox;

    /**
     * Nullable; the subclass unboxes it with safeUnbox, so null counts as false.
     */
    protected Boolean mTermsAccepted;

    /**
     * When null, the error line falls back to the missing-fields text; otherwise the status tag
     * and kind drive the error line.
     */
    protected ValueHolder mStatus;

    /**
     * Source of the name, email and phone text; it may be null, in which case those fields get
     * null text.
     */
    protected Profile mProfile;

    /**
     * The parameter order differs from the field order above. Callers must pass views in exactly
     * this order.
     */
    protected FragmentSignUpSecondStepBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameEditText, TextInputLayout birthdayLayout, TextView doLoginTextView, FrameLayout documentTypeOverlayView, LinearLayout documentTypeSelectionLayout, TextInputEditText documentTypeEditText, TextInputLayout documentTypeLayout, TextView errorTextView, FrameLayout genderOverlayView, LinearLayout genderSelectionLayout, TextInputEditText genderEditText, TextInputLayout genderLayout, TextView identityLabelTextView, TextInputEditText identityEditText, TextInputLayout identityLayout, LinearLayout personalInfoLayout, TextInputEditText emailEditText, TextInputLayout nameLayout, FrameLayout nationalityOverlayView, LinearLayout nationalitySelectionLayout, TextInputEditText nationalityEditText, TextInputLayout nationalityLayout, TextInputEditText phoneEditText, TextInputLayout phoneLayout, ProgressBar progressBar, ScrollView scrollView, CheckBox termsOfUseCheckbox, LinearLayout termsOfUseLayout, TextView termsOfUseTextView, TextInputEditText transitCardEditText, TextInputLayout transitCardLayout, TextView transitCardTextView) {
        // The subclass passes 0 as the local field count because none of its variables are
        // observed for field changes, which is why its onFieldChange handles no cases.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = nameEditText;
        this.birthdayLayout = birthdayLayout;
        this.doLoginTextView = doLoginTextView;
        this.documentTypeOverlayView = documentTypeOverlayView;
        this.documentTypeSelectionLayout = documentTypeSelectionLayout;
        this.documentTypeEditText = documentTypeEditText;
        this.documentTypeLayout = documentTypeLayout;
        this.errorTextView = errorTextView;
        this.genderOverlayView = genderOverlayView;
        this.genderSelectionLayout = genderSelectionLayout;
        this.genderEditText = genderEditText;
        this.genderLayout = genderLayout;
        this.identityLabelTextView = identityLabelTextView;
        this.identityEditText = identityEditText;
        this.identityLayout = identityLayout;
        this.personalInfoLayout = personalInfoLayout;
        this.emailEditText = emailEditText;
        this.nameLayout = nameLayout;
        this.nationalityOverlayView = nationalityOverlayView;
        this.nationalitySelectionLayout = nationalitySelectionLayout;
        this.nationalityEditText = nationalityEditText;
        this.nationalityLayout = nationalityLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.termsOfUseCheckbox = termsOfUseCheckbox;
        this.termsOfUseLayout = termsOfUseLayout;
        this.termsOfUseTextView = termsOfUseTextView;
        this.transitCardEditText = transitCardEditText;
        this.transitCardLayout = transitCardLayout;
        this.transitCardTextView = transitCardTextView;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setTermsAccepted(Boolean termsAccepted);

    public abstract void setStatus(ValueHolder status);

    public abstract void setProfile(Profile profile);
}
