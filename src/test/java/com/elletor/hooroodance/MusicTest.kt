/*
 * Checks that background music starts once the login screen's intro video ends. The main activity
 * is built, and the video's completion listener is fired by hand through its Robolectric shadow.
 * The music singleton's private player is then read by reflection to see whether it is playing.
 */
package com.elletor.hooroodance

import android.media.MediaPlayer
import android.widget.VideoView
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.utils.BgMusicManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Background music: it starts on the login screen when the intro clip ends. */
@RunWith(RobolectricTestRunner::class)
class MusicTest {
    @Before
    fun host() {
        Host.start()
        // Robolectric's shadow player needs media info for every data source it is given. This
        // provider answers each one with a 60 000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // every clip plays, a minute long
    }

    /**
     * Reads the private mediaPlayer field of the BgMusicManager singleton by reflection. If no
     * player was ever created, the field is null and the non-null assertion in the test fails.
     */
    private fun player() = BgMusicManager::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(BgMusicManager.getInstance()) as MediaPlayer?

    @Test
    fun theMusicStartsAfterTheIntro() {
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        // The shadow hands back the listener the activity set on vv_top_bg. Calling it with a null
        // player stands for the intro clip ending.
        shadowOf(main.findViewById<VideoView>(R.id.vv_top_bg)).onCompletionListener.onCompletion(null)
        assertTrue(player()!!.isPlaying)
    }
}
