/*
 * Inflates a shared dialog root layout into this view and forwards taps on its close icon to
 * backClick. That callback does nothing until a caller assigns one.
 */
package com.elletor.hooroodance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elletor.hooroodance.databinding.DiaRootCommonViewBinding
import com.elletor.watch.base.ext.onClick

class DiaCommonRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBind: DiaRootCommonViewBinding =
        DiaRootCommonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var backClick: () -> Unit = {}

    init {
        // backClick is read when the tap happens, so assigning it after construction still takes
        // effect.
        mBind.ivClose.onClick {
            backClick.invoke()
        }

    }

}
