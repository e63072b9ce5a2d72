/*
 * Checks that a load succeeds only once SdkManager has an app id and a channel, and that the debug
 * flag changes the price reported. Each answer goes into one list in arrival order, and the three
 * answers are compared at the end.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    @Test
    public void loadsOnlyOnceInitialisedAndAsksForTestAdsInDebug() {
        Activity host = VideoAdDevice.setUp();
        SdkManager sdk = SdkManager.getInstance();
        List<String> answers = new ArrayList<>();
        RewardVideoAd ad = new RewardVideoAd(host, "dxf-reward-demo");
        ad.setListener(new RewardVideoAdTest.Recorder() {
            @Override
            public void onRewardedVideoAdLoaded() {
                answers.add("price " + ad.getPrice());
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                answers.add(error.getCode() + " " + error.getMessage());
            }
        });
        // VideoAdDevice.setUp has already initialised the SDK; init with nulls returns it to the
        // state where a load fails with "1004 sdk not initialized".
        sdk.init(null, null);
        ad.load();
        VideoAdDevice.await(() -> answers.size() == 1);

        sdk.init("demo-app", "demo-channel");
        // With debug on, the load answers with price 0.0; once debug is switched off, the same
        // unit reports 12.5.
        sdk.setDebug(true);
        ad.load();
        VideoAdDevice.await(() -> answers.size() == 2);
        sdk.setDebug(false);
        ad.load();
        VideoAdDevice.await(() -> answers.size() == 3);

        assertEquals(List.of("1004 sdk not initialized", "price 0.0", "price 12.5"), answers);
    }
}
