/*
 * Tests the test-suite app's main screen and its adapter registry. launch starts whatever activity
 * the package's launcher intent names, and visibleRows lays out the list and turns each visible
 * row into a name and two button states. MainScreenStart reuses both helpers, which is why they
 * are public and static.
 */
package com.bytedance.sdk.openadsdk.mtestsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterConfigs;
import com.bytedance.sdk.openadsdk.mtestsuite.util.AdapterRegistry;
import com.example.adtesttool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the activity the manifest's launcher intent names; laid out and ready. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.adtesttool");
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The rows of the list that are shown, as name, primary mark, secondary mark. */
    public static List<String[]> visibleRows(Activity activity) {
        ListView list = activity.findViewById(R.id.m);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.adn_item_layout).getVisibility() != View.VISIBLE) {
                continue;
            }
            rows.add(new String[]{
                    ((TextView) row.findViewById(R.id.adn_name)).getText().toString(),
                    String.valueOf(row.findViewById(R.id.adn_primary_button).isEnabled()),
                    String.valueOf(row.findViewById(R.id.adn_secondary_button).isEnabled())});
        }
        return rows;
    }

    @Test
    public void launcherShowsEveryNetworkButPangleWithItsIntegrationState() throws Exception {
        Activity activity = launch();
        assertEquals("组件整体接入情况", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());

        // Every configured network except pangle, in config order, since the comparison below
        // checks order as well as names.
        List<String> expected = new ArrayList<>();
        for (AdnConfig config : AdapterConfigs.getConfigs()) {
            if (!"pangle".equals(config.getAdnName())) {
                expected.add(config.getDisplayName());
            }
        }
        List<String> shown = new ArrayList<>();
        for (String[] row : visibleRows(activity)) {
            shown.add(row[0]);
            // GAM is configured without an adapter class on the class path: both marks disabled.
            String integrated = String.valueOf(!"GAM".equals(row[0]));
            // The row name is passed as the assertion message, so a failure shows which network it
            // was.
            assertEquals(row[0], integrated, row[1]);
            assertEquals(row[0], integrated, row[2]);
        }
        assertEquals(expected, shown);

        // The title's back button finishes the activity.
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowRecycledFromPangleShowsTheNextNetwork() throws Exception {
        ListAdapter rows = ((ListView) launch().findViewById(R.id.m)).getAdapter();
        View row = null;
        for (int i = 0; i < rows.getCount(); i++) {
            row = rows.getView(i, row, null); // one row reused for every network, as a scroll does
            boolean pangle = "pangle".equals(((AdnConfig) rows.getItem(i)).getAdnName());
            // The same view goes through every position, so its visibility must be set again for
            // each row: GONE for pangle and VISIBLE for every other network.
            assertEquals(pangle ? View.GONE : View.VISIBLE, row.findViewById(R.id.adn_item_layout).getVisibility());
        }
    }

    @Test
    public void registryRefusesUnknownNamesAndClassesThatAreNoAdapter() {
        // Both an unknown name and the empty name are refused, and an unknown name has no adapter
        // version.
        assertFalse(AdapterRegistry.loadAdapter("no-such-network"));
        assertFalse(AdapterRegistry.loadAdapter(""));
        assertEquals(null, AdapterRegistry.getAdapterVersion("no-such-network"));

        // AdapterConfigs.configs is a shared static map, so the temporary entry, whose class
        // exists but is no adapter, is removed in finally to keep it out of other tests.
        AdapterConfigs.configs.put("not-an-adapter", new AdnConfig("", "", String.class.getName(), "1"));
        try {
            assertFalse(AdapterRegistry.loadAdapter("not-an-adapter"));
            assertEquals(null, AdapterRegistry.getAdapterVersion("not-an-adapter"));
        } finally {
            AdapterConfigs.configs.remove("not-an-adapter");
        }

        // A real configured network loads, and its SDK version can then be read.
        assertTrue(AdapterRegistry.loadAdapter("admob"));
        assertEquals("admob-standin-1.0", AdapterRegistry.getSdkVersion("admob"));
    }
}
