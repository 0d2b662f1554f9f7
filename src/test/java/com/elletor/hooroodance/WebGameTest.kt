/*
 * Holds GamePath, the play path that both this file's tests and WatchLinkTest share, and
 * WebGameTest, which runs a downloaded web game. GamePath keeps two pieces of state across calls:
 * the request log filled by an OkHttp interceptor installed as RxHttp's client, and the controller
 * of the last home, which close tears down. Tests call player in setup, then home, play and
 * started, and close in teardown. WebGameTest counts logged paths to tell downloads from star
 * fetches, reads the music player's private field, and replays the captured start intent into
 * GameStartWebViewAc controllers.
 */
package com.elletor.hooroodance

import android.content.Intent
import android.os.Looper
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import com.alibaba.fastjson.JSON
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.game.BaseStarGameAc
import com.elletor.hooroodance.ui.game.DanceGameListNew
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.standin.StandInServer
import com.huawei.wearengine.WearStandIn
import com.huawei.wearengine.device.Device
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The home screen's play path, shared with WatchLinkTest: logged in, "let's go", dance tab, play the selected game. */
object GamePath {
    /** Paths the app requested (its one HTTP client), to count downloads and star fetches. */
    val requests = CopyOnWriteArrayList<String>()

    /**
     * Setup calls this after player, so clearing here keeps the login and profile requests out of
     * the log.
     */
    fun recordRequests() {
        requests.clear()
        rxhttp.RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor {
            val path = it.request().url.encodedPath.also(requests::add)
            // The IOException is rethrown after logging, so the app still sees the failure; the
            // extra entry starts with "failed ", which downloads() does not match, so each attempt
            // counts once.
            try { it.proceed(it.request()) } catch (e: IOException) { requests += "failed $path"; throw e }
        }.build())
    }

    /** A logged-in user whose profile is complete (a first game start asks for it otherwise). */
    fun player(server: StandInServer) {
        Host.login(server)
        runBlocking { RequestRepository.updateDetail("Kid", server.baseUrl() + "files/img/avatar_1.png", 1).toBaseWithNull<UserInfo>().await() }
    }

    /**
     * Only the last home is kept: calling home twice without close leaves the first one running.
     */
    private var homeRun: ActivityController<DanceMainActivity>? = null

    fun home(): DanceMainActivity {
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().also { homeRun = it }.get()
        Host.home(main).requireView().findViewById<View>(R.id.iv_switch).performClick()
        return main
    }

    /** Closes the home (its observers stay on the app's shared live data otherwise) and the watch. */
    fun close() {
        // With homeRun already null, as after an earlier close, this line does nothing;
        // WatchLinkTest closes inside a test and again in teardown.
        homeRun?.pause()?.stop()?.destroy()
        homeRun = null
        WearStandIn.device = null
        HwHelper.reInit()
        shadowOf(Looper.getMainLooper()).idle() // a live-data post left queued would block that live data's later posts
    }

    /** Presses solo play on the dance list's selected game. */
    fun play(main: DanceMainActivity): GameBannersItem {
        var list: DanceGameListNew? = null
        // The dance list may be created but not resumed, or resumed before a game is selected
        // (currentIndex below 0); only a resumed list with a selection ends the wait, and the
        // assignment inside the lambda hands it out.
        Host.until { list = main.supportFragmentManager.fragments.filterIsInstance<DanceGameListNew>().firstOrNull { it.isResumed && it.currentIndex >= 0 }; list != null }
        list!!.requireView().findViewById<View>(R.id.ivSoloPlay).performClick()
        return list!!.getGameBean()!!
    }

    /** The next started activity of [cls] (the home starts others too), or null within [ms]. */
    fun started(cls: Class<*>, ms: Long = 10_000): Intent? {
        // Uses wall-clock time and real sleeps, so ms bounds real waiting; the main looper is
        // idled each round so posted activity starts can run.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Drains every started activity recorded so far and discards those of other classes,
            // so a later call cannot find them either.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return null
    }
}

