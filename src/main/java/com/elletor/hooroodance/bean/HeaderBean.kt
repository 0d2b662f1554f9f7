/*
 * Wraps one required string for kotlinx serialization and Android parcel passing.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HeaderBean(
    val headString: String,
): Parcelable
