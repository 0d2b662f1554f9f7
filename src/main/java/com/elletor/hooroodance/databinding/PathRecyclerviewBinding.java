/*
 * Wraps path_recyclerview, whose root view is itself a FlingRecyclerView, so no child lookup is
 * needed. bind casts the root and stores the same object as both the root and the recyclerView
 * field.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FlingRecyclerView;

public final class PathRecyclerviewBinding implements ViewBinding {

    private final FlingRecyclerView rootView;

    public final FlingRecyclerView recyclerView;

    private PathRecyclerviewBinding(
            FlingRecyclerView rootView,
            FlingRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FlingRecyclerView getRoot() {
        return rootView;
    }

    public static PathRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static PathRecyclerviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View v = inflater.inflate(R.layout.path_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static PathRecyclerviewBinding bind(View rootView) {
        // With no child lookup to fail first, a null root is rejected here with the message
        // rootView.
        if (rootView == null) throw new NullPointerException("rootView");

        // The cast throws ClassCastException unless the layout's root is a FlingRecyclerView.
        FlingRecyclerView recyclerView = (FlingRecyclerView) rootView;
        // Both constructor arguments are the same object, so getRoot and recyclerView return one
        // view.
        return new PathRecyclerviewBinding(recyclerView, recyclerView);
    }
}
