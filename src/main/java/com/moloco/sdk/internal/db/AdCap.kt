package com.moloco.sdk.internal.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A placement's show counts in its current day and hour windows, with the start of each window
 * (null where none has started yet).
 */
@Entity
data class AdCap(
    @PrimaryKey val placementId: String,
    val dayAdsShown: Int,
    val dayStartUtcMillis: Long?,
    val hourAdsShown: Int,
    val hourStartUtcMillis: Long?
)
