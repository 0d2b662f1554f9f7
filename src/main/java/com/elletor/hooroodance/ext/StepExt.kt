/*
 * Estimates walking distance and calories from a step count, using a height and weight picked by
 * the logged-in user's gender; male values are used when no user or gender is known.
 */
package com.elletor.hooroodance.ext

import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.base.MobileConstants

private fun getHeight(): Int {
    val gender = LoginManager.userInfo?.gender
    return when (gender) {
        MobileConstants.WOMEN -> {
            158
        }
        MobileConstants.MEN -> {
            170
        }
        else -> {
            170
        }
    }
}

private fun getWeight(): Float {
    val gender = LoginManager.userInfo?.gender
    return when (gender) {
        MobileConstants.WOMEN -> {
            50f
        }
        MobileConstants.MEN -> {
            65f
        }
        else -> {
            65f
        }
    }
}

fun Int.stepToKm(): Double {
    val h = getHeight()
    // Example: 10000 steps at height 158 gives 10000*158*0.39/100000 = 6.162 km, and times weight
    // 50 gives 308.1.
    return this.toFloat() * h * 0.39 / 100000
}

fun Int.stepToKcalDouble(): Double {
    return stepToKm() * getWeight()
}

fun Long.kgToKCal(): Float {
    val w = getWeight()
    return (w * 1.11 * this / 1000).toFloat()
}
