package com.elletor.hooroodance

import androidx.recyclerview.widget.RecyclerView
import com.elletor.hooroodance.ui.ranking.RankingAc
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens that nothing in the app starts, opened as the host would open them. */
@RunWith(RobolectricTestRunner::class)
class RemainingScreensTest {
    @Before
    fun host() = Host.start()

    @Test
    fun theRankingListsItsRows() {
        val ranking = Robolectric.buildActivity(RankingAc::class.java).setup().get()
        assertEquals(20, ranking.findViewById<RecyclerView>(R.id.rvRanking).adapter!!.itemCount)
    }
}
