/*
 * Drives the challenge screen with Robolectric against a StandInServer whose star records decide
 * which chapters show as open, locked or lit. host() logs in. openChallenge() builds the home
 * through DanceMainActivity, taps the challenge icon and builds ChallengeAc from the intent the
 * home recorded. pages() waits until the chapter pager's four child fragments have views and
 * orders them with the chapters first. select() turns that pager before a page's click. stop()
 * resets the open screens, the server and the static camera-mode flag, so each test starts from a
 * fresh home.
 */
package com.elletor.hooroodance

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import kotlinx.coroutines.runBlocking
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.hooroodance.ui.challenge.ChallengeAc
import com.elletor.hooroodance.ui.challenge.ChallengeNewFm
import com.elletor.hooroodance.ui.challenge.ChallengeNormalFm
import com.elletor.hooroodance.ui.challenge.ChallengeVipFm
import com.elletor.hooroodance.ui.challenge.OpenChildFm
import com.elletor.hooroodance.ui.challenge.OpenFm
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.widgets.star.LightGrayStar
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The challenge screen from the home's challenge icon: chapters, the VIP reward, free play. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ChallengeTest {
    /**
     * A new server per test instance: host() starts it on a free port through Host.start and
     * stop() ends it.
     */
    private val server = StandInServer()
    private lateinit var main: DanceMainActivity
    private lateinit var uid: String

    @Before
    fun host() {
        // FeedbackTest, GoalsTest and HealthScreenTest end no screens after their tests, so
        // screens they leave are cleared here before this test starts.
        Host.endOpenScreens()
        Host.start(server)
        // The uid is kept because setStar keys the server's star records by it.
        uid = Host.login(server).uid
    }

    @After
    fun stop() {
        Host.endOpenScreens()
        server.stop()
        // The free-play test switches camera mode on through the dialog, and isCameraMode is
        // static, so it is set back here or later tests would start in camera mode.
        LiveConstant.isCameraMode.value = false
    }

    /** The stored user's "let's go" to the home, as the app does it. */
    private fun home(): MainFragment {
        // Stored in main because openChallenge reads the intent the home starts from
        // shadowOf(main).
        main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        return Host.home(main)
    }

    private fun openChallenge(home: MainFragment = home()): ChallengeAc {
        // Robolectric only records the intent this click starts, so the next line builds
        // ChallengeAc itself from the recorded intent.
        home.requireView().findViewById<View>(R.id.ivSecond).performClick()
        // nextStartedActivity removes the intent from main's queue, so each home supports one
        // openChallenge call.
        return Robolectric.buildActivity(ChallengeAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { shadowOf(it).clearNextStartedActivities() } // drop requests made before (a permission request)
    }

    private fun ChallengeAc.pages(): List<Any> {
        // mFragments[0] is the chapters page; the pager's pages are fragments in its child
        // manager.
        val fm = (mFragments[0] as ChallengeNewFm).childFragmentManager
        // The pager creates its pages after the screen is set up, so this waits for all four,
        // three chapters and the VIP page, to have views.
        Host.until { fm.fragments.size == 4 && fm.fragments.all { it.view != null } }
        // Chapters sort by their index; any other fragment gets Int.MAX_VALUE and sorts last, so
        // with three chapters and one VIP page, pages[3] is the VIP page.
        return fm.fragments.sortedBy { (it as? ChallengeNormalFm)?.index ?: Int.MAX_VALUE }
    }

    /**
     * Sets the pager's item with smooth scrolling off, so the page changes at once and the next
     * click lands on it.
     */
    private fun ChallengeAc.select(page: Int) {
        (mFragments[0] as ChallengeNewFm).mBind.superViewPager.getViewPager2().setCurrentItem(page, false)
        Host.until { true }
    }

    @Test
    fun theChaptersShowTheServersStarsAndLocksAndALockedOneDoesNotStart() {
        server.setStar(uid, 101, 2) // chapter 1 done: chapter 2 opens, chapter 3 stays locked
        val challenge = openChallenge()
        val pages = challenge.pages()
        val chapters = pages.filterIsInstance<ChallengeNormalFm>()
        // pages[3] holds because pages() put the only fragment that is not a ChallengeNormalFm
        // last.
        assertTrue(pages[3] is ChallengeVipFm)
        assertEquals(listOf("第1章", "第2章", "第3章"), chapters.map { it.mBind.tvNum.text.toString() })
        // gpUnlock visible marks a chapter as locked; with stars only on game 101, only the third
        // chapter shows it.
        assertEquals(listOf(false, false, true), chapters.map { it.mBind.gpUnlock.visibility == View.VISIBLE })
        // A star counts as lit when its ivSelect is fully opaque; the two stars set on game 101
        // give [2, 0, 0].
        fun lit(fm: ChallengeNormalFm) = descendants(fm.mBind.starView).filterIsInstance<LightGrayStar>()
            .count { it.findViewById<View>(R.id.ivSelect).alpha == 1f }
        assertEquals(listOf(2, 0, 0), chapters.map(::lit))
        Screens.show(challenge, "target/screens/challenge.png")

        challenge.select(2) // the locked chapter 3: nothing starts
        chapters[2].mBind.viewClick.performClick()
        Host.until { true }
        assertNull(shadowOf(challenge).nextStartedActivity)
        challenge.select(1) // the open chapter 2 is a VIP game: a non-VIP goes to the store
        chapters[1].mBind.viewClick.performClick()
        assertEquals(StoreVipAc::class.java.name, shadowOf(challenge).nextStartedActivity.component!!.className)
    }

    /**
     * Depth-first in pre-order: the view first, then each child's subtree in child order; a view
     * that is not a ViewGroup yields only itself.
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aClaimableRewardIsReceivedAndRefreshesVip() {
        // One star on each of the three games is the state the test expects to make the VIP reward
        // claimable.
        for (gid in listOf(101, 102, 103)) server.setStar(uid, gid, 1)
        val challenge = openChallenge()
        // The VIP page is pages()[3]; select(3) brings it on screen before its button is tapped.
        val vip = challenge.pages()[3] as ChallengeVipFm
        challenge.select(3)
        assertEquals("领取", vip.mBind.tvReceiveVip.text.toString().trim())
        // The account starts with no VIP time, so the later wait for a positive vipTime shows that
        // the reward was credited.
        assertEquals(0L, LoginManager.userAccount.value!!.vipTime)
        vip.mBind.tvReceiveVip.performClick()
        // The claim answers on another thread, so the test waits for the button text to change
        // instead of asserting at once.
        Host.until { vip.mBind.tvReceiveVip.text.toString().trim() == "已领取" }
        Host.until { (LoginManager.userAccount.value?.vipTime ?: 0) > 0 } // the home refreshed the account
    }

    @Test
    fun freePlayListsTheServersTagsAndStartsAFreeGameInCameraMode() {
        val home = home()
        // iv_GameType opens the play-mode dialog; choosing tvModeCamera sets the mode that
        // LiveConstant.isCamera() reads.
        home.requireView().findViewById<View>(R.id.iv_GameType).performClick()
        Host.until { true }
        Screens.show(ShadowDialog.getLatestDialog(), "target/screens/play-mode.png")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvModeCamera).performClick()
        assertTrue(LiveConstant.isCamera())

        // Reuses this home so main, and with it the recorded intent and the chosen camera mode,
        // stay the same.
        val challenge = openChallenge(home)
        // ivFreeUnselect switches the screen to free play, which is mFragments[1].
        challenge.findViewById<View>(R.id.ivFreeUnselect).performClick()
        val open = challenge.mFragments[1] as OpenFm
        // The tag row fills only after the server's tag list arrives.
        Host.until { open.view != null && open.mBind.dslTab.childCount > 0 }
        assertEquals(listOf("热门", "儿歌"), descendants(open.mBind.dslTab).filterIsInstance<TextView>().map { it.text.toString() })
        // The first OpenChildFm is the list for the first tab.
        val child = open.childFragmentManager.fragments.filterIsInstance<OpenChildFm>().first()
        Host.until { child.view != null && child.mBind.rvList.adapter!!.itemCount > 0 }
        assertEquals(2, child.mBind.rvList.adapter!!.itemCount)
        Screens.show(challenge, "target/screens/free.png")

        // The camera permission is granted so that starting a camera-mode game is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        runBlocking { // a complete profile passes the profile gate
            RequestRepository.updateDetail("Mia", server.baseUrl() + "files/img/avatar_1.png", 2).toBaseWithNull<UserInfo>().await()
        }
        child.mBind.ivSoloPlay.performClick() // the first game, 101, is free
        var started: Intent? = null
        // nextStartedActivity removes the intent once read, so the loop keeps it in started for
        // the asserts below.
        Host.until { shadowOf(challenge).nextStartedActivity?.also { started = it } != null }
        assertEquals(GameStartWebViewAc::class.java.name, started!!.component!!.className)
        // The game travels in the gameInfoBean extra; gid 101 is the first, free game.
        assertEquals(101, started!!.getParcelableExtra<GameBannersItem>("gameInfoBean")!!.gid)
    }
}
