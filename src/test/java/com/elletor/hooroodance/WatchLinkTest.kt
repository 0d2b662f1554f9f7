/*
 * Runs the watch checks against WearStandIn, whose device, phone-message handler and sensor pushes
 * each test sets. watchDialog opens the connect dialog from the home's current screen and waits
 * for an exact status line. The tests then try a game start with no wear service, with a paired
 * but unconnected watch, and with a connected watch that answers code-1 messages and sends
 * accelerometer samples. Teardown clears that shared watch state so it does not carry into the
 * next test.
 */
package com.elletor.hooroodance

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.fastjson.JSON
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.HwRequestAc
import com.elletor.hooroodance.ui.dia.DanceConnectDia
import com.elletor.hooroodance.ui.dia.DanceMainConnectDia
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.standin.StandInServer
import com.huawei.wearengine.WearStandIn
import com.huawei.wearengine.device.Device
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The watch link on the WearEngine stand-in: the home's watch dialog, the game start's check, heartbeat, permission, accelerometer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class WatchLinkTest {
    private val server = StandInServer()

    @Before
    fun host() {
        Host.start(server)
        GamePath.player(server)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // the music clip plays
    }

    @After
    fun stop() {
        GamePath.close()
        // GamePath.close clears the device but not this handler, which
        // aConnectedWatchAnswersAndDrivesTheGame sets.
        WearStandIn.onPhoneMessage = null
        server.stop()
    }

    /** The home's watch icon: the dialog's status line once it reads [expected]. */
    private fun watchDialog(main: DanceMainActivity, expected: String) {
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The watch icon belongs to the nav host's current destination fragment, not to the
        // activity's own layout, so it is looked up there.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.iv_watch_icon).performClick()
        Host.until { ShadowDialog.getLatestDialog() is DanceMainConnectDia }
        val dia = ShadowDialog.getLatestDialog()
        Host.until { dia.findViewById<TextView>(R.id.tvConnectStatus).text.toString() == expected }
        // Both calls in the first test write the same file, so only the last status shown is kept.
        Screens.show(dia, "target/screens/watch-status.png")
        dia.findViewById<View>(R.id.ivClose).performClick()
    }

    @Test
    fun withoutAConnectedWatchNoGameStarts() {
        // No wear service at all: not connected, and a game start stops at the service's error
        val main = GamePath.home()
        watchDialog(main, "未连接体感设备")
        GamePath.play(main)
        Host.until { ShadowToast.getTextOfLatestToast() == "no wearable service" }
        assertNull(GamePath.started(GameStartWebViewAc::class.java, 1000))
        // Closes the first home before the second is built; close also resets WearStandIn.device,
        // which is why the device is set only after this.
        GamePath.close()

        // A paired watch that is not connected: the start asks to connect it
        WearStandIn.device = Device("Band 7", false)
        val again = GamePath.home()
        watchDialog(again, "未连接体感设备")
        GamePath.play(again)
        Host.until { ShadowDialog.getLatestDialog() is DanceConnectDia && ShadowDialog.getLatestDialog().isShowing }
        assertNull(GamePath.started(GameStartWebViewAc::class.java, 1000))
    }

    @Test
    fun aConnectedWatchAnswersAndDrivesTheGame() {
        WearStandIn.device = Device("Band 7")
        // Only a phone message with code 1 gets a reply, code 1 with data 0; the realConnect check
        // below relies on that reply.
        WearStandIn.onPhoneMessage = { if (JSON.parseObject(it).getIntValue("code") == 1) WearStandIn.watchSends("""{"code":1,"data":0}""") }
        val main = GamePath.home()
        watchDialog(main, "已连接[Band 7]")
        assertTrue(runBlocking { HwHelper.realConnect() }) // after the heartbeat reply

        val request = Robolectric.buildActivity(HwRequestAc::class.java).setup().get()
        // The permission activity already holds RESULT_OK right after setup, with no user step in
        // between.
        assertEquals(Activity.RESULT_OK, shadowOf(request).resultCode)

        GamePath.play(main)
        // Robolectric records started activities without launching them, so the captured intent is
        // replayed into a new controller.
        val run = Robolectric.buildActivity(GameStartWebViewAc::class.java, GamePath.started(GameStartWebViewAc::class.java)).setup()
        val web = shadowOf(run.get().mWebView)
        // x, y, z of the watch's accelerometer, scaled, as the page's gravity arguments
        Host.until { WearStandIn.sensorSends(2, floatArrayOf(0f, 0f, 0f, 1000f, -2000f, 500f)); web.lastEvaluatedJavascript?.startsWith("javascript:WebviewBridge.moveP1Game(") == true }
        // The loop resends the same sample until a moveP1Game call appears, so samples sent before
        // the page listened do not matter; this assert then pins all nine arguments produced from
        // that one sample.
        assertEquals("javascript:WebviewBridge.moveP1Game(0,0,0,0,0,12,0,24,48)", web.lastEvaluatedJavascript)
        // GamePath.close only tears down the home, so the game run is torn down here.
        run.pause().stop().destroy()
    }
}
