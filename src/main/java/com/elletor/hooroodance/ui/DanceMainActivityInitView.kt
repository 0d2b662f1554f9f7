/*
 * Extension on DanceMainActivity that fetches the dance and health lists, adds up the byte sizes
 * of the items whose files already exist locally, and pushes those items to the watch over
 * Bluetooth. It then polls the watch for transferred bytes every 30 seconds, for at most 20
 * rounds. If nothing is left, it cancels the forced download jobs, reopens the activity and
 * refreshes the watch state. Otherwise it hides loading and shows the download tips.
 */
package com.elletor.hooroodance.ui

import com.blankj.utilcode.util.LogUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.DanceInfo
import com.elletor.hooroodance.bean.HealthInfo
import com.elletor.hooroodance.ble.BluetoothClient
import com.elletor.hooroodance.utils.OpenAcUtils
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toast
import kotlinx.coroutines.delay
import java.io.File

suspend fun DanceMainActivity.loadDanceAndHealthList() {
        // The health list is requested only after the dance list's await returns, so the two
        // fetches run one after the other.
        val danceList = runIo(danceListTask).await()
        val healthList = runIo(healthListTask).await()
        // If either list is null or empty, nothing is downloaded; the user gets the login action
        // and a retry toast instead.
        if (danceList.isNullOrEmpty() || healthList.isNullOrEmpty()) {
            hideLoad()
            this.showLoginAction?.invoke()
            toast("获取不到数据，请重试")
        } else {
            val listAll = ArrayList<Any>()
            listAll.addAll(danceList)
            listAll.addAll(healthList)
            // The job is kept in downloadJob so the whole transfer can be cancelled from outside
            // this function.
            downloadJob = scopeLife {
                //已经存在的
                val existList = listAll.filter {
                    when (it) {
                        is HealthInfo -> {
                            // A health item counts as present when its own file exists; a dance
                            // item counts as present only when result.json exists in its save
                            // folder.
                            File(it.getSavePath(), it.getFileName()).exists()
                        }

                        is DanceInfo -> {
                            File(it.getSavePath(), "result.json").exists()
                        }

                        else -> {
                            false
                        }
                    }
                }
                //总大小
                if (listAll.isEmpty()) {
                    return@scopeLife
                }
                val totalSize = listAll.map {
                    when (it) {
                        is DanceInfo -> it.getZipSize()
                        is HealthInfo -> it.getVideoSize()
                        else -> 0L
                    }
                }.reduce { acc, l -> acc + l }
                //已经存在的大小
                var existsSize = if (existList.isEmpty()) {
                    0L
                } else {
                    existList.map {
                        when (it) {
                            is DanceInfo -> it.getZipSize()
                            is HealthInfo -> it.getVideoSize()
                            else -> 0L
                        }
                    }.reduce { acc, l -> acc + l }
                }
                //剩余
                var leftSize = totalSize - existsSize
                var leftCount = listAll.size - existList.size
                var error = false
                //端下载成功，监听
                existList.forEach {
                    when (it) {
                        is DanceInfo -> {
                                // The index is the item's position in danceList wrapped by
                                // danceRVCount; for example, position 7 with a count of 5 sends
                                // index 2.
                                BluetoothClient.sendDanceInfo(it, index = danceList.indexOf(it) % LocalSave.danceRVCount)
                        }

                        is HealthInfo -> {
                            BluetoothClient.sendHealthInfo(it, isLoading = false)
                        }

                        else -> {

                        }
                    }
                    LogUtils.i("$it 本地ok")
                }
                //等待端下载
                val maxCount = 20
                var count = 0
                var lastTotal = existsSize
                // The first round always runs, even when leftSize is already 0. After that the
                // loop stops once leftSize reaches 0 or after 20 rounds of 30 seconds each.
                while (count < maxCount&& !(count !=0 && leftSize ==0L)){
                    count++
                    delay(30 * 1000)
                    BluetoothClient.queryConnectInfo().also {
                        if (it == null) {
                            error = true
                            return@also
                        } else {
                            // queryConnectInfo returns a running total, so existsSize is reused as
                            // the delta since the last poll. For example, a lastTotal of 200 and a
                            // reply of 260 make 60 new bytes and cut leftSize from 150 to 90.
                            existsSize = it - lastTotal//新增的
                            lastTotal = it
                            leftSize -= existsSize //剩余了
                            if (existsSize != 0L) {
                                leftCount = existList.size - (it / existsSize).toInt()
                            }
                        }
                    }
                    LogUtils.i("left $leftSize  $leftCount")
                    // A null reply stops polling, cancels the log job and the Bluetooth send, and
                    // shows the download tips.
                    if (error) {
                        showLogJob?.cancel()
                        hideLoad()
                        showDowningTips()
                        BluetoothClient.cancelSend()
                        break
                    }
                }


                //没有缺的
                if (leftSize == 0L||count>=maxCount || leftCount <= 0) {
                    error = false
                    LogUtils.i("没有缺的")
                }
                if (error) {
                    hideLoad()//有缺的
                    LogUtils.i("有缺的")
                    toast(R.string.tip48)
                    showLogJob?.cancel()
                    showDowningTips()
                    return@scopeLife
                }
                if (leftSize!=0L){
                    LogUtils.i("传输失败")
                    toast(R.string.tip48)
                    showLogJob?.cancel()
                    showDowningTips()
                    return@scopeLife
                }
                // Transfer is complete, so every pending forced download job is cancelled.
                forceDownLoadJobs.let {
                    // 强制下载结束
                    LogUtils.i("强制下载结束")
                    it.forEach {
                        it?.cancel()
                    }
                }
                // After a short wait the activity is reopened and the first-load flag is cleared.
                // The watch state is then rebuilt from the current progress value.
                delay(3000)
                OpenAcUtils.openAgainClearBg(this@loadDanceAndHealthList)
                LocalSave.isFirstLoad = false
                initWatchState(progressFlow.value)
                updateWatchResult()
            }
        }
}
