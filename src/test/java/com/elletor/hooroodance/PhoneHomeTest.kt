/*
 * Runs the phone home screen end to end under Robolectric against a local server that is started
 * before each test and stopped after it. Each test logs in through Host and opens the home screen
 * through the forwarding IntentActivity. It then selects tabs, taps rows and builds each activity
 * the app starts by hand from the shadow's nextStartedActivity intent, because Robolectric does
 * not launch started activities. Loading is awaited with Host.until, and Screens.show saves a
 * screenshot of each screen it reaches. favourites() asks the server directly for the subscription
 * count, so toggleSubscribe can confirm a tap independently of the UI.
 */
package com.elletor.hooroodance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.ui.GameFm
import com.elletor.hooroodance.ui.IntentActivity
import com.elletor.hooroodance.ui.MobileMainActivity
import com.elletor.hooroodance.ui.TestHostAc
import com.elletor.hooroodance.ui.game.GameDetailAc
import com.elletor.hooroodance.ui.login.LoginAc
import com.elletor.hooroodance.ui.mine.BuyHistoryFm
import com.elletor.hooroodance.ui.mine.CollectFm
import com.elletor.hooroodance.ui.mine.MineFm
import com.elletor.standin.StandInServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elletor.hooroodance.bean.GameBannersItem
import android.widget.ImageView
import com.elletor.hooroodance.bean.CollectItemBean
import com.elletor.hooroodance.adapter.SportAcRecordAda
import com.elletor.hooroodance.bean.Statistic
import com.elletor.hooroodance.bean.TitleBean
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.robolectric.android.controller.ActivityController
import com.elletor.hooroodance.bean.CollectListBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import kotlinx.coroutines.runBlocking
import com.elletor.hooroodance.ui.sport.SportFm
import com.elletor.hooroodance.ui.sport.SportRecordAc
import com.elletor.hooroodance.ui.sport.SportRecordDetailsAc
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import java.time.Duration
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

