/*
 * Binds layout_select_gender, a LinearLayout root with nine children: ImageViews ivCon, ivMen and
 * ivWomen, LinearLayouts llCon, llMen and llWomen, and ImageViews view1 to view3. inflate builds
 * the tree and calls bind. bind checks each child in a fixed order and throws at the first one not
 * found. When all nine are present, it wraps them with the root.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class LayoutSelectGenderBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivCon;
    public final ImageView ivMen;
    public final ImageView ivWomen;
    /**
     * These three lookups must return LinearLayout instances, because the assignment in bind casts
     * to that type and throws ClassCastException on any other view class.
     */
    public final LinearLayout llCon;
    public final LinearLayout llMen;
    public final LinearLayout llWomen;
    public final ImageView view1;
    public final ImageView view2;
    public final ImageView view3;

    private LayoutSelectGenderBinding(
            LinearLayout rootView,
            ImageView ivCon,
            ImageView ivMen,
            ImageView ivWomen,
            LinearLayout llCon,
            LinearLayout llMen,
            LinearLayout llWomen,
            ImageView view1,
            ImageView view2,
            ImageView view3) {
        this.rootView = rootView;
        this.ivCon = ivCon;
        this.ivMen = ivMen;
        this.ivWomen = ivWomen;
        this.llCon = llCon;
        this.llMen = llMen;
        this.llWomen = llWomen;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSelectGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static LayoutSelectGenderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent shapes the root's layout params; the view is attached only when
        // attachToParent is true, which then requires a non-null parent.
        View v = inflater.inflate(R.layout.layout_select_gender, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static LayoutSelectGenderBinding bind(View rootView) {
        // Each lookup first stores its ID here, so when a break leaves the labeled block the error
        // path knows which view was missing.
        int id;
        missingId:
        {

            id = R.id.ivCon;
            ImageView ivCon = ViewBindings.findChildViewById(rootView, id);
            if (ivCon == null) {
                break missingId;
            }

            id = R.id.ivMen;
            ImageView ivMen = ViewBindings.findChildViewById(rootView, id);
            if (ivMen == null) {
                break missingId;
            }

            id = R.id.ivWomen;
            ImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
            if (ivWomen == null) {
                break missingId;
            }

            id = R.id.llCon;
            LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
            if (llCon == null) {
                break missingId;
            }

            id = R.id.llMen;
            LinearLayout llMen = ViewBindings.findChildViewById(rootView, id);
            if (llMen == null) {
                break missingId;
            }

            id = R.id.llWomen;
            LinearLayout llWomen = ViewBindings.findChildViewById(rootView, id);
            if (llWomen == null) {
                break missingId;
            }

            // For example, if the six views above are found but view1 is absent, id is R.id.view1
            // at the break and the exception names view1, whatever view2 and view3 hold.
            id = R.id.view1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters; because several have the
            // same type, a swap would compile and silently bind the wrong views.
            return new LayoutSelectGenderBinding((LinearLayout) rootView, ivCon, ivMen, ivWomen, llCon, llMen, llWomen, view1, view2, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
