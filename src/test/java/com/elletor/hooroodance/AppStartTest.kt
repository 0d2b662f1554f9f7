package com.elletor.hooroodance

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.SplashAc
import com.elletor.standin.StandInServer
import org.junit.After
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

/** The README's start run: the launcher, then the main host on its login screen; prints each screen and writes PNGs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {
    private val server = StandInServer()

    @Before
    fun host() = Host.start(server)

    @After
    fun stop() = server.stop()

    @Test
    fun theLauncherReachesTheLoginScreen() {
        // The splash keeps itself on screen until it finishes, so it is not made visible (its frames would never settle)
        val splash = Robolectric.buildActivity(SplashAc::class.java).create().start().resume().get()
        Screens.show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(DanceMainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
        val shown = Screens.show(main, "target/screens/login.png")
        assertTrue(shown.contains("ivLogin") && shown.contains("tv_send") && shown.contains("et_email"))
    }
}
