package o.s.max.adapter;

import android.app.Activity;
import ads.interstitial.InterstitialAd;
import ads.interstitial.RewardVideoAd;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;

/**
 * Adapter for AppLovin MAX covering interstitial, rewarded and ad view formats. It holds at most
 * one interstitial and one rewarded ad at a time, in the two fields below.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter,
        MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * Read by showInterstitialAd and set to null by onDestroy, so after destroy a show call sees
     * null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Released and cleared only in onDestroy within this class.
     */
    private RewardVideoAd rewardedAd;

    // The control flow runs through states picked by the hash of a state string.
    @Override
    public void onDestroy() {
        // Which step runs next depends only on this string. Its String.hashCode, XORed with the
        // constants in the switch, must equal one case label. Changing any state string or
        // constant changes where control goes.
        String state = "\u06e0\u06d7\u06dc\u06d8\u06e5\u06e6\u06db\u06df\u06e4\u06e6\u06d8\u06e8\u06e2\u06e6\u06df\u06db\u06e1";
        // Snapshots of the fields, taken in their own steps. Release and the null checks act on
        // these locals, not on the fields.
        RewardVideoAd rewarded = null;
        InterstitialAd interstitial = null;
        loop: while (true) {
            // Key is hashCode ^ 0xd0 ^ 0x7cb5c87b. String.hashCode is fixed by the Java spec, so
            // keys are the same on every run and device.
            switch (state.hashCode() ^ 0xd0 ^ 0x7cb5c87b) {
                case -1556881861:
                    // Releases the snapshot rather than the field. The field is set to null
                    // separately in the -1238372699 step.
                    rewarded.release();
                    state = "\u06d9\u06df\u06d8\u06d8\u06ec\u06e8\u06d7\u06d6\u06d8\u06d8\u06e8\u06e6\u06d8\u06e8\u06e7\u06e8\u06d8\u06e4\u06e5\u06d8\u06df\u06e7\u06e5";
                    continue;
                case -1464190355:
                    {
                        // The inner loop has its own XOR constant (0x4f3f024d), so its keys are
                        // separate from the outer switch keys.
                        String innerState = "\u06d8\u06db\u06ec\u06ec\u06e2\u06eb\u06df\u06e8\u06e5\u06da\u06e1\u06d6\u06db\u06d9\u06e1\u06df\u06d6\u06d8\u06d8\u06da\u06e5";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x4f3f024d) {
                                case -1854205113:
                                    state = "\u06ec\u06e8\u06d8\u06da\u06e6\u06d9\u06e4\u06e5\u06da\u06da\u06e5\u06e4\u06da\u06e4\u06e5\u06d8\u06df\u06d7\u06da\u06e0\u06d8\u06e1";
                                    // A labelled continue leaves the inner loop and goes back to
                                    // the outer dispatch with the new state.
                                    continue loop;
                                case -673109109:
                                    innerState = "\u06e5\u06df\u06d9\u06db\u06e2\u06e2\u06e7\u06d7\u06d6\u06d6\u06e8\u06ec\u06e7\u06d8";
                                    continue;
                                case 188431532:
                                    state = "\u06ec\u06e6\u06e8\u06dc\u06e8\u06df\u06ec\u06e5\u06e6\u06d7\u06ec\u06e0\u06eb\u06e7\u06e1\u06ec\u06da";
                                    continue loop;
                                case 1073726251:
                                    // The next inner state depends only on whether the rewarded
                                    // snapshot is null. This is how release is routed around an
                                    // absent ad.
                                    innerState = rewarded != null
                                            ? "\u06eb\u06e8\u06e1\u06d8\u06e7\u06e1\u06e6\u06e0\u06d8\u06da\u06e4\u06ec\u06e6\u06eb\u06e2\u06e0\u06db\u06e6\u06e1\u06d8\u06dc\u06e2\u06d6\u06d8\u06ec\u06e1\u06df\u06d6\u06db\u06d6"
                                            : "\u06e5\u06e4\u06d8\u06d8\u06ec\u06d6\u06dc\u06e1\u06e8\u06e1\u06e2\u06e7\u06e0\u06e0\u06e4\u06d7\u06d8\u06d8\u06db\u06da\u06db\u06d6\u06da\u06eb";
                                    continue;
                                default:
                                    // An unmatched key leaves the state as it is, so the loop
                                    // repeats the same key forever. Every reachable state string
                                    // must match a case.
                                    continue;
                            }
                        }
                    }
                case -1395381031:
                    {
                        String innerState = "\u06da\u06e6\u06e7\u06d8\u06df\u06d9\u06ec\u06d9\u06df\u06e8\u06d8\u06e2\u06e7\u06ec\u06d9\u06eb\u06e0\u06e5\u06d8\u06dc\u06d8\u06da\u06df\u06e1";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x4524385) {
                                case -1232285695:
                                    innerState = "\u06e4\u06e4\u06e7\u06e7\u06d6\u06e1\u06d8\u06e6\u06d6\u06e4\u06df\u06da\u06e5\u06e7\u06e8\u06d6\u06d6\u06d9\u06d6\u06d8\u06da\u06d9\u06e0\u06e5\u06da\u06e8\u06d8";
                                    continue;
                                case 578180766:
                                    // Same null branching as for the rewarded ad, applied to the
                                    // interstitial snapshot.
                                    innerState = interstitial != null
                                            ? "\u06d6\u06e0\u06e6\u06d8\u06d8\u06da\u06d8\u06e2\u06e6\u06ec\u06e0\u06d9\u06d8\u06d8\u06e0\u06d6\u06d7\u06df\u06da\u06e8\u06d9\u06d8\u06e6\u06d8"
                                            : "\u06eb\u06da\u06df\u06e0\u06dc\u06dc\u06d8\u06e5\u06ec\u06e8\u06d8\u06eb\u06da\u06e5\u06e2\u06db\u06e5\u06df\u06da\u06e8";
                                    continue;
                                case 1270764522:
                                    state = "\u06da\u06ec\u06e8\u06d8\u06dc\u06e2\u06e6\u06d8\u06dc\u06e1\u06d6\u06e0\u06e5\u06d8\u06d8\u06e1\u06e2\u06da";
                                    continue loop;
                                case 1284193469:
                                    state = "\u06e1\u06e7\u06df\u06e0\u06e8\u06e1\u06d8\u06eb\u06d7\u06db\u06d8\u06e7\u06e6\u06d8\u06e7\u06d9\u06eb\u06e0\u06e4\u06db\u06db\u06e7\u06e8\u06ec\u06e2";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1271609764:
                    state = "\u06e5\u06d7\u06d6\u06df\u06d9\u06e1\u06d8\u06e6\u06e6\u06e8\u06d7\u06d8\u06db\u06d9\u06dc\u06e7\u06d8\u06e2\u06e5\u06e6\u06da\u06dc\u06df\u06dc\u06da\u06d8\u06ec\u06da\u06e4";
                    continue;
                case -1238372699:
                    // Clearing the field drops this adapter's reference, so a later onDestroy
                    // finds null and takes the null branch.
                    rewardedAd = null;
                    state = "\u06ec\u06db\u06e8\u06d8\u06df\u06e8\u06d7\u06e8\u06da\u06dc\u06d8\u06d9\u06d6\u06e6\u06d8\u06d9\u06e6\u06df\u06e2\u06e8\u06e6\u06d8\u06da\u06db\u06e5\u06d8\u06e2\u06e5\u06d8\u06d8\u06e4\u06db\u06e6\u06d8";
                    continue;
                case -447000130:
                    // Clearing the field makes later showInterstitialAd calls take the null branch
                    // instead of showing a released ad.
                    interstitialAd = null;
                    state = "\u06e2\u06d9\u06e6\u06db\u06db\u06e2\u06d6\u06d6\u06d9\u06e5\u06e1\u06df\u06d8\u06e6\u06d8\u06d8\u06e5\u06e1\u06eb\u06df\u06e5\u06e8\u06e1\u06d6\u06e2";
                    continue;
                case -330969835:
                    log("Destroy reward video ad.");
                    state = "\u06ec\u06e8\u06d8\u06da\u06e6\u06d9\u06e4\u06e5\u06da\u06da\u06e5\u06e4\u06da\u06e4\u06e5\u06d8\u06df\u06d7\u06da\u06e0\u06d8\u06e1";
                    continue;
                case -267764710:
                    interstitial = interstitialAd;
                    state = "\u06eb\u06e5\u06d7\u06e8\u06d8\u06d9\u06dc\u06e6\u06e8\u06d8\u06dc\u06d8\u06e8\u06e7\u06e7\u06db\u06e4\u06e4\u06e4\u06d8\u06db";
                    continue;
                case -157948860:
                    log("Destroy interstitial ad.");
                    state = "\u06e1\u06e7\u06df\u06e0\u06e8\u06e1\u06d8\u06eb\u06d7\u06db\u06d8\u06e7\u06e6\u06d8\u06e7\u06d9\u06eb\u06e0\u06e4\u06db\u06db\u06e7\u06e8\u06ec\u06e2";
                    continue;
                case 116500086:
                    interstitial.release();
                    state = "\u06e1\u06e8\u06da\u06d7\u06e2\u06e6\u06d8\u06dc\u06e5\u06d7\u06e2\u06e1\u06db\u06e5\u06dc\u06d8\u06d8";
                    continue;
                case 1168272375:
                    rewarded = rewardedAd;
                    state = "\u06e7\u06df\u06e8\u06e6\u06e8\u06ec\u06e6\u06ec\u06e5\u06d8\u06ec\u06e5\u06db\u06d6\u06d8\u06d8\u06d8\u06d6\u06e8\u06e8\u06d7\u06eb\u06df";
                    continue;
                // This is the only exit from onDestroy. Every path must reach a state whose key is
                // 1238255742.
                case 1238255742:
                    return;
                default:
                    // Same rule as the inner default: an unknown key never advances.
                    continue;
            }
        }
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxInterstitialAdapterListener listener) {
        // Entry state for the show flow. The same hash-dispatch rules as in onDestroy apply, with
        // key hashCode ^ 0x53 ^ 0x3eab81f4.
        String state = "\u06eb\u06d9\u06da\u06df\u06e5\u06dc\u06e4\u06e1\u06e6\u06e7\u06e0\u06da\u06e5\u06df\u06df\u06db\u06d8\u06e1\u06df\u06df\u06eb\u06eb\u06e2\u06dc";
        // Collects the log line, made of the fixed prefix and the placement id from parameters. It
        // stays null until the -2074397822 step runs, so any append before that step would throw.
        StringBuilder builder = null;
        // Snapshot of the field. The null and isReady checks read this local.
        InterstitialAd interstitial = null;
        loop: while (true) {
            cases: switch (state.hashCode() ^ 0x53 ^ 0x3eab81f4) {
                case -2074397822:
                    builder = new StringBuilder();
                    state = "\u06e0\u06db\u06da\u06d7\u06e7\u06e1\u06d8\u06d6\u06df\u06dc\u06e0\u06e8\u06e6\u06d8\u06e1\u06e2\u06e6\u06d8\u06d7\u06ec\u06db";
                    continue;
                case -2065099541:
                    {
                        builder.append("Showing interstitial ad with slot id ");
                        state = "\u06d6\u06df\u06e2\u06eb\u06d7\u06d7\u06e6\u06e7\u06e1\u06df\u06d9\u06e7\u06e5\u06e4\u06e1\u06da\u06e1\u06d8\u06dc\u06ec\u06e5\u06e7\u06d7\u06e5\u06d8";
                        continue;
                    }
                case -1245452779:
                    // Shows through the field, with the caller's activity.
                    interstitialAd.show(activity);
                    state = "\u06d7\u06da\u06df\u06d7\u06eb\u06e1\u06e8\u06e0\u06d8\u06e5\u06e8\u06e5\u06d8\u06d9\u06db\u06e4\u06e4\u06e2\u06d6\u06d8\u06e1\u06da\u06e6";
                    continue;
                // Two distinct keys end the method.
                case -999105463:
                case 960123127:
                    return;
                case -923977523:
                    {
                        String innerState = "\u06d9\u06e1\u06e1\u06d6\u06d6\u06e4\u06e8\u06e1\u06e4\u06d6\u06dc\u06d6\u06e4\u06db\u06e5\u06d8\u06e8\u06e5\u06ec";
                        while (true) {
                            // This key uses 0x8fa0b552, which as an int literal is negative. The
                            // XOR still acts on all 32 bits.
                            switch (innerState.hashCode() ^ 0x8fa0b552) {
                                case -1243356355:
                                    innerState = "\u06d8\u06d7\u06e2\u06eb\u06d7\u06e1\u06ec\u06e2\u06e6\u06d8\u06e0\u06e7\u06d9\u06e4\u06e8\u06df";
                                    continue;
                                case 1250240199:
                                    // A null listener routes away from the failure callback, so a
                                    // missing ad with no listener is dropped without notice.
                                    innerState = listener != null
                                            ? "\u06da\u06eb\u06e6\u06e4\u06dc\u06dc\u06e6\u06e2\u06e8\u06d8\u06e2\u06e5\u06d9\u06e1\u06e5\u06d9\u06d6\u06e6\u06e7\u06d8\u06e8\u06e2\u06e4\u06e4\u06e4"
                                            : "\u06d8\u06e8\u06dc\u06e6\u06e5\u06db\u06d7\u06d7\u06d8\u06d7\u06e4\u06eb\u06e6\u06df\u06e0\u06e0\u06d8\u06d8";
                                    continue;
                                case 1286248285:
                                    state = "\u06db\u06e8\u06e1\u06d8\u06e5\u06e8\u06e8\u06df\u06d7\u06d8\u06d8\u06e2\u06db\u06e8\u06d8\u06d9\u06e6\u06e0\u06e0\u06e1\u06e0";
                                    continue loop;
                                case 1909351377:
                                    state = "\u06e4\u06d8\u06dc\u06ec\u06e2\u06d6\u06e6\u06d6\u06e1\u06d9\u06e7\u06e8\u06db\u06db\u06e8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -894546099:
                    {
                        builder.append(parameters.getThirdPartyAdPlacementId());
                        state = "\u06d9\u06e6\u06e4\u06e4\u06e8\u06e5\u06d8\u06dc\u06d9\u06e6\u06d8\u06e0\u06e2\u06e2\u06eb\u06e2\u06dc\u06d9\u06d9\u06e5\u06df\u06e1\u06e0";
                        continue;
                    }
                case -605980719:
                    state = "\u06e6\u06e2\u06e5\u06d8\u06e5\u06dc\u06d6\u06e6\u06e5\u06e8\u06d8\u06eb\u06eb\u06da\u06d6\u06e2\u06ec";
                    continue;
                case -505193056:
                    // Reports the missing ad to MAX with code 1002 instead of throwing. The
                    // listener is only reached after the non-null branch above.
                    listener.onInterstitialAdDisplayFailed(toMaxError(1002, "empty interstitial display ad."));
                    state = "\u06db\u06e8\u06e1\u06d8\u06e5\u06e8\u06e8\u06df\u06d7\u06d8\u06d8\u06e2\u06db\u06e8\u06d8\u06d9\u06e6\u06e0\u06e0\u06e1\u06e0";
                    continue;
                case 81425327:
                    {
                        String innerState = "\u06e4\u06d8\u06e4\u06db\u06d9\u06e1\u06d8\u06e6\u06ec\u06e7\u06d7\u06dc\u06e0\u06e0\u06e2\u06e7\u06d6\u06e7\u06e5\u06d8\u06e1\u06d8\u06d7\u06eb\u06d8\u06d9\u06e2\u06d8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x43ec0b4b) {
                                case -1487770152:
                                    // This breaks out of the switch, not the loop. Control goes to
                                    // the assignment after the switch, which sets a fixed next
                                    // state.
                                    break cases;
                                case -824157017:
                                    // Picks the branch for a missing interstitial versus one that
                                    // exists. The failure callback path depends on this.
                                    innerState = interstitial != null
                                            ? "\u06d9\u06ec\u06e4\u06e2\u06df\u06e1\u06df\u06d9\u06e8\u06d8\u06e2\u06eb\u06d8\u06d8\u06d6\u06db\u06e8\u06d7\u06e2\u06eb\u06d6\u06e5\u06e7"
                                            : "\u06e7\u06d9\u06d7\u06e1\u06d6\u06dc\u06d8\u06e1\u06e5\u06d6\u06da\u06db\u06e1\u06d8\u06e6\u06df\u06e5\u06d8\u06eb\u06da\u06dc\u06d8\u06dc\u06d9\u06d8\u06d8\u06e7\u06d8\u06dc\u06d6\u06d8\u06d8";
                                    continue;
                                case -552806210:
                                    innerState = "\u06e2\u06e0\u06e2\u06e8\u06eb\u06ec\u06d6\u06e0\u06e1\u06d8\u06e8\u06e1\u06d9\u06e7\u06e1\u06df\u06d8\u06e7\u06e6\u06d8\u06e4\u06db\u06ec\u06e0\u06da\u06d8\u06d8\u06e8\u06e7\u06dc\u06d8";
                                    continue;
                                case 866672693:
                                    state = "\u06d9\u06d8\u06e4\u06df\u06e1\u06e8\u06e7\u06d6\u06e6\u06d8\u06e6\u06e8\u06e7\u06d8\u06e0\u06e0\u06df\u06e0\u06d9\u06e5\u06d8\u06e0\u06dc\u06d8\u06d8\u06d6\u06e4\u06d6\u06d8\u06e2\u06e5\u06e1\u06d8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 549791016:
                    // Also falls through to the post-switch assignment below.
                    break;
                case 708340540:
                    state = "\u06ec\u06eb\u06e7\u06d8\u06e8\u06e5\u06d8\u06dc\u06e8\u06db\u06d8\u06db\u06e1\u06d8\u06da\u06df\u06ec\u06df\u06e6\u06e2\u06e4\u06d6\u06da";
                    continue;
                case 1010810903:
                    state = "\u06df\u06e2\u06d6\u06e1\u06e2\u06e8\u06da\u06df\u06e6\u06db\u06df\u06e7\u06d7\u06d9\u06e8\u06d8\u06e5\u06e1\u06e6\u06d8";
                    continue;
                case 1444658338:
                    interstitial = interstitialAd;
                    state = "\u06eb\u06da\u06d6\u06d7\u06eb\u06e5\u06e5\u06eb\u06da\u06da\u06ec\u06ec\u06db\u06e0\u06e1\u06dc\u06d8";
                    continue;
                case 1607881851:
                    {
                        String innerState = "\u06d8\u06db\u06d9\u06db\u06e7\u06e6\u06d8\u06e1\u06d9\u06e1\u06d8\u06e5\u06e7\u06e7\u06da\u06ec\u06e6\u06d8\u06d7\u06dc\u06d7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x90ecf196) {
                                case -1678446918:
                                    // Readiness is checked on the snapshot. A not-ready ad takes a
                                    // different branch from a ready one.
                                    innerState = !interstitial.isReady()
                                            ? "\u06e6\u06e6\u06e7\u06d8\u06d9\u06ec\u06eb\u06ec\u06e4\u06e8\u06e1\u06da\u06d8\u06e7\u06e0\u06e6\u06e8\u06e7\u06ec\u06eb\u06d8\u06d8"
                                            : "\u06e0\u06e0\u06e0\u06d9\u06d8\u06e4\u06d6\u06d6\u06da\u06ec\u06e5\u06e6\u06d6\u06da\u06e1\u06d8\u06df\u06e4\u06e8\u06d8\u06e0\u06e1\u06ec\u06e8\u06df\u06eb";
                                    continue;
                                case -1381947197:
                                    innerState = "\u06e6\u06d9\u06eb\u06e7\u06ec\u06da\u06df\u06d8\u06dc\u06d8\u06e6\u06eb\u06dc\u06d8\u06e2\u06dc\u06d6\u06d8";
                                    continue;
                                case 534609689:
                                    state = "\u06d9\u06d9\u06da\u06d9\u06d7\u06ec\u06e1\u06e7\u06d8\u06df\u06e7\u06e4\u06d9\u06d6\u06d6\u06e1\u06df\u06d8\u06da\u06e4\u06d8";
                                    continue loop;
                                case 1681568391:
                                    state = "\u06ec\u06e1\u06d8\u06d8\u06e1\u06d7\u06e1\u06d8\u06da\u06db\u06da\u06e1\u06d6\u06e5\u06d8\u06dc\u06eb\u06e5\u06df\u06e8\u06d8\u06da\u06e5\u06d8\u06e2\u06d9\u06d8\u06d8\u06e1\u06d8\u06e8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1759945457:
                    state = "\u06d7\u06dc\u06df\u06dc\u06d9\u06db\u06d6\u06d8\u06da\u06e6\u06d6\u06dc\u06d8\u06df\u06e2\u06dc\u06dc\u06df\u06ec";
                    continue;
                case 1764149916:
                    log(builder.toString());
                    state = "\u06e2\u06d7\u06eb\u06eb\u06d9\u06e7\u06e4\u06df\u06d8\u06e1\u06e6\u06e8\u06d8\u06d6\u06d7\u06e8\u06eb\u06e5\u06e7\u06d8\u06ec\u06e7\u06e2\u06e0\u06df\u06d7\u06e5\u06d8\u06d9";
                    continue;
                default:
                    // As in onDestroy, an unknown key repeats without end.
                    continue;
            }
            // Reached only by the two switch breaks (break cases and case 549791016). Both
            // continue from this one fixed state.
            state = "\u06e7\u06db\u06da\u06e1\u06d9\u06e4\u06e4\u06e7\u06e1\u06e8\u06e5\u06ec\u06dc\u06df\u06db\u06e4\u06d8\u06dc\u06d6\u06dc\u06d7";
        }
    }
}
