/*
 * Binds pop_health_data_detail, a ConstraintLayout root with ten children: ImageViews iv_bg and
 * iv_close, plain TextViews tv_all_cal and tv_heart, and six FzFontTextViews. inflate builds the
 * tree and calls bind. bind resolves the children one by one in a fixed order, stopping at the
 * first that is absent and throwing with its resource name. When all ten exist, it returns a
 * binding that holds them with the root.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class PopHealthDataDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivBg;
    public final ImageView ivClose;
    public final FzFontTextView tvAc;
    public final FzFontTextView tvAhr;
    /**
     * tvAllCal and tvHeart are typed as plain TextView, so any TextView subclass with those IDs is
     * accepted, while the six FzFontTextView fields need exactly that class or a subclass.
     */
    public final TextView tvAllCal;
    public final FzFontTextView tvCal;
    public final FzFontTextView tvDuration;
    public final TextView tvHeart;
    public final FzFontTextView tvTc;
    public final FzFontTextView tvTime;

    private PopHealthDataDetailBinding(
            ConstraintLayout rootView,
            ImageView ivBg,
            ImageView ivClose,
            FzFontTextView tvAc,
            FzFontTextView tvAhr,
            TextView tvAllCal,
            FzFontTextView tvCal,
            FzFontTextView tvDuration,
            TextView tvHeart,
            FzFontTextView tvTc,
            FzFontTextView tvTime) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvAc = tvAc;
        this.tvAhr = tvAhr;
        this.tvAllCal = tvAllCal;
        this.tvCal = tvCal;
        this.tvDuration = tvDuration;
        this.tvHeart = tvHeart;
        this.tvTc = tvTc;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PopHealthDataDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static PopHealthDataDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root gets layout params for the given parent but is attached only when
        // attachToParent is true; in that case the parent must not be null.
        View v = inflater.inflate(R.layout.pop_health_data_detail, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static PopHealthDataDetailBinding bind(View rootView) {
        // id is set before each lookup, so the error path after the labeled block reports the view
        // whose lookup failed.
        int id;
        missingId:
        {

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Assigning the lookup result to FzFontTextView casts it, so a view with this ID of
            // another class throws ClassCastException rather than breaking to the missing-view
            // message.
            id = R.id.tv_ac;
            FzFontTextView tvAc = ViewBindings.findChildViewById(rootView, id);
            if (tvAc == null) {
                break missingId;
            }

            id = R.id.tv_ahr;
            FzFontTextView tvAhr = ViewBindings.findChildViewById(rootView, id);
            if (tvAhr == null) {
                break missingId;
            }

            id = R.id.tv_all_cal;
            TextView tvAllCal = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCal == null) {
                break missingId;
            }

            id = R.id.tv_cal;
            FzFontTextView tvCal = ViewBindings.findChildViewById(rootView, id);
            if (tvCal == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            FzFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // For example, if the first seven lookups succeed and tv_heart is absent, id is
            // R.id.tv_heart at the break and the message names tv_heart, even if tv_tc and tv_time
            // are missing too.
            id = R.id.tv_heart;
            TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvHeart == null) {
                break missingId;
            }

            id = R.id.tv_tc;
            FzFontTextView tvTc = ViewBindings.findChildViewById(rootView, id);
            if (tvTc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            FzFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order; the six FzFontTextView
            // parameters share a type, so swapping two would compile but bind the wrong views.
            return new PopHealthDataDetailBinding((ConstraintLayout) rootView, ivBg, ivClose, tvAc, tvAhr, tvAllCal, tvCal, tvDuration, tvHeart, tvTc, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName expands the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
