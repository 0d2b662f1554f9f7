/*
 * Wraps a game together with its video's folder, file name and size. Only the game is public; the
 * getters expose the rest.
 */
package com.elletor.hooroodance.bean

/**
 * A health video for the device: videoSize bytes, stored as savePath/fileName.
 */
class HealthInfo(
    val game: GameBannersItem,
    private val savePath: String,
    private val fileName: String,
    private val videoSize: Long
) {
    fun getSavePath(): String = savePath
    fun getFileName(): String = fileName
    fun getVideoSize(): Long = videoSize
}
