package com.moloco.sdk.internal.db

import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Plays the frequency-cap DAO's caller: stores the caps of two placements, one of them past its
 * hour window, counts a show for each and prints what get answers after each call.
 * Run: mvn -q test -Dtest=AdCapDaoExample
 */
@RunWith(RobolectricTestRunner::class)
class AdCapDaoExample {

    @Test
    fun start() = runBlocking {
        val database = AdCapDatabase.open(RuntimeEnvironment.getApplication())
        val dao = AdCapDao_Impl(database)
        val now = System.currentTimeMillis()
        val minute = TimeUnit.MINUTES.toMillis(1)

        dao.insertOrUpdate(AdCap("banner_home", 4, now - 300 * minute, 1, now - 20 * minute))
        println("insertOrUpdate banner_home:            ${dao.get("banner_home")}")
        dao.insertOrUpdate(AdCap("interstitial_level_end", 2, now - 180 * minute, 2, now - 90 * minute))
        println("insertOrUpdate interstitial_level_end: ${dao.get("interstitial_level_end")}")

        dao.incrementAdShowCountAndTrySetDayHourStartTime("banner_home", now)
        println("one show, banner_home:                 ${dao.get("banner_home")}")
        dao.incrementAdShowCountAndTrySetDayHourStartTime("interstitial_level_end", now)
        println("one show, interstitial_level_end:      ${dao.get("interstitial_level_end")}  (hour window started anew)")
        println("get rewarded_unknown:                  ${dao.get("rewarded_unknown")}")
        database.close()
    }
}
