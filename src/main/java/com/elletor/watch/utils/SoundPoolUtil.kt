/*
 * Keeps one SoundPool with a single stream and loads the click sound at construction. The lazy
 * companion makes one shared instance.
 */
package com.elletor.watch.utils

import android.media.AudioAttributes
import android.media.SoundPool
import com.elletor.watch.R
import com.elletor.watch.base.AppContext

/** Plays the click sound (raw/click), loaded once. */
class SoundPoolUtil private constructor() {

    private val soundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()
        )
        .build()
    private val soundId = soundPool.load(AppContext.context, R.raw.click, 1)

    fun playSound() {
        // Full volume on both channels, lowest priority, no repeat, normal rate.
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }

    companion object {
        private val util by lazy { SoundPoolUtil() }

        @JvmStatic
        fun getInstance() = util
    }
}
