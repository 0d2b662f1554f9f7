/*
 * Decodes packets from a connected watch and routes each one by its first byte: version info,
 * heart-rate sessions, disconnect requests, motion-sensor readings, key presses and target goals
 * from the watch. Each branch cuts the packet into fixed-width fields with split and publishes the
 * result to LiveConstant, LocalSave or GameSave, or stores it through RoomDb. Heart-rate sessions
 * arrive across several packets, and the shared summary and sample list carry state from one
 * packet to the next. Key handling keeps the previous key pattern and a timestamp between calls,
 * so packets must be handled in arrival order.
 */
package com.elletor.hooroodance.ble

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.ext.log
import com.example.ext.logE
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.save.GameSave
import com.elletor.watch.bean.GsensorBean
import com.elletor.watch.bean.HeartListBean
import com.elletor.watch.bean.NewGsensorBean
import com.elletor.watch.bean.StatisticsHeartBean
import com.elletor.watch.bean.WatchVersionBean
import com.elletor.watch.ext.byteToBinary
import com.elletor.watch.ext.oneBytes2SignInt
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.split
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.ext.toHex
import com.elletor.watch.ext.toIntBig
import com.elletor.watch.ext.toLongBig
import com.elletor.watch.ext.tryAwait
import com.elletor.watch.ext.twoBytes2SignInt
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Dispatchers

object ShDataReceiver {

    /**
     * Motion-sensor branches launch their decoding here, on the IO dispatcher.
     */
    private val job by lazy { AndroidScope(dispatcher = Dispatchers.IO) }
    /**
     * Key packets get their own IO scope, apart from the motion-sensor stream.
     */
    private val jobKey by lazy { AndroidScope(dispatcher = Dispatchers.IO) }
    private val androidScope by lazy { AndroidScope() }

    /**
     * Replaced with a new summary when a session's first segment arrives, and completed when its
     * last segment arrives.
     */
    private var statisticsHeartBean = StatisticsHeartBean()
    /**
     * Every summary built here holds this same list instance, so clearing it also empties the list
     * seen through summaries stored earlier.
     */
    private val heartListBean by lazy { mutableListOf<HeartListBean>() }

    /**
     * Last key bit pattern that was seen. Its initial value matches no pattern, so the first key
     * packet always counts as a change.
     */
    var oldProtocolTools: String = ""
    /**
     * Stays true until a key other than none is decoded. Until then, each idle packet publishes
     * key 0.
     */
    var isFirstGetKey = true

    /**
     * Time the current key began to be held. Zero means it is not yet stamped.
     */
    var onKeyDownTime = 0L


