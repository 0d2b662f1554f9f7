/*
 * Shows three tappable rows and marks one as chosen: tapping a row stores its index in type and
 * redraws every row's icon so only the image at that index shows the selected drawable. The row
 * list and the image list share the same order, so index i in one matches index i in the other.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.LayoutSelectGender2Binding
import com.elletor.watch.base.ext.onClick

class GenderSelectView2 @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null) : FrameLayout(context, attrs){

    private val mBinding:LayoutSelectGender2Binding = LayoutSelectGender2Binding.inflate(LayoutInflater.from(context),this, true)
    /**
     * Kept in the same order as rootViews, because setTypeSelect compares each position here with
     * type.
     */
    private val selectView:MutableList<ImageView> by lazy {
        mutableListOf(mBinding.ivWomen, mBinding.ivMen, mBinding.ivCon)
    }
    private val rootViews:MutableList<LinearLayout> by lazy {
        mutableListOf(mBinding.llWomen,mBinding.llMen,mBinding.llCon)
    }

    /**
     * 0 ,女
     * 1 ，男
     * 2，双人
     */
    var type = 0
        private set

    init {
        // Starts with the first row selected before any tap.
        setClickType(0)

        rootViews.forEachIndexed { index, linearLayout ->
            linearLayout.onClick {
                setClickType(index)
            }
        }
    }


    /**
     * Redraws from the current type; a type outside 0..2 leaves every icon unselected.
     */
    fun setTypeSelect(){
        selectView.forEachIndexed { index, imageView ->
            if (index == type){
                imageView.setImageResource(R.drawable.ic_change_gender_select)
            }else{
                imageView.setImageResource(R.drawable.ic_change_gender_unselect)
            }
        }
    }

    fun setClickType(type:Int){
        this.type = type
        setTypeSelect()
    }


}
