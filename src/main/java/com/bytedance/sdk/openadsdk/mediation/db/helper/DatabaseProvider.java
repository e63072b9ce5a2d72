/*
 * Holds one process-wide SQLite helper for the database file mediation_sdk.db at schema version 1,
 * created on the first getInstance call; later calls ignore their context. onCreate and onUpgrade
 * do nothing, so the helper creates no tables.
 */
package com.bytedance.sdk.openadsdk.mediation.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 聚合SDK的SQLite数据库，AdEventDatabase 把它的句柄交给日志组件
 */
public class DatabaseProvider {
    private static volatile DatabaseProvider instance;
    private final DbHelper dbHelper;

    private DatabaseProvider(Context context) {
        // Keeps the application context, so the singleton does not hold on to an Activity.
        dbHelper = new DbHelper(context.getApplicationContext());
    }

    public static DatabaseProvider getInstance(Context context) {
        // Double-checked locking: the volatile field makes the instance built under the lock
        // visible to other threads.
        if (instance == null) {
            synchronized (DatabaseProvider.class) {
                if (instance == null) {
                    instance = new DatabaseProvider(context);
                }
            }
        }
        return instance;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }

    public static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "mediation_sdk.db", null, 1);
        }

        public SQLiteDatabase getDatabase() {
            return getWritableDatabase();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
