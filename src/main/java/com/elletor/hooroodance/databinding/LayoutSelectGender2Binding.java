/*
 * Binds layout_select_gender_2, a LinearLayout root with ImageViews ivCon, ivMen and ivWomen,
 * LinearLayouts llCon, llMen and llWomen, and ImageViews view1, view2 and view3. Its fields,
 * lookups and checks match the layout_select_gender binding; only the inflated layout resource
 * differs. bind resolves the nine children in the order the fields are declared and stops at the
 * first absent one. The throw then names that ID.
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

public final class LayoutSelectGender2Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivCon;
    public final ImageView ivMen;
    public final ImageView ivWomen;
    /**
     * Lookups for these three are assigned to LinearLayout, so the views with these IDs must be
     * LinearLayout instances, or the assignment in bind throws ClassCastException.
     */
    public final LinearLayout llCon;
    public final LinearLayout llMen;
    public final LinearLayout llWomen;
    public final ImageView view1;
    public final ImageView view2;
    public final ImageView view3;

    private LayoutSelectGender2Binding(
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

    public static LayoutSelectGender2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static LayoutSelectGender2Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but without attaching gives the root params for that parent
        // type; attaching is done by addView only when asked.
        View v = inflater.inflate(R.layout.layout_select_gender_2, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static LayoutSelectGender2Binding bind(View rootView) {
        // id tracks the lookup in progress. For example, if all three ImageViews and llCon are
        // found but llMen is absent, the break leaves id at R.id.llMen and the message names
        // llMen.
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

            // The arguments follow the constructor's parameter order; several share a type, so
            // swapping two ImageViews or two LinearLayouts would still compile but bind the wrong
            // views.
            return new LayoutSelectGender2Binding((LinearLayout) rootView, ivCon, ivMen, ivWomen, llCon, llMen, llWomen, view1, view2, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name of the missing ID for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
