/*
 * Shared setup for the Robolectric tests. start() creates the app's provider and points
 * LocalSave.testHost at a StandInServer on a free port. login() runs the SMS login through
 * RequestRepository and stores the user, and home() taps go on the login screen. until() is the
 * wait every test uses: server answers arrive on other threads and only reach views when the main
 * looper runs. start() must come before login() and before any screen is built.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.watch.base.getTopActivity
import com.elletor.watch.base.removeActivity
import kotlinx.coroutines.runBlocking
import com.elletor.standin.StandInServer
import com.elletor.watch.base.BaseProvider
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a start: the system creates the manifest's provider (MMKV starts there) before
 * anything reads the settings, which Robolectric leaves to the test; and the stand-in server runs,
 * with the app's host setting pointed at it.
 */
object Host {
    fun start(server: StandInServer? = null) {
        Robolectric.setupContentProvider(BaseProvider::class.java, "com.elletor.hooroodance.baseprovider")
        LoginManager.setLogin(null) // a new process has no user in memory; the sandbox keeps objects between tests
        // start(0) lets the server take a free port; the port it returns goes into the host url.
        if (server != null) LocalSave.testHost = "http://127.0.0.1:${server.start(0)}/"
    }

    /** A phone login through the app's requests, stored as the app stores it. */
    fun login(server: StandInServer, phone: String = "13800138000"): UserInfo = runBlocking {
        // The send makes the server hold a code that lastSmsCode then reads, so the two requests
        // must stay in this order.
        RequestRepository.phoneVerifySend(phone).toBaseWithNull<SuccessResult>().await()
        // data!! fails the test when the server refuses the login.
        RequestRepository.phoneVerifyLogin(phone, server.lastSmsCode(phone)).toBaseWithNull<UserInfo>().await().data!!
    }.also { LoginManager.setLogin(it) }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 30 s. */
    fun until(done: () -> Boolean) {
        // The deadline is 30 s of wall time; check throws IllegalStateException with "timed out"
        // once it passes.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs every task posted to the main looper; the 20 ms sleep gives the other
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The stored user's "let's go" on [main]'s login screen, as the app does it; the home once it shows. */
    fun home(main: DanceMainActivity): MainFragment {
        // The login screen and the home are children of the NavHostFragment;
        // primaryNavigationFragment is the one on screen.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager
        nav.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.iv_let_go).performClick()
        until { nav.primaryNavigationFragment is MainFragment }
        return nav.primaryNavigationFragment as MainFragment
    }

    /** Ends the screens left open (the app's list of them): their observers sit on static data and would answer the next test. */
    fun endOpenScreens() {
        while (true) {
            val open = getTopActivity() ?: break
            // runCatching keeps a throwing lifecycle call from leaving the loop, so removeActivity
            // still runs for that screen.
            InstrumentationRegistry.getInstrumentation().runCatching {
                callActivityOnPause(open)
                callActivityOnStop(open)
                callActivityOnDestroy(open)
            }
            removeActivity(open)
        }
    }
}

/**
 * Depth-first: each fragment is tested, then its child fragments before its next sibling; null
 * when no fragment of the type is found.
 */
fun findFragment(list: List<Fragment>, type: Class<*>): Fragment? =
    list.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) } ?: findFragment(f.childFragmentManager.fragments, type) }

/** The screen's fragment of type [F] (in pages and child fragments too), once its view exists. */
inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
    // Waits until a fragment of the type exists and has a view, then searches once more to return
    // it.
    Host.until { findFragment(supportFragmentManager.fragments, F::class.java)?.view != null }
    return findFragment(supportFragmentManager.fragments, F::class.java) as F
}
