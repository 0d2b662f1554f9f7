package com.elletor.hooroodance

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.standin.StandInServer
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
import org.robolectric.shadows.ShadowToast

/** The phone login on the login screen, as a user does it: agreement, number, SMS code, login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class LoginTest {
    private val server = StandInServer()
    private val phone = "13812345678"

    @Before
    fun host() = Host.start(server)

    @After
    fun stop() = server.stop()

    @Test
    fun phoneAndSmsCodeLogIn() {
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val root = login.requireView()
        fun click(id: Int) = root.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        val send = root.findViewById<TextView>(R.id.tv_send)
        root.findViewById<TextView>(R.id.et_email).text = phone

        // Without the agreement nothing is sent
        click(R.id.tv_send)
        assertEquals("请先同意用户隐私协议", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode(phone))

        click(R.id.iv_top_agreement)
        click(R.id.tv_send)
        Host.until { server.lastSmsCode(phone) != null && send.text.toString() != "发送验证码" }
        assertTrue(send.text.toString().toInt() in 1..60) // the countdown runs

        root.findViewById<TextView>(R.id.et_verify).text = server.lastSmsCode(phone)
        click(R.id.ivLogin)
        Host.until { LoginManager.isAppStart && send.text.toString() == "发送验证码" } // countdown stopped after the login
        assertEquals(phone, LoginManager.userInfo?.mobile)
        // the preview clips are fetched, then the home screen follows
        Host.until { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        Screens.show(main, "target/screens/home.png")
    }
}
