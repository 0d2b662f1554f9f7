/*
 * Wraps a game together with its package's local path and zip size. Only the game is public; the
 * two getters expose the rest.
 */
package com.elletor.hooroodance.bean

/**
 * A dance game package for the device: its zip of zipSize bytes, unpacked under savePath (which
 * then holds result.json).
 */
class DanceInfo(val game: GameBannersItem, private val savePath: String, private val zipSize: Long) {
    fun getSavePath(): String = savePath
    fun getZipSize(): Long = zipSize
}
