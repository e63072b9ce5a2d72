package o.s.max.adapter;

import android.app.Activity;
import android.text.TextUtils;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdkUtils;
import ads.interstitial.RewardVideoAd;

public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    private RewardVideoAd rewardedAd;

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, final MaxRewardedAdapterListener listener) {
        String placementId = parameters.getThirdPartyAdPlacementId();
        RewardVideoAd ad = null;
        String prefix = "";
        // An empty slot is reported to the listener, but loading still goes on
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onRewardedAdLoadFailed(toMaxError(1003, "empty reward video slot."));
            }
        }
        String bidResponse = parameters.getBidResponse();
        // The prefix only changes the log line, marking loads that carry a bid response.
        if (AppLovinSdkUtils.isValidString(bidResponse)) {
            prefix = "bidding ";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append("Loading ")
                .append(prefix)
                .append("rewarded ad with slot id ")
                .append(placementId);

        log(builder.toString());

        ad = new RewardVideoAd(activity, placementId);
        // The field keeps only the latest ad, so each load replaces any earlier one.
        rewardedAd = ad;
        // The listener is attached before load() runs, so results of that load can reach the MAX
        // listener.
        ad.setListener(getNMRewardVideoAdListener(placementId, listener));
        rewardedAd.load();
    }
}
