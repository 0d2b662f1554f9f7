/*
 * Runs LazyLoadDataIo through runIo and awaits it, then writes gameStar into each adapter item
 * whose gid equals gameId. When the screen is resumed, the item keeps its earlier star as oldStar
 * and is refreshed with a payload. Otherwise oldStar and star are both set to gameStar and the
 * item is refreshed without a payload.
 */
package com.elletor.hooroodance.ui.game

import androidx.lifecycle.Lifecycle
import com.example.ext.logE
import com.elletor.watch.ext.runIo

suspend fun DanceGameListNew.lazyLoadDataStars(gameId: Int, gameStar: Int) {
    val await =
        runIo(LazyLoadDataIo(this, gameId, gameStar))

    await.await()
    danceItemListAda.data.let { list ->
        if (list.isNotEmpty()) {
            list.filter { it.gid == gameId }.forEach { item ->
                item?.also {
                    val indexOf = list.indexOf(item)
                    if (indexOf >=0 && indexOf<list.size) {
                        // This is read before the writes below, so it still holds the earlier
                        // star: with a stored 2 and a gameStar of 3, oldStar becomes 2 and star
                        // becomes 3.
                        val serverStar = list[indexOf].star
                        if (Lifecycle.State.RESUMED == lifecycle.currentState) {
                            danceItemListAda.isOnlayout = true
                            danceItemListAda.getItem(indexOf).oldStar =
                                serverStar
                            danceItemListAda.getItem(indexOf).star =
                                gameStar
                            // In that example only the current item gets the payload (2 to 3);
                            // every other matching item gets (3 to 3).
                            if (indexOf == currentIndex) {
                                danceItemListAda.notifyItemChanged(
                                    indexOf,
                                    serverStar to gameStar
                                )
                            } else {
                                danceItemListAda.notifyItemChanged(
                                    indexOf,
                                    gameStar to gameStar
                                )
                            }
                        } else {
                            danceItemListAda.isOnlayout = false
                            danceItemListAda.getItem(indexOf).oldStar =
                                gameStar
                            danceItemListAda.getItem(indexOf).star =
                                gameStar
                            danceItemListAda.notifyItemChanged(indexOf)
                        }
                    }
                } ?: logE("不是该tagId:$tagId list的gid ")
            }
        }
    }

}
