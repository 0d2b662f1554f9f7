/*
 * Plays a banner's preview video and caches it on disk. The cache path comes from the MD5 of the
 * preVedio URL, so each URL maps to one file. If that file exists, PlayCachedVideoAction is
 * awaited and the method returns. Otherwise DownloadVideoAction is awaited, the URL is downloaded
 * to that path, errors are printed, and VideoPathCollector prepares the player.
 */
package com.elletor.hooroodance

import com.blankj.utilcode.util.FileUtils
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.utils.MD5
import com.elletor.watch.contants.Constants
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMain

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

private class PlayVideoAction(
    private val gameInfoBean: GameBannersItem?,
    private val fragment: MainFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when gameInfoBean is null.
        val webZip = with(gameInfoBean!!) {
            val webZip =
                Constants.h5_game_dir + File.separator + "hooroo_dance" + File.separator + MD5.getStringMD5(
                    preVedio
                ) + ".mp4"
            if (FileUtils.isFileExists(webZip)) {
                runMain(
                    PlayCachedVideoAction(
                        this@with,
                        fragment,
                        webZip
                    )
                ).await()
                return
            } else {
                webZip
            }
        }
        runIo(DownloadVideoAction(webZip)).await()
        // A null preVedio becomes an empty URL, and the file is written to the same cache path
        // checked above.
        RxHttp.get(gameInfoBean!!.preVedio ?: "")
            .toDownloadFlow(
                webZip, // downFile save path
            )
            .onProgress(progress = ProgressListener())
            .catch(ErrorLogger()) //Listen for exceptions
            .collect(VideoPathCollector(fragment, webZip)) //Listen download complete, get download file saved file
    }

}
