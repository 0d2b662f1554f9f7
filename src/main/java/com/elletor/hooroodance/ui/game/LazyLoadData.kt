/*
 * Picks this page's game list from the loaded tag groups and pads short lists with JSON copies off
 * the calling path. It records each item's star as oldStar, waits for that work, then hands the
 * list to the adapter. It finally scrolls the path list back to the start.
 */
package com.elletor.hooroodance.ui.game

import com.example.ext.log
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.GameLists
import com.elletor.watch.ext.jsonDecoder
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.toFastJson
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

internal suspend fun DanceGameListNew.lazyLoadData(lists: List<GameLists>) {
    lists.forEach {
        // There is no break, so the last matching tag wins. With no match, gameLists keeps its
        // previous value.
        if (it.tagId == tagId) {
            gameLists = it.gameList
        }
    }
    val iotasks = runIo {
        if (gameLists.isNullOrEmpty()) {
            gameLists = mutableListOf()
        } else gameLists?.apply {
            // 数据较少时重复追加副本以填满列表
            val originalSize = size
            // Example: 3 items get three copies and become 12, 5 items get one copy and become 10,
            // and 7 or more are left alone.
            if (originalSize <= 6) {
                // Going through JSON makes the appended items new objects, not repeats of the same
                // instances.
                val adCartoonJson = this.toFastJson()
                val s1 = try {
                    if (!adCartoonJson.isNullOrBlank()) {
                        jsonDecoder.decodeFromString(
                            ListSerializer(GameBannersItem.serializer()).nullable,
                            adCartoonJson
                        )
                    } else null
                } catch (e: Throwable) {
                    // A blank encoding or failed decode leaves that copy null, so nothing is
                    // appended for it.
                    e.log()
                    null
                }
                val s2 = try {
                    if (!adCartoonJson.isNullOrBlank()) {
                        jsonDecoder.decodeFromString(
                            ListSerializer(GameBannersItem.serializer()).nullable,
                            adCartoonJson
                        )
                    } else null
                } catch (e: Throwable) {
                    e.log()
                    null
                }
                val s3 = try {
                    if (!adCartoonJson.isNullOrBlank()) {
                        jsonDecoder.decodeFromString(
                            ListSerializer(GameBannersItem.serializer()).nullable,
                            adCartoonJson
                        )
                    } else null
                } catch (e: Throwable) {
                    e.log()
                    null
                }

                s1?.also { addAll(it) }
                if (originalSize <= 3) {
                    s2?.also { addAll(it) }
                    s3?.also { addAll(it) }
                }
            }
        }
        gameLists?.forEach {
            // Runs after padding, so the copies get oldStar too.
            it.oldStar = it.star
        }
    }
    iotasks.await()
    danceItemListAda.setList(gameLists)
    // The scroll waits 250 ms, and runCatching swallows any exception it throws.
    mBind.pathRecyclerView.postDelayed({
        kotlin.runCatching {
            pathLayoutManager2.scrollToPosition(0)
        }
    }, 250)

}
