/*
 * Carries three VIP strings, each defaulting to empty, passable via Android Parcel and
 * kotlinx.serialization.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FindImageBean(
    val monthVip: String = "",
    val quarterVip: String = "",
    val yearVip: String = ""
) : Parcelable
