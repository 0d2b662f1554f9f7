/*
 * Shows a dialog of dance exercise health data: today's and running-total duration and calories,
 * plus a list of past sessions. loadView calls getTarget with the current time. getTarget reads
 * the logged-in user's goal rows and full history on an IO block, stores them in dataDay, dataAll
 * and recordData, and then writes styled text and the list on the main thread. Two tab images swap
 * which button group and background are shown. Tapping a history row opens a popup for that row's
 * record, and the popup is closed when the statistics tab is picked again.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.DanceHealthDataListAdapter
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.DiaHealthDataBinding
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.hooroodance.room.bean.TargetGoalsEntity
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.gone
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.visible
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.secondToHourMS
import com.elletor.watch.ext.tryAwait
import com.elletor.watch.scope.AndroidScope
import com.elletor.watch.utils.SoundPoolUtil
import com.elletor.watch.widgets.spanner.Spanner
import kotlinx.coroutines.Dispatchers

class HealthDataDia(context: Context, themeResId: Int = 0) :
    BaseDia<DiaHealthDataBinding>(context, themeResId) {
    internal val mAdapter by lazy { DanceHealthDataListAdapter() }

    fun getTarget(timestamp: Long) {
        // The IO block finishes before the main block starts, so the main block reads the fields
        // after the queries have filled them.
        androidScope.launchJob {
            runIo {
                dataDay = RoomDb.targetGoals.queryByCleanTime(timestamp, LoginManager.uid)
                    ?: TargetGoalsEntity(
                        "0",
                        0,
                        0,
                        0,
                        LocalSave.targetTime,
                        LocalSave.targetCal,
                        0,
                        0
                    )
                dataAll = RoomDb.targetGoals.queryByAllAdd(LoginManager.uid)
                    ?: TargetGoalsEntity(
                        "0",
                        0,
                        0,
                        0,
                        LocalSave.targetTime,
                        LocalSave.targetCal,
                        0,
                        0
                    )
                // This replaces the whole list that the item click handler indexes into.
                recordData = RoomDb.healthHistory.listAll(LoginManager.uid) as ArrayList<HealthHistoryEntity>
            }.tryAwait()

            runMain {
                // The label is drawn in one colour and the unit characters in another; the number
                // takes the default text colour.
                mBind.tvExerciseDuration.text =
                    Spanner.from(context.getString(R.string.exercise_duration) + dataDay.realTime.toLong().secondToHourMS())
                        .all(context.getString(R.string.exercise_duration))
                        .textColor(Color.parseColor("#FFACEFFF"))
                        .all("小时").textColor(Color.parseColor("#FFFFE900"))
                        .all("分").textColor(Color.parseColor("#FFFFE900"))
                        .all("秒").textColor(Color.parseColor("#FFFFE900"))
                // For example, a realCal of 120 gives the label followed by " 120 Kcal", with
                // "Kcal" in the unit colour.
                mBind.tvCalTop.text =
                    Spanner.from(context.getString(R.string.activity_calories) + " ${dataDay.realCal} Kcal")
                        .all(context.getString(R.string.activity_calories))
                        .textColor(Color.parseColor("#FFACEFFF")).all("Kcal")
                        .textColor(Color.parseColor("#FFFFE900"))

                // This is the same formatting as the day block, but it reads the running-total
                // entity.
                mBind.tvDurationBottom.text =
                    Spanner.from(context.getString(R.string.exercise_duration) + dataAll.realTime.toLong().secondToHourMS())
                        .all(context.getString(R.string.exercise_duration))
                        .textColor(Color.parseColor("#FFACEFFF"))
                        .all("小时").textColor(Color.parseColor("#FFFFE900"))
                        .all("分").textColor(Color.parseColor("#FFFFE900"))
                        .all("秒").textColor(Color.parseColor("#FFFFE900"))
                mBind.tvCalBottom.text =
                    Spanner.from(context.getString(R.string.activity_calories) + " ${dataAll.realCal} Kcal")
                        .all(context.getString(R.string.activity_calories))
                        .textColor(Color.parseColor("#FFACEFFF")).all("Kcal")
                        .textColor(Color.parseColor("#FFFFE900"))
                // The adapter gets the same list object the click handler reads, so row positions
                // match recordData indexes.
                mAdapter.setList(recordData)
            }.tryAwait()
        }
    }

    override fun initView() {
        // Both calls together mean the dialog closes only through ivClose.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBind.ivClose.onClick { dismiss() }

        mBind.rvList.layoutManager = LinearLayoutManager(context)
        mBind.rvList.adapter = mAdapter
    }

    /** 今日 */
    var dataDay = TargetGoalsEntity("0", 0, 0, 0, LocalSave.targetTime, LocalSave.targetCal, 0, 0)

    /** 累计 */
    var dataAll = TargetGoalsEntity("0", 0, 0, 0, LocalSave.targetTime, LocalSave.targetCal, 0, 0)

    /** 列表 */
    var recordData = arrayListOf<HealthHistoryEntity>()

    override fun loadView() {
        super.loadView()
        // Data is loaded once each time the view loads; nothing refreshes it while the dialog is
        // open.
        getTarget(System.currentTimeMillis())
        // This switches to the history tab by showing its button group and the second background.
        mBind.ivHistoricalExerciseUnselected.onClick {
            mBind.gExerciseStatisticsBtn.gone()
            mBind.gHistoricalExerciseBtn.visible()
            mBind.rllBg.setBackgroundResource(R.drawable.bg_health_second)
        }
        mBind.ivExerciseStatisticsUnselected.onClick {
            mBind.gExerciseStatisticsBtn.visible()
            mBind.rllBg.setBackgroundResource(R.drawable.bg_health_first)
            mBind.gHistoricalExerciseBtn.gone()
            // The popup belongs to history rows, so it must not stay on screen over the statistics
            // view.
            if (healthPopupWindow.isShowing)
                healthPopupWindow.dismiss()
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            UMengUtils.healthDataInfo(context)
            SoundPoolUtil.getInstance().playSound()
            // The position indexes recordData directly, so it depends on the adapter still holding
            // that list.
            healthPopupWindow.show(view, recordData[position])
        }

    }

    private val healthPopupWindow by lazy { HealthPopupWindow(context) }

    override fun width(): Int = 419.5F.dp
    override fun dismiss() {
        super.dismiss()
    }

    private val mConfirmDia: ConfirmDia by lazy { ConfirmDia(context) }
    /**
     * With the Unconfined dispatcher, launchJob starts on the calling thread, and runIo and
     * runMain move the work to their own threads.
     */
    private val androidScope: AndroidScope by lazy { AndroidScope(dispatcher = Dispatchers.Unconfined) }

}
