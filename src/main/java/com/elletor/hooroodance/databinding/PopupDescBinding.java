/*
 * Wraps popup_desc, whose root view is itself an FzFontTextView, so bind does no child lookup. It
 * casts the root and passes the same object as both the root and tvDesc.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class PopupDescBinding implements ViewBinding {

    private final FzFontTextView rootView;

    public final FzFontTextView tvDesc;

    private PopupDescBinding(
            FzFontTextView rootView,
            FzFontTextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    public FzFontTextView getRoot() {
        return rootView;
    }

    public static PopupDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static PopupDescBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View v = inflater.inflate(R.layout.popup_desc, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static PopupDescBinding bind(View rootView) {
        // Without a child lookup, this explicit check is what rejects a null root, with the
        // message rootView.
        if (rootView == null) throw new NullPointerException("rootView");

        // The cast throws ClassCastException unless the layout's root is an FzFontTextView.
        FzFontTextView tvDesc = (FzFontTextView) rootView;
        // Passing the one view twice means getRoot and tvDesc refer to the same object.
        return new PopupDescBinding(tvDesc, tvDesc);
    }
}
