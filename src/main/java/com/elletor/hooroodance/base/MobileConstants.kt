/*
 * Fixed bounds for time and calorie input, and integer codes for game categories and gender.
 */
package com.elletor.hooroodance.base

object MobileConstants {
    //设置输入框的范围
    val MAX_TIME = 1440
    val MIN_TIME = 10
    val MAX_CAL = 99990
    val MIN_CAL = 10


    //1为健身游戏，2为休闲游戏
    val SPORT_FITNESS_GAMES = 1
    val SPORT_CASUAL_GAMES = 2

    //1:男 2:女 5:保密
    val MEN = 1
    val WOMEN = 2
    val CONFIDENTIAL = 5
}
