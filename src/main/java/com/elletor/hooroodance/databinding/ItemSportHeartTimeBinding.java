/*
 * Wraps the item_sport_heart_time layout, whose root must be a LinearLayout with a TextView child
 * of ID tvTitle, and exposes that TextView as a public field. Both inflate overloads end in bind,
 * which looks up the child and builds the binding. A layout lacking the child therefore fails when
 * the binding is created rather than on first use.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class ItemSportHeartTimeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvTitle;

    private ItemSportHeartTimeBinding(
            LinearLayout rootView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSportHeartTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemSportHeartTimeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is handed to the inflater so the root gets layout params suited to that
        // parent, but attaching is left to the step below; attachToParent true therefore needs a
        // non-null parent.
        View v = inflater.inflate(R.layout.item_sport_heart_time, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ItemSportHeartTimeBinding bind(View rootView) {

        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        // The lookup searches below the root; when tvTitle is absent, the full resource name of
        // the ID goes into the exception message.
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTitle))
            );
        }

        // The cast throws ClassCastException if the inflated root is not a LinearLayout.
        return new ItemSportHeartTimeBinding((LinearLayout) rootView, tvTitle);
    }
}
