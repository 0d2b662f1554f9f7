/*
 * A suspend function object whose invocation only forwards its stored gameId and gameStar to
 * fragment.updateGameStar.
 */
package com.elletor.hooroodance.ui.game

// The IO step of lazyLoadDataStars: writes the new star into the page's cached lists.
internal class LazyLoadDataIo(
    private val fragment: DanceGameListNew,
    private val gameId: Int,
    private val gameStar: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = fragment.updateGameStar(gameId, gameStar)
}
