package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * 游玩一首歌排行榜所需信息
 */
@Serializable
data class DanceGameScoreBean (
    val gameTotalTime: Long = 0, // 游戏总时长
    var maxScore: Long = 0, // 游戏（全服）最高分
    var selfMaxScore: Long = 0 // 个人最高分
)
