/*
 * Checks the AdCap DAO against a Room database held in memory. A show raises both the day and hour
 * counts. A show an hour or more past the hour start sets the hour count back to 1 and moves the
 * hour start to that time. A show 24 hours past the day start resets both windows the same way. A
 * second insertOrUpdate for the same placement id replaces the whole row.
 */
package com.moloco.sdk.internal.db

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdCapDaoTest {
    /**
     * One hour in milliseconds. The window tests step across this value: one millisecond short of
     * it, then exactly on it.
     */
    private val hour = 3_600_000L
    private val start = 1_700_000_000_000L
    private val database = AdCapDatabase.open(RuntimeEnvironment.getApplication())
    private val dao = AdCapDao_Impl(database)

    @After
    fun close() = database.close()

    @Test
    fun aShowCountsOnInItsWindowsAndStartsAPassedWindowAnew() = runBlocking {
        dao.incrementAdShowCountAndTrySetDayHourStartTime("p1", start)
        assertEquals(AdCap("p1", 1, start, 1, start), dao.get("p1"))
        // This is 1 ms before the hour ends, so the show still counts in the open windows and both
        // counts reach 2 with their starts unchanged.
        dao.incrementAdShowCountAndTrySetDayHourStartTime("p1", start + hour - 1)
        assertEquals(AdCap("p1", 2, start, 2, start), dao.get("p1"))
        // Exactly one hour after the hour start, the hour window starts again: hour count 1 from
        // start + hour, while the day count goes on to 3.
        dao.incrementAdShowCountAndTrySetDayHourStartTime("p1", start + hour)
        assertEquals(AdCap("p1", 3, start, 1, start + hour), dao.get("p1"))
        // At 24 hours the day window has passed too, so both counts go back to 1 and both starts
        // move to this time.
        dao.incrementAdShowCountAndTrySetDayHourStartTime("p1", start + 24 * hour)
        assertEquals(AdCap("p1", 1, start + 24 * hour, 1, start + 24 * hour), dao.get("p1"))
    }

    @Test
    fun aSecondInsertReplacesThePlacementAndAnUnknownIdReadsNull() = runBlocking {
        dao.insertOrUpdate(AdCap("p1", 5, start, 2, start))
        // This replaces the row built on the previous line, including its null start times, rather
        // than merging with it. The read on p1 below expects exactly this row.
        dao.insertOrUpdate(AdCap("p1", 1, null, 0, null))
        dao.insertOrUpdate(AdCap("p2", 7, start, 3, start))
        assertEquals(AdCap("p1", 1, null, 0, null), dao.get("p1"))
        assertNull(dao.get("unknown"))
    }
}
