/*
 * Shows the details of one recorded workout, passed in as a SportGameRecordItemBean that open()
 * attaches under "detailBean". initView fills the header fields at once, then parses the bean's
 * beat map JSON on an IO coroutine; the result only decides whether the heart-rate chart and its
 * title are visible, while the chart itself receives the whole bean. A goal-setting dialog appears
 * if no target has been saved locally. Tapping the close icon or the background view finishes the
 * screen.
 */
package com.elletor.hooroodance.ui.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.ext.log
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.databinding.AcSportRecordDetailsBleBinding
import com.elletor.hooroodance.ui.dia.SetGoalsDia
import com.elletor.hooroodance.utils.SportTimeUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.bean.HeartListBean
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toDataString
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.newTask
import com.elletor.watch.utils.intent.withArguments
import com.elletor.watch.utils.lazyField
import com.template.image.load
import java.util.Locale

class SportRecordDetailsBleAc : BaseActivity<BaseViewModel, AcSportRecordDetailsBleBinding>() {

    //----------------------------------参数区----------------------------------
    private val detailBean by lazyField(bundle<SportGameRecordItemBean>())

    /**
     * Built lazily, so the dialog is only created when no target has been set.
     */
    private val setGoalsDia by lazy {
        SetGoalsDia(this)
    }

    override fun showTitleView(): Boolean = false

    //----------------------------------方法区----------------------------------
    override fun initView(savedInstanceState: Bundle?) {
        //头部显示
        mBind.include.ivGameRes.load(detailBean.gameImg)
        mBind.include.tvGameName.text = detailBean.gameName
        mBind.include.tvGameTime.setNum(SportTimeUtils.getSportTimeStr(detailBean.playSecond))
        mBind.include.tvGameCal.setNum("${detailBean.calorieCost}")
        mBind.include.tvGameTotalCal.setNum("${detailBean.calorieCost}")

        mBind.include.tvGameHeart.setNum("${detailBean.beatNum}")
        val startTime = detailBean.startTime.toDataString("HH:mm")
        // playSecond is in seconds, so it is scaled by 1000 before adding to the millisecond start
        // time; a 1500-second session that starts at 10:00 ends at 10:25.
        val endTime = (detailBean.startTime + detailBean.playSecond * 1000).toDataString("HH:mm")
        mBind.include.tvTime.text = "${startTime}-${endTime}"

        scopeLife {
            // Parsing stays off the main thread, and the block yields null if the beat map is
            // blank or fails to parse. The error is logged rather than thrown, so a bad map just
            // hides the chart.
            val data = runIo {
                var ret: List<HeartListBean>? = null
                try {
                    if (!detailBean.beatMap.isNullOrBlank()) {
                        ret = JSON.parseObject(
                            detailBean.beatMap,
                            object : TypeReference<List<HeartListBean>>() {})
                    }
                } catch (e: Throwable) {
                    e.log()
                }
                ret
            }.await()

            //心率折线图
            mBind.include.chart.show(!data.isNullOrEmpty())
            mBind.include.chartTitle.show(!data.isNullOrEmpty())
        }
        //心率折线图
        mBind.include.chart.setInfo(detailBean)
        //未设置目标时弹出设置目标弹窗
        if (!LocalSave.haveSetTarget) {
            setGoalsDia.show()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivClose.onClick {
            finish()
        }
        mBind.viewBg.onClick {
            finish()
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Uses the English locale whatever the device language, giving abbreviated month, day
        // number and weekday name.
        titleView?.setTitleText(
            detailBean.startTime.toDataString(
                "MMM d EEEE",
                Locale.ENGLISH
            )
        )
    }

    companion object {
        fun open(context: Context, bean: SportGameRecordItemBean) {
            val intent = Intent(context, SportRecordDetailsBleAc::class.java)
            intent.withArguments("detailBean" to bean)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
