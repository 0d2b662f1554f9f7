/*
 * Shows a named number with a unit, taking the name, number, unit and one text colour from styled
 * attributes at construction. setNum replaces only the number.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.ViewSportDetailsBinding
import com.elletor.watch.base.ext.getLayoutInflater

class ViewSportDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val mBind by lazy { ViewSportDetailsBinding.inflate(context.getLayoutInflater(), this, true) }

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ViewSportDetails)
        // Attributes are read by raw position in the styleable array rather than by generated
        // constants. Here 0 is the name, 1 the colour, 2 the number and 3 the unit, so reordering
        // the declare-styleable entries changes what each read returns.
        val textColor = obtainStyledAttributes.getColor(
            1,
            Color.parseColor("#FF202020")
        )
        val unit = obtainStyledAttributes.getString(3)
        // The number falls back to "0" when unset, whereas a missing unit or name leaves the
        // layout's text.
        val num = obtainStyledAttributes.getString(2)?:"0"
        val name = obtainStyledAttributes.getString(0)
        obtainStyledAttributes.recycle()

        unit?.let {
            mBind.tvUnit.text = unit
        }
        mBind.tvNum.text = num
        name?.let {
            mBind.tvName.text = name
        }

        // Only the unit and the number take the attribute colour; the name keeps its layout
        // colour.
        mBind.tvUnit.setTextColor(textColor)
        mBind.tvNum.setTextColor(textColor)
    }

    fun setNum(string: String){
        mBind.tvNum.text = string
    }
}
