/*
 * Holds a parcelable, serializable state integer, defaulting to 1, from which the two flags are
 * derived.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Vip 等级奖励的领取情况
 */

@Parcelize
@Serializable
data class VipReceiveBean(var state: Int = 1) : Parcelable {

    // 是否领取
    val receiveVip: Boolean
        get() = state == 3

    /**
     * True only for state 1; state 2 sets neither flag.
     */
    val locked: Boolean
        get() = state == 1

}
