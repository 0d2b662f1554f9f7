/*
 * Sets the file at webZip as the player's media item and then prepares it; prepare must follow
 * setMediaItem.
 */
package com.elletor.hooroodance

import com.google.android.exoplayer2.MediaItem

internal class PrepareVideoAction(
    private val fragment: MainFragment,
    private val webZip: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.mPlayer.setMediaItem(MediaItem.fromUri(webZip))
        fragment.mPlayer.prepare()
    }

}
