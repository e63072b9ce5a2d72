/*
 * Tests the mediation waterfall: how a rit's slots load level by level and how the loaded ads are
 * ranked. The load helper runs a real rewarded load through FullScreenAdWrapper and reduces the
 * outcome to a single string. The remaining checks call LevelBuilder, LevelSorter and AdSorter
 * directly on slots parsed from small pieces of JSON.
 */
package com.bytedance.sdk.openadsdk.mediation.core.loader;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.ad.format.reward.AdEventListener;
import com.bytedance.sdk.openadsdk.mediation.api.options.RewardVideoOptions;
import com.bytedance.sdk.openadsdk.mediation.core.banner.FullScreenAdWrapper;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.LevelBuilder;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {

    /** Loads the rit as a rewarded ad and answers "loaded <network> level <n>" or "failed <code> <message>". */
    private static String load(String ritId) {
        // Initialising the SDK here, not in @Before, lets each call run on its own.
        PAGSdk.init(RuntimeEnvironment.getApplication(), new PAGConfig.Builder().appId("8000001").build(), null);
        ShadowLooper.idleMainLooper();
        final FullScreenAdWrapper ad = new FullScreenAdWrapper(RuntimeEnvironment.getApplication(), ritId);
        final StringBuilder result = new StringBuilder();
        RewardVideoOptions options = new RewardVideoOptions.Builder().build();
        ad.initAd(new AdRequest(ritId, options), options, new AdEventListener() {
            @Override
            public void onLoaded() {
                // The load sort of the first loaded ad is the level from which it was filled.
                result.append("loaded ").append(ad.getShowAdInfo().getAdnName())
                        .append(" level ").append(ad.getAllAds().get(0).getLoadSort());
            }

            @Override
            public void onLoadFailed(AdError adError) {
                result.append("failed ").append(adError.code).append(' ').append(adError.message);
            }
        });
        ShadowLooper.idleMainLooper();
        return result.toString();
    }

    @Test
    public void aNoFillLevelFallsThroughAndAWaterfallWithoutFillFailsOnce() {
        // Rit 980000101 gets no fill at level 1 and is then filled by AdMob at level 2, while rit
        // 980000106 never fills and ends in exactly one 20005 failure.
        assertEquals("loaded admob level 2", load("980000101"));
        assertEquals("failed 20005 " + AdError.messageOf(20005), load("980000106"));
        // A rit that has no stored config fails with 40029 without trying any network.
        assertEquals("failed 40029 " + AdError.messageOf(40029), load("unknown-rit"));
    }

    /**
     * Wraps a slots array in the smallest rit JSON that AdResponse parses.
     */
    private static List<AdSlotItem> slots(String json) throws Exception {
        return AdResponse.fromJson(new JSONObject("{\"rit_id\":\"r\",\"slots\":" + json + "}")).getSlotItems();
    }

    @Test
    public void levelsLoadInAscendingOrderByPriorityAndLoadedAdsSortByPriceThenLevel() throws Exception {
        List<AdSlotItem> items = slots("[{\"slot_id\":\"c\",\"level\":3,\"priority\":1},"
                + "{\"slot_id\":\"b\",\"level\":1,\"priority\":2},{\"slot_id\":\"a\",\"level\":1,\"priority\":1}]");
        // Slots are grouped by level, and within level 1 the slot with priority 1, "a", comes
        // before "b" with priority 2, even though "b" comes first in the input.
        Map<Integer, List<AdSlotItem>> levels = LevelBuilder.buildLevels(items);
        List<Integer> keys = new ArrayList<>(Arrays.asList(3, 1));
        // Level keys are sorted ascending, so [3, 1] becomes [1, 3].
        LevelSorter.sort(keys);
        assertEquals(Arrays.asList(1, 3), keys);
        assertEquals("a", levels.get(1).get(0).getSlotId());
        assertEquals("b", levels.get(1).get(1).getSlotId());

        List<AdSlotItem> priced = slots("[{\"slot_id\":\"cheap-late\",\"price\":10},{\"slot_id\":\"dear\",\"price\":25},"
                + "{\"slot_id\":\"cheap-early\",\"price\":10}]");
        // Paired by index with priced, cheap-late loads at level 2, dear at level 3 and
        // cheap-early at level 1.
        int[] level = {2, 3, 1};
        List<AdNetworkModel> ads = new ArrayList<>();
        for (int i = 0; i < priced.size(); i++) {
            AdNetworkModel ad = new AdNetworkModel(new PAGMBaseAd() {
            }, priced.get(i), null);
            ad.setLoadSort(level[i]);
            ads.add(ad);
        }
        // The default order puts the higher price first and breaks a tie by the lower level: dear
        // at 25 leads, then cheap-early at level 1 comes before cheap-late at level 2, both at 10.
        AdSorter.sort(ads, AdSorter.defaultComparator());
        assertEquals("dear", ads.get(0).getAdNetworkSlotId());
        assertEquals("cheap-early", ads.get(1).getAdNetworkSlotId());
        assertEquals("cheap-late", ads.get(2).getAdNetworkSlotId());
    }
}
