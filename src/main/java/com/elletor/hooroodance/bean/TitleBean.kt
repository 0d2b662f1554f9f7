/*
 * Carries a year and month pair that can be parcelled or serialized.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code from both constructor properties.
 */
@Parcelize
@Serializable
data class TitleBean(
    val year: Int,
    val month: Int
) : Parcelable
