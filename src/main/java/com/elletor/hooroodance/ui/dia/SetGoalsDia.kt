/*
 * A non-cancelable dialog for setting the time and calorie goals. The two pickers are preloaded
 * from LocalSave. On confirm the values are saved, the change is announced through LiveConstant,
 * and the target is sent to the device.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.databinding.DiaSetGoalsBinding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia

class SetGoalsDia(
    context: Context,
    @StyleRes themeResId: Int = 0
) : BaseDia<DiaSetGoalsBinding>(context, themeResId) {

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.tvSetGoals.onClick {
            LocalSave.haveSetTarget = true
            // Both values are saved before targetChange is posted and before
            // BleHelper.sendTargetToDevice is called.
            LocalSave.targetTime = mBind.targetTime.currentNum
            LocalSave.targetCal = mBind.targetCal.currentNum
            LiveConstant.targetChange.postValue(true)
            BleHelper.sendTargetToDevice()
            dismiss()
        }
        // Runs on every dismissal, including the close button, so the first-show flag is cleared
        // whether or not a goal was set.
        setOnDismissListener {
            LocalSave.firstShowSetTarget = false
        }
    }

    override fun loadView() {
        // The pickers are filled from the saved goals before the base loadView runs.
        mBind.targetTime.setCurrent(LocalSave.targetTime)
        mBind.targetCal.setCurrent(LocalSave.targetCal)

        super.loadView()
    }

    override fun width(): Int {
        // 80% of the screen width, for example 864 px on a 1080 px screen.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }
}
