/*
 * Drives DanceMainActivity's login screen, found as the NavHostFragment's primary fragment,
 * against the StandInServer. Every click is followed by a main-looper idle. The tests cover the
 * SMS login and its countdown, refused input, sign-in through AccountAuthManager and
 * WeChatStandIn, the agreement's links, and a refused preview clip. The sign-in hooks set on those
 * static objects are reset in finally blocks, so no later test sees them.
 */
package com.elletor.hooroodance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.WebAc
import com.elletor.hooroodance.ui.dia.EmailLoginDia
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.elletor.standin.StandInServer
import com.tencent.mm.opensdk.WeChatStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
    fun stop() {
        Host.endOpenScreens() // the login screen's forever-observers would fetch the clips again in the next test
        server.stop()
    }

    private lateinit var main: DanceMainActivity
    private lateinit var host: NavHostFragment
    /**
     * Set by openLogin(); click() looks ids up in this login fragment's view.
     */
    private lateinit var root: View

    private fun openLogin() {
        main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        root = (host.childFragmentManager.primaryNavigationFragment as LoginFragment).requireView()
    }

    /**
     * Idling after the click lets the work it posts, such as toasts and request answers, run
     * before the asserts.
     */
    private fun click(id: Int) = root.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun phoneAndSmsCodeLogIn() {
        openLogin()
        val send = root.findViewById<TextView>(R.id.tv_send)
        root.findViewById<TextView>(R.id.et_email).text = phone

        // Without the agreement nothing is sent
        click(R.id.tv_send)
        assertEquals("请先同意用户隐私协议", ShadowToast.getTextOfLatestToast())
        // No code stored shows that no send request reached the server.
        assertNull(server.lastSmsCode(phone))

        click(R.id.iv_top_agreement)
        click(R.id.tv_send)
        // Waits for both the stored code and the button text moving off the send label.
        Host.until { server.lastSmsCode(phone) != null && send.text.toString() != "发送验证码" }
        // The button's text is then the countdown number, which must lie between 1 and 60.
        assertTrue(send.text.toString().toInt() in 1..60) // the countdown runs

        root.findViewById<TextView>(R.id.et_verify).text = server.lastSmsCode(phone)
        click(R.id.ivLogin)
        Host.until { LoginManager.isAppStart && send.text.toString() == "发送验证码" } // countdown stopped after the login
        assertEquals(phone, LoginManager.userInfo?.mobile)
        // the preview clips are fetched, then the home screen follows
        Host.until { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        Screens.show(main, "target/screens/home.png")
    }

    @Test
    fun wrongInputStaysOnLogin() {
        openLogin()
        click(R.id.iv_top_agreement)
        // The tap is made with the phone field left empty.
        click(R.id.ivLogin)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        root.findViewById<TextView>(R.id.et_email).text = phone
        // The server holds no such code for this phone, so the login is refused.
        root.findViewById<TextView>(R.id.et_verify).text = "000000"
        click(R.id.ivLogin)
        Host.until { ShadowToast.getTextOfLatestToast() != "请输入手机号" } // the server's message
        // After the refusal the user is not logged in and the login fragment is still on screen.
        assertTrue(!LoginManager.isLogin && host.childFragmentManager.primaryNavigationFragment is LoginFragment)
    }

    @Test
    fun anAccountSignInWithoutMobileAsksForOneAndClosingDiscardsIt() {
        // The sign-in returns this account, which has no mobile number.
        AccountAuthManager.accountForTest = AuthAccount("hw-union-1")
        try {
            openLogin()
            click(R.id.iv_top_agreement)
            click(R.id.ivHuawei)
            // Tapping ivHuawei starts the sign-in for a result; the test answers RESULT_OK with an
            // empty Intent.
            val signIn = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
            // An account without a mobile number gets the EmailLoginDia that asks for one.
            Host.until { ShadowDialog.getLatestDialog() is EmailLoginDia }
            Screens.show(ShadowDialog.getLatestDialog(), "target/screens/phone-binding.png")
            // The user is logged in while the dialog shows; closing it with ivClose logs them out
            // again.
            assertTrue(LoginManager.isLogin)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
            assertTrue(!LoginManager.isLogin)
        } finally {
            AccountAuthManager.accountForTest = null
        }
    }

    @Test
    fun theAgreementWordsOpenTheTermsAndThePrivacyPagesTheServerHosts() {
        openLogin()
        val words = root.findViewById<TextView>(R.id.tv_top_agreement)
        // For each clickable span in the agreement text: tap it, build WebAc from the recorded
        // intent, read the url its WebView loaded, and fetch that url, which must answer 200.
        for (link in (words.text as Spanned).getSpans(0, words.text.length, ClickableSpan::class.java)) {
            link.onClick(words)
            val page = Robolectric.buildActivity(WebAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val url = shadowOf(page.findViewById<FrameLayout>(R.id.flRoot).getChildAt(0) as WebView).lastLoadedUrl
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(url, 200, it.code) }
        }
    }

    @Test
    fun aHandedInWeChatUserLogsInThroughTheServer() {
        // The user info the login reads; unionid is the id the server logs in with.
        WeChatStandIn.userInfoForTest = """{"openid":"wx-open-1","nickname":"Wei","unionid":"wx-union-1"}"""
        try {
            openLogin()
            click(R.id.iv_top_agreement)
            click(R.id.ivWechat)
            Host.until { ShadowDialog.getLatestDialog() is EmailLoginDia } // a new user is asked for a number
            // A direct login with the same unionid must give the uid the app now holds.
            val sameUser = runBlocking { RequestRepository.danceThirdPartLogin("wx-union-1", null, null, null).toBaseWithNull<UserInfo>().await() }
            assertEquals(sameUser.data!!.uid, LoginManager.userInfo!!.uid)
        } finally {
            WeChatStandIn.userInfoForTest = null
        }
    }

    @Test
    fun aRefusedPreviewClipLeavesGoAndASecondTryReachesTheHome() {
        Host.login(server)
        // The server refuses the first request for this clip, so the first go fails.
        server.refuseOnce("/files/video/game_101.mp4")
        openLogin()
        val go = root.findViewById<View>(R.id.iv_let_go)
        click(R.id.iv_let_go)
        // A refused clip shows the download-failed toast, and go becomes visible again for another
        // try.
        Host.until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.download_fail_please_try_again_later) }
        Host.until { go.visibility == View.VISIBLE }
        Thread.sleep(1000) // GO takes one tap a second
        // The second tap fetches the clip and reaches the home.
        Host.home(main)
    }
}
