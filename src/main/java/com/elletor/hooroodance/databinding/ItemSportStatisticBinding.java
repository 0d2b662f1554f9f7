/*
 * Binds the item_sport_statistic layout, a LinearLayout root with five TextViews kept as public
 * final fields. inflate builds the view tree and hands it to bind. bind looks up each child in a
 * fixed order and either returns a binding holding all five or throws, naming the first ID it
 * could not find.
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

public final class ItemSportStatisticBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvAvgKal;
    public final TextView tvAvgTime;
    public final TextView tvKal;
    public final TextView tvNum;
    public final TextView tvTime;

    private ItemSportStatisticBinding(
            LinearLayout rootView,
            TextView tvAvgKal,
            TextView tvAvgTime,
            TextView tvKal,
            TextView tvNum,
            TextView tvTime) {
        this.rootView = rootView;
        this.tvAvgKal = tvAvgKal;
        this.tvAvgTime = tvAvgTime;
        this.tvKal = tvKal;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent layout params and stays detached.
     */
    public static ItemSportStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemSportStatisticBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View v = inflater.inflate(R.layout.item_sport_statistic, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ItemSportStatisticBinding bind(View rootView) {
        // id holds the ID of the lookup in progress, so when a lookup breaks out of the labeled
        // block, the throw below reports exactly the view that was missing.
        int id;
        // The labeled block exits normally only through the return; every break skips straight to
        // the error path after it.
        missingId:
        {

            id = R.id.tvAvgKal;
            TextView tvAvgKal = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgKal == null) {
                break missingId;
            }

            id = R.id.tvAvgTime;
            TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgTime == null) {
                break missingId;
            }

            // For example, if tvAvgKal and tvAvgTime are found but tvKal is absent, id is
            // R.id.tvKal at the break and the message names tvKal, even if tvNum and tvTime are
            // also missing.
            id = R.id.tvKal;
            TextView tvKal = ViewBindings.findChildViewById(rootView, id);
            if (tvKal == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemSportStatisticBinding((LinearLayout) rootView, tvAvgKal, tvAvgTime, tvKal, tvNum, tvTime);
        }
        // getResourceName turns the numeric ID into its full package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
