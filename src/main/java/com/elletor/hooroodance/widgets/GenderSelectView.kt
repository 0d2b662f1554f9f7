/*
 * Shows three gender options as one single-choice group: tapping an option's row selects it, and
 * the matching icon switches to the selected image. The chosen index is kept in type, whose
 * private setter redraws every icon, so callers change it through setClickType.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.LayoutSelectGenderBinding
import com.elletor.watch.base.ext.onClick

class GenderSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val mBinding: LayoutSelectGenderBinding = LayoutSelectGenderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 点击类型
     */
    var type = 0
        /**
         * Every assignment, even of the same value, redraws all icons.
         */
        private set(value) {
            field = value
            setTypeSelect()
        }

    /**
     * The index order must match genderLayouts so that tapping row i highlights icon i.
     */
    private val selectView by lazy { mutableListOf(mBinding.ivWomen, mBinding.ivMen, mBinding.ivCon) }
    private val genderLayouts by lazy { mutableListOf(mBinding.llWomen, mBinding.llMen, mBinding.llCon) }


    /**
     * 设置选中状态
     */
    fun setTypeSelect() {
        for (index in selectView.indices) {
            selectView[index].setImageResource(if (index == type) R.drawable.ic_gender_select else R.drawable.ic_gender_unselect)
        }
    }

    init {
        // Starts with the first option selected, which also draws the unselected icons for the
        // others.
        setClickType(0)
        selectView.indices.forEach { index ->
            genderLayouts[index].onClick {
                setClickType(index)
            }
        }
    }

    fun setClickType(type: Int) {
        this.type = type
    }
}
