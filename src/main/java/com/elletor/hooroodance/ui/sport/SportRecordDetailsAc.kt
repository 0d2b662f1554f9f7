/*
 * Shows the details of one sport game record. A caller passes the record to open, which stores it
 * in the intent extras under "detailBean", and the activity reads it back through a bundle
 * delegate. initView fills in the image, name, duration, calories, heart value and a start-end
 * time range. It then parses the record's heart data off the main thread, but only to decide
 * whether the chart and its title are visible; the chart itself is given the whole record. The
 * title bar shows the start date.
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
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.databinding.AcSportRecordDetailsBinding
import com.elletor.hooroodance.utils.SportTimeUtils
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.bean.HeartListBean
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toDataString
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.newTask
import com.elletor.watch.utils.intent.withArguments
import com.template.image.load
import java.util.Locale

class SportRecordDetailsAc : BaseActivity<BaseViewModel, AcSportRecordDetailsBinding>() {
    /**
     * open stores the record under "detailBean", the same text as this property's name, so the key
     * and the name must stay in step.
     */
    private val detailBean: SportGameRecordItemBean by bundle()

    companion object {
        fun open(context: Context, bean: SportGameRecordItemBean) {
            val intent = Intent(context, SportRecordDetailsAc::class.java)
            intent.withArguments("detailBean" to bean)
            // Android needs a new-task launch when starting an activity from a non-Activity
            // context, so newTask is applied only in that case.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivGameRes.load(detailBean.gameImg)
        mBind.tvGameName.text = detailBean.gameName
        mBind.tvGameTime.setNum(SportTimeUtils.getSportTimeStr(detailBean.playSecond))
        mBind.tvGameCal.setNum(detailBean.calorieCost.toString())
        mBind.tvGameTotalCal.setNum(detailBean.calorieCost.toString())
        mBind.tvGameHeart.setNum(detailBean.beatNum.toString())
        // The end is startTime plus playSecond times 1000, so startTime is in milliseconds. For
        // example, a start at 10:00 with playSecond 90 gives "10:00-10:01".
        mBind.tvTime.text =
            (detailBean.startTime.toDataString("HH:mm") + "-" + (detailBean.startTime + detailBean.playSecond * 1000).toDataString(
                "HH:mm"
            ))
        scopeLife {
            val list = runIo {
                val beatMap = detailBean.beatMap
                // A parse error is logged and turned into null, so a malformed beatMap only hides
                // the chart.
                try {
                    if (!beatMap.isNullOrBlank()) {
                        JSON.parseObject(beatMap, object : TypeReference<List<HeartListBean>>() {})
                    } else null
                } catch (e: Throwable) {
                    e.log()
                    null
                }
            }.await()
            // The chart and its title are both hidden when the list is null or empty. The parsed
            // list is not used for anything else.
            mBind.chart.show(!(list.isNullOrEmpty()))
            mBind.chartTitle.show(!(list.isNullOrEmpty()))
        }
        // This runs at once, before the parse above finishes, and passes the full record rather
        // than the parsed list.
        mBind.chart.setInfo(detailBean)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Locale.ENGLISH keeps the month and weekday names in English whatever the device language
        // is.
        titleView?.setTitleText(detailBean.startTime.toDataString("MMM d EEEE", Locale.ENGLISH))
    }

}