/** The phone home screen (its start and login: AppStartTest): the games tab, a game's detail and favourites, the test host page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneHomeTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh server, which host()
     * starts and stop() stops.
     */
    private val server = StandInServer()

    @Before
    fun host() {
        Host.start(server)
        // Robolectric's MediaPlayer shadow needs media info before it will prepare a source, so
        // every source is given a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the detail's clips play
    }

    @After
    fun stop() = server.stop()

    /**
     * IntentActivity must finish straight away after starting something. Its started intent,
     * extras included, is reused with MobileMainActivity as the target component.
     */
    private fun openHome(): ActivityController<MobileMainActivity> {
        val forward = Robolectric.buildActivity(IntentActivity::class.java).setup().get()
        assertTrue(forward.isFinishing)
        return Robolectric.buildActivity(MobileMainActivity::class.java, shadowOf(forward).nextStartedActivity).setup()
    }

    /**
     * Defaults to the rvList id that the fragments' lists share.
     */
    private fun rows(f: Fragment, id: Int = R.id.rvList) = f.requireView().findViewById<RecyclerView>(id)

    @Test
    fun aGameSubscribedInItsDetailShowsInFavouritesUntilUnsubscribed() {
        Host.login(server)
        val controller = openHome()
        val home = controller.get()
        val games = rows(home.fragment<GameFm>())
        // The banner text is checked only after the game list has rows.
        Host.until { games.adapter!!.itemCount > 0 }
        val banner = home.findViewById<TextView>(R.id.tvGameDesc)
        Host.until { banner.text.isNotEmpty() }
        assertEquals("New: hop with the frog", banner.text.toString()) // the first of the server's banners
        Screens.show(home, "target/screens/phone-home.png")
        // Index 1 picks the second game, gid 102, and keeps it to compare with the favourite
        // later.
        val game = (games.adapter as BaseQuickAdapter<*, *>).data.map { it as GameBannersItem }.also {
            assertEquals(listOf(101, 102, 103, 201, 202), it.map { g -> g.gid }) // the server's games
        }[1]
        // subscribed in its detail, it shows in the favourites (the Me tab's first page) on coming back
        toggleSubscribe(clickRow(home, games, 1))
        // Pausing and resuming the home screen stands in for coming back from the detail activity.
        controller.pause().resume()
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val favourites = rows(home.fragment<CollectFm>())
        // Exactly one favourite is expected: the game that was just subscribed.
        Host.until { favourites.adapter!!.itemCount == 1 }
        assertEquals(game.gid, ((favourites.adapter as BaseQuickAdapter<*, *>).data[0] as CollectItemBean).gid)
        Screens.show(home, "target/screens/phone-favourites.png")
        // unsubscribed from there, it is gone
        toggleSubscribe(clickRow(home, favourites, 0))
        controller.pause().resume()
        Host.until { (favourites.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
    }

    /**
     * Calls the repository on the test thread and blocks on the deferred result; missing data or a
     * missing list counts as 0.
     */
    private fun favourites() = runBlocking { RequestRepository.gameSubscribeList().toBaseWithNull<CollectListBean>().await().data?.lists.orEmpty().size }

    /** Taps the subscribe icon of a game's detail once it has loaded, and waits for the server to take it. */
    private fun toggleSubscribe(intent: Intent) {
        // setup() takes the detail activity through create, start and resume.
        val detail = Robolectric.buildActivity(GameDetailAc::class.java, intent).setup().get()
        val subscribe = detail.findViewById<ImageView>(R.id.ivSubscribe)
        // A drawable on the icon is the sign that the detail has loaded.
        Host.until { subscribe.drawable != null }
        Screens.show(detail, "target/screens/phone-game-detail.png")
        // Only a change in the count is awaited, so the same helper confirms both subscribing and
        // unsubscribing.
        val before = favourites()
        subscribe.performClick()
        Host.until { favourites() != before }
        detail.finish()
    }

    /** Taps a row of a list; the screen waits 100 ms for the list to settle, then starts the next one. */
    private fun clickRow(activity: Activity, list: RecyclerView, position: Int): Intent {
        // measure(0, 0) measures without limits, and layout gives a 1000×3000 area, so view
        // holders exist for the first rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // 200 ms is more than the screen's 100 ms delay, so the next activity has been started by
        // the time the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theSportTabAndTheRecordsListShowTheServersRecords() {
        Host.login(server)
        // Six beats with intervals 0, 20 … 100 and heart rates 90, 100 … 140; for example, it = 5
        // gives interval 100 and heart rate 140.
        val beats = (0..5).joinToString(",", "[", "]") { """{"interval":${it * 20},"heartRate":${90 + it * 10}}""" }
        // Saves three records that differ only in the last argument: 120, 150 and 95.
        runBlocking { listOf(120, 150, 95).forEach { RequestRepository.saveSportRecord(beats, 140, 50, 201, it).toBaseWithNull<Any>().await() } }
        val home = openHome().get()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        // each tab shows its own page's icon: the unselected games tab, the selected sport tab
        assertEquals(listOf(R.drawable.ic_main_tab_game_un, R.drawable.ic_main_tab_sport),
            (0..1).map { shadowOf(tabs.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId })
        val sport = home.fragment<SportFm>()
        Host.until { rows(sport).adapter!!.itemCount > 0 }
        assertEquals(3, rows(sport).adapter!!.itemCount) // the screen leaves out the month's summary that leads the recent ones
        Screens.show(home, "target/screens/phone-sport.png")
        sport.requireView().findViewById<View>(R.id.tvMore).performClick()
        val records = Robolectric.buildActivity(SportRecordAc::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rvList)
        // Six rows are enough to cover the leading row, the month's title and statistic, and the
        // three records.
        Host.until { list.adapter!!.itemCount >= 6 } // this month's records under their month, whose time is the plays' sum
        // Indices 1 and 2 are the month's title and its statistic.
        assertEquals(listOf(TitleBean::class, Statistic::class), (list.adapter as SportAcRecordAda).data.subList(1, 3).map { it::class })
        // a record's detail shows its heart-rate chart
        val detail = Robolectric.buildActivity(SportRecordDetailsAc::class.java, clickRow(records, list, 3)).setup().get()
        // The statistic's time is the sum of the three records: 120 + 150 + 95 = 365 s, shown as
        // 00:06:05.
        assertEquals("00:06:05", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tvTime).text)
        val chart = detail.findViewById<View>(R.id.chart)
        Host.until { chart.visibility == View.VISIBLE }
        // The chart is drawn only after a frame runs on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays it out
        Screens.show(detail, "target/screens/phone-record-detail.png")
    }

    @Test
    fun theMeTabsSecondPageOpensTheTestHostPageAndLogsOut() {
        Host.login(server)
        val home = openHome().get()
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val mine = home.fragment<MineFm>().requireView()
        // Tapping the second child of dslTab has to move the pager to page 1, the purchases page.
        mine.findViewById<ViewGroup>(R.id.dslTab).getChildAt(1).performClick()
        assertEquals(1, mine.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        val page = home.fragment<BuyHistoryFm>().requireView()
        Screens.show(home, "target/screens/phone-me-purchases.png")
        page.findViewById<View>(R.id.btHost).performClick()
        val hostPage = Robolectric.buildActivity(TestHostAc::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The release option has to be selected before Change is tapped, and the chosen host is
        // then read back from LocalSave.
        hostPage.findViewById<View>(R.id.rbRelease).performClick()
        hostPage.findViewById<View>(R.id.tvChange).performClick()
        assertEquals("http://10.0.2.2:8080/", LocalSave.testHost)
        // Logging out finishes the home screen and starts LoginAc.
        page.findViewById<View>(R.id.btLogout).performClick()
        Host.until { home.isFinishing }
        assertEquals(LoginAc::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
