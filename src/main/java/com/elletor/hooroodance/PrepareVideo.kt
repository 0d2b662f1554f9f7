/*
 * Loads one URI into the fragment's player and prepares it; the media comes from videoUrl, and the
 * banner item is only logged.
 */
package com.elletor.hooroodance

import com.example.ext.logE
import com.google.android.exoplayer2.MediaItem
import com.elletor.hooroodance.bean.GameBannersItem

internal fun prepareVideo(
    it: GameBannersItem?, fragment: MainFragment,
    videoUrl: String
) {
    // Throws if the banner item is null, before playback is set up.
    logE(it!!.preVedio,"ssssssssss")
    // setMediaItem replaces whatever the player held, and prepare then starts loading it.
    fragment.mPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
    fragment.mPlayer.prepare()
}
