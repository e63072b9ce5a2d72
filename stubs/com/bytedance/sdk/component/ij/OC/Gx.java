/*
 * Stand-in for the database settings interface of the SDK maker's component library (its event
 * log), which cannot be had here: the seven methods AdEventDatabase implements.
 */
package com.bytedance.sdk.component.ij.OC;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface Gx {
    SQLiteDatabase OC(Context context);

    String OC();

    String Eb();

    String xc();

    String qsp();

    String Gx();

    String Vh();
}
