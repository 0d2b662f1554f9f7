/*
 * Logs a user in through Host, optionally changes that account on the server, builds
 * DanceMainActivity and goes from its login screen to the home. The tests then check the game
 * lists per mode, the VIP icon, how a pending purchase is settled and the first-profile dialog.
 * Fragments are found in the activity's fragment manager by type and tagId, and Host.until waits
 * while the lists fill from server answers. After each test the controller kept in opened is taken
 * through pause, stop and destroy, and IapStandIn's owned list is cleared, because both outlive a
 * test.
 */
package com.elletor.hooroodance

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.OrderRechargeBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.hooroodance.ui.dia.FirstEditNickNameDia
import com.elletor.hooroodance.ui.game.DanceGameListNew
import com.elletor.hooroodance.ui.game.HealthGameListNew
import com.elletor.standin.StandInServer
import com.huawei.hms.iap.IapStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** The home screen after a login: the server's tags and games per mode, the VIP icon, the play gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HomeTest {
    private val server = StandInServer()

    @Before
    fun host() = Host.start(server)

    /**
     * Kept so stop() can end the activity; it stays null when a test fails before home() builds
     * one.
     */
    private var opened: ActivityController<DanceMainActivity>? = null

    @After
    fun stop() {
        opened?.pause()?.stop()?.destroy() // its forever-observers on the app's singletons end with it
        server.stop()
        // owned is static, so its records are cleared or the next test would start with them.
        IapStandIn.owned.clear()
    }

    /** A stored user goes on with "let's go"; the home follows once the preview clips are fetched. */
    private fun home(account: () -> Unit = {}): Pair<DanceMainActivity, MainFragment> {
        Host.login(server)
        // account runs after the login and before the activity is built, so the home's first load
        // already sees the change.
        account()
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().also { opened = it }.get()
        return main to Host.home(main)
    }

    @Test
    fun theHomeListsTheServersTagsAndGamesPerMode() {
        val (main, _) = home()
        val pages = main.supportFragmentManager
        // fitness first, then the switch to dance
        Host.until { pages.fragments.any { it is HealthGameListNew && it.danceItemListAda.data.isNotEmpty() } }
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rvTab).adapter!!.itemCount)
        // The page with tagId 3 is expected to hold games 201 and 202.
        val burn = pages.fragments.filterIsInstance<HealthGameListNew>().first { it.tagId == 3 }
        assertEquals(setOf(201, 202), burn.danceItemListAda.data.map { it.gid }.toSet())
        // iv_switch changes the home to dance mode, whose lists are DanceGameListNew pages.
        main.findViewById<View>(R.id.iv_switch).performClick()
        Host.until { pages.fragments.any { it is DanceGameListNew && it.danceItemListAda.data.isNotEmpty() } }
        val hot = pages.fragments.filterIsInstance<DanceGameListNew>().first { it.tagId == 1 }
        assertEquals(setOf(101, 102), hot.danceItemListAda.data.map { it.gid }.toSet())
        Screens.show(main, "target/screens/home-dance.png")
        // the second tag's tab shows its page, with the game only it holds
        val tabs = main.findViewById<RecyclerView>(R.id.rvTab)
        // Each turn moves the clock 20 ms so that delayed posts run, until the tab row has bound
        // both tabs.
        Host.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); tabs.childCount == 2 }
        tabs.getChildAt(1).findViewById<View>(R.id.ivTab).performClick()
        // Tapping the second tab moves the pager to item 1.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vpData).currentItem)
        // Game 103 is in the tagId 2 page only.
        val songs = pages.fragments.filterIsInstance<DanceGameListNew>().first { it.tagId == 2 }
        Host.until { songs.danceItemListAda.data.any { it.gid == 103 } }
        // The logged-in account has no VIP days, so the icon is the not-VIP drawable.
        assertEquals(R.drawable.main_not_vip_icon, shadowOf(main.findViewById<ImageView>(R.id.iv_vip_icon).drawable).createdFromResId)
    }

    @Test
    fun aVipAccountShowsTheVipIcon() {
        // uidOf finds the uid of Host.login's default phone, and 30 VIP days are set before the
        // home loads the account.
        val (main, _) = home { server.setVipDays(server.uidOf("13800138000"), 30) }
        Host.until { shadowOf(main.findViewById<ImageView>(R.id.iv_vip_icon).drawable).createdFromResId == R.drawable.main_vip_icon }
    }

    @Test
    fun aPendingPurchaseIsConsumedOnlyWhenTheServerCreditsIt() {
        val product = "com.10m.dance.en.vip30"
        home {
            // A real order is created on the server so that the first owned record can name its
            // tradeNo.
            val order = runBlocking { RequestRepository.createVipOrder(product, 1000).toBaseWithNull<OrderRechargeBean>().await() }
            IapStandIn.addOwnedForTest(product, "${order.data!!.tradeNo}&&")
            // The second owned record names an order the server does not know.
            IapStandIn.addOwnedForTest(product, "no-such-order&&")
        }
        // Only the credited purchase is consumed, which takes the list from two records to one.
        Host.until { IapStandIn.owned.size == 1 }
        Host.until { LoginManager.isVip() } // the account refreshed after the credit
        // The record left is the one the server could not credit.
        assertTrue(IapStandIn.owned.single().contains("no-such-order"))
    }

    @Test
    fun aNewUserCompletesTheProfileAndAPaidGameAsksForVip() {
        val (main, _) = home()
        // The profile dialog shows on the home for this account; editUser is asserted true once it
        // is filled in.
        Host.until { ShadowDialog.getShownDialogs().any { it is FirstEditNickNameDia } }
        val profile = ShadowDialog.getShownDialogs().first { it is FirstEditNickNameDia }
        profile.findViewById<View>(R.id.tvReady).performClick() // no nickname: refused
        assertTrue(profile.isShowing)
        profile.findViewById<TextView>(R.id.edNickName).text = "Mia"
        val avatars = profile.findViewById<RecyclerView>(R.id.rvPage)
        // The avatar rows bind after the dialog is laid out, so the test waits for one before
        // tapping it.
        Host.until { avatars.childCount > 0 }
        avatars.getChildAt(0).findViewById<View>(R.id.userAvatar).performClick()
        profile.findViewById<View>(R.id.tvReady).performClick()
        Host.until { !profile.isShowing }
        // The home shows the nickname entered in the dialog.
        assertEquals("Mia", main.findViewById<TextView>(R.id.tv_account).text.toString())
        assertEquals(true, LoginManager.userInfo?.editUser)

        main.findViewById<View>(R.id.iv_switch).performClick()
        val pages = main.supportFragmentManager
        // getGameBean() is non-null once a dance list has a current game.
        Host.until { pages.fragments.any { it is DanceGameListNew && it.getGameBean() != null } }
        val hot = pages.fragments.filterIsInstance<DanceGameListNew>().first { it.tagId == 1 }
        // The position of game 102 is looked up by gid, and its ivBg1 image is tapped.
        hot.danceItemListAda.getViewByPosition(hot.danceItemListAda.data.indexOfFirst { it.gid == 102 }, R.id.ivBg1)!!.performClick()
        Host.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); hot.getGameBean()?.gid == 102 } // scrolled to the paid one
        // A non-VIP account tapping play on the paid game is sent to StoreVipAc.
        hot.requireView().findViewById<View>(R.id.ivSoloPlay).performClick()
        assertEquals(StoreVipAc::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
