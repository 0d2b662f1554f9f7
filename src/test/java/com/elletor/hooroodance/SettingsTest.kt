/*
 * Exercises the settings activity reached from the home's settings icon, for a user logged in with
 * a fixed phone and given 3 stars on game 101. Each test builds DanceMainActivity, taps the icon,
 * builds SettingAc from the recorded intent, then drives its views through mBind and the dialogs
 * they open. Results are checked on screen and on the server. Sign-out and account deletion share
 * afterSignOut, which replays the logout intent into a new DanceMainActivity to see which fragment
 * it lands on.
 */
package com.elletor.hooroodance

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.SettingAc
import com.elletor.hooroodance.ui.dia.ChangeAvatarDia
import com.elletor.hooroodance.ui.dia.ChangeGenderDia
import com.elletor.hooroodance.ui.dia.ChangeNickNameDia
import com.elletor.hooroodance.ui.dia.dance.CancelAccountConfirmDia
import com.elletor.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** The settings screen from the home's settings icon: stars, avatars, the profile, sign out, account deletion. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTest {
    private val server = StandInServer()
    /**
     * The same phone is used to log in and, after deletion, passed to uidOf. uidOf returns null
     * once that account is gone.
     */
    private val phone = "13800138000"
    /**
     * Assigned in openSettings, so that must run before anything reads main.
     */
    private lateinit var main: DanceMainActivity

    @Before
    fun host() {
        // Called before start and again in stop, so that it brackets every test.
        Host.endOpenScreens()
        Host.start(server)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // the sign-out restarts the music
        // Login returns the user whose uid receives the stars. The stars are therefore set after
        // it and before any screen opens.
        server.setStar(Host.login(server, phone).uid, 101, 3) // 3 stars own the third avatar; the fourth is VIP's
    }

    @After
    fun stop() {
        Host.endOpenScreens()
        server.stop()
    }

    /** The stored user's "let's go" to the home, then its settings icon. */
    private fun openSettings(): SettingAc {
        main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        // The settings icon is on the home fragment that Host.home returns, not on the activity's
        // own views.
        Host.home(main).requireView().findViewById<View>(R.id.iv_setting_icon).performClick()
        return Robolectric.buildActivity(SettingAc::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { shadowOf(it).clearNextStartedActivities() } // drop requests made before (a permission request)
    }

    /**
     * Reads the profile back from the server. The !! fails the test if the response has no data.
     */
    private fun serverUser() = runBlocking { RequestRepository.userDetails().toBaseWithNull<UserInfo>().await().data!! }

    /**
     * Each tap is followed by a full idle of the main looper, so dialogs and posted results exist
     * before the next line looks for them.
     */
    private fun click(v: View) = v.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theScreenShowsTheServersStarsAndAvatarsAndChangesTheProfile() {
        val settings = openSettings()
        val grid = settings.mBind.rvRanking
        // Also waits for four laid-out children, so that the view-holder lookups below find every
        // avatar.
        Host.until { settings.mBind.tvAllStar.text.toString() == "3" && grid.adapter!!.itemCount == 4 && grid.childCount == 4 }
        fun locked(i: Int) = grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.groupLock).visibility == View.VISIBLE
        // With 3 stars, positions 0 to 2 are unlocked and position 3 stays locked.
        assertEquals(listOf(false, false, false, true), (0..3).map(::locked))

        // An empty nickname is refused; a new one is saved on the server and shown
        click(settings.mBind.llNickname)
        val nick = ShadowDialog.getLatestDialog() as ChangeNickNameDia
        // This first save runs while the field is still empty.
        click(nick.findViewById(R.id.tvSave))
        assertTrue(nick.isShowing)
        nick.findViewById<TextView>(R.id.edNickName).text = "Mia"
        click(nick.findViewById(R.id.tvSave))
        Host.until { !nick.isShowing }
        // Checks both the server and the screen, so a change that only showed locally, or only
        // saved remotely, fails.
        assertEquals("Mia", serverUser().nickname)
        assertEquals("Mia", settings.mBind.tvNickname.text.toString())

        // The gender: men
        click(settings.mBind.userGender.llMen)
        val gender = ShadowDialog.getLatestDialog() as ChangeGenderDia
        // llMen is tapped twice: once on the screen to open the dialog, and once inside the dialog
        // to pick it.
        click(gender.findViewById(R.id.llMen))
        click(gender.findViewById(R.id.tvSave))
        Host.until { !gender.isShowing }
        // Choosing men stores gender 1 on the server.
        assertEquals(1, serverUser().gender)
        // createdFromResId shows which drawable the screen set on the men icon after the change.
        assertEquals(R.drawable.ic_gender_select, shadowOf(settings.mBind.userGender.ivMen.drawable).createdFromResId)

        // A locked avatar opens no change; an owned one becomes the user's
        fun tapAvatar(i: Int) = click(grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.ivAvatar))
        // Position 3 is the locked avatar.
        tapAvatar(3)
        assertFalse(ShadowDialog.getLatestDialog() is ChangeAvatarDia)
        // Position 2, the third avatar, is owned with 3 stars.
        tapAvatar(2)
        val avatar = ShadowDialog.getLatestDialog() as ChangeAvatarDia
        click(avatar.findViewById(R.id.tvChange))
        Host.until { !avatar.isShowing }
        // Position 2 corresponds to avatar_3, so the file names count from 1.
        assertTrue(serverUser().imageurl.endsWith("avatar_3.png"))
        // The cached LoginManager user must carry the same image URL the server now holds.
        assertEquals(serverUser().imageurl, LoginManager.userInfo!!.imageurl)
        Host.until { true }
        // ivCurrentAvatar marks the avatar in use, which is now position 2.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivCurrentAvatar).visibility)
        Screens.show(settings, "target/screens/settings.png")
    }

    /** The login screen the sign-out goes to, as the app starts it. */
    private fun afterSignOut(settings: SettingAc) {
        // The sign-out's started intent must carry logout set to true, and the settings screen
        // must be finishing.
        val intent = shadowOf(settings).nextStartedActivity
        assertTrue(intent.getBooleanExtra("logout", false))
        assertTrue(settings.isFinishing)
        assertFalse(LoginManager.isLogin)
        // Replaying that intent into a fresh DanceMainActivity shows where the app lands. Its nav
        // host's primary fragment must be LoginFragment.
        val again = Robolectric.buildActivity(DanceMainActivity::class.java, intent).setup().get()
        val nav = (again.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager
        assertTrue(nav.primaryNavigationFragment is LoginFragment)
    }

    @Test
    fun signOutReturnsToLoginWithTheUserCleared() {
        val settings = openSettings()
        click(settings.mBind.ivTuichu)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm))
        afterSignOut(settings)
        // userAccount still holds a value after sign-out, with vipTime reset to 0.
        assertEquals(0L, LoginManager.userAccount.value!!.vipTime)
    }

    @Test
    fun theAccountIsDeletedAfterTheCountdownAndSignedOut() {
        val settings = openSettings()
        click(settings.mBind.ivLogout)
        val dia = ShadowDialog.getLatestDialog() as CancelAccountConfirmDia
        val confirm = dia.findViewById<View>(R.id.tvConfire)
        // At 9 s the confirm button is still disabled, and one more second enables it, so the
        // countdown lasts 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(confirm.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(confirm.isEnabled)
        click(confirm)
        Host.until { settings.isFinishing }
        // A null uid for the phone shows that the server has removed the account.
        assertNull(server.uidOf(phone))
        afterSignOut(settings)
    }
}
