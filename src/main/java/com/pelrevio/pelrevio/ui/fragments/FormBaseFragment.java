package com.pelrevio.pelrevio.ui.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base for the form screens: a cache of looked-up views, text observation of input fields
 * and the error state of their layouts.
 */
public class FormBaseFragment extends Fragment {
    private HashMap<Integer, View> viewCache;

    public View _$_findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /** Passes each new text of the field to the observer. */
    protected final void observeInput(EditText field, final Function1<? super String, Unit> observer) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                observer.invoke(s.toString());
            }
        });
    }

    /** Shows the message on the layout when the field has an error, else clears it. */
    protected final void updateFieldError(boolean hasError, TextInputLayout layout, int messageRes) {
        layout.setErrorEnabled(hasError);
        layout.setError(hasError ? getString(messageRes) : null);
    }
}