/** A web game run: download and unpack, the local game server, the wjsb bridge, stars, music. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class WebGameTest {
    private val server = StandInServer()

    @Before
    fun host() {
        Host.start(server)
        GamePath.player(server)
        GamePath.recordRequests()
        WearStandIn.device = Device("Band 7")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun stop() {
        GamePath.close()
        server.stop()
    }

    /**
     * Reads BgMusicManager's private mediaPlayer by reflection; a null player fails the cast and
     * so the test.
     */
    private fun music() = (BgMusicManager::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(BgMusicManager.getInstance()) as MediaPlayer).isPlaying

    private fun game(intent: Intent?) = Robolectric.buildActivity(GameStartWebViewAc::class.java, intent).setup()

    private fun loaded(run: ActivityController<GameStartWebViewAc>) =
        shadowOf(run.get().mWebView).lastLoadedUrl == "http://127.0.0.1:9418/index.html"

    private fun downloads() = GamePath.requests.count { it.startsWith("/files/games/") }

    private fun starFetches() = GamePath.requests.count { it.endsWith("game/starMap") }

    @Test
    fun aGameDownloadsRunsOnTheLocalServerAndClosesOnItsBridge() {
        val main = GamePath.home()
        // Fires the top video's completion callback by hand, since nothing plays the VideoView
        // under Robolectric; music is expected on right after.
        shadowOf(main.findViewById<VideoView>(R.id.vv_top_bg)).onCompletionListener.onCompletion(null)
        assertTrue(music())
        val item = GamePath.play(main)
        val intent = GamePath.started(GameStartWebViewAc::class.java)
        val run = game(intent)
        assertFalse(music()) // paused for the game
        Host.until { loaded(run) }
        assertEquals(1, downloads())
        // Fetches the index over real HTTP from the local game server, so the check covers the
        // unpacked download being served for this game id.
        assertTrue(URL("http://127.0.0.1:9418/index.html").readText().contains("game ${item.gid}, watch mode"))

        // The object registered as "wjsb" is cast to BaseStarGameAc so the page's bridge calls can
        // be made from the test directly.
        val bridge = shadowOf(run.get().mWebView).getJavascriptInterface("wjsb") as BaseStarGameAc<*, *>
        val info = JSON.parseObject(bridge.jsGetGameInfo())
        assertEquals(listOf(LoginManager.token, "${LoginManager.uid}", "${item.gid}"), listOf(info["token"], info["uid"], info["gid"]))
        // a round's settlement, a replay and its settlement: both rounds are saved
        bridge.reqCalorieBurned()
        bridge.reqGameAgain()
        bridge.reqCalorieBurned()
        // Room is queried on Dispatchers.IO because Room rejects main-thread queries by default.
        Host.until { runBlocking(Dispatchers.IO) { RoomDb.healthHistory.listAll(LoginManager.uid) }.size == 2 }
        // Counted before closing, so the later wait needs a star fetch made after the game closed.
        val stars = starFetches()
        bridge.jsCloseGame()
        assertTrue(run.get().isFinishing)
        run.pause().stop().destroy()
        Host.until { starFetches() > stars } // the home asks for the game's stars again
        assertTrue(music()) // back after the game

        // The same version again: no second download
        val again = game(intent)
        Host.until { loaded(again) }
        assertEquals(1, downloads())
        again.pause().stop().destroy()
    }

    @Test
    fun aFailedDownloadStoresNoVersionSoTheNextStartDownloadsAgain() {
        GamePath.play(GamePath.home())
        val intent = GamePath.started(GameStartWebViewAc::class.java)
        // The port is kept so the restarted server answers at the base URL the app already uses.
        val port = URL(server.baseUrl()).port
        server.stop()
        val failed = game(intent)
        Host.until { GamePath.requests.any { it.startsWith("failed /files/games/") } }
        Host.until { failed.get().isFinishing } // no loading screen left waiting
        assertFalse(loaded(failed))
        failed.pause().stop().destroy()

        server.start(port)
        val again = game(intent)
        Host.until { loaded(again) }
        // Two: the failed start logged "/files/games/…" once (its "failed " entry is not counted),
        // and because no version was stored, this start downloads again.
        assertEquals(2, downloads())
        again.pause().stop().destroy()
    }
}
