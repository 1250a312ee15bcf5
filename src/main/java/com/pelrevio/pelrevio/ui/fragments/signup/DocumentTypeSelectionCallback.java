/*
 * Handles a pick from a list dialog of document types. The chosen label is read from the captured
 * option list and compared with five labels captured at construction to get a numeric code. That
 * code goes to the view model through setCountryCode, and the label is shown in the document-type
 * field.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DocumentTypeSelectionCallback implements MaterialDialog.ListCallback {
    final List val$options;
    final String val$firstTypeLabel;
    final String val$secondTypeLabel;
    final String val$thirdTypeLabel;
    final String val$fourthTypeLabel;
    final String val$fifthTypeLabel;
    final SignUpSecondStepFragment val$fragment;

    DocumentTypeSelectionCallback(List list, String str, String str2, String str3, String str4, String str5, SignUpSecondStepFragment signUpSecondStepFragment) {
        val$options = list;
        val$firstTypeLabel = str;
        val$secondTypeLabel = str2;
        val$thirdTypeLabel = str3;
        val$fourthTypeLabel = str4;
        val$fifthTypeLabel = str5;
        val$fragment = signUpSecondStepFragment;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // 4 is the default: it covers the first label and any label that matches none of the five.
        // The second to fifth labels give 5 to 8 in order.
        int documentType = 4;
        // position indexes val$options, so that list must hold Strings in the same order as the
        // dialog's items.
        String selected = (String) val$options.get(position);
        SignUpViewModel viewModel = val$fragment.getViewModel();
        // Intrinsics.areEqual is an equality test that also accepts null. If labels repeat, the
        // first match in this chain wins.
        if (!Intrinsics.areEqual(selected, val$firstTypeLabel)) {
            if (Intrinsics.areEqual(selected, val$secondTypeLabel)) {
                documentType = 5;
            } else if (Intrinsics.areEqual(selected, val$thirdTypeLabel)) {
                documentType = 6;
            } else if (Intrinsics.areEqual(selected, val$fourthTypeLabel)) {
                documentType = 7;
            } else if (Intrinsics.areEqual(selected, val$fifthTypeLabel)) {
                documentType = 8;
            }
        }
        viewModel.setCountryCode(documentType);
        ((TextInputEditText) val$fragment._$_findCachedViewById(AppResources.Ids.documentTypeTextInputEditText))
                .setText((CharSequence) selected);
    }
}
