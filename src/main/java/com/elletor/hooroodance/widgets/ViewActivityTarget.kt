/*
 * Shows a current value over a target with an optional unit, title and coloured bar, all read from
 * styled XML attributes at construction. setNum builds the "num/target" text through Spanner's
 * first(num).size(22) chain, and callers can use it later to update the value.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.ViewActivityTargetBinding
import com.elletor.watch.base.ext.getLayoutInflater
import com.elletor.watch.widgets.spanner.Spanner

class ViewActivityTarget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Although it is lazy, init touches it through setNum, so the binding is inflated during
     * construction.
     */
    val mBind by lazy { ViewActivityTargetBinding.inflate(context.getLayoutInflater(), this, true) }

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ViewActivityTarget)
        // This fallback colour is used when the attribute is not set.
        val viewColor = obtainStyledAttributes.getColor(
            R.styleable.ViewActivityTarget_vc_num_color,
            Color.parseColor("#FF202020")
        )
        val unit = obtainStyledAttributes.getString(R.styleable.ViewActivityTarget_vc_unit_str)
        //当前值
        val numCurrent = obtainStyledAttributes.getString(
            R.styleable.ViewActivityTarget_vc_num_str) ?: "0"
        //目标值
        val target =
            obtainStyledAttributes.getString(R.styleable.ViewActivityTarget_vc_num_target_str) ?: "0"

        val timeName =
            obtainStyledAttributes.getString(R.styleable.ViewActivityTarget_vc_title)
        // Recycling must come after the last attribute read, because a TypedArray cannot be read
        // once recycled.
        obtainStyledAttributes.recycle()
        setNum(numCurrent, target)
        unit?.let {
            // The leading space separates the unit from the number.
            mBind.tvUnit.text = " $unit"
        }
        timeName?.let {
            mBind.tvTimeName.text = timeName
        }
        // The attribute colour becomes the background of tvView's delegate.
        mBind.tvView.delegate.setBackgroundColor(viewColor)
    }

    fun setNum(num: String, target: String){
        mBind.tvNum.text =
            Spanner.from("$num/$target").first(num).size(22)
    }
}
