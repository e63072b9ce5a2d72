package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.AdAdapter;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;

/**
 * The revenue of an ad, read from its format's entry point when asked: the ad shown (or to be
 * shown) and the best ad the load won, each with its network, slot (placement), eCPM, format, rit
 * and bidding type. A native ad reports the feed ad it holds. Null while there is no ad.
 */
public class MediationRevenueInfo implements PAGRevenueInfo {
    private final AdAdapter adapter;
    private final String adFormat;
    private final FeedAd feedAd;

    public MediationRevenueInfo(AdAdapter adapter, String adFormat) {
        this(adapter, adFormat, null);
    }

    public MediationRevenueInfo(AdAdapter adapter, String adFormat, FeedAd feedAd) {
        this.adapter = adapter;
        this.adFormat = adFormat;
        this.feedAd = feedAd;
    }

    @Override
    public PAGAdEcpmInfo getWinEcpm() {
        if (feedAd != null) {
            return toEcpm(feedAd.getAdInfo());
        }
        return toEcpm(adapter == null ? null : adapter.getPlatformInfo());
    }

    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        if (feedAd != null) {
            return toEcpm(feedAd.getAdInfo());
        }
        return toEcpm(adapter == null ? null : adapter.getAdInfo());
    }

    private PAGAdEcpmInfo toEcpm(AdInfo info) {
        if (info == null) {
            return null;
        }
        return new PAGAdEcpmInfo(info.getAdnName(), info.getSlotId(), String.valueOf(info.getEcpm()), adFormat,
                info.getRitId(), String.valueOf(info.getBiddingType()), null, null);
    }
}
