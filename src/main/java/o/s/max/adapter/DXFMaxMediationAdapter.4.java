package o.s.max.adapter;

import android.app.Activity;
import android.text.TextUtils;
import ads.interstitial.BannerView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * MaxAdapter integration class.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * loadAdViewAd
     * Default AdView integration method.
     *
     * @param maxAdapterResponseParameters the adapter parameters for the ad being loaded.
     * @param maxAdFormat                  the ad format, used for logging.
     * @param activity                     the activity used to create the banner view.
     * @param maxAdViewAdapterListener     the ad view adapter callback listener.
     */
    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                             MaxAdFormat maxAdFormat, Activity activity,
                             MaxAdViewAdapterListener maxAdViewAdapterListener) {
        String css_harf = "\u06e8\u06d8\u06dc\u06eb\u06e0\u06e2\u06d6\u06d8\u06e5\u06e8\u06e7\u06e6\u06e1\u06e7\u06d8\u06e1\u06e5\u06e5\u06e5\u06dc\u06d6\u06e8\u06ec\u06e4\u06d8\u06e1";
        BannerView bannerView = null;
        String secondary = null;
        String action = null;
        String same = null;
        StringBuilder sb = null;
        String thirdPartyAdPlacementId = null;
        String bid = null;
        // The next step is chosen by the hash of the current state string.
        flow: while (true) {
            // The key is the state string's hashCode XORed with two fixed constants, and each case
            // label is one such key. The default branch leaves the state unchanged, so a state
            // string whose key matches no case repeats forever. Every new state string must map to
            // a case.
            dispatch: switch (css_harf.hashCode() ^ 0x20e ^ 0xf9f33d36) {
                case -1978234938:
                    css_harf = "\u06d6\u06ec\u06d8\u06d6\u06eb\u06e1\u06d8\u06d9\u06e4\u06e1\u06d8\u06e7\u06e1\u06da\u06d8\u06e6\u06e1\u06d8\u06df\u06e7\u06db\u06e6\u06d7\u06e1\u06d8\u06d7\u06dc\u06d9\u06d7\u06e7\u06e7";
                    continue;
                case -1921895435:
                    // This is the only return in the method, so every path must reach this case to
                    // finish.
                    return;
                case -1909059894:
                    {
                        String css_wasen = "\u06d9\u06d7\u06d8\u06d8\u06eb\u06e1\u06e2\u06e0\u06e5\u06e1\u06e7\u06d7\u06d9\u06e8\u06eb\u06dc\u06dc\u06e7\u06e8";
                        while (true) {
                            // Nested machines use their own state string and XOR constant.
                            // "continue" steps the inner state, "continue flow" hands a new outer
                            // state to the main switch, and "break dispatch" leaves through the
                            // assignment after the switch.
                            switch (css_wasen.hashCode() ^ 0x71dc6b6c) {
                                case -1151137165:
                                    // The bid read from the response parameters only decides which
                                    // inner state comes next. It is not passed to the banner in
                                    // this method.
                                    css_wasen = AppLovinSdkUtils.isValidString(bid)
                                            ? "\u06e0\u06e5\u06e5\u06e1\u06df\u06dc\u06d8\u06e5\u06ec\u06d6\u06d8\u06e8\u06d6\u06d8\u06db\u06d6\u06e7\u06d8\u06ec\u06db\u06d8"
                                            : "\u06d7\u06df\u06e8\u06e8\u06eb\u06ec\u06e6\u06dc\u06d9\u06d6\u06e5\u06d8\u06e7\u06d9\u06e5\u06d8\u06d6\u06e7\u06da\u06d9\u06db\u06e5\u06db";
                                    continue;
                                case 203948833:
                                    css_harf = "\u06da\u06da\u06dc\u06d8\u06e2\u06e6\u06d9\u06df\u06e7\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06d6\u06dc\u06e6\u06d8\u06e8\u06d7\u06e8\u06d8\u06e0\u06da\u06e6\u06df\u06e6\u06d7\u06d7\u06dc\u06e7\u06d8";
                                    continue flow;
                                case 996943002:
                                    css_wasen = "\u06e1\u06e0\u06e4\u06e2\u06dc\u06e4\u06d8\u06d6\u06e8\u06d8\u06df\u06db\u06db\u06dc\u06d8\u06da";
                                    continue;
                                case 1373395902:
                                    css_harf = "\u06da\u06d9\u06e0\u06e5\u06e7\u06d8\u06d8\u06da\u06e1\u06e5\u06d9\u06dc\u06e8\u06d6\u06e0\u06e5\u06d8\u06dc\u06df\u06d6\u06d8\u06e4\u06d8\u06dc\u06d8";
                                    continue flow;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1285212100:
                    css_harf = "\u06da\u06d6\u06e6\u06d8\u06e0\u06df\u06e5\u06d8\u06e5\u06e2\u06d6\u06d8\u06e6\u06d7\u06e8\u06d8\u06df\u06e6\u06dc\u06d8\u06e0\u06e7\u06eb\u06e0\u06d6\u06e6\u06d8";
                    continue;
                case -989518915:
                    css_harf = "\u06e0\u06df\u06e1\u06e0\u06e8\u06ec\u06d7\u06e0\u06d8\u06d8\u06da\u06dc\u06e6\u06d8\u06da\u06e6\u06e6\u06d8";
                    continue;
                case -858611414:
                    // bannerView stays null until the BannerView constructor state runs. Reaching
                    // this state first throws NullPointerException. The bridge gets both the MAX
                    // listener and the view it reports for.
                    bannerView.setBannerAdListener(new AdViewListenerBridge(maxAdViewAdapterListener, bannerView));
                    css_harf = "\u06eb\u06d9\u06ec\u06e1\u06e5\u06da\u06e8\u06d8\u06eb\u06e0\u06ec\u06e2\u06e8\u06d8\u06d6\u06d9\u06ec\u06e2\u06dc\u06e4\u06ec";
                    continue;
                case -803805415:
                    // Same precondition as the listener state: the view must already be
                    // constructed.
                    bannerView.setPlacementId("PLACEMENT_ID");
                    css_harf = "\u06eb\u06e6\u06e5\u06da\u06eb\u06db\u06d7\u06e8\u06e7\u06da\u06d8\u06da\u06da\u06d7\u06eb\u06e1\u06e0\u06d9";
                    continue;
                case -768166383:
                    {
                        // action is null until one of the two assignment states runs.
                        // StringBuilder appends a null String as the text "null", so the log would
                        // read wrong rather than fail.
                        sb.append(action);
                        css_harf = "\u06e0\u06da\u06d8\u06da\u06ec\u06e1\u06d8\u06eb\u06d7\u06d8\u06d8\u06eb\u06e4\u06e6\u06d8\u06e1\u06e2\u06e5\u06e2\u06df\u06e4\u06dc\u06d8\u06e5\u06d8\u06df\u06e5\u06df\u06e2\u06e5\u06da";
                        continue;
                    }
                case -670049925:
                    css_harf = "\u06e4\u06d8\u06d6\u06dc\u06d9\u06e8\u06d8\u06ec\u06db\u06e4\u06e0\u06e2\u06d9\u06da\u06dc\u06d6\u06d8\u06dc\u06e2\u06d6\u06d8\u06e0\u06da\u06d7\u06d7\u06df\u06d7\u06df\u06e4\u06d9";
                    continue;
                case -598407449:
                    {
                        // sb is null until the StringBuilder state runs. Every append state
                        // depends on that one coming first.
                        sb.append("Loading ");
                        css_harf = "\u06eb\u06eb\u06e8\u06e6\u06d8\u06e8\u06e1\u06e7\u06e6\u06d6\u06e4\u06e1\u06e1\u06e6\u06d8";
                        continue;
                    }
                case -483780970:
                    {
                        // maxAdFormat must be non-null here. Its label is used only in the log
                        // text.
                        sb.append(maxAdFormat.getLabel());
                        css_harf = "\u06dc\u06e2\u06dc\u06e8\u06e6\u06dc\u06d9\u06ec\u06da\u06e2\u06d8\u06d9\u06e4\u06d8\u06e1\u06d8\u06e1\u06da\u06e1\u06e6\u06db\u06ec\u06d9\u06e5\u06e8\u06eb\u06e6";
                        continue;
                    }
                case -346892889:
                    css_harf = "\u06ec\u06e7\u06e2\u06d7\u06eb\u06db\u06e2\u06db\u06d7\u06db\u06e6\u06e7\u06d8\u06e6\u06d9\u06e1\u06d8";
                    // same holds "bidding " only after its assignment state has run. Before that,
                    // action becomes null.
                    action = same;
                    continue;
                case -293013868:
                    // Error code 1002 reports an empty slot id to MAX. This method never calls the
                    // listener to report success.
                    maxAdViewAdapterListener.onAdViewAdLoadFailed(toMaxError(1002, "empty adView slot display ad."));
                    css_harf = "\u06e1\u06d6\u06dc\u06e5\u06da\u06e8\u06e2\u06d9\u06e8\u06d8\u06e2\u06d6\u06e6\u06da\u06da\u06d8\u06d8\u06ec\u06d6\u06dc\u06d8\u06dc\u06e6\u06da\u06d8\u06dc\u06e8\u06d8";
                    continue;
                case 40164935:
                    sb = new StringBuilder();
                    css_harf = "\u06dc\u06e2\u06e8\u06e4\u06ec\u06e1\u06e6\u06ec\u06e7\u06df\u06e5\u06d8\u06d9\u06e6\u06e4\u06eb\u06d6\u06eb\u06e2\u06d8\u06e8\u06d8\u06dc\u06e6\u06e0";
                    continue;
                case 256084209:
                    css_harf = "\u06d7\u06db\u06df\u06e8\u06e6\u06d8\u06d7\u06e8\u06e4\u06d8\u06e5\u06e7\u06d8\u06eb\u06e6\u06d8\u06d8\u06e6\u06d7\u06e6\u06d8";
                    continue;
                case 384017558:
                    css_harf = "\u06d9\u06d8\u06e7\u06df\u06db\u06e7\u06ec\u06d9\u06e2\u06e7\u06e0\u06df\u06ec\u06d7\u06e5\u06d8\u06db\u06d8\u06d6\u06d8\u06eb\u06df\u06e4\u06db\u06d9\u06d6";
                    secondary = "";
                    continue;
                case 452069921:
                    css_harf = "\u06da\u06d6\u06e6\u06d8\u06e0\u06df\u06e5\u06d8\u06e5\u06e2\u06d6\u06d8\u06e6\u06d7\u06e8\u06d8\u06df\u06e6\u06dc\u06d8\u06e0\u06e7\u06eb\u06e0\u06d6\u06e6\u06d8";
                    // secondary holds the empty string only after its assignment state has run.
                    // This choice leaves the mode word out of the log.
                    action = secondary;
                    continue;
                case 535435083:
                    {
                        // thirdPartyAdPlacementId is appended as read, with no check for null or
                        // empty.
                        sb.append(thirdPartyAdPlacementId);
                        css_harf = "\u06eb\u06e0\u06e6\u06eb\u06da\u06d9\u06d6\u06da\u06d6\u06d8\u06d6\u06e1\u06dc\u06d8\u06e8\u06db\u06d8\u06ec\u06ec\u06e4";
                        continue;
                    }
                case 588421669:
                    // This is the only use of sb. The message is built from the appended pieces:
                    // "Loading ", the action word, the format label, the slot id text and a
                    // closing quote.
                    log(sb.toString());
                    css_harf = "\u06e5\u06e5\u06e1\u06e0\u06e5\u06e6\u06ec\u06e0\u06e5\u06eb\u06d7\u06e1\u06d8\u06e1\u06e0\u06d8\u06d8\u06e2\u06e0";
                    continue;
                case 1032440361:
                    bannerView = new BannerView(activity);
                    css_harf = "\u06e0\u06d8\u06e0\u06e4\u06e6\u06da\u06db\u06db\u06e7\u06df\u06e2\u06d7\u06d8\u06e2\u06db\u06e1\u06db\u06d9\u06df\u06e7\u06d8\u06d8\u06ec\u06db\u06df\u06db\u06e4\u06e7";
                    continue;
                case 1267050344:
                    css_harf = "\u06e2\u06e7\u06e1\u06d8\u06e4\u06df\u06d8\u06e5\u06d6\u06e8\u06db\u06d7\u06ec\u06db\u06d7\u06db\u06e0\u06eb\u06e0\u06dc\u06d8\u06eb\u06e4\u06e6\u06e4";
                    continue;
                case 1480876255:
                    // The value may be null or empty. TextUtils.isEmpty below treats both the same
                    // way.
                    thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
                    css_harf = "\u06d6\u06df\u06e7\u06e0\u06db\u06e6\u06e2\u06d8\u06d8\u06e8\u06d9\u06dc\u06d8\u06d9\u06db\u06db\u06da\u06e0\u06d9";
                    continue;
                case 1640480420:
                    same = "bidding ";
                    css_harf = "\u06e1\u06dc\u06dc\u06e7\u06db\u06d8\u06d7\u06e8\u06e0\u06e4\u06e4\u06e4\u06da\u06e5\u06dc\u06d8\u06d8\u06d8\u06e5\u06d8\u06e7\u06da\u06e1\u06e7\u06df\u06d7\u06e4\u06e0";
                    continue;
                case 1685845789:
                    {
                        sb.append("\"...");
                        css_harf = "\u06e1\u06e6\u06d6\u06eb\u06df\u06d6\u06d8\u06d9\u06df\u06e6\u06df\u06e5\u06e4\u06d8\u06e1\u06d6\u06d8\u06e6\u06df\u06eb\u06e4\u06ec\u06e8\u06d8\u06e7\u06e6\u06e2\u06e6\u06d9\u06d9";
                        continue;
                    }
                case 1725286047:
                    {
                        String css_dot = "\u06e2\u06e6\u06eb\u06d7\u06d6\u06e6\u06e2\u06e4\u06ec\u06eb\u06d7\u06e8\u06d8\u06e7\u06e1\u06e4\u06e6\u06db\u06e7\u06eb\u06d6\u06da\u06ec\u06e5\u06e8";
                        while (true) {
                            switch (css_dot.hashCode() ^ 0x2dded58e) {
                                case -1386341058:
                                    css_dot = "\u06df\u06d9\u06e1\u06d8\u06e2\u06eb\u06d8\u06e4\u06e0\u06d8\u06eb\u06e8\u06d7\u06d8\u06e0\u06d9\u06e2\u06e8\u06e7\u06d8\u06df\u06eb\u06e6\u06d8\u06d8\u06e5";
                                    continue;
                                case 1118991828:
                                    break dispatch;
                                case 1859596480:
                                    // This branches on whether a listener was supplied. The bridge
                                    // and the failure callback call the listener without their own
                                    // null check, so the branch taken for null must not reach
                                    // them.
                                    css_dot = maxAdViewAdapterListener != null
                                            ? "\u06ec\u06e4\u06d6\u06d8\u06eb\u06da\u06d8\u06d8\u06e4\u06e2\u06da\u06e7\u06e5\u06d9\u06e2\u06e4\u06da"
                                            : "\u06d8\u06e0\u06df\u06e7\u06e4\u06e4\u06e5\u06d6\u06dc\u06d8\u06ec\u06d7\u06e6\u06d8\u06e0\u06e2\u06dc\u06d8\u06dc\u06e6\u06d9\u06e5\u06e0\u06d9\u06d7\u06d8\u06d8\u06df\u06d8\u06e7\u06d8";
                                    continue;
                                case 2087862585:
                                    css_harf = "\u06eb\u06eb\u06d6\u06ec\u06da\u06d8\u06d8\u06da\u06e7\u06e5\u06e0\u06d6\u06e5\u06e2\u06e0\u06e5\u06d8";
                                    continue flow;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1820094692:
                    {
                        String css_ms = "\u06da\u06eb\u06e6\u06d7\u06e1\u06d6\u06d8\u06db\u06d8\u06e1\u06e4\u06e8\u06d8\u06eb\u06d8\u06e0\u06e0\u06d9\u06e2\u06dc\u06e2\u06e6\u06e0\u06d8\u06d8\u06e0\u06df\u06db";
                        while (true) {
                            switch (css_ms.hashCode() ^ 0xa510d1e4) {
                                case -1095477006:
                                    break dispatch;
                                case -766103247:
                                    // isEmpty is true for both null and "". An id made only of
                                    // spaces counts as present.
                                    css_ms = TextUtils.isEmpty(thirdPartyAdPlacementId)
                                            ? "\u06e7\u06da\u06e7\u06d9\u06e6\u06e5\u06d8\u06d8\u06db\u06e4\u06db\u06ec\u06d8\u06d8\u06d9\u06d6\u06e4"
                                            : "\u06e8\u06e5\u06d6\u06e0\u06e5\u06dc\u06d9\u06eb\u06e7\u06d8\u06d7\u06dc\u06e7\u06e8\u06d9\u06d6\u06e2\u06e4\u06d9\u06e5\u06e4\u06ec\u06db\u06d7";
                                    continue;
                                case -603952179:
                                    css_ms = "\u06d7\u06d9\u06d8\u06eb\u06df\u06ec\u06e2\u06da\u06dc\u06d8\u06e4\u06d8\u06d7\u06d8\u06dc";
                                    continue;
                                case 1474538997:
                                    css_harf = "\u06e0\u06d9\u06d8\u06d8\u06e2\u06d7\u06e1\u06d8\u06e2\u06db\u06d8\u06d8\u06dc\u06e8\u06e8\u06e1\u06db\u06dc\u06eb\u06ec\u06df\u06d9\u06dc\u06e4";
                                    continue flow;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1843643233:
                    {
                        sb.append(" ad for slot id \"");
                        css_harf = "\u06e4\u06ec\u06e8\u06e0\u06dc\u06d6\u06e8\u06e1\u06da\u06e6\u06d6\u06d9\u06d7\u06e8\u06d7\u06e0\u06e1\u06d8\u06e4\u06e4";
                        continue;
                    }
                case 1981689360:
                    // Needs a constructed view too. The listener bridge should already be attached
                    // here, or callbacks for this load have no receiver.
                    bannerView.loadBanner();
                    css_harf = "\u06df\u06dc\u06df\u06e8\u06ec\u06e0\u06d6\u06e7\u06dc\u06d6\u06ec\u06db\u06d9\u06ec\u06e5\u06d7\u06dc\u06e4\u06da\u06e1\u06d8\u06df\u06e4\u06e2";
                    continue;
                case 2075197637:
                    // This is read once per call. Only the validity check above uses it.
                    bid = maxAdapterResponseParameters.getBidResponse();
                    css_harf = "\u06e8\u06e2\u06d7\u06e0\u06df\u06e7\u06e1\u06db\u06d7\u06da\u06ec\u06dc\u06e8\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
            // Each "break dispatch" in the nested loops lands here. It sets the same state as the
            // one set right after the load-failure callback.
            css_harf = "\u06e1\u06d6\u06dc\u06e5\u06da\u06e8\u06e2\u06d9\u06e8\u06d8\u06e2\u06d6\u06e6\u06da\u06da\u06d8\u06d8\u06ec\u06d6\u06dc\u06d8\u06dc\u06e6\u06da\u06d8\u06dc\u06e8\u06d8";
        }
    }

}