    /**
     * Receives one raw packet and handles it at once, or hands it to a coroutine scope. Packets
     * whose first byte matches no branch are ignored.
     */
    fun shData(data: ByteArray) {

        when (data.split(1)[0].toHex()) {
            "28" -> {// 版本号协议
                // The payload after the command byte is read as UTF-8 JSON.
                val list = data.split(1, data.size - 1)
                // The outer catch covers failures before parsing, such as building the string.
                // Either failure yields null, and that null is still posted.
                val watchVersionBean = try {
                    val jsonStr = String(list[1], Charsets.UTF_8)
                    try {
                        if (jsonStr.isNotBlank()) JSON.parseObject(
                                jsonStr,
                                object : TypeReference<WatchVersionBean>() {}
                        ) else null
                    } catch (e: Throwable) {
                        e.log()
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                logE(watchVersionBean.toFastJson(), "收到手表版本号")
                LocalSave.watchVersionBean.postValue(watchVersionBean)
            }
            "2D" -> {
                // Header widths add up to 27 bytes (1+1+1+8+8+6+2), and everything after them is
                // the sample field.
                val list = data.split(1, 1, 1, 8, 8, 6, 2, data.size - 27)
                val segment = list[1].toIntBig()
                val segmentTotal = list[2].toIntBig()
                val startTime = list[3].toLongBig()
                val endTime = list[4].toLongBig()
                val avgHeartRate = list[5].toLongBig()
                val calTotal = list[6].toIntBig()

                // Only the packet whose segment field equals 1 resets the list and builds a fresh
                // summary. Later packets append samples to the same shared list, so if that packet
                // is lost, stale samples from an earlier session are kept.
                if (segment == 1) {
                    heartListBean.clear()
                    // The average comes scaled by 100: a raw 7250 is stored as 72.5.
                    statisticsHeartBean = StatisticsHeartBean(
                            avgHeartRate / 100F,
                            calTotal,
                            startTime,
                            endTime,
                            heartListBean
                    )
                }

                // Runs only when split produced the trailing sample field.
                if (list.size > 7) {
                    (list[7].size / 3).let {
                        for (i in 0 until it) {
                            val tmp = list[7].copyOfRange(i * 3, (i + 1) * 3)
                            // A sample is a 2-byte offset from the start time followed by a 1-byte
                            // value.
                            val split = tmp.split(2, 1)

                            // The timestamp is the start time plus the offset taken as seconds: an
                            // offset that reads as 5 with startTime 1000000 gives 1005000.
                            val heartListItemBean = HeartListBean(
                                    startTime + (split[0].toIntBig() * 1000L),
                                    split[1].toIntBig(),
                                    split[0].toIntBig(),
                                    startTime
                            )
                            heartListBean.add(heartListItemBean)
                        }
                    }
                }

                // Runs on the last segment. When segmentTotal is 1, the reset and this completion
                // both happen in the same packet.
                if (segment == segmentTotal) {
                    statisticsHeartBean.heartListBean = heartListBean
                    logE(statisticsHeartBean.toString(), "收集到的数据")
                    GameSave.statisticsHeartBean = statisticsHeartBean

                    // A game record is built only when a game item is set. Its fields (background,
                    // gname, gid, gameType, gnameEn) come from that item.
                    GameSave.gameBannersItem?.apply {

                        // 时长
                        val millis = statisticsHeartBean.endTime - statisticsHeartBean.startTime
                        // second
                        val seconds = millis / 1000
                        // Minutes are whole and truncated: 125000 ms gives 125 seconds and 2
                        // minutes.
                        val builder = SportGameRecordItemBean(
                                statisticsHeartBean.heartListBean.toFastJson(),
                                statisticsHeartBean.avgHeartRate,
                                statisticsHeartBean.calTotal.toInt(),
                                background,
                                gname,
                                gid,
                                seconds / 60,
                                seconds,
                                0,
                                0
                        )

                        // The calorie value is set on the main thread and awaited before the goal
                        // and history rows are written on IO.
                        androidScope.launchJob {
                            logE("这里执行了两次")
                            runMain { LiveConstant.currentCalorieCost.value = builder.calorieCost }.await()

                            runIo {
                                RoomDb.targetGoals.save(
                                        builder.calorieCost,
                                        builder.playSecond.toInt(),
                                        gameType
                                )
                                RoomDb.healthHistory.save(
                                        statisticsHeartBean.calTotal.toInt(),
                                        (millis / 1000).toInt(),
                                        statisticsHeartBean.avgHeartRate,
                                        gnameEn ?: "",
                                        gid,
                                        statisticsHeartBean.startTime,
                                        gameType
                                )
                            }.tryAwait()
                        }
                    }
                    if (GameSave.gameBannersItem == null) {
                        logE("找不到GameSave")
                    }
                }
            }

            "2E" -> {// 断开蓝牙
                // Needs no payload; the command byte alone triggers the disconnect.
                BleHelper.disconnect()
            }
            "55" -> {// 九轴
                job.launchJob {
                    // Expects 18 bytes: the command byte, six 2-byte fields, one 1-byte field and
                    // two more 2-byte fields.
                    val list = runIo { data.split(1, 2, 2, 2, 2, 2, 2, 1, 2, 2) }.await()
                    // Every field is read as a signed value. The seventh is a single byte, and the
                    // rest are two bytes.
                    val gsensorBean = GsensorBean(
                            list[1].twoBytes2SignInt(),
                            list[2].twoBytes2SignInt(),
                            list[3].twoBytes2SignInt(),
                            list[4].twoBytes2SignInt(),
                            list[5].twoBytes2SignInt(),
                            list[6].twoBytes2SignInt(),
                            list[7].oneBytes2SignInt(),
                            list[8].twoBytes2SignInt(),
                            list[9].twoBytes2SignInt()
                    )
                    runMain { LiveConstant.gsensorBean.value = gsensorBean }.await()
                }
            }
            "56" -> {// 手表按键事件
                // Each key packet runs in its own coroutine. All of them read and write the shared
                // key state.
                jobKey.launchJob {
                    // The second byte is turned into an 8-character bit string. Each pattern below
                    // with exactly one bit set maps from left to right onto keys 8 down to 1, all
                    // bits set maps onto 9, and no bits set maps onto 0.
                    val str = data.split(1, 1)[1].byteToBinary()

                    // Because a change of key resets the stamp to zero, the hold time is measured
                    // from the second packet of the same key. Example: a press at t=0 fires at
                    // once; a repeat at t=100 stamps 100 and does not fire; a repeat at t=650
                    // fires (550 ≥ 500), and every later repeat fires as well.
                    if (onKeyDownTime == 0L) {
                        onKeyDownTime = System.currentTimeMillis()
                    }
                    if (str != oldProtocolTools) {
                        onKeyDownTime = 0
                    }
                    // 同一按键持续按住超过500ms后才重复触发
                    when (str) {
                        "00000000" -> { //00000000 什么都没按下的情况
                            // Before any key has been pressed, every idle packet publishes 0.
                            // After that, 0 is published only on the release, when the pattern
                            // goes from pressed to idle.
                            if (isFirstGetKey) {
                                setKeyEvent(0)
                            } else {
                                if (oldProtocolTools != "00000000") {
                                    setKeyEvent(0)
                                }
                            }
                        }
                        "10000000" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "10000000") {
                                setKeyEvent(8)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(8)
                                }
                            }
                        }
                        "01000000" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "01000000") {
                                setKeyEvent(7)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(7)
                                }
                            }
                        }
                        "00100000" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00100000") {
                                setKeyEvent(6)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(6)
                                }
                            }
                        }
                        "00010000" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00010000") {
                                setKeyEvent(5)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(5)
                                }
                            }
                        }
                        "00001000" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00001000") {
                                setKeyEvent(4)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(4)
                                }
                            }
                        }
                        "00000100" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00000100") {
                                setKeyEvent(3)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(3)
                                }
                            }
                        }
                        "00000010" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00000010") {
                                setKeyEvent(2)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(2)
                                }
                            }
                        }
                        "00000001" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "00000001") {
                                setKeyEvent(1)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(1)
                                }
                            }
                        }
                        "11111111" -> {
                            isFirstGetKey = false
                            if (oldProtocolTools != "11111111") {
                                setKeyEvent(9)
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500L) {
                                    setKeyEvent(9)
                                }
                            }
                        }
                    }

                    // Stored even for patterns that match no branch, such as two keys held at
                    // once. The next recognised key then counts as a new press.
                    oldProtocolTools = str
                }
            }
            "58" -> { // 陀螺仪数据
                job.launchJob {
                    // Expects 37 bytes: the command byte and nine 4-byte integer fields.
                    val list = runIo { data.split(1, 4, 4, 4, 4, 4, 4, 4, 4, 4) }.await()
                    val gsensorBean = NewGsensorBean(
                            list[1].toIntBig(),
                            list[2].toIntBig(),
                            list[3].toIntBig(),
                            list[4].toIntBig(),
                            list[5].toIntBig(),
                            list[6].toIntBig(),
                            list[7].toIntBig(),
                            list[8].toIntBig(),
                            list[9].toIntBig()
                    )
                    runMain { LiveConstant.newGsensorBean.value = gsensorBean }.await()
                }

            }
            "26" -> { // 获取来自手表的目标热量和目标时间
                // Calories and duration are 4-byte integers. The remaining bytes after the first 9
                // hold a name.
                val list = data.split(1, 4, 4, data.size - 9)
                val calories = list[1].toIntBig()
                val duration = list[2].toIntBig()
                val course_name = ""

                // The decoded name is only logged; it is never saved.
                try {
                    String(list[3], Charsets.UTF_8)
                } catch (e: Exception) {
                    course_name
                }.let {
                    logE("收到手表传过来的" + "$calories $duration $it")
                    // 保存并修改界面
                    androidScope.launchJob {
                        // The insert is awaited, so the change flag is posted only after the row
                        // has been written.
                        runIo { RoomDb.targetGoals.insertFromWatch(calories, duration, LoginManager.uid) }.await()
                        LiveConstant.targetChange.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Suspends until the main thread has set the value, so events published by one packet arrive
     * in order.
     */
    private suspend fun setKeyEvent(index: Int) {
        runMain { LiveConstant.key_board.value = index }.await()
    }


}
