/*
 * Submits feedback through SettingAc and FeedBackAc to the StandInServer, then reads it back both
 * with a direct getFeedBackList request and through FeedBackHisAc. openFeedback() taps the
 * settings' feedback icon and builds the next screen from the recorded intent. laidOut() gives a
 * RecyclerView a fixed size so its view holders exist for clicks. The test answers the picture
 * step by calling the picker's result listener itself after tapping the add tile. It pulls the
 * history's second page by calling SmartRefreshLayout's private load-more listener through
 * reflection.
 */
package com.elletor.hooroodance

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elletor.hooroodance.bean.FeedBackListBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.SettingAc
import com.elletor.hooroodance.ui.feedback.FeedBackAc
import com.elletor.hooroodance.ui.feedback.FeedBackHisAc
import com.elletor.standin.StandInServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback from the settings' feedback icon: text, contact and a picture uploaded to OSS; then the history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Created per test instance; host() starts it through Host.start and stop() ends it.
     */
    private val server = StandInServer()

    @Before
    fun host() {
        Host.start(server)
        Host.login(server)
    }

    @After
    fun stop() = server.stop()

    private fun history() = runBlocking {
        // Asks for page 1 with 50 rows, more than the 21 the first test stores, so every row comes
        // back; data!! fails the test if the server sends no data.
        RequestRepository.getFeedBackList(1, 50).toBaseWithNull<FeedBackListBean>().await().data!!.lists
    }

    private fun openFeedback(): FeedBackAc {
        val setting = Robolectric.buildActivity(SettingAc::class.java).setup().get()
        setting.findViewById<View>(R.id.ivFeedBack).performClick()
        // nextStartedActivity removes the recorded intent from the settings screen's queue once
        // read.
        return Robolectric.buildActivity(FeedBackAc::class.java, shadowOf(setting).nextStartedActivity).setup().get()
    }

    /**
     * measure(0, 0) passes an unspecified spec, and layout then fixes a 1000 by 1600 px frame, so
     * the list binds its rows and findViewHolderForAdapterPosition can find them.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 1600) }

    @Test
    fun aFeedbackWithAPictureIsStoredAndListedInTheHistory() {
        // 20 earlier ones fill the history's first page
        runBlocking { repeat(20) { RequestRepository.postFeedBack("earlier $it", null, null).toBaseWithNull<SuccessResult>().await() } }
        val ac = openFeedback()
        ac.findViewById<TextView>(R.id.etFeedBack).text = "The game stops"
        ac.findViewById<TextView>(R.id.etPhone).text = "13900001111"
        // the add tile opens the picker, which answers with one picture
        val list = ac.findViewById<RecyclerView>(R.id.rvList)
        laidOut(list)
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000) // the picker ignores taps in its first 600 ms
        // Position 0 is the add tile that opens the picker.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A small file in the cache dir acts as the picked picture; its length is compared later
        // with the bytes the server serves back.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // Calling the picker's onResultCallListener plays its answer of one picture; realPath is
        // set to the file's path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            arrayListOf(LocalMedia.generateLocalMedia(png.path, "image/png").apply { realPath = png.path }))
        // ivSub submits; the screen finishes only after the text is posted, which the wait below
        // relies on.
        ac.findViewById<View>(R.id.ivSub).performClick()
        Host.until { ac.isFinishing }
        assertEquals(ac.getString(R.string.feed_back_success), ShadowToast.getTextOfLatestToast())
        // The test expects the history newest first, so first() is the feedback just sent.
        val sent = history().first()
        assertEquals("The game stops" to "13900001111", sent.content to sent.mobile)
        // The url is passed as the assert's message, so a failure prints what was stored.
        assertTrue(sent.urls, sent.urls.startsWith(server.baseUrl() + "oss/feedback/"))
        // the uploaded picture is served back
        assertEquals(png.length(), java.net.URL(sent.urls).readBytes().size.toLong())

        ac.findViewById<View>(R.id.ivHistory).performClick()
        val his = Robolectric.buildActivity(FeedBackHisAc::class.java, shadowOf(ac).nextStartedActivity).setup().get()
        val rows = his.findViewById<RecyclerView>(R.id.rvList)
        // The first page shows 20 of the 21 stored rows.
        Host.until { rows.adapter!!.itemCount == 20 }
        Screens.show(his, "target/screens/feedback-history.png")
        // the newest row shows its picture
        val grid = laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvList)
        // The newest row's inner grid holds one LocalMedia whose path is the url the server
        // stored.
        assertEquals(sent.urls, ((grid.adapter as BaseQuickAdapter<*, *>).data.single() as LocalMedia).path)
        // the second page follows on load more (no footer is served to pull, so its listener is called as the pull would)
        val refresh = his.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // mLoadMoreListener is private, so reflection with isAccessible reads the listener the
        // screen set.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        // The second page is appended to the first, giving all 21 rows.
        Host.until { rows.adapter!!.itemCount == 21 }
    }

    @Test
    fun anEmptyTextIsRefused() {
        val ac = openFeedback()
        // Submits with the text field left empty.
        ac.findViewById<View>(R.id.ivSub).performClick()
        assertEquals(ac.getString(R.string.feed_back_empty), ShadowToast.getTextOfLatestToast())
        // An empty submit neither closes the screen nor stores anything on the server.
        assertTrue(!ac.isFinishing && history().isEmpty())
    }
}
