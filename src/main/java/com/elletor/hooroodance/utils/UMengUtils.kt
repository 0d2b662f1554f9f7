/*
 * Records analytics events and per-day flags. Game play, play-click and preview methods build a
 * map of the game name, the mode label and a vip flag ("1" or "0" from LoginManager.isVip()), then
 * pass it to LogEvent as pairs. The watch and wear methods build a key from the uid, a marker and
 * today's cleanDay value, then store true under that key through serialize.
 */
package com.elletor.hooroodance.utils

import android.content.Context
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.utils.event.LogEvent
import com.elletor.watch.ext.cleanDay
import com.elletor.watch.utils.serialize.deserialize
import com.elletor.watch.utils.serialize.serialize

object UMengUtils {

    /**
     * 关闭预览
     */
    fun guideClose(page: Int) {
    }

    /**
     * 第X页扫码页
     */
    fun qRCodePage() {
    }


    /**
     * 已扫描
     */
    fun scanned() {
    }

    fun userPay(context: Context) {
    }

    fun storeClick(context: Context) {
    }

    fun vipClick(context: Context) {
    }

    fun healthDataClick(context: Context) {
    }

    fun healthDataInfo(context: Context) {
    }

    /**
     * A mode of exactly "single" gets the 单人游戏 label; any other string, including "Single", gets
     * 在线匹配. The vip flag is read at call time, so it reflects the login state at that moment.
     */
    fun playingGame(context: Context, mode: String, name: String) {
        val map = HashMap<String, Any>().apply {
            this["game_mode"] = if (mode == "single") "单人游戏" else "在线匹配"
            this["game_name"] = name
            this["vip"] = if (LoginManager.isVip()) "1" else "0"
        }
        // The HashMap entries are turned into a Pair array and spread into the vararg, so the
        // parameter order follows the HashMap's order, not insertion order. If LogEvent has no
        // interface yet, the event is dropped and an error is logged.
        LogEvent.logEvent("dance_play", *map.map { Pair(it.key, it.value) }.toTypedArray())
    }

    /**
     * Sends the same fields as playingGame under the dance_play_click event.
     */
    fun clickPlayGame(context: Context, mode: String, name: String) {
        val map = HashMap<String, Any>().apply {
            this["game_mode"] = if (mode == "single") "单人游戏" else "在线匹配"
            this["game_name"] = name
            this["vip"] = if (LoginManager.isVip()) "1" else "0"
        }
        LogEvent.logEvent("dance_play_click", *map.map { Pair(it.key, it.value) }.toTypedArray())
    }

    fun buyVip(context: Context, productId: String) {
        when (productId) {
            "com.10m.dance.en.vip365" -> {
            }
            "com.10m.dance.en.vip90" -> {
            }
        }
    }

    fun buyVipSuccessFul(context: Context, productId: String) {
        when (productId) {
            "com.10m.dance.en.vip365" -> {
            }
            "com.10m.dance.en.vip90" -> {
            }
        }
    }

    /**
     * Unlike the play events, this sends no game_mode, only the game name and the vip flag.
     */
    fun dancePreview(context: Context, gname: String) {
        val map = HashMap<String, Any>().apply {
            this["game_name"] = gname
            this["vip"] = if (LoginManager.isVip()) "1" else "0"
        }
        LogEvent.logEvent("dance_preview", *map.map { Pair(it.key, it.value) }.toTypedArray())
    }

    fun danceItemClick(context: Context, gameName: String) {
        val map = HashMap<String, Any>().apply {
            this["game_name"] = gameName
            this["vip"] = if (LoginManager.isVip()) "1" else "0"
        }
        LogEvent.logEvent("dance_preview", *map.map { Pair(it.key, it.value) }.toTypedArray())

    }



    fun watchAppDetected() {
    }

    fun haveWatch() {
        // Because the key holds the uid and the current time after cleanDay, a different user or a
        // different cleanDay result gives a separate key.
        val key = "${LoginManager.getUid()}_haveWatch_${System.currentTimeMillis().cleanDay()}"
        // Reading with a default of false treats a missing key as not yet marked. The write then
        // happens only on the first call for that key, and later calls with the same key store
        // nothing.
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }

    fun userHaveWatch() {
        val key = "${LoginManager.getUid()}_userHaveWatch_${System.currentTimeMillis().cleanDay()}"
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }

    fun wearOpen(){
        // Uses the same once-per-key pattern as haveWatch, with the wear_open marker.
        val key = "${LoginManager.getUid()}_wear_open_${System.currentTimeMillis().cleanDay()}"
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }
    // wear_scan_number 用uid+日期限制day
    fun wearScan() {
        val key = "${LoginManager.getUid()}_wear_scan_${System.currentTimeMillis().cleanDay()}"
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }

    // wear_success_number 用uid+日期限制day
    fun wearSuccess() {
        val key = "${LoginManager.getUid()}_wear_success_${System.currentTimeMillis().cleanDay()}"
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }

    fun wearScanNumber() {
    }

    fun wearSuccessNumber() {
    }

    fun wearLoseNumber() {
    }

    // wear_lose_number 用uid+日期限制day
    fun wearLose() {
        // Uses the same once-per-key pattern as wearScan and wearSuccess, with the wear_lose
        // marker.
        val key = "${LoginManager.getUid()}_wear_lose_${System.currentTimeMillis().cleanDay()}"
        if(!deserialize(key, false)){
            serialize(key to true)
        }
    }
}
