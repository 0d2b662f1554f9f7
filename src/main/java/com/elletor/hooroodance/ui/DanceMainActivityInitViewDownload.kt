/*
 * Finds every game preview video whose MD5-named .mp4 is missing locally and queues each URL once
 * in the activity's unDownloadGameMusics list. If nothing is queued it goes straight to the main
 * screen. Otherwise it downloads the queue one URL at a time behind a progress dialog, because
 * each collect suspends until its flow ends. Each video goes to a temp file, is checked against
 * the size reported during download, then renamed to .mp4. Only when downMusicCount reaches the
 * queue size are danceList and healthList posted to LoginManager and the main screen opened.
 */
package com.elletor.hooroodance.ui

import androidx.navigation.Navigation
import com.blankj.utilcode.util.FileUtils
import com.example.ext.logE
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.utils.MD5
import com.elletor.watch.contants.Constants
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.toastCtRes
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import java.io.File

// 收集本地缺失的预览视频并逐个下载：先写入临时文件，校验大小后重命名为 .mp4，全部完成后进入主页
internal suspend fun initViewDownload(activity: DanceMainActivity, allList: List<GameLists>, danceList: List<GameLists>, healthList: List<GameLists>) {
        for (item in allList) {
            val gameList = item.gameList
            if (gameList != null && gameList.isNotEmpty()) {
                for (item1 in gameList) {
                    val path = Constants.h5_game_dir+ File.separator+"hooroo_dance"
                    // The file name is the MD5 of the URL, so games that share a URL share one
                    // cached file.
                    val finalPathName = path + File.separator +"/${MD5.getStringMD5(item1.preVedio)}" + ".mp4"
                    if (!FileUtils.isFileExists(finalPathName)) {
                        // The contains check keeps a shared URL queued once, so the queue size
                        // matches the number of distinct downloads.
                        if (item1.preVedio != null && !activity.unDownloadGameMusics.contains(item1.preVedio)){
                            activity.unDownloadGameMusics.add(item1.preVedio!!)
                        }
                    }
                }
            }
        }
        activity.hideLoad()
        if (activity.unDownloadGameMusics.isEmpty()) {
            LoginManager.gameList.postValue(danceList)
            LoginManager.healthList.postValue(healthList)
            Navigation.findNavController(activity.mBind.fragmentContainerView).navigate(R.id.action_loginFragment_to_mainFragment)
            activity.bgAnimator(1)
        }else{
            activity.downMusicDia.setMax(activity.unDownloadGameMusics.size)
            activity.downMusicDia.show()
            // Closing the dialog cancels downloadJob, which stops the remaining sequential
            // downloads.
            activity.downMusicDia.setOnDismissListener {
                activity.downloadJob?.cancel()
            }
            for (item in activity.unDownloadGameMusics) {
                val  pathDir = Constants.h5_game_dir+File.separator+"hooroo_dance"
                val videoName = MD5.getStringMD5(item)
                val videoPath = pathDir + File.separator +"/$videoName" + ".mp4"
                val videoPathTemp = pathDir + File.separator +"/$videoName"
                if (!FileUtils.isFileExists(videoPath)) {
                    runIo { FileUtils.createOrExistsDir(File(videoPath).parent) }.await()
                    // Deleting the temp file first means a leftover from an earlier attempt cannot
                    // pass the size check below.
                    runIo { FileUtils.delete(videoPathTemp) }.await()
                    var videoSize = 0L
                    // videoSize takes totalSize from each progress callback, and collect then
                    // receives the saved path.
                    RxHttp.get(item).toDownloadFlow(videoPathTemp).onProgress {
                        videoSize = it.totalSize
                    }.catch {
                        activity.toastCtRes(R.string.download_fail_please_try_again_later)
                        activity.showDowningTips()
                    }.collect {
                        // A download counts as complete only if the temp file's length equals the
                        // reported total. For example, 5,242,880 reported bytes against 4,000,000
                        // on disk is a failure.
                        if (it.isNotEmpty() && File(videoPathTemp).length() == videoSize) {
                            // The new name is in the same directory, so this yields videoPath.
                            val isrename =runIo {  FileUtils.rename(videoPathTemp, "$videoName.mp4") }.await()
                            if (isrename && File(videoPath).length() ==videoSize){
                                videoPath.logE("输出地址")
                                activity.downMusicCount++
                                activity.downMusicCount.logE("已下载歌曲数========")
                                activity.downMusicDia.setProcess(activity.downMusicCount)
                                activity.unDownloadGameMusics.size.logE("需要下载歌曲数========")
                                // With 3 queued videos, navigation happens after the third
                                // successful rename.
                                if (activity.downMusicCount == activity.unDownloadGameMusics.size){
                                    LoginManager.gameList.postValue(danceList)
                                    LoginManager.healthList.postValue(healthList)
                                    activity.downMusicDia.dismiss()
                                    Navigation.findNavController(activity.mBind.fragmentContainerView).navigate(R.id.action_loginFragment_to_mainFragment)
                                    activity.bgAnimator(1)
                                }
                            }else{
                                activity.toastCtRes(R.string.download_fail_please_try_again_later)
                                activity.showDowningTips()
                                // A size mismatch cancels the whole job rather than skipping to
                                // the next URL.
                                activity.downloadJob?.cancel()
                            }
                        }else{
                            activity.toastCtRes(R.string.download_fail_please_try_again_later)
                            activity.showDowningTips()
                            activity.downloadJob?.cancel()
                        }
                    }
                }
            }
        }
}
