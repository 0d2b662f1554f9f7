/*
 * Sets both star and oldStar on every loaded game with the given gid, so the star shows as already
 * seen.
 */
package com.elletor.hooroodance.ui.game

import androidx.lifecycle.Lifecycle
import com.elletor.hooroodance.base.LoginManager

internal suspend fun DanceGameListNew.updateGameStar(gameId: Int, gameStar: Int) {
    // This applies only when the shared game list has an entry for this page's tagId, and the loop
    // stops at the first one.
    LoginManager.gameList.value?.let { value ->
        for (index in value.indices) {
            if (value[index].tagId == tagId) {
                gameLists?.forEach {
                    if (it.gid == gameId) {
                        it.star = gameStar
                        it.oldStar = gameStar
                    }
                }
                break
            }
        }
    }

    //不往此页面
    if (Lifecycle.State.RESUMED != lifecycle.currentState) {
        // When the page is not resumed, the update runs whether or not the shared list matched.
        gameLists?.forEach {
            if (it.gid == gameId) {
                it.star = gameStar
                it.oldStar = gameStar
            }
        }
    }
}
