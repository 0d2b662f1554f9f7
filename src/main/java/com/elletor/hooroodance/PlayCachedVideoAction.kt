/*
 * Wraps prepareVideo as a suspend function object: the banner item, fragment and webZip path are
 * captured now, and the player is loaded from webZip when it is invoked.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.bean.GameBannersItem

internal class PlayCachedVideoAction(
    private val gameInfoBean: GameBannersItem?,
    private val fragment: MainFragment,
    private val webZip: String,
) : suspend () -> Unit {
    override suspend fun invoke() = prepareVideo(gameInfoBean, fragment, webZip)
}
