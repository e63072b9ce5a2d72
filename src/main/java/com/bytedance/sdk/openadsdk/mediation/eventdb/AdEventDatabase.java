/*
 * Supplies one lazily opened SQLiteDatabase taken from DatabaseProvider, together with fixed
 * strings, for the Gx interface.
 */
package com.bytedance.sdk.openadsdk.mediation.eventdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.ij.OC.Gx;
import com.bytedance.sdk.openadsdk.mediation.db.helper.DatabaseProvider;

/**
 * 广告事件数据库配置
 */
public class AdEventDatabase implements Gx {
    public final static AdEventDatabase instance = new AdEventDatabase();
    private volatile SQLiteDatabase database;

    @Override
    public SQLiteDatabase OC(Context context) {
        // Double-checked locking on this instance. The helper's database is fetched only once and
        // published through the volatile field. The context passed on later calls is not used.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    DatabaseProvider provider = DatabaseProvider.getInstance(context);
                    database = provider.getDbHelper().getDatabase();
                }
            }
        }
        return database;
    }

    @Override
    public String OC() {
        return "loghighpriority";
    }

    @Override
    public String Eb() {
        return "adevent";
    }

    /**
     * xc, qsp, Gx and Vh all return null.
     */
    @Override
    public String xc() {
        return null;
    }

    @Override
    public String qsp() {
        return null;
    }

    @Override
    public String Gx() {
        return null;
    }

    @Override
    public String Vh() {
        return null;
    }
}
