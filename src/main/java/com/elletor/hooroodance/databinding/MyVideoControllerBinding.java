/*
 * Binds my_video_controller, a FrameLayout root with two ImageViews: the one with resource ID
 * iv_pre_view, exposed as ivPreView, and play. inflate creates the tree and passes it to bind.
 * bind looks up both children in turn and returns a binding only if each is found; otherwise it
 * throws, naming the missing ID.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class MyVideoControllerBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView ivPreView;
    public final ImageView play;

    private MyVideoControllerBinding(
            FrameLayout rootView,
            ImageView ivPreView,
            ImageView play) {
        this.rootView = rootView;
        this.ivPreView = ivPreView;
        this.play = play;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MyVideoControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static MyVideoControllerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against the parent without attaching keeps params for that parent type;
        // attachToParent true adds the view and needs a non-null parent.
        View v = inflater.inflate(R.layout.my_video_controller, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static MyVideoControllerBinding bind(View rootView) {
        // id records the lookup in progress; if both children are absent, the break happens at
        // iv_pre_view and the message names it.
        int id;
        missingId:
        {
            // required resources
            id = R.id.iv_pre_view;
            ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
            if (ivPreView == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new MyVideoControllerBinding((FrameLayout) rootView, ivPreView, play);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
