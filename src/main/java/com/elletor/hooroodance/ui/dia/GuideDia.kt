/*
 * A guide dialog whose only exit is its go button, which opens ConnectGuideAc and then closes the
 * dialog. The banner item and type string go into the intent as the "gameInfoBean" and "type"
 * extras. Both are lateinit, so setData must run before the button is tapped. Otherwise reading
 * them throws.
 */
package com.elletor.hooroodance.ui.dia

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.DiaGuideBinding
import com.elletor.hooroodance.ui.guide.ConnectGuideAc
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.utils.intent.newTask
import com.elletor.watch.utils.intent.withArguments

class GuideDia(context: Context) : BaseDia<DiaGuideBinding>(context) {

    private lateinit var bannersItem: GameBannersItem
    private lateinit var typeString: String

    override fun dimAmount(): Float {
        return 0.8f
    }

    override fun width(): Int {
        return 577.5f.dp
    }

    override fun initView() {
        // Back and outside taps are disabled, so the go button is the only way to close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBind.tvGo.onClick {
            val intent = Intent(context, ConnectGuideAc::class.java)
            intent.withArguments("gameInfoBean" to bannersItem, "type" to typeString)
            // Starting an activity from a context that is not an Activity needs the new-task flag.
            // An Activity context starts it in its own task.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
            dismiss()
        }
    }

    fun setData(bannersItem: GameBannersItem, typeStr: String) {
        this.bannersItem = bannersItem
        this.typeString = typeStr
    }
}
