package o.s.max.adapter;

import android.app.Activity;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import ads.interstitial.RewardVideoAd;

/**
 * Adapter for the AppLovin MAX rewarded, interstitial and ad view slots. The single rewardedAd
 * field is the ad that showRewardedAd displays.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    private RewardVideoAd rewardedAd;

    /**
     * Runs as a state machine. Each case does one step and then stores the string for the next
     * state in strrr.
     */
    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        // Control flow is driven by the hash codes of the state strings.
        String strrr = "\u06e2\u06dc\u06e1\u06d7\u06e2\u06e5\u06d8\u06e2\u06e5\u06ec\u06dc\u06dc\u06d8\u06e6\u06d8\u06e6\u06d8\u06d6\u06ec\u06ec";
        // Both locals start null and are filled in by later states. Any state that dereferences
        // builder depends on the state that creates it having run earlier.
        StringBuilder builder = null;
        RewardVideoAd rewardVideoAd = null;
        loop: while (true) {
            // String.hashCode is fixed for a given literal, so every case label depends on both a
            // literal and these XOR constants. Editing any state string or constant sends control
            // to a different case.
            dispatch: switch (strrr.hashCode() ^ 0x19f ^ 0xbbb6e68c) {
                case -1898129001:
                    strrr = "\u06d8\u06d7\u06e8\u06e5\u06d9\u06d8\u06e8\u06df\u06e1\u06d8\u06df\u06e4\u06eb\u06e6\u06e5\u06da";
                    continue;
                case -1102839245:
                    rewardedAd.show(activity);
                    strrr = "\u06da\u06e2\u06dc\u06d8\u06ec\u06e4\u06d6\u06d8\u06d6\u06e2\u06e2\u06d9\u06d7\u06d6\u06d8\u06e7\u06e5\u06e0\u06e4\u06da\u06d7";
                    continue;
                case -712494184:
                    // Reports the display failure to MAX with error code 1002 and a fixed message.
                    listener.onRewardedAdDisplayFailed(toMaxError(1002, "empty reward video display ad."));
                    strrr = "\u06d9\u06da\u06e6\u06d8\u06e2\u06d8\u06ec\u06da\u06dc\u06d8\u06ec\u06e7\u06e2\u06d9\u06e4\u06da\u06e8\u06db\u06e0\u06e8\u06da\u06e4";
                    continue;
                case -592325840:
                    strrr = "\u06e6\u06dc\u06db\u06db\u06dc\u06e0\u06df\u06e1\u06e2\u06db\u06df\u06eb\u06e7\u06e0\u06e1\u06dc\u06e7\u06dc\u06eb\u06d6\u06d9\u06d9";
                    continue;
                case 96656283:
                    builder = new StringBuilder();
                    strrr = "\u06e1\u06d7\u06e1\u06df\u06ec\u06df\u06e1\u06ec\u06e1\u06e8\u06e6\u06e5\u06d8\u06e5\u06ec\u06d9";
                    continue;
                // These two states are the only way the method returns normally. Every other path
                // loops back to the dispatch.
                case 100766532:
                case 766822963:
                    return;
                case 236513684:
                    // Appends the third-party placement id from the response parameters after the
                    // "slot id" prefix.
                    builder.append(parameters.getThirdPartyAdPlacementId());
                    strrr = "\u06d9\u06e6\u06ec\u06e8\u06e5\u06e1\u06d6\u06da\u06e5\u06ec\u06da\u06d8\u06d8\u06e6\u06df\u06e1\u06d8\u06dc\u06df\u06e8\u06d8\u06da\u06e7\u06e0\u06d7\u06df\u06e0";
                    continue;
                case 393387725:
                    strrr = "\u06e8\u06db\u06e8\u06d8\u06db\u06eb\u06e5\u06d8\u06d8\u06d9\u06e0\u06e6\u06da\u06ec\u06da\u06d9\u06e1\u06d8\u06df\u06e6\u06dc\u06d8\u06eb\u06d9\u06e4\u06ec\u06e8\u06d8\u06dc\u06dc\u06e1";
                    continue;
                case 990869505:
                    log(builder.toString());
                    strrr = "\u06d8\u06d9\u06e1\u06d8\u06d8\u06df\u06d8\u06e7\u06d7\u06e1\u06d9\u06e4\u06e8\u06ec\u06e6\u06d6\u06db\u06e0\u06e2";
                    continue;
                case 1076926765: {
                    String sttt = "\u06e8\u06e1\u06e8\u06d8\u06e4\u06e2\u06eb\u06df\u06e5\u06e0\u06eb\u06e5\u06e0\u06e5\u06ec\u06dc\u06d7\u06db\u06e6\u06d8\u06df\u06eb\u06e4";
                    // This is a nested state machine with its own string and XOR constant. It
                    // leaves only by choosing a new outer state (continue loop) or by breaking out
                    // of the dispatch switch to the reset after it.
                    while (true) {
                        switch (sttt.hashCode() ^ 0x174482c) {
                            case -1392516497:
                                sttt = "\u06e5\u06db\u06e8\u06e6\u06e7\u06e6\u06d8\u06d6\u06e7\u06e0\u06e5\u06e5\u06e1\u06db\u06ec\u06e1\u06e2\u06e0\u06db\u06e1\u06e1\u06d8\u06d9\u06e8\u06dc";
                                continue;
                            case -955824715:
                                strrr = "\u06df\u06dc\u06e5\u06d8\u06d8\u06da\u06d7\u06e0\u06eb\u06d6\u06d8\u06e1\u06da\u06e7\u06e7\u06e1\u06e1\u06d8\u06e8\u06e5\u06e5\u06d8";
                                continue loop;
                            case -946466290:
                                break dispatch;
                            case 502801201:
                                // The next inner state depends on whether the snapshot taken from
                                // rewardedAd is null.
                                sttt = rewardVideoAd != null
                                        ? "\u06d8\u06d7\u06e6\u06d8\u06df\u06e4\u06d8\u06dc\u06df\u06d8\u06db\u06e1\u06e4\u06e5\u06df\u06d9\u06e0\u06e5\u06dc"
                                        : "\u06e6\u06d9\u06e5\u06ec\u06e5\u06d7\u06db\u06d9\u06e6\u06d8\u06e0\u06d7\u06eb\u06d7\u06d9\u06dc";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1134006997:
                    configureReward(parameters);
                    strrr = "\u06e0\u06e6\u06df\u06d6\u06e1\u06d9\u06ec\u06e5\u06d8\u06e6\u06e4\u06eb\u06d7\u06db\u06e7";
                    continue;
                case 1157525898:
                    // A plain break here leaves only the switch, not the loop. Control reaches the
                    // state reset below.
                    break;
                case 1263509473:
                    builder.append("Showing rewarded ad for slot id ");
                    strrr = "\u06d8\u06ec\u06d6\u06d8\u06e0\u06e2\u06e8\u06e6\u06e6\u06d7\u06e6\u06e1\u06df\u06e8\u06d6\u06d7\u06e6\u06e2\u06dc\u06db\u06dc\u06e5\u06d8\u06ec\u06db\u06e8\u06d8";
                    continue;
                case 1386145900: {
                    String sttt = "\u06e1\u06e0\u06da\u06e7\u06e0\u06e8\u06d8\u06e6\u06e7\u06df\u06ec\u06e2\u06e0\u06e2\u06e6\u06df\u06d9\u06d6\u06d6\u06d6\u06e0\u06da\u06e4\u06dc\u06e5";
                    // This inner machine ends only by jumping to one of two outer states.
                    while (true) {
                        switch (sttt.hashCode() ^ 0xfd46a0f9) {
                            case -1483646315:
                                strrr = "\u06d9\u06da\u06e6\u06d8\u06e2\u06d8\u06ec\u06da\u06dc\u06d8\u06ec\u06e7\u06e2\u06d9\u06e4\u06da\u06e8\u06db\u06e0\u06e8\u06da\u06e4";
                                continue loop;
                            case -1254905806:
                                // The next state depends on whether a listener was supplied.
                                sttt = listener != null
                                        ? "\u06d6\u06e5\u06e4\u06ec\u06e8\u06e7\u06d8\u06d7\u06d8\u06e8\u06d8\u06e2\u06df\u06d6\u06d8\u06ec\u06e1\u06e8\u06d8\u06e4\u06da\u06e1\u06d8\u06e5\u06d9\u06e5\u06da\u06ec\u06d8\u06d8\u06db\u06e8\u06e7"
                                        : "\u06d7\u06e8\u06e8\u06d8\u06e8\u06d9\u06df\u06eb\u06eb\u06da\u06eb\u06e6\u06e8\u06d8\u06df\u06e1\u06d7\u06df\u06db\u06e1\u06d9\u06d6\u06da\u06e7\u06e0\u06da";
                                continue;
                            case 313151322:
                                strrr = "\u06d9\u06eb\u06dc\u06e2\u06e5\u06dc\u06d8\u06d7\u06e1\u06d8\u06d8\u06db\u06d8\u06e6\u06d8\u06e0\u06e0\u06d8\u06d8\u06e1\u06eb\u06d7";
                                continue loop;
                            case 1032305314:
                                sttt = "\u06d9\u06e8\u06e4\u06eb\u06db\u06ec\u06e0\u06e5\u06e5\u06e6\u06d7\u06e1\u06d8\u06d9\u06d6\u06df\u06ec\u06d8\u06e7\u06d8\u06e7\u06ec\u06e6";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1427007725:
                    // Copies the field into a local so the null and readiness checks work on one
                    // reference.
                    rewardVideoAd = rewardedAd;
                    strrr = "\u06e4\u06e7\u06e2\u06e5\u06e6\u06d6\u06d6\u06d6\u06db\u06e4\u06e5\u06e7\u06d8\u06e4\u06d8\u06d7\u06e4\u06d8\u06e8\u06dc\u06e2\u06e1\u06dc\u06e7";
                    continue;
                case 1444266822:
                    strrr = "\u06e0\u06df\u06e1\u06e0\u06ec\u06df\u06eb\u06df\u06e4\u06da\u06e6\u06e7\u06d8\u06d7\u06e5\u06d6\u06d8\u06d9\u06e6\u06e5\u06e4\u06e0\u06ec";
                    continue;
                case 1613850990: {
                    String sttt = "\u06ec\u06d8\u06db\u06ec\u06d7\u06d9\u06ec\u06e7\u06d7\u06eb\u06e7\u06e0\u06d7\u06eb\u06e2";
                    // This inner machine ends only by jumping to one of two outer states.
                    while (true) {
                        switch (sttt.hashCode() ^ 0xa6caae7a) {
                            case -2052094448:
                                strrr = "\u06db\u06dc\u06df\u06e4\u06e5\u06e2\u06db\u06e6\u06e6\u06e1\u06e2\u06d7\u06e7\u06d8\u06dc\u06d8\u06d6\u06dc\u06dc\u06e6\u06d7\u06e4";
                                continue loop;
                            case -1937442644:
                                sttt = "\u06da\u06e4\u06db\u06db\u06e8\u06d6\u06e8\u06d6\u06e1\u06e0\u06db\u06db\u06e8";
                                continue;
                            case -1112074439:
                                strrr = "\u06e8\u06e5\u06dc\u06d8\u06e6\u06d9\u06e7\u06dc\u06da\u06e6\u06eb\u06d8\u06d6\u06e0\u06db\u06eb\u06e7\u06da\u06e0";
                                continue loop;
                            case 86454909:
                                // Dereferences the local snapshot and branches on whether the ad
                                // reports itself ready.
                                sttt = !rewardVideoAd.isReady()
                                        ? "\u06d9\u06dc\u06da\u06df\u06e8\u06e5\u06eb\u06e6\u06d9\u06dc\u06db\u06db\u06eb\u06e2\u06e1\u06eb\u06e1\u06d8\u06db\u06e4\u06da"
                                        : "\u06db\u06e6\u06e6\u06d8\u06d8\u06e8\u06db\u06e8\u06d7\u06d6\u06d8\u06e1\u06e0\u06d8\u06d8\u06dc\u06e2\u06d9\u06d9\u06da\u06ec\u06e5\u06d7\u06d6\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                default:
                    continue;
            }
            // Reached after a break from the dispatch switch. Sets the next state before the next
            // dispatch.
            strrr = "\u06ec\u06ec\u06e5\u06d8\u06e7\u06e1\u06d6\u06e2\u06ec\u06e1\u06d8\u06d6\u06e2\u06eb\u06e7\u06df\u06da\u06e8\u06e7\u06eb";
        }
    }
}
