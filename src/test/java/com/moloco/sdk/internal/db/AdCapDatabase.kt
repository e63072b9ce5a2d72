package com.moloco.sdk.internal.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Plays the DAO's caller, that SDK's own database class (absent here): a Room database holding
 * the AdCap table, opened in memory through the framework's SQLite.
 */
abstract class AdCapDatabase : RoomDatabase() {
    companion object {
        fun open(context: Context): AdCapDatabase =
            Room.inMemoryDatabaseBuilder(context, AdCapDatabase::class.java).build()
    }
}

/** Found by Room.inMemoryDatabaseBuilder by its name, as it finds a generated database. */
class AdCapDatabase_Impl : AdCapDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE `AdCap` (`placementId` TEXT NOT NULL, `dayAdsShown` INTEGER NOT NULL, " +
                            "`dayStartUtcMillis` INTEGER, `hourAdsShown` INTEGER NOT NULL, " +
                            "`hourStartUtcMillis` INTEGER, PRIMARY KEY(`placementId`))"
                    )

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        @Suppress("DEPRECATION") // set on open as Room's generated databases do, so close() closes it
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                    }
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "AdCap")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `AdCap`")
}
