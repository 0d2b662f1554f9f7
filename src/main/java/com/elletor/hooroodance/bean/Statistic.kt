/*
 * Carries summary fitness figures as Ints, passable between Android components as a Parcelable or
 * decoded with kotlinx.serialization.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults of 0 let kotlinx.serialization fill any key absent from the input.
 */
@Parcelize
@Serializable
data class Statistic(val avgCalorie:Int = 0
                     ,val avgFitnessTime:Int = 0
                     ,val monthCalorie:Int = 0
                     ,val monthFitnessNum:Int = 0
                     ,val monthFitnessTime:Int = 0
                     ,val monthNum:Int = 0
                     ,val yearNum:Int = 0):Parcelable
