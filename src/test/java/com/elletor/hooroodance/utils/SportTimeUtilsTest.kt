/*
 * Pins SportTimeUtils' text formats: 3,725 s is 01:02:05, or 02:05 in the minute form, and 93,600
 * s gives 26:00:00 with hours not wrapped; the two-argument form gives 00:00:50 for (100, 2) and
 * 00:00:00 for (100, 0).
 */
package com.elletor.hooroodance.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportTimeUtilsTest {
    @Test
    fun sportTimesFormatAsTheRecordsShowThem() {
        assertEquals("01:02:05", SportTimeUtils.getSportTimeStr(3725))
        assertEquals("26:00:00", SportTimeUtils.getSportTimeStr(93600L))
        assertEquals("02:05", SportTimeUtils.getSportTimeMinStr(3725))
        assertEquals("00:00:00", SportTimeUtils.getSportTimeStr(100, 0))
        assertEquals("00:00:50", SportTimeUtils.getSportTimeStr(100, 2))
    }
}
