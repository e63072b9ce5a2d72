/*
 * Drives the ad test tool's screens end to end under Robolectric. The static helpers walk from the
 * main screen to a network's detail screen, then to one slot's screen, tap its load/show button
 * and read its event list back as a map. Each helper returns the activity the next one needs, so
 * tests chain openNetwork, openSlot, tapLoadOrShow, eventLog and back in that order. Rows are
 * found by their visible text or slot id, and lists are given a fixed measure and layout before
 * their views are read. The last tests check the single-source dialog's stored preference and the
 * mapping from a slot's type flag to its provider class.
 */
package com.bytedance.sdk.openadsdk.mtestsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mtestsuite.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.act.AdnDetailActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.AppOpenAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.InterstitialAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.NativeAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BannerAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.RewardVideoAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.model.EventResult;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AesUtils;
import com.bytedance.sdk.openadsdk.mtestsuite.util.CheckerFactory;
import com.example.adtesttool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SlotDetailTest {

    /** Main screen → tap the network's row → the detail screen it starts. */
    public static Activity openNetwork(String displayName) throws Exception {
        Activity main = MainScreenTest.launch();
        ListView list = main.findViewById(R.id.m);
        // A ListView creates row views only during layout. Without this measure and layout,
        // getChildCount would be 0 and no row would be found.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The match is exact and the loop has no break, so every row whose name equals the
            // given text is clicked.
            if (displayName.equals(((TextView) row.findViewById(R.id.adn_name)).getText().toString())) {
                row.findViewById(R.id.adn_item_layout).performClick();
            }
        }
        // Robolectric does not start the next screen by itself. The intent the click queued is
        // taken here, and AdnDetailActivity is built and set up with it.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AdnDetailActivity.class, next).setup().get();
    }

    /** Each row of the detail screen's slot list as "title | status". */
    public static String[] slotRows(Activity detail) {
        ListView list = detail.findViewById(R.id.adn_slot_list);
        // Rows are read through the adapter with no recycled view, so each item gets a fresh row,
        // including items below the visible area, and no layout pass is needed.
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Every row must hold both text views. A title row gives "title | " with an empty
            // status, so joining the rows with newlines yields the title, two id rows and the
            // status that the first test searches for.
            rows[i] = ((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText();
        }
        return rows;
    }

    /** Taps the slot's row; returns the slot detail screen started for a result, laid out. */
    public static Activity openSlot(Activity detail, String slotId) {
        ListView list = detail.findViewById(R.id.adn_slot_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only TestItem entries are candidates, and the slot id must equal the item's summary.
            // The click passes the position as both position and id, with no view.
            if (item instanceof TestItem && slotId.equals(((TestItem) item).getSummary())) {
                list.performItemClick(null, i, i);
            }
        }
        // The detail screen starts the slot screen for a result, so the intent comes from the
        // for-result queue. back later delivers that result.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        Activity slot = Robolectric.buildActivity(AdSlotDetailActivity.class, started.intent).setup().get();
        // The slot screen's event list is laid out before the first tap so that its rows exist.
        layout(slot.findViewById(R.id.E));
        return slot;
    }

    /** Taps the load/show button and lets the main thread run the callbacks. */
    public static void tapLoadOrShow(Activity slot) {
        slot.findViewById(R.id.c).performClick();
        // The callbacks only reach the screen once the main looper is idled. The list is then laid
        // out again so the next eventLog call reads the updated rows.
        ShadowLooper.idleMainLooper();
        layout(slot.findViewById(R.id.E));
    }

    /** The event log: row name → detail text, or "" while unmarked. */
    public static Map<String, String> eventLog(Activity slot) {
        ListView list = slot.findViewById(R.id.E);
        ListAdapter adapter = list.getAdapter();
        Map<String, String> log = new LinkedHashMap<>();
        // Starting at the header count skips header views, which the adapter also counts as
        // positions. Every later position must hold an EventResult, or the cast throws.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            EventResult event = (EventResult) adapter.getItem(i);
            View row = adapter.getView(i, null, list);
            String detail = ((TextView) row.findViewById(R.id.event_detail_text)).getText().toString();
            // Runs of whitespace collapse to one space. A finished row with empty detail maps to
            // "done ", and a detail of "a\n  b" becomes "done a b". If an event name repeats, only
            // its last row is kept.
            log.put(event.getEventName(), event.isFinished() ? "done " + detail.replaceAll("\\s+", " ") : "");
        }
        return log;
    }

    /** Closes the slot screen and hands its result to the detail screen. */
    public static void back(Activity detail, Activity slot) {
        // The slot screen sets its result when its back view is clicked. Robolectric does not
        // deliver that result, so it is read from the slot's shadow and handed to the detail
        // screen.
        slot.findViewById(R.id.title_back).performClick();
        ShadowActivity shadow = shadowOf(slot);
        shadowOf(detail).receiveResult(new Intent(slot, AdSlotDetailActivity.class), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * Measures exactly 1080 by 4000 pixels and lays the view out from the origin. The tall height
     * lets a list create all of its rows as children.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void rewardedSlotLoadsAndShowsAndTheEventLogMarksEachCallback() throws Exception {
        Activity detail = openNetwork("AdMob");
        // Rows are joined with newlines so that each assertion can match a title row followed by
        // its two id rows, in that order.
        String rows = String.join("\n", slotRows(detail));
        assertTrue(rows, rows.contains("激励视频 | \n广告位 980000101 | \n代码位 admob_rewarded_1 | 未加载"));
        assertTrue(rows, rows.contains("开屏 | \n广告位 980000103 | \n代码位 admob_app_open_1 | 未加载"));

        Activity slot = openSlot(detail, "admob_rewarded_1");
        assertEquals("admob_rewarded_1", ((TextView) slot.findViewById(R.id.i0)).getText().toString());
        assertEquals("激励视频", ((TextView) slot.findViewById(R.id.g)).getText().toString());
        // The first tap loads the ad. The button's label must then change, and the load row must
        // be marked with an empty detail.
        tapLoadOrShow(slot);
        assertEquals("展示广告", ((TextView) slot.findViewById(R.id.c)).getText().toString());
        Map<String, String> log = eventLog(slot);
        assertEquals("done ", log.get("onRewardVideoAdLoad"));

        // The second tap shows the loaded ad. The show, reward and dismiss rows are marked, the
        // load-failure row stays unmarked, and the label returns to its load text.
        tapLoadOrShow(slot);
        log = eventLog(slot);
        assertTrue(log.get("onRewardedAdShow"), log.get("onRewardedAdShow").contains("代码位id:admob_rewarded_1 adnName:admob"));
        assertTrue(log.get("onUserEarnedReward"), log.get("onUserEarnedReward").contains("getAmount() = 10 getRewardName() = coins"));
        assertTrue(log.get("onRewardedAdDismissed").startsWith("done"));
        assertEquals("", log.get("onRewardVideoLoadFail"));
        assertEquals("加载广告", ((TextView) slot.findViewById(R.id.c)).getText().toString());
    }

    @Test
    public void pinnedNoFillSlotFailsThoughItsRitFillsAndTheResultMarksTheSlot() throws Exception {
        Activity detail = openNetwork("Mintegral");
        Activity slot = openSlot(detail, "nofill_mintegral_rewarded_1");
        tapLoadOrShow(slot);
        // The load fails here. The button's label turns to its reload text, and the failure row is
        // marked with an error code.
        assertEquals("重新加载", ((TextView) slot.findViewById(R.id.c)).getText().toString());
        assertTrue(eventLog(slot).get("onRewardVideoLoadFail").startsWith("done errorCode:"));

        // Once the slot screen's result is handed back, the slot's row on the detail screen is
        // expected to show the failed status.
        back(detail, slot);
        assertTrue(String.join("\n", slotRows(detail)).contains("代码位 nofill_mintegral_rewarded_1 | 加载失败"));
    }

    @Test
    public void eachFormatsPinnedSlotLoadsAndShowsItsOwnNetworkThroughTheScreen() throws Exception {
        // network, slot (each behind a slot of another network that fills), load row, show row
        String[][] cases = {{"Mintegral", "mintegral_banner_1", "onAdLoaded", "onAdShow"},
                {"Vungle", "vungle_interstitial_1", "onFullVideoAdLoad", "onFullVideoAdShow"},
                {"AdMob", "admob_app_open_1", "onSplashAdLoadSuccess", "onAdShow"},
                {"Bigo", "bigo_native_1", "onAdLoaded", "onAdShow"}};
        // The variable is declared outside the loop so the click after it acts on the last case's
        // screen, the Bigo native slot. Reordering the cases would send that click to another
        // format.
        Activity slot = null;
        for (String[] c : cases) {
            slot = openSlot(openNetwork(c[0]), c[1]);
            tapLoadOrShow(slot);
            // The load row must equal "done " exactly, meaning finished with an empty detail. The
            // slot id serves as the failure message.
            assertEquals(c[1], "done ", eventLog(slot).get(c[2]));
            tapLoadOrShow(slot);
            String shown = eventLog(slot).get(c[3]);
            // The network name is lowercased to match adnName in the show detail; for example,
            // Vungle gives adnName:vungle.
            assertTrue(shown, shown.contains("代码位id:" + c[1] + " adnName:" + c[0].toLowerCase()));
        }
        // The native ad's call-to-action, bound through the view binder, reports the click.
        slot.findViewById(R.id.actionButton).performClick();
        assertTrue(eventLog(slot).get("onAdClick").startsWith("done"));
    }

    @Test
    public void renderTypeDialogSetsTheLabel() throws Exception {
        Activity slot = openSlot(openNetwork("AdMob"), "admob_rewarded_1");
        slot.findViewById(R.id.c0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the express option and confirming sets the label to the template text. The
        // native option chosen below sets the other text.
        dialog.findViewById(R.id.ad_type_express).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals("模版（模版2.0）", ((TextView) slot.findViewById(R.id.b0)).getText().toString());

        slot.findViewById(R.id.c0).performClick();
        // The second choice goes through the dialog found the first time, not the latest one, so
        // the test expects the same dialog object to be shown again.
        dialog.findViewById(R.id.ad_type_native).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals("自渲染", ((TextView) slot.findViewById(R.id.b0)).getText().toString());
    }

    /** Main screen → "单一来源测试" → the option → confirm. */
    public static void chooseSource(String option) throws Exception {
        Activity main = MainScreenTest.launch();
        main.findViewById(R.id.source_select).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup options = dialog.findViewById(R.id.source_radio_group);
        for (int i = 0; i < options.getChildCount(); i++) {
            // contentEquals compares the option with each child's text as a CharSequence. Every
            // child must be a TextView, and when nothing matches, no option is clicked before
            // confirming.
            if (option.contentEquals(((TextView) options.getChildAt(i)).getText())) {
                options.getChildAt(i).performClick();
            }
        }
        dialog.findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void singleSourceDialogSavesTheChoiceInTheStoredConfigFormat() throws Exception {
        chooseSource("admob&server_bidding");

        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("tt_single_source", Context.MODE_PRIVATE)
                .getString("single_source", null);
        // Only the stored value's first character and its decrypted form are checked. The option's
        // server_bidding part is stored as 2.
        assertTrue(saved, saved.startsWith("3"));
        assertEquals("admob&2", AesUtils.decrypt(saved));
        assertEquals("单一来源: admob&server_bidding", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleSourceDialogConfirmedWithNoChoiceSavesNothing() throws Exception {
        // An option that no radio button carries leaves the group unchecked, and confirming must
        // then write nothing.
        chooseSource("no such option");
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("tt_single_source", Context.MODE_PRIVATE)
                .getString("single_source", null));
    }

    @Test
    public void eachAdTypeGetsItsProvider() {
        // The index is the flag. Flags 1, 3, 5, 7 and 8 map to the banner, app open, native,
        // rewarded video and interstitial providers, and flags 0, 2, 4 and 6 map to no provider.
        Class<?>[] expected = {null, BannerAdProvider.class, null, AppOpenAdProvider.class, null,
                NativeAdProvider.class, null, RewardVideoAdProvider.class, InterstitialAdProvider.class};
        for (int type = 0; type < expected.length; type++) {
            TestItem item = new TestItem();
            item.setFlag(type);
            // A null result is asserted directly. Otherwise the exact class is compared, so a
            // subclass would not pass.
            Object provider = CheckerFactory.create(item);
            if (expected[type] == null) {
                assertNull(provider);
            } else {
                assertEquals(expected[type], provider.getClass());
            }
        }
    }
}
