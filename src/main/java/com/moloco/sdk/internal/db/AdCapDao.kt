package com.moloco.sdk.internal.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.concurrent.TimeUnit

@Dao
interface AdCapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(adCap: AdCap)

    @Query("SELECT * FROM adcap WHERE placementId == :placementId LIMIT 1")
    suspend fun get(placementId: String): AdCap?

    /**
     * Counts one show in the day and the hour window; a window that has not started yet or has
     * passed starts anew at [nowUtcMillis] with this show.
     */
    @Transaction
    suspend fun incrementAdShowCountAndTrySetDayHourStartTime(placementId: String, nowUtcMillis: Long) {
        val adCap = get(placementId) ?: AdCap(placementId, 0, null, 0, null)
        val dayStart = adCap.dayStartUtcMillis?.takeIf { nowUtcMillis - it < TimeUnit.DAYS.toMillis(1) }
        val hourStart = adCap.hourStartUtcMillis?.takeIf { nowUtcMillis - it < TimeUnit.HOURS.toMillis(1) }
        insertOrUpdate(
            AdCap(
                placementId,
                if (dayStart == null) 1 else adCap.dayAdsShown + 1,
                dayStart ?: nowUtcMillis,
                if (hourStart == null) 1 else adCap.hourAdsShown + 1,
                hourStart ?: nowUtcMillis
            )
        )
    }
}
