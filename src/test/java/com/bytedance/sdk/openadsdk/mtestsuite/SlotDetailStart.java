/*
 * Prints each screen the user passes through, relying on SlotDetailTest's helpers for navigation
 * and reading. The network's detail screen is opened first and its slot rows printed, then one
 * slot screen is driven through two taps, with its status, button text and event log printed after
 * each tap. Going back returns to the detail screen, whose slot rows are printed again for
 * comparison.
 */
package com.bytedance.sdk.openadsdk.mtestsuite;

import android.app.Activity;
import android.widget.TextView;

import com.example.adtesttool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Walks the test-suite app as a user would: main screen → AdMob's slots → the rewarded slot of
 * rit 980000101 → load → show → back, printing each screen's state and the event log.
 * Run: mvn -q test -Dtest=SlotDetailStart
 */
@RunWith(RobolectricTestRunner.class)
public class SlotDetailStart {

    @Test
    public void start() throws Exception {
        Activity detail = SlotDetailTest.openNetwork("AdMob");
        System.out.println("== " + title(detail) + ": " + ((TextView) detail.findViewById(R.id.adn_detail_text)).getText());
        print(SlotDetailTest.slotRows(detail));

        Activity slot = SlotDetailTest.openSlot(detail, "admob_rewarded_1");
        // Prints the text of three views named by short ids; each id must name a TextView, because
        // text casts it.
        System.out.println("== " + title(slot) + ": " + text(slot, R.id.i0) + " " + text(slot, R.id.g) + " " + text(slot, R.id.q));
        for (String step : new String[]{"load", "show"}) {
            // Both steps use the same helper, and the step name only labels which tap the printed
            // state follows.
            SlotDetailTest.tapLoadOrShow(slot);
            System.out.println("-- after " + step + ": status \"" + text(slot, R.id.f) + "\", button \"" + text(slot, R.id.c) + "\"");
            // The event log is printed in the map's own iteration order.
            for (Map.Entry<String, String> row : SlotDetailTest.eventLog(slot).entrySet()) {
                System.out.println("   " + row.getKey() + "  " + row.getValue());
            }
        }

        // back takes both activities: the detail screen it returns to and the slot screen it
        // leaves.
        SlotDetailTest.back(detail, slot);
        System.out.println("== back on " + title(detail));
        print(SlotDetailTest.slotRows(detail));
    }

    private static void print(String[] rows) {
        for (String row : rows) {
            System.out.println("   " + row);
        }
    }

    private static String title(Activity activity) {
        return text(activity, R.id.title_text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
