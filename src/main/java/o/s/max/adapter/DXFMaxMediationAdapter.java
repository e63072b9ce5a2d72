package o.s.max.adapter;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;

import java.util.concurrent.atomic.AtomicBoolean;
import ads.interstitial.InterstitialAd;
import ads.interstitial.RewardVideoAd;

/**
 * One class serves the interstitial, rewarded and ad view formats through the MAX adapter
 * interfaces.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase
        implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * Static, so every instance of this adapter in the process shares one status and
     * initialization flag.
     */
    private static MaxAdapter.InitializationStatus status;
    private static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Each instance holds at most one interstitial and one rewarded ad at a time.
     */
    private InterstitialAd interstitialAd;
    private RewardVideoAd rewardedAd;

    private static final String APP_KEY = "app_id";
    private static final String CHANNEL_KEY = "channel";
    private static final String DEBUG_KEY = "debug";

    public DXFMaxMediationAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

}
