/*
 * A non-cancelable tips dialog, 419.5 dp wide with a 0.8 dim. It shows one of three step images,
 * chosen by setData, and scrolls back to the top each time it loads.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.DiaTipsBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia

class TipsDia(context: Context) : BaseDia<DiaTipsBinding>(context) {

    /**
     * The step number for the image; any value other than 2 or 3 shows step 1.
     */
    private var type: Int = 1

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
    }

    /**
     * Call this before loadView, because the image is chosen there, not here.
     */
    fun setData(type: Int) {
        this.type = type
    }

    override fun width(): Int {
        return 419.5f.dp
    }

    override fun loadView() {
        super.loadView()
        // Resets the scroll so that each load starts at the top.
        mBind.nestedScrollView.smoothScrollTo(0, 0)
        mBind.ivImage.setImageResource(
            when (type) {
                1 -> R.drawable.bg_step_1
                2 -> R.drawable.bg_step_2
                3 -> R.drawable.bg_step_3
                else -> R.drawable.bg_step_1
            }
        )
    }

    override fun dimAmount(): Float {
        return 0.8f
    }
}
