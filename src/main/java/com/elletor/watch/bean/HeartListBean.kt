/*
 * Immutable heart-rate sample made of a time, a rate, an interval and a start time, all defaulting
 * to zero.
 */
package com.elletor.watch.bean

data class HeartListBean (
    val time: Long = 0L,
    val heartRate: Int = 0,
    val interval: Int = 0,
    val startTime: Long = 0


){
    override fun toString(): String {
        return "HeartListBean(time=$time, heartRate=$heartRate, interval=$interval, startTime=$startTime)"
    }
}
