package c;

import android.util.Log;

import java.util.ArrayList;

/** Reports an ad's tracking items. There is no tracking server here: each item is logged. */
public final class ItemReporter {
    private static final ItemReporter INSTANCE = new ItemReporter();

    public static ItemReporter getInstance() {
        return INSTANCE;
    }

    public static void report(ArrayList items) {
        for (Object item : items) {
            Log.i("ItemReporter", "report " + item);
        }
    }
}
