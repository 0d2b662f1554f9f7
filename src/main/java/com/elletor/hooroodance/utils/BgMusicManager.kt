/*
 * Plays one looping background track through a single MediaPlayer, driven by the PLAY_MUSIC,
 * PAUSE_MUSIC and STOP_MUSIC codes passed to playMusic. isStop decides whether PLAY_MUSIC builds a
 * fresh player or resumes the current one. musicPath is shared through the companion and chooses
 * the source only when a player is built.
 */
package com.elletor.hooroodance.utils

import android.media.MediaPlayer
import android.net.Uri
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.App
import java.io.File

class BgMusicManager {

    companion object {

        var musicPath = ""

        val PLAY_MUSIC = 0x1
        val PAUSE_MUSIC = 0x2
        val STOP_MUSIC = 0x3

        var mInstance: BgMusicManager = BgMusicManager()

        @JvmStatic
        fun getInstance(): BgMusicManager {
            if (mInstance == null) {
                mInstance = BgMusicManager()
            }
            return mInstance
        }


    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Starts true so the first PLAY_MUSIC builds a player. STOP_MUSIC sets it back so the next
     * PLAY rebuilds, since a stopped MediaPlayer cannot simply be started again.
     */
    private var isStop = true

    fun playMusic(type: Int) {

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        if (type == PLAY_MUSIC) {
            if (isStop) {
                mediaPlayer!!.release()
                if (musicPath.isEmpty()) {
                    // MediaPlayer.create returns a new instance, so the player released above is
                    // replaced and not reused. An empty musicPath falls back to the bundled bgm
                    // track.
                    mediaPlayer = MediaPlayer.create(App.instance, R.raw.bgm)
                } else {
                    mediaPlayer = MediaPlayer.create(
                        App.instance,
                        Uri.fromFile(File(musicPath))
                    )
                }
                mediaPlayer?.start()
                mediaPlayer?.isLooping = true
                // MediaPlayer.create returns null on failure, so a failed build keeps isStop true
                // and the next PLAY_MUSIC retries.
                isStop = mediaPlayer == null
            } else if (!isStop) {
                // Resumes after PAUSE_MUSIC without reloading the track.
                if (mediaPlayer != null) mediaPlayer!!.start()
            }
        } else if (type == PAUSE_MUSIC) {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
            }
        } else if (type == STOP_MUSIC) {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                isStop = true
            }
        }
    }

}
