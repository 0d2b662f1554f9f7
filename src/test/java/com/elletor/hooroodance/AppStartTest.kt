/*
 * Robolectric tests that start the app from its manifest launcher entries and follow the chain of
 * started activities to the login screen. They drive the main looper by hand and check each
 * screen's finishing state and shown views. Each test hands a new server to Host.start before it
 * runs and stops that server after. Native graphics mode and a fixed 360x640 dp configuration let
 * Screens render the screens to PNG files.
 */
package com.elletor.hooroodance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.GameFm
import com.elletor.hooroodance.ui.IntentActivity
import com.elletor.hooroodance.ui.MobileMainActivity
import com.elletor.hooroodance.ui.SplashAc
import com.elletor.hooroodance.ui.login.LoginAc
import com.elletor.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The README's start runs: each launcher entry as the system resolves it; prints each screen and writes PNGs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {
    private val server = StandInServer()

    @Before
    fun host() = Host.start(server)

    @After
    fun stop() = server.stop()

    /** The manifest's launcher entries, as intents that start them. */
    private fun launchers(): List<Intent> {
        // Each resolved activity becomes an explicit intent, so a test launches exactly what the
        // manifest declares as a launcher.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(main, 0)
            .map { Intent(main).setClassName(it.activityInfo.packageName, it.activityInfo.name) }
    }

    /** Starts the launcher entry of [activity] as the launcher would. */
    private fun <A : Activity> launch(activity: Class<A>) =
        Robolectric.buildActivity(activity, launchers().single { it.component?.className == activity.name })

    @Test
    fun theSplashLauncherReachesTheLoginScreen() {
        // The splash keeps itself on screen until it finishes, so it is not made visible (its frames would never settle)
        val splash = launch(SplashAc::class.java).create().start().resume().get()
        Screens.show(splash)
        // Advancing the main looper 600 ms must leave the splash finishing, with an activity
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(splash.isFinishing)
        // The intent the splash started is what DanceMainActivity is built from.
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(DanceMainActivity::class.java, next).setup().get()
        // Two seconds of looper time let navigation settle before the primary fragment is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
        val shown = Screens.show(main, "target/screens/login.png")
        // The text Screens.show returns must name all three login views.
        assertTrue(shown.contains("ivLogin") && shown.contains("tv_send") && shown.contains("et_email"))
    }

    @Test
    fun thePhoneLauncherReachesTheLoginThenTheTabs() {
        // Exactly two launcher entries exist: the splash and IntentActivity.
        assertEquals(setOf(SplashAc::class.java.name, IntentActivity::class.java.name), launchers().map { it.component?.className }.toSet())
        val forward = launch(IntentActivity::class.java).setup().get()
        // IntentActivity is already finishing after setup, having started the phone home.
        assertTrue(forward.isFinishing)
        // no session yet: the home sends the user to the phone login
        val home = Robolectric.buildActivity(MobileMainActivity::class.java, shadowOf(forward).nextStartedActivity).setup().get()
        // The home must finish and start the next activity before the test reads it.
        Host.until { home.isFinishing }
        val toLogin = shadowOf(home).nextStartedActivity
        assertEquals(LoginAc::class.java.name, toLogin.component?.className)
        val login = Robolectric.buildActivity(LoginAc::class.java, toLogin).setup().get()
        Screens.show(login, "target/screens/phone-login.png")
        // the long press logs in with the device id, stores the user and opens the tabs
        login.findViewById<View>(R.id.tvLogin).performLongClick()
        Host.until { login.isFinishing }
        assertTrue(LoginManager.isLogin)
        val tabs = Robolectric.buildActivity(MobileMainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The tabs host must yield its GameFm and stay open, now that a session exists.
        tabs.fragment<GameFm>()
        assertTrue(!tabs.isFinishing)
        Screens.show(tabs, "target/screens/phone-tabs.png")
    }
}
