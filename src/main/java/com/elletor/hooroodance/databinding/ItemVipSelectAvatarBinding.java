/*
 * Binds item_vip_select_avatar, a ConstraintLayout root holding two ImageViews, ivSelect and
 * userAvatar. inflate creates the tree and passes it to bind. bind resolves ivSelect and then
 * userAvatar, and returns a binding only when both exist.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class ItemVipSelectAvatarBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivSelect;

    public final ImageView userAvatar;

    private ItemVipSelectAvatarBinding(
            ConstraintLayout rootView,
            ImageView ivSelect,
            ImageView userAvatar) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.userAvatar = userAvatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVipSelectAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemVipSelectAvatarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against the parent without attaching keeps the parent's layout params; a true
        // attachToParent then calls addView, so the parent must not be null in that case.
        View v = inflater.inflate(R.layout.item_vip_select_avatar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ItemVipSelectAvatarBinding bind(View rootView) {
        // Because id is updated before each lookup, a break reports the first missing view; if
        // both are absent, the message names ivSelect.
        int id;
        missingId:
        {
            // required resources
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException here.
            return new ItemVipSelectAvatarBinding((ConstraintLayout) rootView, ivSelect, userAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
