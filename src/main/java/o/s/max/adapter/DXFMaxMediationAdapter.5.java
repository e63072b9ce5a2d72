package o.s.max.adapter;

import android.app.Activity;
import android.text.TextUtils;
import ads.interstitial.InterstitialAd;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdkUtils;

public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter,
        MaxAdViewAdapter
{

    /**
     * Replaced by each loadInterstitialAd call that reaches the assignment state. Only the most
     * recent instance is kept.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener)
    {
        // All these locals start null and are set by individual states. A state that reads one,
        // such as stringBuilder, throws NullPointerException if it runs before the state that sets
        // it.
        String placementId = null;
        String bidResponse = null;
        String emptyLabel = null;
        String biddingLabel = null;

        String logInterstitial = null;
        StringBuilder stringBuilder = null;

        // This local shadows the field. The assignment at 168 and the load call at 198 use "this."
        // to reach the field, not this local.
        InterstitialAd interstitialAd = null;

        // The next step is chosen from the hash of the current state string.
        String str = "\u06d6\u06d7\u06d8\u06e0\u06ec\u06e4\u06d9\u06ec\u06d7\u06da\u06df\u06e0\u06e0\u06e6\u06db";
        // The outer loop leaves only through the return in case -859944491. Every other case sets
        // the next state and continues.
        loop:
        while (true)
        {
            dispatch:
            switch (str.hashCode() ^ 0x19e ^ 0x7c82ad50)
            {
                case -1601096980:
                    str = "\u06e7\u06e2\u06df\u06d7\u06e5\u06e7\u06eb\u06dc\u06eb\u06e7\u06df\u06dc\u06d8\u06d9\u06e1\u06e8";
                    continue;
                case -725418558:
                    str = "\u06e6\u06da\u06ec\u06e0\u06e1\u06e1\u06e6\u06eb\u06e1\u06e1\u06dc\u06d8\u06eb\u06e6\u06d8\u06e0\u06e8\u06e8\u06e6\u06e0\u06e8\u06d8\u06e7\u06e0\u06dc\u06d8";
                    continue;
                case -630408927:
                    placementId = parameters.getThirdPartyAdPlacementId();
                    str = "\u06db\u06eb\u06db\u06e8\u06e8\u06df\u06e4\u06d6\u06e7\u06d8\u06e7\u06eb\u06db\u06d8\u06d9\u06db\u06e0\u06d6\u06db\u06df\u06db\u06e1\u06d8\u06dc\u06e6\u06dc\u06d8";
                    continue;
                case -1507740479:
                {
                    // StringBuilder.append(String) writes "null" for a null argument, so a missing
                    // id still yields a log line.
                    stringBuilder.append(placementId);
                    str = "\u06e8\u06d7\u06dc\u06e5\u06ec\u06da\u06d7\u06eb\u06e8\u06d8\u06e1\u06e8\u06db\u06e5\u06d6\u06e8\u06e1\u06d6\u06e2";
                    continue;
                }
                case -1853967186:
                    // Reports load failure with code 1003 for an empty slot. The state after this
                    // matches the one used after an inner break, so no ad is built on this path.
                    listener.onInterstitialAdLoadFailed(toMaxError(1003, "empty interstitial slot."));
                    str = "\u06df\u06e7\u06e5\u06db\u06e7\u06ec\u06e5\u06e7\u06d9\u06e8\u06e0\u06df\u06db\u06e2\u06ec\u06dc\u06db\u06e6\u06d8\u06eb\u06d6\u06d6";
                    continue;
                case -591371707:
                    str = "\u06e8\u06ec\u06dc\u06d8\u06e0\u06d9\u06e4\u06ec\u06d7\u06d8\u06e8\u06ec\u06d9\u06e8\u06db\u06d8\u06e8\u06e4\u06df\u06e7\u06da\u06ec\u06e4\u06eb";
                    continue;
                case -859944491:
                    return;
                case -56384493:
                    str = "\u06e1\u06e2\u06db\u06e4\u06db\u06dc\u06d7\u06db\u06e1\u06d8\u06e1\u06e0\u06e1\u06d8\u06e1\u06d6";
                    continue;
                case -1160996602:
                    bidResponse = parameters.getBidResponse();
                    str = "\u06eb\u06e0\u06d8\u06dc\u06e1\u06e0\u06e4\u06df\u06df\u06e1\u06dc\u06dc\u06db\u06da\u06e7\u06d8\u06d7\u06d8\u06df\u06da\u06df\u06e0\u06df";
                    continue;
                case -1927165347:
                    biddingLabel = "bidding ";
                    str = "\u06e0\u06e1\u06e4\u06dc\u06e1\u06d9\u06d8\u06e4\u06d8\u06d8\u06dc\u06e1\u06df\u06e5\u06da\u06e4\u06e2\u06df\u06d7\u06e8\u06e4\u06d6";
                    continue;
                case -1004752781:
                    stringBuilder = new StringBuilder();
                    str = "\u06d7\u06d6\u06e6\u06d8\u06ec\u06d6\u06e0\u06df\u06da\u06e6\u06e7\u06e1\u06d6\u06d8\u06e4\u06da\u06dc\u06e0\u06e8\u06eb\u06e8\u06d6\u06e7";
                    continue;
                case 1379123199:
                    str = "\u06ec\u06d9\u06e8\u06d7\u06e2\u06e5\u06df\u06e5\u06d6\u06e5\u06e0\u06d8\u06da\u06e6\u06e8\u06d7\u06e7\u06e7\u06d9\u06dc\u06d6\u06d8";
                    continue;
                case -1372640104:
                    // Built with the activity passed to this call and the placement id read at 49.
                    interstitialAd = new InterstitialAd(activity, placementId);
                    str = "\u06e8\u06eb\u06dc\u06d8\u06e2\u06e4\u06d6\u06d8\u06e5\u06df\u06d9\u06da\u06e0\u06e1\u06d8\u06d7\u06e2\u06e4";
                    continue;
                case -1071754006:
                {
                    String str2 = "\u06e4\u06e1\u06dc\u06d8\u06e1\u06e4\u06e6\u06d8\u06e1\u06e2\u06e8\u06d8\u06e0\u06e7\u06ec\u06e7\u06d7\u06e5\u06d8";
                    while (true)
                    {
                        switch (str2.hashCode() ^ 0x2ed20539)
                        {
                            case -2004884447:
                                str2 = "\u06df\u06d6\u06e4\u06eb\u06e4\u06e6\u06da\u06ec\u06d6\u06e6\u06d9\u06e8\u06d8\u06e6\u06d6\u06e5\u06d8\u06e0\u06df\u06d6\u06d8\u06da\u06eb\u06df";
                                continue;
                            case 279582352:
                                // TextUtils.isEmpty is true for both null and "", so a missing
                                // placement id takes the same branch as an empty one.
                                str2 = TextUtils.isEmpty(placementId) ? "\u06eb\u06d7\u06e6\u06db\u06df\u06e2\u06dc\u06d8\u06d8\u06e8\u06df\u06e4\u06e1\u06d6\u06dc\u06e4\u06e8\u06d8\u06d8\u06df\u06ec\u06dc\u06d8\u06e8\u06e1" : "\u06e2\u06d8\u06e0\u06e4\u06d6\u06d8\u06e8\u06e7\u06dc\u06db\u06eb\u06eb\u06eb\u06d9\u06e5\u06e4\u06d7\u06e2\u06df\u06e6";
                                continue;
                            case 1329698720:
                                break dispatch;
                            case 1847878714:
                                str = "\u06db\u06e6\u06dc\u06d8\u06dc\u06e6\u06e6\u06e1\u06e4\u06e6\u06d8\u06e7\u06e8\u06ec\u06e2\u06e7\u06d6\u06e0\u06e8\u06d9\u06db\u06dc\u06e7\u06d8";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case -1273611858:
                    // Logs the text built from "Loading ", the label, "interstitial ad with slot
                    // id " and the placement id, in the order the states append them.
                    log(stringBuilder.toString());
                    str = "\u06da\u06d9\u06e8\u06d8\u06da\u06e6\u06e8\u06d7\u06da\u06e6\u06db\u06e8\u06df\u06e7\u06e0\u06d7\u06da\u06e0\u06eb\u06ec\u06d9\u06e6";
                    continue;
                case -1629322244:
                    str = "\u06e7\u06e2\u06df\u06d7\u06e5\u06e7\u06eb\u06dc\u06eb\u06e7\u06df\u06dc\u06d8\u06d9\u06e1\u06e8";
                    logInterstitial = emptyLabel;
                    continue;
                case -800500163:
                {
                    String str2 = "\u06e1\u06db\u06e8\u06dc\u06e1\u06e4\u06da\u06eb\u06e8\u06e5\u06eb\u06e7\u06d9\u06e5\u06d8\u06eb\u06e0\u06db\u06e0\u06e4\u06d6\u06e8\u06ec\u06e8\u06df\u06df\u06e0";
                    while (true)
                    {
                        switch (str2.hashCode() ^ 0xf57a25fa)
                        {
                            case -293904935:
                                str2 = "\u06dc\u06ec\u06e6\u06d8\u06e6\u06e1\u06e4\u06e1\u06eb\u06d6\u06d8\u06df\u06ec\u06d8\u06e5\u06e1\u06e2\u06e5\u06e2\u06e8\u06d8\u06d6\u06e2\u06e1\u06da\u06e1\u06d8";
                                continue;
                            case -2085877:
                                break dispatch;
                            case 1904956973:
                                str = "\u06dc\u06ec\u06d7\u06e1\u06db\u06e1\u06db\u06e1\u06d8\u06d8\u06e6\u06e8\u06e8";
                                continue loop;
                            case 1934342659:
                                // Branches on whether a listener was supplied, since the failure
                                // callback and the controller at 172 both use it.
                                str2 = listener != null ? "\u06eb\u06d6\u06e2\u06e2\u06d8\u06db\u06e7\u06e0\u06d7\u06d9\u06e8\u06da\u06e6\u06e1\u06e6\u06df\u06da\u06db\u06e1\u06e4\u06d6" : "\u06e1\u06e5\u06e1\u06d8\u06ec\u06e2\u06dc\u06e1\u06e7\u06e8\u06d8\u06e1\u06dc\u06e4\u06e8\u06da\u06e1\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 993234865:
                {
                    String str2 = "\u06e1\u06e4\u06e1\u06d8\u06e6\u06e1\u06e2\u06e4\u06d8\u06e4\u06db\u06d8\u06e4\u06eb\u06db\u06e1\u06d8\u06e2\u06e1\u06e6\u06e5\u06eb\u06e6";
                    while (true)
                    {
                        switch (str2.hashCode() ^ 0xc9ebaa1d)
                        {
                            case -164872833:
                                str2 = "\u06e6\u06d9\u06eb\u06dc\u06d8\u06d7\u06e5\u06d6\u06e0\u06e5\u06ec\u06dc\u06db\u06ec\u06e0\u06e4\u06d9\u06e7\u06e5\u06ec\u06d6\u06d6\u06eb\u06d7\u06e2\u06e7\u06e5";
                                continue;
                            case 671832020:
                                str = "\u06df\u06d6\u06e7\u06d8\u06df\u06eb\u06e7\u06e0\u06e1\u06d6\u06e2\u06e0\u06e7\u06d6\u06d6\u06db\u06e1\u06e2\u06e1\u06e1\u06e7\u06e5\u06d8\u06d6\u06d9\u06d8\u06df\u06e8\u06e1\u06d8";
                                continue loop;
                            case 687440537:
                                // Chooses between two next states depending on whether the bid
                                // response is a valid string. This decides whether logInterstitial
                                // takes biddingLabel or emptyLabel.
                                str2 = AppLovinSdkUtils.isValidString(bidResponse) ? "\u06df\u06e6\u06d7\u06df\u06eb\u06d7\u06e4\u06e8\u06e2\u06e2\u06e6\u06e8\u06d8\u06d8\u06d8\u06dc\u06e4\u06dc\u06e1\u06e7\u06e5\u06e4" : "\u06eb\u06d7\u06e1\u06d8\u06d7\u06e0\u06df\u06d8\u06e5\u06d8\u06e6\u06e0\u06d9\u06d7\u06d7\u06eb\u06e5\u06e5\u06e8\u06da\u06e6\u06e5\u06d8\u06e6\u06da\u06e0\u06df\u06df";
                                continue;
                            case 917126428:
                                str = "\u06e0\u06d6\u06e5\u06d6\u06e7\u06d8\u06e1\u06d7\u06e2\u06d7\u06d7\u06e0\u06d7\u06e0\u06e8";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case 413075406:
                    // Publishes the locally built ad only after it was constructed at 86. The
                    // controller is set on it at 172.
                    this.interstitialAd = interstitialAd;
                    str = "\u06db\u06e1\u06d7\u06db\u06df\u06e6\u06d8\u06e0\u06e4\u06da\u06da\u06d8\u06d8\u06e7\u06e8\u06e1\u06db\u06d8\u06ec\u06df\u06d7\u06d8\u06d8\u06d9\u06e6\u06e6";
                    continue;
                case -1044677271:
                    // The controller receives both the placement id and the listener, so load
                    // results are reported to this call's listener.
                    interstitialAd.setController(getNMInterstitialAdListener(placementId, listener));
                    str = "\u06e7\u06ec\u06df\u06e1\u06d7\u06e8\u06dc\u06df\u06d6\u06d8\u06db\u06db\u06e8\u06d8\u06e7\u06d8\u06e1\u06e0\u06e8\u06e8\u06d8";
                    continue;
                case 416691273:
                {
                    // If this runs before logInterstitial is assigned at 118 or 195, "null" is
                    // appended instead of a label.
                    stringBuilder.append(logInterstitial);
                    str = "\u06df\u06e4\u06d6\u06eb\u06eb\u06d8\u06da\u06d6\u06e5\u06d8\u06e2\u06db\u06e1\u06e6\u06db\u06e4\u06dc\u06e4\u06d6\u06d8";
                    continue;
                }
                case 1989006964:
                {
                    stringBuilder.append("Loading ");
                    str = "\u06db\u06da\u06e2\u06e0\u06ec\u06d8\u06df\u06dc\u06d8\u06e7\u06e4\u06e6\u06e5\u06d8\u06d8\u06e6\u06e5\u06e6\u06d8";
                    continue;
                }
                case 499722281:
                {
                    stringBuilder.append("interstitial ad with slot id ");
                    str = "\u06d6\u06e5\u06d7\u06e1\u06e0\u06ec\u06ec\u06da\u06e2\u06e0\u06e2\u06e5\u06df\u06ec\u06e4\u06ec\u06e4\u06e5\u06eb\u06da\u06e8\u06db\u06e4\u06e1\u06d8";
                    continue;
                }
                case 2107256892:
                    str = "\u06d6\u06db\u06dc\u06d6\u06e5\u06db\u06dc\u06d6\u06e4\u06e0\u06d8\u06e6\u06e8\u06ec\u06e8\u06eb\u06e4\u06e6";
                    logInterstitial = biddingLabel;
                    continue;
                case 1565904565:
                    // Loads through the field, so the assignment at 168 must already have run, or
                    // this throws NullPointerException.
                    this.interstitialAd.load();
                    str = "\u06d6\u06da\u06d9\u06e2\u06e0\u06dc\u06e8\u06d7\u06d6\u06d8\u06e7\u06eb\u06d6\u06e1\u06e5\u06d7";
                    continue;
                case -428965538:
                    str = "\u06d6\u06db\u06d9\u06e7\u06e8\u06d9\u06df\u06e4\u06e1\u06d8\u06d7\u06e8\u06e4\u06d6\u06e7\u06e2\u06d7\u06ec\u06e5\u06d8\u06e5\u06d7\u06d6\u06d8\u06e5\u06e1\u06e6\u06d8\u06d8\u06e5\u06e7";
                    // emptyLabel is the alternative to biddingLabel, used when the log line should
                    // carry no bidding prefix.
                    emptyLabel = "";
                    continue;
                default:
                    continue;
            }
            str = "\u06df\u06e7\u06e5\u06db\u06e7\u06ec\u06e5\u06e7\u06d9\u06e8\u06e0\u06df\u06db\u06e2\u06ec\u06dc\u06db\u06e6\u06d8\u06eb\u06d6\u06d6";
        }
    }

}
