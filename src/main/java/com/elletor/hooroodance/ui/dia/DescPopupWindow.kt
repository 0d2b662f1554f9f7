/*
 * Shows a short text tip as a transparent, non-focusable popup next to an anchor view and closes
 * it by itself after three seconds. show() fills the text, places the popup from the measured text
 * width and the anchor's measured size, then starts a timed coroutine that dismisses it. The
 * dismiss listener cancels that job, so a tip closed early leaves no pending timer.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import com.elletor.hooroodance.databinding.PopupDescBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.layoutInflater
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DescPopupWindow(val context: Context) : PopupWindow(context) {

    private val mBind by lazy {
        PopupDescBinding.inflate(context.layoutInflater)
    }
    private val scope by lazy {
        AndroidScope()
    }
    private var job : Job? = null

    init {
        contentView = mBind.root
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Dismissal by any route, including an outside tap, stops the pending auto-close.
        setOnDismissListener {
            job?.cancel()
        }
    }

    //显示 弹窗
    fun show(desc: String, view: View) {
        mBind.tvDesc.text = desc
        val textWidth = mBind.tvDesc.paint.measureText(desc).toInt()
        // X centres the measured text over the anchor, then shifts it 6dp left. For example, a
        // 100px text over a 40px anchor gives -((100-40)/2) = -30px, minus 6dp. Y moves the popup
        // up by half the anchor height.
        showAsDropDown(view,  -((textWidth - view.measuredWidth) / 2) - 6.dp, -view.measuredHeight / 2)

        //三秒自动消失
        job?.cancel()
        // The earlier timer is cancelled first, so calling show() again restarts the full three
        // seconds.
        job = scope.launchJob {
            delay(3000)
            dismiss()
        }

    }
}
