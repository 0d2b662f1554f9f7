/*
 * A lightly dimmed dialog pinned to the top centre that shows a permission explanation held in
 * desc.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import android.view.Gravity
import com.elletor.hooroodance.databinding.DiaPermissionsDescBinding
import com.elletor.watch.dia.BaseDia

class PermissionsDescDia (context: Context) : BaseDia<DiaPermissionsDescBinding>(context) {

    /**
     * Must be assigned before the dialog loads its view, because loadView copies it into the text
     * only once.
     */
    var desc:CharSequence = ""

    override fun dimAmount(): Float {
        return 0.2f
    }

    override fun width(): Int {
        return super.width()
    }

    override fun gravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun initView() {

    }

    override fun loadView() {
        super.loadView()
        mBind.tvText.text = desc
    }
}
