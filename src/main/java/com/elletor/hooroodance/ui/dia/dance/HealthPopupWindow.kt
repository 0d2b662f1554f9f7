/*
 * Shows one health history entry's duration, calories and heart rate in a popup beside an anchor
 * view. The popup goes below the anchor when it fits and above it otherwise. The content is
 * inflated once and reused, so each show call only rewrites the texts and works out the position
 * again.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.databinding.PopHealthDataDetailBinding
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.getLayoutInflater
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.secondToMSDetail

class HealthPopupWindow(val context: Context) : PopupWindow(context) {

    private val mBind: PopHealthDataDetailBinding =
        PopHealthDataDetailBinding.inflate(context.getLayoutInflater())

    init {
        contentView = mBind.root
        // The popup takes no focus but reacts to outside touches, and together with the
        // transparent background a tap outside can dismiss it.
        isFocusable = false

        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener {

        }

        mBind.ivClose.onClick {
            dismiss()
        }


    }

    fun show(view: View, bean: HealthHistoryEntity) {
        mBind.tvTime.setText(bean.duration.toLong().secondToMSDetail())
        mBind.tvCal.setText("${bean.activityCal} Kcal")
        mBind.tvAllCal.setText("${bean.activityCal} Kcal")
        mBind.tvHeart.setText("${bean.heartRate} 次/分")

        // Measuring with unspecified specs gives the popup's natural height before it is shown,
        // which the placement check below needs.
        mBind.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val popHeight = mBind.root.measuredHeight
        // The space below equals screen height minus the anchor's top minus its height. With a
        // 2000 px screen, anchor top 1700 and height 100, that leaves 200 px, so a 300 px popup
        // goes above at y 1400. Otherwise it sits under the anchor, overlapping it by 4 dp, always
        // 375 dp from the start edge.
        if (ScreenUtils.getScreenHeight() - location[1] - view.measuredHeight < popHeight) {
            showAtLocation(view, Gravity.TOP or Gravity.START, getDp(375), location[1] - popHeight)
        } else {
            showAtLocation(view,
                Gravity.TOP or Gravity.START,
                getDp(375),
                location[1] + view.measuredHeight - getDp(4))
        }
    }
}
