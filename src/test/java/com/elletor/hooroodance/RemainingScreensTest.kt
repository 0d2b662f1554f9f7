/*
 * Opens screens directly by building their activities or dialogs: the ranking list, the first-run
 * guide, a game's detail dialog and the settings dialog's logout. Tests that need data first log
 * in to a fresh StandInServer. They read the server through RequestRepository, blocking with
 * runBlocking, then build the screen and check what it shows or what state it leaves behind.
 */
package com.elletor.hooroodance

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.GuideAc
import com.elletor.hooroodance.ui.dia.GameDetailDia
import com.elletor.hooroodance.ui.dia.dance.SettingDia
import com.elletor.hooroodance.ui.login.LoginAc
import com.elletor.hooroodance.ui.ranking.RankingAc
import com.elletor.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Screens that nothing in the app starts, opened as the host would open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class RemainingScreensTest {
    private val server = StandInServer()

    @Before
    fun host() = Host.start(server)

    @After
    fun stop() = server.stop()

    @Test
    fun theRankingListsItsRows() {
        val ranking = Robolectric.buildActivity(RankingAc::class.java).setup().get()
        // The count is read right after setup with no wait, so all 20 rows must already be present
        // when creation finishes.
        assertEquals(20, ranking.findViewById<RecyclerView>(R.id.rvRanking).adapter!!.itemCount)
    }

    @Test
    fun theGuideMovesANewUserOnToLogin() {
        val guide = Robolectric.buildActivity(GuideAc::class.java).setup().get()
        // Skipping must start LoginAc, finish the guide and clear the first-load flag in
        // LocalSave.
        guide.findViewById<View>(R.id.tvSkip).performClick()
        assertEquals(LoginAc::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing && !LocalSave.isFirstLoad)
    }

    @Test
    fun theGameDetailShowsTheServersScores() {
        Host.login(server)
        // Fetches the game lists as the app does and takes the first game of the first group. The
        // !! calls fail the test if the server returns no data, group or game.
        val game = runBlocking { RequestRepository.getDanceGameLists().toBaseWithNull<List<GameLists>>().await() }
            .data!!.first().gameList!!.first()
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        // The dialog takes a fragment, so the nav host's current destination is taken from its
        // child fragment manager.
        val fragment = (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The dialog is given its game with setDate, then shown.
        val dia = GameDetailDia(fragment).apply { setDate(game); show() }
        fun text(id: Int) = dia.findViewById<TextView>(id).text.toString()
        // The scores arrive from the server after the dialog is shown. An empty personal best
        // means they have not arrived yet.
        Host.until { text(R.id.tv_person_best).isNotEmpty() }
        assertEquals("0 0", text(R.id.tv_person_best) + " " + text(R.id.tv_overall_best)) // nobody has played it yet
        assertTrue(text(R.id.tv_duration).isNotEmpty())
        Screens.show(dia, "target/screens/game-detail-dialog.png")
    }

    @Test
    fun theSettingsDialogLogsOut() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // the logout restarts the music
        Host.login(server)
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        SettingDia(main).show() // as MainFragment creates it
        // The logout button opens a confirmation dialog. That dialog becomes the latest one, and
        // it holds iv_confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_confirm).performClick()
        // A logout must clear both the login flag and the token. Checking only one would miss a
        // half-done logout.
        assertTrue(!LoginManager.isLogin && LoginManager.token.isEmpty())
    }
}
