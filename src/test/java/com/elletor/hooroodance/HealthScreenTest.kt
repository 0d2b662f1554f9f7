/*
 * Seeds the Room health history for the logged-in user and for another uid, then opens HealthAc
 * and checks its list and sums. The first tab counts the user's three records: today's 100 + 50 =
 * 150 Kcal and all-time 150 + 30 = 180. The dance tab keeps the two dance records: today 100 and
 * all-time 100 + 30 = 130. Tapping a row on the record list then shows a HealthPopupWindow.
 */
package com.elletor.hooroodance

import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.hooroodance.ui.dia.dance.HealthPopupWindow
import com.elletor.hooroodance.ui.health.HealthAc
import com.elletor.standin.StandInServer
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The health screen over the Room records of the logged-in user: day and all-time sums per tab, the record popup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HealthScreenTest {
    private val server = StandInServer()

    @Before
    fun host() = Host.start(server)

    @After
    fun stop() = server.stop()

    @Test
    fun theUsersRecordsShowWithTheirSumsPerTab() {
        Host.login(server)
        val now = System.currentTimeMillis()
        // The Room writes run on Dispatchers.IO and finish before the screen is built.
        runBlocking(Dispatchers.IO) {
            // The first argument is the one summed as Kcal: 100 and 50 today, and 30 a day
            // earlier.
            RoomDb.healthHistory.save(100, 600, 90, "dance", 101, now, 1)
            RoomDb.healthHistory.save(50, 300, 95, "fitness", 201, now, 2)
            // 86_400_000 ms is one day back, so these 30 Kcal count in the all-time sum but not in
            // today's.
            RoomDb.healthHistory.save(30, 120, 80, "dance yesterday", 102, now - 86_400_000L, 1)
            // Another uid's 1000 Kcal appears in no sum; counting it would make the first tab's
            // all-time sum 1180.
            RoomDb.healthHistory.insert(HealthHistoryEntity(uid = "someone else", activityCal = 1000, createTime = now))
        }
        val health = Robolectric.buildActivity(HealthAc::class.java).setup().get()
        val list = health.findViewById<RecyclerView>(R.id.rvHis)
        fun text(id: Int) = health.findViewById<TextView>(id).text.toString().trim()
        // Three rows, because the other user's record is left out.
        Host.until { list.adapter!!.itemCount == 3 }
        assertTrue(text(R.id.tvAllCal).endsWith("150Kcal") && text(R.id.tvHisAllCal).endsWith("180Kcal"))
        health.findViewById<View>(R.id.tvDanceStatic).performClick()
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(text(R.id.tvAllCal).endsWith("100Kcal") && text(R.id.tvHisAllCal).endsWith("130Kcal"))

        Screens.show(health, "target/screens/health.png")
        health.findViewById<View>(R.id.ivFreeUnselect).performClick() // the record list
        // Idling lets the tab switch apply before the isShown checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(health.findViewById<View>(R.id.tvHisAllCal).isShown && !health.findViewById<View>(R.id.tvAllCal).isShown)
        Screens.show(health, "target/screens/health-free.png")
        list.getChildAt(0).performClick()
        val popup: PopupWindow = shadowOf(health.application).latestPopupWindow
        assertTrue(popup is HealthPopupWindow && popup.isShowing)
    }
}
