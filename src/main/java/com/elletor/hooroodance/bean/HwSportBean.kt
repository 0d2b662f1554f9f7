package com.elletor.hooroodance.bean

/**
 * A sport session sent to the watch inside BaseHwBean(HwConstants.SPORT_DATA, ...); times in ms.
 */
data class HwSportBean(
    val op: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val calorie: Int = 0
)
