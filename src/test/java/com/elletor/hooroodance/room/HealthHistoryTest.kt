/*
 * Saves three health records and reads one day back: the two on the queried day return newest
 * first (gid 8 at day + 5,000 before gid 7 at day + 1,000), the earlier day's record is left out,
 * and delete leaves listAll("") empty.
 */
package com.elletor.hooroodance.room

import com.elletor.hooroodance.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthHistoryTest {
    @Before
    fun host() = Host.start()

    @Test
    fun savedRecordsComeBackForTheirDayNewestFirst() = runBlocking(Dispatchers.IO) {
        // day is 20,000 whole days of 86,400,000 ms; the query time day + 3,000 lies between the
        // two same-day saves, and the third save is one full day earlier.
        val day = 86_400_000L * 20_000
        RoomDb.healthHistory.save(120, 600, 90, "dance", 7, day + 1_000, 1)
        RoomDb.healthHistory.save(80, 300, 100, "fit", 8, day + 5_000, 2)
        RoomDb.healthHistory.save(50, 100, 80, "other day", 9, day - 86_400_000L, 1)

        val rows = RoomDb.healthHistory.queryByCleanTime(day + 3_000)
        assertEquals(listOf(8, 7), rows.map { it.gid })
        assertEquals(listOf(80, 120), rows.map { it.allCal })
        RoomDb.healthHistory.delete()
        assertEquals(0, RoomDb.healthHistory.listAll("").size)
    }
}
