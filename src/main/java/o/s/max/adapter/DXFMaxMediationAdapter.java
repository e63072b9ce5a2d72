/*
 * Bridges AppLovin MAX mediation to an ads SDK reached through SdkManager, InterstitialAd,
 * RewardVideoAd and BannerView, covering ad views, interstitials and rewarded videos. initialize
 * starts the SDK at most once per loaded class, guarded by a static AtomicBoolean, and reports a
 * static status to MAX on every call. Each load method reads the slot id and bid response from the
 * response parameters, logs the request, reports an empty slot through toMaxError, and otherwise
 * builds the ad, attaches a listener that carries SDK callbacks to the MAX listener, and starts
 * loading. The interstitial and rewarded ads are kept in instance fields that the matching show
 * method and onDestroy read, so a show call depends on an earlier load on the same adapter
 * instance. Most methods step through a loop whose switch key is the hash of a state string XORed
 * with constants, with each case doing one step and choosing the next string.
 */
package o.s.max.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import ads.interstitial.BannerView;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdListener;
import ads.interstitial.RewardVideoAd;
import ads.interstitial.RewardVideoListener;
import ads.interstitial.SdkManager;

/**
 * One instance serves all three formats. The interstitial and rewarded ads are kept per instance
 * in the two fields below, while the initialization flag and status are static and so shared by
 * every instance of this adapter. The banner view is held only inside loadAdViewAd, so no field of
 * this class tracks it.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase
        implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter {
    /**
     * Stays null until the first initialize call sets it to INITIALIZED_SUCCESS; every later
     * initialize call reports whatever value it then holds. Being static, it is shared across all
     * adapter instances in the process.
     */
    private static MaxAdapter.InitializationStatus status;
    /**
     * Starts false. compareAndSet in initialize flips it to true once, so only one call per loaded
     * class runs the SDK setup, even when several adapter instances initialize. Nothing in this
     * class resets it, so the setup block cannot run a second time.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Written by loadInterstitialAd through "this.", read by showInterstitialAd and onDestroy, and
     * set to null by onDestroy. Each new interstitial load replaces the reference it holds.
     */
    private InterstitialAd interstitialAd;
    /**
     * Written by loadRewardedAd before the listener is attached, read by showRewardedAd and
     * onDestroy, and set to null by onDestroy. Each new rewarded load replaces the reference it
     * holds.
     */
    private RewardVideoAd rewardedAd;

    /**
     * Bundle key for the app id in the network's server parameters. A missing key makes getString
     * return null, and that null is logged and passed to SdkManager.init as it is.
     */
    private static final String APP_KEY = "app_id";
    /**
     * Read with an empty-string default, so a missing channel reaches SdkManager.init as "" rather
     * than null.
     */
    private static final String CHANNEL_KEY = "channel";
    private static final String DEBUG_KEY = "debug";

    /**
     * Only hands the SDK to MediationAdapterBase. Both ad fields start null and are filled later
     * by the load methods.
     */
    public DXFMaxMediationAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

    /**
     * The first call in the process starts the ads SDK with the network's server parameters; every
     * call reports the status to the host.
     */
    @Override
    public void initialize(MaxAdapterInitializationParameters parameters, Activity activity,
            MaxAdapter.OnCompletionListener onCompletionListener) {
        // The thread that wins compareAndSet runs the setup block; every other call, whether
        // concurrent or later, skips straight to the completion callback below.
        if (initialized.compareAndSet(false, true)) {
            Bundle serverParameters = parameters.getServerParameters();
            String appId = serverParameters.getString(APP_KEY);
            log("Initializing SDK with app id " + appId + "...");
            // The host may send the flag as a boolean or as text.
            SdkManager.getInstance().setDebug(Boolean.parseBoolean(String.valueOf(serverParameters.get(DEBUG_KEY))));
            // setDebug runs before init, so the debug flag is already set when the SDK starts. The
            // channel value is the one read with the empty default.
            SdkManager.getInstance().init(appId, serverParameters.getString(CHANNEL_KEY, ""));
            // Success is recorded as soon as init returns without throwing; this method reads no
            // result from init.
            status = MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS;
        }
        // Runs for the first call and for every later one alike, each time with a null message,
        // passing the shared status.
        onCompletionListener.onCompletion(status, null);
    }

    /**
     * Makes a fresh forwarder on each load, so every interstitial load gets callbacks tied to its
     * own placement id and MAX listener. The adapter itself is passed along, which is why the
     * three base-class methods below are reopened in this package.
     */
    private InterstitialAdListener getNMInterstitialAdListener(String placementId, MaxInterstitialAdapterListener listener) {
        return new InterstitialAdForwarder(this, placementId, listener);
    }

    // The forwarders call these from this package; the base class keeps them protected in its own.
    @Override
    protected void log(String message) {
        super.log(message);
    }

    @Override
    protected MaxReward getReward() {
        // Returns the reward held by the base class. showRewardedAd updates that state through
        // configureReward(parameters) in one of its steps.
        return super.getReward();
    }

    @Override
    protected boolean shouldAlwaysRewardUser() {
        return super.shouldAlwaysRewardUser();
    }

    private RewardVideoListener getNMRewardVideoAdListener(String data, MaxRewardedAdapterListener adapterListener)
    {
        // Builds the listener that loadRewardedAd passes to RewardVideoAd.setListener. The loop
        // leaves only through the return; every other case replaces the state string and loops
        // again.
        String string = "\u06e4\u06dc\u06d6\u06d7\u06d8\u06e2\u06e8\u06d8\u06d6\u06e2\u06eb\u06e7\u06d9\u06e6\u06d8";
        while (true) {
            // Each pass hashes the current string and XORs the hash with two constants to get the
            // case key.
            switch (string.hashCode() ^ 0x2fb ^ 0x7b8288ea) {
                case -614546752:
                    // The one-element array starts false and is new for every call, so no two
                    // forwarders share it.
                    return new RewardedAdForwarder(this, data, adapterListener, new boolean[1]);
                case -384482431:
                    string = "\u06eb\u06e6\u06e7\u06d8\u06e2\u06dc\u06e1\u06eb\u06eb\u06d6\u06d8\u06ec\u06da\u06e5\u06d6\u06d7\u06df\u06d9\u06e4\u06d6\u06d8\u06da\u06e1\u06db";
                    break;
                case -248933136:
                    string = "\u06e0\u06e2\u06d6\u06e5\u06e5\u06da\u06db\u06e4\u06dc\u06e0\u06df\u06d8\u06ec\u06d9\u06da\u06d6\u06e5\u06eb\u06e2\u06e1\u06e5\u06d8\u06e0\u06e8\u06dc\u06d8";
                    break;
                case 1826039346:
                    string = "\u06e8\u06e1\u06e8\u06e6\u06da\u06e6\u06d6\u06dc\u06e8\u06d8\u06d9\u06e8\u06df\u06e1\u06db\u06e6\u06d8\u06eb\u06eb\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    // Maps the SDK's error codes to MAX adapter errors.
    static MaxAdapterError toMaxError(int errorCode, String errorMessage) {
        // Compares errorCode with 1005, 1004 and 1002 in nested loops, copies one of the MAX
        // constants NO_FILL, NOT_INITIALIZED, BAD_REQUEST or UNSPECIFIED into result, and returns
        // a new error built from it. The code 1003 that loadInterstitialAd and loadRewardedAd pass
        // matches none of the three tested codes.
        String string = "\u06da\u06e8\u06d7\u06d7\u06e8\u06e7\u06e1\u06dc\u06dc\u06d8\u06eb\u06d9\u06dc\u06d8\u06e7\u06dc\u06dc\u06d8\u06ec\u06ec\u06d7\u06e4\u06df\u06e2";
        // Each MAX constant is first stored in its own local by one case, and then a second case
        // copies that local into result. Reading a local before its filling case has run gives
        // null.
        MaxErrorImpl noFillError = null;
        MaxErrorImpl notInitializedError = null;
        MaxErrorImpl badRequestError = null;
        MaxErrorImpl result = null;
        MaxErrorImpl unspecifiedError = null;
        // The inner loops jump back here with continue outer after choosing the next outer state.
        outer:
        while (true) {
            switch (string.hashCode() ^ 0xd9 ^ 0xfe5c1b24) {
                case -1661359949:
                    // Held as MaxErrorImpl; only its code and message are read later, when the
                    // returned error is built.
                    noFillError = MaxAdapterError.NO_FILL;
                    string = "\u06da\u06e2\u06d8\u06e1\u06ec\u06d6\u06e4\u06dc\u06e5\u06e2\u06dc\u06d8\u06d8\u06e6\u06d8\u06d8\u06e6\u06e8\u06e8\u06d8\u06e8\u06e1\u06df\u06d8\u06db\u06e8\u06e2\u06e0\u06df";
                    break;
                case -1601444608: {
                    // This inner loop branches on whether errorCode is 1005 and leaves only by
                    // continue outer, so it never falls through into the case below it.
                    String branch = "\u06e6\u06e2\u06eb\u06e6\u06dc\u06db\u06e1\u06ec\u06e5\u06d8\u06d6\u06e6\u06e6\u06d6\u06da\u06e0\u06ec\u06e2\u06dc\u06db\u06e5\u06d8\u06eb\u06d6\u06db\u06df\u06dc";
                    while (true) {
                        switch (branch.hashCode() ^ 0x9c2696a8) {
                            case 146808178:
                                branch = "\u06d6\u06e6\u06e1\u06d8\u06e1\u06da\u06d7\u06ec\u06d8\u06d8\u06db\u06eb\u06d6\u06e5\u06d9\u06e6\u06e7\u06dc\u06d6\u06d8";
                                break;
                            case 232068815:
                                string = "\u06e1\u06e8\u06e0\u06d7\u06df\u06e4\u06d6\u06da\u06db\u06e7\u06d9\u06db\u06e2\u06e8\u06e5\u06d8\u06e1\u06e1\u06ec\u06d9\u06e0\u06d6";
                                continue outer;
                            case 311203600:
                                string = "\u06d8\u06d6\u06e8\u06dc\u06e4\u06d9\u06e4\u06d7\u06ec\u06e1\u06e8\u06e5\u06d8\u06d7\u06e2\u06df\u06eb\u06e5\u06d9\u06eb\u06e6\u06e7\u06d8\u06e5\u06da\u06e4\u06e0\u06e4\u06e1\u06d8";
                                continue outer;
                            case 1406197635:
                                // 1005 is the only code this inner check tests. Either outcome
                                // sets a new branch string and goes round the inner loop again
                                // before jumping to an outer state.
                                branch = errorCode != 1005
                                        ? "\u06e5\u06db\u06d8\u06d8\u06df\u06df\u06e0\u06ec\u06dc\u06df\u06d9\u06eb\u06d9\u06e2\u06db\u06e0\u06e8\u06da\u06d9\u06d7\u06d6\u06e1\u06ec\u06da\u06e8"
                                        : "\u06e5\u06e5\u06e5\u06d8\u06db\u06da\u06d6\u06ec\u06eb\u06e1\u06d6\u06da\u06e8\u06d8\u06eb\u06d8\u06e2\u06eb\u06ec\u06e6\u06e2\u06db\u06ec\u06d8";
                                break;
                            default:
                                break;
                        }
                    }
                }
                case -1573241976:
                    // Stores UNSPECIFIED; it reaches result only through case 1488783290.
                    unspecifiedError = MaxAdapterError.UNSPECIFIED;
                    string = "\u06e7\u06e0\u06d6\u06db\u06e5\u06e7\u06d8\u06d7\u06db\u06d6\u06d8\u06dc\u06e1\u06d6\u06e6\u06d6\u06e1\u06d8\u06db\u06da\u06d9\u06df\u06dc\u06e1\u06d8\u06d6\u06ec\u06db";
                    break;
                case -1341871981:
                // Three keys share this step, and the state string it sets is the same one that
                // case 365798731 sets after choosing NO_FILL, so several paths meet at one next
                // state.
                case 74680616:
                case 885119352:
                    string = "\u06e8\u06df\u06dc\u06df\u06db\u06e8\u06df\u06e1\u06e1\u06e4\u06e6\u06da\u06d8\u06e6\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06ec\u06df";
                    break;
                case -1193573053:
                    // Stores NOT_INITIALIZED; it reaches result only through case -336350265.
                    notInitializedError = MaxAdapterError.NOT_INITIALIZED;
                    string = "\u06db\u06e8\u06ec\u06d8\u06e4\u06e8\u06d8\u06e8\u06db\u06db\u06e6\u06ec\u06dc\u06e6\u06d6\u06d6\u06d6\u06e1\u06dc\u06e2\u06e4\u06ec\u06e1\u06d8\u06e7";
                    break;
                case -1089058471:
                    string = "\u06e2\u06e4\u06d6\u06d8\u06df\u06d9\u06dc\u06e1\u06ec\u06e7\u06e2\u06e6\u06d6\u06e0\u06e5\u06dc\u06d8";
                    break;
                case -336350265:
                    string = "\u06ec\u06e1\u06dc\u06d8\u06dc\u06e7\u06e1\u06d8\u06e4\u06ec\u06d6\u06df\u06e0\u06e7\u06d6\u06e0\u06da";
                    // result takes NOT_INITIALIZED from its local, which only case -1193573053
                    // fills.
                    result = notInitializedError;
                    break;
                case -88219677:
                    // Builds the returned error from the chosen MAX constant's code and message,
                    // with errorCode and errorMessage as the second pair, so the SDK's own values
                    // travel with the MAX error. result must have been set by one of the four
                    // assigning cases first, or getErrorCode throws NullPointerException.
                    return new MaxAdapterError(result.getErrorCode(), result.getErrorMessage(), errorCode, errorMessage);
                case 248350440: {
                    // Like the 1005 check, this inner loop leaves only by continue outer and so
                    // never falls into the next case.
                    String branch = "\u06e1\u06e6\u06e8\u06e7\u06e2\u06e6\u06d8\u06df\u06db\u06d6\u06db\u06dc\u06d7\u06e5\u06e4";
                    while (true) {
                        switch (branch.hashCode() ^ 0x75fc77d7) {
                            case -1243040004:
                                // Tests for 1004; both outcomes go round the inner loop once more
                                // and then leave by continue outer to different outer states.
                                branch = errorCode != 1004
                                        ? "\u06e5\u06e4\u06e6\u06e4\u06e2\u06e2\u06d8\u06e0\u06e7\u06d7\u06df\u06e6\u06e1\u06db\u06d7\u06d9\u06d9\u06e0\u06e0\u06da\u06d8\u06d7\u06ec\u06d8\u06d8\u06d7\u06e8\u06eb"
                                        : "\u06d7\u06da\u06e8\u06d7\u06da\u06d6\u06e2\u06eb\u06db\u06da\u06d8\u06d7\u06da\u06db\u06dc\u06df\u06e2\u06e2\u06e8\u06d8\u06d8\u06eb\u06d7\u06e1\u06d8\u06db\u06e8";
                                break;
                            case -1128314495:
                                string = "\u06d7\u06e6\u06e7\u06d8\u06e8\u06db\u06d7\u06dc\u06d7\u06eb\u06d7\u06d8\u06d8\u06ec\u06dc\u06d8";
                                continue outer;
                            case 609997960:
                                string = "\u06e6\u06e0\u06eb\u06e6\u06e8\u06eb\u06e4\u06e2\u06e2\u06e7\u06e2\u06e6\u06e2\u06e1\u06d8\u06d8\u06da\u06e7\u06e1\u06d7\u06d7\u06d7\u06da\u06e4\u06e5\u06d8";
                                continue outer;
                            case 689182001:
                                branch = "\u06eb\u06d7\u06e5\u06d8\u06e7\u06e6\u06dc\u06d8\u06e2\u06eb\u06e8\u06e7\u06d7\u06d8\u06d8\u06d8\u06e8\u06e8\u06e6\u06da\u06e1\u06d8\u06db\u06d6\u06e7\u06d8\u06db\u06d8\u06e2\u06e1\u06da\u06e6\u06d8";
                                break;
                            default:
                                break;
                        }
                    }
                }
                case 365798731:
                    string = "\u06e8\u06df\u06dc\u06df\u06db\u06e8\u06df\u06e1\u06e1\u06e4\u06e6\u06da\u06d8\u06e6\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06ec\u06df";
                    // result takes NO_FILL from its local, which only case -1661359949 fills.
                    result = noFillError;
                    break;
                case 780092940: {
                    // Another inner check that leaves only by continue outer, this one for 1002.
                    String branch = "\u06e1\u06d9\u06e8\u06e1\u06e6\u06e7\u06d8\u06e2\u06e5\u06e8\u06d9\u06d8\u06db\u06dc\u06e4\u06e5\u06d8\u06e5\u06e1\u06d7\u06e6\u06d7\u06eb\u06ec";
                    while (true) {
                        switch (branch.hashCode() ^ 0xee3003d1) {
                            case -1736843822:
                                branch = "\u06d9\u06e4\u06e1\u06d8\u06db\u06d9\u06eb\u06df\u06d6\u06d6\u06d8\u06dc\u06dc\u06e1\u06d8\u06eb\u06eb\u06d7\u06e2\u06d6\u06e5\u06e2\u06e5\u06db\u06d7\u06d9\u06dc";
                                break;
                            case -1136849884:
                                // Tests for 1002, the code that loadAdViewAd, showInterstitialAd
                                // and showRewardedAd pass to this method.
                                branch = errorCode != 1002
                                        ? "\u06db\u06eb\u06e4\u06e4\u06e1\u06da\u06e4\u06e1\u06da\u06eb\u06e6\u06e4\u06e2\u06e6\u06dc\u06d8\u06e4\u06e7\u06e8\u06d8\u06e1\u06d6\u06db\u06e1\u06d8\u06d8"
                                        : "\u06df\u06d6\u06e5\u06e8\u06e8\u06e6\u06e4\u06d6\u06d8\u06d8\u06d7\u06d9\u06e6\u06d8\u06e0\u06df\u06e0\u06e4\u06da\u06dc\u06d8\u06df\u06df\u06d8\u06e0\u06df\u06eb";
                                break;
                            case 601307672:
                                string = "\u06da\u06d6\u06dc\u06d6\u06e6\u06e8\u06da\u06e0\u06ec\u06ec\u06e2\u06e0\u06da\u06ec";
                                continue outer;
                            case 1579177158:
                                string = "\u06e8\u06e5\u06dc\u06d7\u06e7\u06e8\u06d8\u06da\u06e4\u06d7\u06db\u06da\u06db\u06dc\u06df\u06e1\u06e7\u06dc\u06ec\u06e0\u06db\u06d7";
                                continue outer;
                            default:
                                break;
                        }
                    }
                }
                case 794164306:
                    string = "\u06e5\u06df\u06d7\u06da\u06df\u06e7\u06dc\u06eb\u06e8\u06d8\u06e4\u06e5\u06e6\u06d8\u06eb\u06d7\u06e6\u06df\u06da\u06e2";
                    break;
                case 1134211315:
                    string = "\u06e0\u06ec\u06e6\u06d8\u06eb\u06e1\u06e1\u06e6\u06ec\u06eb\u06e5\u06e7\u06e6\u06e1\u06e1\u06d8\u06e4\u06e5\u06d8\u06e4\u06e2\u06d8\u06d8\u06e6\u06db\u06e1\u06d8";
                    // result takes BAD_REQUEST from its local, which only case 2053809804 fills.
                    result = badRequestError;
                    break;
                case 1488783290:
                    string = "\u06dc\u06d8\u06e2\u06da\u06e2\u06dc\u06d9\u06e4\u06df\u06e6\u06e8\u06e1\u06d8\u06ec\u06e1\u06e6\u06e7\u06e7\u06e2\u06d9\u06d9\u06d7\u06e0\u06d6\u06eb";
                    // result takes UNSPECIFIED from its local, which only case -1573241976 fills.
                    result = unspecifiedError;
                    break;
                case 2053809804:
                    // Stores BAD_REQUEST; it reaches result only through case 1134211315.
                    badRequestError = MaxAdapterError.BAD_REQUEST;
                    string = "\u06d7\u06e0\u06e1\u06d8\u06e5\u06d6\u06d6\u06e4\u06ec\u06eb\u06e0\u06d8\u06e8\u06d8\u06eb\u06d7\u06e0\u06e8\u06d6\u06d6\u06d8\u06ec\u06e7\u06e7";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getAdapterVersion() {
        // The loop leaves only through the return of a fixed version string; the other case only
        // replaces the state string.
        String string = "\u06e6\u06da\u06e8\u06dc\u06db\u06ec\u06dc\u06e6\u06dc\u06d8\u06eb\u06da\u06e6\u06e4\u06da\u06d8\u06d8\u06e7\u06df\u06e6\u06d8";
        while (true) {
            switch (string.hashCode() ^ 0xb2 ^ 0x7e114abf) {
                case -210271002:
                    return "3.7.6.1";
                case 1660710261:
                    string = "\u06df\u06da\u06dc\u06d8\u06d9\u06d8\u06d7\u06d8\u06e4\u06db\u06e8\u06d7\u06e1\u06d8\u06db\u06df\u06e2\u06d6\u06e8\u06e7";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getSdkVersion() {
        // The SDK version is asked of the SdkManager singleton on each call rather than kept in a
        // field; the loop's only exit is that return.
        String string = "\u06e1\u06e1\u06d7\u06da\u06df\u06e5\u06db\u06e1\u06d7\u06d6\u06e4\u06e2\u06df\u06d8";
        while (true) {
            switch (string.hashCode() ^ 0x2d5 ^ 0x9980cab) {
                case 13055547:
                    string = "\u06e2\u06e7\u06d6\u06d8\u06e7\u06e4\u06dc\u06d8\u06db\u06ec\u06e5\u06e6\u06e6\u06e6\u06d8\u06d7\u06e2\u06dc\u06e7\u06da\u06d6\u06d8\u06df\u06d7\u06d6\u06d8\u06eb\u06d6\u06d8";
                    break;
                case 1865878189:
                    return SdkManager.getInstance().getVersion();
                default:
                    break;
            }
        }
    }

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
        // These locals start null and are filled by separate states. A state that reads one relies
        // on the state that writes it having run first, or it meets null.
        BannerView bannerView = null;
        String secondary = null;
        String action = null;
        String same = null;
        StringBuilder sb = null;
        String thirdPartyAdPlacementId = null;
        String bid = null;
        // The next step is chosen by the hash of the current state string.
        flow: while (true) {
            // dispatch is the target of the break statements inside the nested check loops;
            // leaving the switch runs the statement after it.
            dispatch: switch (css_harf.hashCode() ^ 0x20e ^ 0xf9f33d36) {
                case -1978234938:
                    css_harf = "\u06d6\u06ec\u06d8\u06d6\u06eb\u06e1\u06d8\u06d9\u06e4\u06e1\u06d8\u06e7\u06e1\u06da\u06d8\u06e6\u06e1\u06d8\u06df\u06e7\u06db\u06e6\u06d7\u06e1\u06d8\u06d7\u06dc\u06d9\u06d7\u06e7\u06e7";
                    continue;
                case -1921895435:
                    // Plain exit from the load; reaching it does not call the listener.
                    return;
                case -1909059894:
                    {
                        String css_wasen = "\u06d9\u06d7\u06d8\u06d8\u06eb\u06e1\u06e2\u06e0\u06e5\u06e1\u06e7\u06d7\u06d9\u06e8\u06eb\u06dc\u06dc\u06e7\u06e8";
                        // Checks the bid response with AppLovinSdkUtils.isValidString, which is
                        // false for null or empty text, and then leaves through continue flow to
                        // one of two outer states.
                        while (true) {
                            switch (css_wasen.hashCode() ^ 0x71dc6b6c) {
                                case -1151137165:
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
                    // The bridge receives both the MAX listener and the view itself. bannerView is
                    // null until case 1032440361 constructs it, so this step depends on that one
                    // having run.
                    bannerView.setBannerAdListener(new AdViewListenerBridge(maxAdViewAdapterListener, bannerView));
                    css_harf = "\u06eb\u06d9\u06ec\u06e1\u06e5\u06da\u06e8\u06d8\u06eb\u06e0\u06ec\u06e2\u06e8\u06d8\u06d6\u06d9\u06ec\u06e2\u06dc\u06e4\u06ec";
                    continue;
                case -803805415:
                    // Same precondition as the listener state: the view must already be
                    // constructed. The slot id was read before the emptiness check.
                    bannerView.setPlacementId(thirdPartyAdPlacementId);
                    css_harf = "\u06eb\u06e6\u06e5\u06da\u06eb\u06db\u06d7\u06e8\u06e7\u06da\u06d8\u06da\u06da\u06d7\u06eb\u06e1\u06e0\u06d9";
                    continue;
                case -768166383:
                    {
                        // action is null until case -346892889 or case 452069921 sets it;
                        // StringBuilder.append of a null String adds the four characters "null".
                        sb.append(action);
                        css_harf = "\u06e0\u06da\u06d8\u06da\u06ec\u06e1\u06d8\u06eb\u06d7\u06d8\u06d8\u06eb\u06e4\u06e6\u06d8\u06e1\u06e2\u06e5\u06e2\u06df\u06e4\u06dc\u06d8\u06e5\u06d8\u06df\u06e5\u06df\u06e2\u06e5\u06da";
                        continue;
                    }
                case -670049925:
                    css_harf = "\u06e4\u06d8\u06d6\u06dc\u06d9\u06e8\u06d8\u06ec\u06db\u06e4\u06e0\u06e2\u06d9\u06da\u06dc\u06d6\u06d8\u06dc\u06e2\u06d6\u06d8\u06e0\u06da\u06d7\u06d7\u06df\u06d7\u06df\u06e4\u06d9";
                    continue;
                case -598407449:
                    {
                        // sb must already exist from case 40164935, as must be true for every
                        // append step here.
                        sb.append("Loading ");
                        css_harf = "\u06eb\u06eb\u06e8\u06e6\u06d8\u06e8\u06e1\u06e7\u06e6\u06d6\u06e4\u06e1\u06e1\u06e6\u06d8";
                        continue;
                    }
                case -483780970:
                    {
                        // The format's label is the only use of maxAdFormat in this method; the
                        // view is built the same way whatever format MAX asks for.
                        sb.append(maxAdFormat.getLabel());
                        css_harf = "\u06dc\u06e2\u06dc\u06e8\u06e6\u06dc\u06d9\u06ec\u06da\u06e2\u06d8\u06d9\u06e4\u06d8\u06e1\u06d8\u06e1\u06da\u06e1\u06e6\u06db\u06ec\u06d9\u06e5\u06e8\u06eb\u06e6";
                        continue;
                    }
                case -346892889:
                    css_harf = "\u06ec\u06e7\u06e2\u06d7\u06eb\u06db\u06e2\u06db\u06d7\u06db\u06e6\u06e7\u06d8\u06e6\u06d9\u06e1\u06d8";
                    // action takes the "bidding " text held in same, which case 1640480420 sets.
                    action = same;
                    continue;
                case -293013868:
                    // Error code 1002 reports an empty slot id to MAX, and the load ends here: the
                    // state set next (building the ad) is not taken. This method never calls the
                    // listener to report success.
                    maxAdViewAdapterListener.onAdViewAdLoadFailed(toMaxError(1002, "empty adView slot display ad."));
                    css_harf = "\u06e1\u06d6\u06dc\u06e5\u06da\u06e8\u06e2\u06d9\u06e8\u06d8\u06e2\u06d6\u06e6\u06da\u06da\u06d8\u06d8\u06ec\u06d6\u06dc\u06d8\u06dc\u06e6\u06da\u06d8\u06dc\u06e8\u06d8";
                    return;
                case 40164935:
                    // Creates the builder for the single log line; every append state and the log
                    // step read it.
                    sb = new StringBuilder();
                    css_harf = "\u06dc\u06e2\u06e8\u06e4\u06ec\u06e1\u06e6\u06ec\u06e7\u06df\u06e5\u06d8\u06d9\u06e6\u06e4\u06eb\u06d6\u06eb\u06e2\u06d8\u06e8\u06d8\u06dc\u06e6\u06e0";
                    continue;
                case 256084209:
                    css_harf = "\u06d7\u06db\u06df\u06e8\u06e6\u06d8\u06d7\u06e8\u06e4\u06d8\u06e5\u06e7\u06d8\u06eb\u06e6\u06d8\u06d8\u06e6\u06d7\u06e6\u06d8";
                    continue;
                case 384017558:
                    css_harf = "\u06d9\u06d8\u06e7\u06df\u06db\u06e7\u06ec\u06d9\u06e2\u06e7\u06e0\u06df\u06ec\u06d7\u06e5\u06d8\u06db\u06d8\u06d6\u06d8\u06eb\u06df\u06e4\u06db\u06d9\u06d6";
                    // The empty label used when no bidding word goes in the log line.
                    secondary = "";
                    continue;
                case 452069921:
                    css_harf = "\u06da\u06d6\u06e6\u06d8\u06e0\u06df\u06e5\u06d8\u06e5\u06e2\u06d6\u06d8\u06e6\u06d7\u06e8\u06d8\u06df\u06e6\u06dc\u06d8\u06e0\u06e7\u06eb\u06e0\u06d6\u06e6\u06d8";
                    // action takes the empty label held in secondary, which case 384017558 sets,
                    // so the log line carries no bidding word.
                    action = secondary;
                    continue;
                case 535435083:
                    {
                        // The slot id is appended as read: an empty id leaves nothing between the
                        // quotes, and a null one shows as "null".
                        sb.append(thirdPartyAdPlacementId);
                        css_harf = "\u06eb\u06e0\u06e6\u06eb\u06da\u06d9\u06d6\u06da\u06d6\u06d8\u06d6\u06e1\u06dc\u06d8\u06e8\u06db\u06d8\u06ec\u06ec\u06e4";
                        continue;
                    }
                case 588421669:
                    // log goes through the override above to MediationAdapterBase.log.
                    log(sb.toString());
                    css_harf = "\u06e5\u06e5\u06e1\u06e0\u06e5\u06e6\u06ec\u06e0\u06e5\u06eb\u06d7\u06e1\u06d8\u06e1\u06e0\u06d8\u06d8\u06e2\u06e0";
                    continue;
                case 1032440361:
                    // The view is created from the activity passed to this call and kept only in
                    // this local, so no field refers to it and onDestroy does not reach it.
                    bannerView = new BannerView(activity);
                    css_harf = "\u06e0\u06d8\u06e0\u06e4\u06e6\u06da\u06db\u06db\u06e7\u06df\u06e2\u06d7\u06d8\u06e2\u06db\u06e1\u06db\u06d9\u06df\u06e7\u06d8\u06d8\u06ec\u06db\u06df\u06db\u06e4\u06e7";
                    continue;
                case 1267050344:
                    css_harf = "\u06e2\u06e7\u06e1\u06d8\u06e4\u06df\u06d8\u06e5\u06d6\u06e8\u06db\u06d7\u06ec\u06db\u06d7\u06db\u06e0\u06eb\u06e0\u06dc\u06d8\u06eb\u06e4\u06e6\u06e4";
                    continue;
                case 1480876255:
                    // May be null or empty; the TextUtils.isEmpty check in case 1820094692 treats
                    // both the same way.
                    thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
                    css_harf = "\u06d6\u06df\u06e7\u06e0\u06db\u06e6\u06e2\u06d8\u06d8\u06e8\u06d9\u06dc\u06d8\u06d9\u06db\u06db\u06da\u06e0\u06d9";
                    continue;
                case 1640480420:
                    // The label kept in same when a bid response is present, with a trailing space
                    // so it sits before the format label in the message.
                    same = "bidding ";
                    css_harf = "\u06e1\u06dc\u06dc\u06e7\u06db\u06d8\u06d7\u06e8\u06e0\u06e4\u06e4\u06e4\u06da\u06e5\u06dc\u06d8\u06d8\u06d8\u06e5\u06d8\u06e7\u06da\u06e1\u06e7\u06df\u06d7\u06e4\u06e0";
                    continue;
                case 1685845789:
                    {
                        // Closes the quote opened before the slot id and ends the message with an
                        // ellipsis.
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
                                    // Tests whether a MAX listener was passed; the nested loop
                                    // then leaves either by break dispatch or by continue flow.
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
                                    // TextUtils.isEmpty is true for both null and "", so a missing
                                    // slot id takes the same branch as an empty one.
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
                        // The text between the format label and the slot id, opening the quote
                        // that case 1685845789 closes.
                        sb.append(" ad for slot id \"");
                        css_harf = "\u06e4\u06ec\u06e8\u06e0\u06dc\u06d6\u06e8\u06e1\u06da\u06e6\u06d6\u06d9\u06d7\u06e8\u06d7\u06e0\u06e1\u06d8\u06e4\u06e4";
                        continue;
                    }
                case 1981689360:
                    // Starts the banner request. Its outcome reaches MAX through the bridge
                    // attached in case -858611414, not through this method.
                    bannerView.loadBanner();
                    css_harf = "\u06df\u06dc\u06df\u06e8\u06ec\u06e0\u06d6\u06e7\u06dc\u06d6\u06ec\u06db\u06d9\u06ec\u06e5\u06d7\u06dc\u06e4\u06da\u06e1\u06d8\u06df\u06e4\u06e2";
                    continue;
                case 2075197637:
                    // bid is read only to pick the log label; the BannerView request gets the
                    // activity and slot id, not the bid response.
                    bid = maxAdapterResponseParameters.getBidResponse();
                    css_harf = "\u06e8\u06e2\u06d7\u06e0\u06df\u06e7\u06e1\u06db\u06d7\u06da\u06ec\u06dc\u06e8\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
            // Each "break dispatch" in the nested loops lands here. It sets the state that starts
            // building the ad, the same one set right after the load-failure callback.
            css_harf = "\u06e1\u06d6\u06dc\u06e5\u06da\u06e8\u06e2\u06d9\u06e8\u06d8\u06e2\u06d6\u06e6\u06da\u06da\u06d8\u06d8\u06ec\u06d6\u06dc\u06d8\u06dc\u06e6\u06da\u06d8\u06dc\u06e8\u06d8";
        }
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener)
    {
        // Locals filled by separate states; each step that reads one relies on the step that
        // writes it having run first.
        String placementId = null;
        String bidResponse = null;
        String emptyLabel = null;
        String biddingLabel = null;

        String logInterstitial = null;
        StringBuilder stringBuilder = null;

        // This local shadows the field. The assignment in case 413075406 and the load call in case
        // 1565904565 use "this." to reach the field, not this local.
        InterstitialAd interstitialAd = null;

        // The next step is chosen from the hash of the current state string.
        String str = "\u06d6\u06d7\u06d8\u06e0\u06ec\u06e4\u06d9\u06ec\u06d7\u06da\u06df\u06e0\u06e0\u06e6\u06db";
        loop:
        while (true)
        {
            // dispatch is the target of break dispatch from the three nested checks below.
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
                    // Read from the response parameters; used for the log, the emptiness check,
                    // the ad and the forwarder.
                    placementId = parameters.getThirdPartyAdPlacementId();
                    str = "\u06db\u06eb\u06db\u06e8\u06e8\u06df\u06e4\u06d6\u06e7\u06d8\u06e7\u06eb\u06db\u06d8\u06d9\u06db\u06e0\u06d6\u06db\u06df\u06db\u06e1\u06d8\u06dc\u06e6\u06dc\u06d8";
                    continue;
                case -1507740479:
                {
                    // Appends the slot id as read; a null id would show as "null".
                    stringBuilder.append(placementId);
                    str = "\u06e8\u06d7\u06dc\u06e5\u06ec\u06da\u06d7\u06eb\u06e8\u06d8\u06e1\u06e8\u06db\u06e5\u06d6\u06e8\u06e1\u06d6\u06e2";
                    continue;
                }
                case -1853967186:
                    // Reports load failure with code 1003 for an empty slot, and the load ends here:
                    // the state set next (the one an inner break leads to, which goes on to build
                    // the ad) is not taken.
                    listener.onInterstitialAdLoadFailed(toMaxError(1003, "empty interstitial slot."));
                    str = "\u06df\u06e7\u06e5\u06db\u06e7\u06ec\u06e5\u06e7\u06d9\u06e8\u06e0\u06df\u06db\u06e2\u06ec\u06dc\u06db\u06e6\u06d8\u06eb\u06d6\u06d6";
                    return;
                case -591371707:
                    str = "\u06e8\u06ec\u06dc\u06d8\u06e0\u06d9\u06e4\u06ec\u06d7\u06d8\u06e8\u06ec\u06d9\u06e8\u06db\u06d8\u06e8\u06e4\u06df\u06e7\u06da\u06ec\u06e4\u06eb";
                    continue;
                case -859944491:
                    // Plain exit once the load has been started or the load has ended.
                    return;
                case -56384493:
                    str = "\u06e1\u06e2\u06db\u06e4\u06db\u06dc\u06d7\u06db\u06e1\u06d8\u06e1\u06e0\u06e1\u06d8\u06e1\u06d6";
                    continue;
                case -1160996602:
                    // Used only to choose between the bidding and the empty log label; the ad
                    // itself is built from the activity and slot id alone.
                    bidResponse = parameters.getBidResponse();
                    str = "\u06eb\u06e0\u06d8\u06dc\u06e1\u06e0\u06e4\u06df\u06df\u06e1\u06dc\u06dc\u06db\u06da\u06e7\u06d8\u06d7\u06d8\u06df\u06da\u06df\u06e0\u06df";
                    continue;
                case -1927165347:
                    // Label kept for a load with a valid bid response, with a trailing space
                    // before the rest of the message.
                    biddingLabel = "bidding ";
                    str = "\u06e0\u06e1\u06e4\u06dc\u06e1\u06d9\u06d8\u06e4\u06d8\u06d8\u06dc\u06e1\u06df\u06e5\u06da\u06e4\u06e2\u06df\u06d7\u06e8\u06e4\u06d6";
                    continue;
                case -1004752781:
                    // The builder every append step and the log step depend on.
                    stringBuilder = new StringBuilder();
                    str = "\u06d7\u06d6\u06e6\u06d8\u06ec\u06d6\u06e0\u06df\u06da\u06e6\u06e7\u06e1\u06d6\u06d8\u06e4\u06da\u06dc\u06e0\u06e8\u06eb\u06e8\u06d6\u06e7";
                    continue;
                case 1379123199:
                    str = "\u06ec\u06d9\u06e8\u06d7\u06e2\u06e5\u06df\u06e5\u06d6\u06e5\u06e0\u06d8\u06da\u06e6\u06e8\u06d7\u06e7\u06e7\u06d9\u06dc\u06d6\u06d8";
                    continue;
                case -1372640104:
                    // Built with the activity passed to this call and the placement id read in case -630408927.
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
                                // Branches on whether the slot id is null or empty; the nested
                                // loop then leaves by break dispatch or by continue loop.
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
                    // Writes the finished message through the log override above.
                    log(stringBuilder.toString());
                    str = "\u06da\u06d9\u06e8\u06d8\u06da\u06e6\u06e8\u06d7\u06da\u06e6\u06db\u06e8\u06df\u06e7\u06e0\u06d7\u06da\u06e0\u06eb\u06ec\u06d9\u06e6";
                    continue;
                case -1629322244:
                    str = "\u06e7\u06e2\u06df\u06d7\u06e5\u06e7\u06eb\u06dc\u06eb\u06e7\u06df\u06dc\u06d8\u06d9\u06e1\u06e8";
                    // logInterstitial takes the empty label from emptyLabel, which case -428965538
                    // sets.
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
                                // callback and the controller of case -1044677271 both use it.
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
                                // isValidString is false for null or empty text; the two outcomes
                                // lead by continue loop to different outer states.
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
                    // Publishes the locally built ad only after it was constructed in case -1372640104.
                    // The controller is set on it in case -1044677271.
                    this.interstitialAd = interstitialAd;
                    str = "\u06db\u06e1\u06d7\u06db\u06df\u06e6\u06d8\u06e0\u06e4\u06da\u06da\u06d8\u06d8\u06e7\u06e8\u06e1\u06db\u06d8\u06ec\u06df\u06d7\u06d8\u06d8\u06d9\u06e6\u06e6";
                    continue;
                case -1044677271:
                    // Attaches a new forwarder bound to this load's slot id and MAX listener. It
                    // uses the local, so case -1372640104 must have built the ad first.
                    interstitialAd.setController(getNMInterstitialAdListener(placementId, listener));
                    str = "\u06e7\u06ec\u06df\u06e1\u06d7\u06e8\u06dc\u06df\u06d6\u06d8\u06db\u06db\u06e8\u06d8\u06e7\u06d8\u06e1\u06e0\u06e8\u06e8\u06d8";
                    continue;
                case 416691273:
                {
                    // If this runs before logInterstitial is assigned in case -1629322244 or 2107256892,
                    // "null" is appended instead of a label.
                    stringBuilder.append(logInterstitial);
                    str = "\u06df\u06e4\u06d6\u06eb\u06eb\u06d8\u06da\u06d6\u06e5\u06d8\u06e2\u06db\u06e1\u06e6\u06db\u06e4\u06dc\u06e4\u06d6\u06d8";
                    continue;
                }
                case 1989006964:
                {
                    // First piece of the log line; stringBuilder must already exist from case
                    // -1004752781.
                    stringBuilder.append("Loading ");
                    str = "\u06db\u06da\u06e2\u06e0\u06ec\u06d8\u06df\u06dc\u06d8\u06e7\u06e4\u06e6\u06e5\u06d8\u06d8\u06e6\u06e5\u06e6\u06d8";
                    continue;
                }
                case 499722281:
                {
                    // The fixed text that sits just before the slot id in the log line.
                    stringBuilder.append("interstitial ad with slot id ");
                    str = "\u06d6\u06e5\u06d7\u06e1\u06e0\u06ec\u06ec\u06da\u06e2\u06e0\u06e2\u06e5\u06df\u06ec\u06e4\u06ec\u06e4\u06e5\u06eb\u06da\u06e8\u06db\u06e4\u06e1\u06d8";
                    continue;
                }
                case 2107256892:
                    str = "\u06d6\u06db\u06dc\u06d6\u06e5\u06db\u06dc\u06d6\u06e4\u06e0\u06d8\u06e6\u06e8\u06ec\u06e8\u06eb\u06e4\u06e6";
                    // logInterstitial takes the "bidding " text from biddingLabel, which case
                    // -1927165347 sets.
                    logInterstitial = biddingLabel;
                    continue;
                case 1565904565:
                    // Loads through the field, so the assignment in case 413075406 must already have run,
                    // or this throws NullPointerException.
                    this.interstitialAd.load();
                    str = "\u06d6\u06da\u06d9\u06e2\u06e0\u06dc\u06e8\u06d7\u06d6\u06d8\u06e7\u06eb\u06d6\u06e1\u06e5\u06d7";
                    continue;
                case -428965538:
                    str = "\u06d6\u06db\u06d9\u06e7\u06e8\u06d9\u06df\u06e4\u06e1\u06d8\u06d7\u06e8\u06e4\u06d6\u06e7\u06e2\u06d7\u06ec\u06e5\u06d8\u06e5\u06d7\u06d6\u06d8\u06e5\u06e1\u06e6\u06d8\u06d8\u06e5\u06e7";
                    // The empty label used when the log line gets no bidding word.
                    emptyLabel = "";
                    continue;
                default:
                    continue;
            }
            // Landing point for break dispatch from the nested checks; it sets the next outer
            // state string.
            str = "\u06df\u06e7\u06e5\u06db\u06e7\u06ec\u06e5\u06e7\u06d9\u06e8\u06e0\u06df\u06db\u06e2\u06ec\u06dc\u06db\u06e6\u06d8\u06eb\u06d6\u06d6";
        }
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, final MaxRewardedAdapterListener listener) {
        String placementId = parameters.getThirdPartyAdPlacementId();
        RewardVideoAd ad = null;
        // Stays empty unless a bid response is present, so a load without a bid gets no bidding
        // word in its log line.
        String prefix = "";
        // An empty slot is reported to the listener, and nothing is loaded
        if (TextUtils.isEmpty(placementId)) {
            // With a null listener an empty slot ends the call with nothing reported and nothing
            // built.
            if (listener != null) {
                listener.onRewardedAdLoadFailed(toMaxError(1003, "empty reward video slot."));
            }
            return;
        }
        String bidResponse = parameters.getBidResponse();
        // Example: bid response "abc" is valid, so prefix becomes "bidding " and slot "42" logs
        // "Loading bidding rewarded ad with slot id 42"; a null or empty bid response leaves
        // prefix "" and the line reads "Loading rewarded ad with slot id 42".
        if (AppLovinSdkUtils.isValidString(bidResponse)) {
            prefix = "bidding ";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append("Loading ")
                .append(prefix)
                .append("rewarded ad with slot id ")
                .append(placementId);

        log(builder.toString());

        // The ad is built from the activity passed in and the slot id, and stored in the field
        // before its listener is set, so showRewardedAd and onDestroy find it there.
        ad = new RewardVideoAd(activity, placementId);
        rewardedAd = ad;
        // The listener is attached before load() is called; it is a new forwarder from
        // getNMRewardVideoAdListener with its own flag array.
        ad.setListener(getNMRewardVideoAdListener(placementId, listener));
        // Loads through the field, which holds the same object as ad at this point.
        rewardedAd.load();
    }

    // The control flow runs through states picked by the hash of a state string.
    @Override
    public void onDestroy() {
        // Takes each stored ad into a local, checks it for null, logs, releases it and clears the
        // field, with separate states for the rewarded and the interstitial ad.
        String state = "\u06e0\u06d7\u06dc\u06d8\u06e5\u06e6\u06db\u06df\u06e4\u06e6\u06d8\u06e8\u06e2\u06e6\u06df\u06db\u06e1";
        // Locals that hold the field values, so release runs on the copy that was checked for
        // null.
        RewardVideoAd rewarded = null;
        InterstitialAd interstitial = null;
        loop: while (true) {
            switch (state.hashCode() ^ 0xd0 ^ 0x7cb5c87b) {
                case -1556881861:
                    // rewarded is the copy made in case 1168272375; release dereferences it, so a
                    // null field must be caught by the check in case -1464190355 instead.
                    rewarded.release();
                    state = "\u06d9\u06df\u06d8\u06d8\u06ec\u06e8\u06d7\u06d6\u06d8\u06d8\u06e8\u06e6\u06d8\u06e8\u06e7\u06e8\u06d8\u06e4\u06e5\u06d8\u06df\u06e7\u06e5";
                    continue;
                case -1464190355:
                    {
                        String innerState = "\u06d8\u06db\u06ec\u06ec\u06e2\u06eb\u06df\u06e8\u06e5\u06da\u06e1\u06d6\u06db\u06d9\u06e1\u06df\u06d6\u06d8\u06d8\u06da\u06e5";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x4f3f024d) {
                                case -1854205113:
                                    state = "\u06ec\u06e8\u06d8\u06da\u06e6\u06d9\u06e4\u06e5\u06da\u06da\u06e5\u06e4\u06da\u06e4\u06e5\u06d8\u06df\u06d7\u06da\u06e0\u06d8\u06e1";
                                    continue loop;
                                case -673109109:
                                    innerState = "\u06e5\u06df\u06d9\u06db\u06e2\u06e2\u06e7\u06d7\u06d6\u06d6\u06e8\u06ec\u06e7\u06d8";
                                    continue;
                                case 188431532:
                                    state = "\u06ec\u06e6\u06e8\u06dc\u06e8\u06df\u06ec\u06e5\u06e6\u06d7\u06ec\u06e0\u06eb\u06e7\u06e1\u06ec\u06da";
                                    continue loop;
                                case 1073726251:
                                    // Tests the copied rewarded ad for null; the nested loop
                                    // leaves by continue loop to one of two outer states.
                                    innerState = rewarded != null
                                            ? "\u06eb\u06e8\u06e1\u06d8\u06e7\u06e1\u06e6\u06e0\u06d8\u06da\u06e4\u06ec\u06e6\u06eb\u06e2\u06e0\u06db\u06e6\u06e1\u06d8\u06dc\u06e2\u06d6\u06d8\u06ec\u06e1\u06df\u06d6\u06db\u06d6"
                                            : "\u06e5\u06e4\u06d8\u06d8\u06ec\u06d6\u06dc\u06e1\u06e8\u06e1\u06e2\u06e7\u06e0\u06e0\u06e4\u06d7\u06d8\u06d8\u06db\u06da\u06db\u06d6\u06da\u06eb";
                                    continue;
                                default:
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
                                    // Tests the copied interstitial ad for null; the nested loop
                                    // leaves by continue loop to one of two outer states.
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
                    // Clearing the field means a later showRewardedAd finds null in its local
                    // copy.
                    rewardedAd = null;
                    state = "\u06ec\u06db\u06e8\u06d8\u06df\u06e8\u06d7\u06e8\u06da\u06dc\u06d8\u06d9\u06d6\u06e6\u06d8\u06d9\u06e6\u06df\u06e2\u06e8\u06e6\u06d8\u06da\u06db\u06e5\u06d8\u06e2\u06e5\u06d8\u06d8\u06e4\u06db\u06e6\u06d8";
                    continue;
                case -447000130:
                    // Clearing the field means a later showInterstitialAd finds null in its local
                    // copy.
                    interstitialAd = null;
                    state = "\u06e2\u06d9\u06e6\u06db\u06db\u06e2\u06d6\u06d6\u06d9\u06e5\u06e1\u06df\u06d8\u06e6\u06d8\u06d8\u06e5\u06e1\u06eb\u06df\u06e5\u06e8\u06e1\u06d6\u06e2";
                    continue;
                case -330969835:
                    log("Destroy reward video ad.");
                    state = "\u06ec\u06e8\u06d8\u06da\u06e6\u06d9\u06e4\u06e5\u06da\u06da\u06e5\u06e4\u06da\u06e4\u06e5\u06d8\u06df\u06d7\u06da\u06e0\u06d8\u06e1";
                    continue;
                case -267764710:
                    // Copies the field so the null check and release act on one reference.
                    interstitial = interstitialAd;
                    state = "\u06eb\u06e5\u06d7\u06e8\u06d8\u06d9\u06dc\u06e6\u06e8\u06d8\u06dc\u06d8\u06e8\u06e7\u06e7\u06db\u06e4\u06e4\u06e4\u06d8\u06db";
                    continue;
                case -157948860:
                    log("Destroy interstitial ad.");
                    state = "\u06e1\u06e7\u06df\u06e0\u06e8\u06e1\u06d8\u06eb\u06d7\u06db\u06d8\u06e7\u06e6\u06d8\u06e7\u06d9\u06eb\u06e0\u06e4\u06db\u06db\u06e7\u06e8\u06ec\u06e2";
                    continue;
                case 116500086:
                    // interstitial is the copy made in case -267764710; release dereferences it,
                    // so it must not run with null.
                    interstitial.release();
                    state = "\u06e1\u06e8\u06da\u06d7\u06e2\u06e6\u06d8\u06dc\u06e5\u06d7\u06e2\u06e1\u06db\u06e5\u06dc\u06d8\u06d8";
                    continue;
                case 1168272375:
                    // Copies the field so the null check and release act on one reference.
                    rewarded = rewardedAd;
                    state = "\u06e7\u06df\u06e8\u06e6\u06e8\u06ec\u06e6\u06ec\u06e5\u06d8\u06ec\u06e5\u06db\u06d6\u06d8\u06d8\u06d8\u06d6\u06e8\u06e8\u06d7\u06eb\u06df";
                    continue;
                case 1238255742:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity,
            MaxInterstitialAdapterListener listener) {
        // Copies the field into interstitial, checks it for null and for isReady, logs the slot
        // id, and shows the ad. Its states also include a display-failure report with code 1002,
        // next to a listener null check.
        String state = "\u06eb\u06d9\u06da\u06df\u06e5\u06dc\u06e4\u06e1\u06e6\u06e7\u06e0\u06da\u06e5\u06df\u06df\u06db\u06d8\u06e1\u06df\u06df\u06eb\u06eb\u06e2\u06dc";
        // Locals filled by separate states, like those of the load methods.
        StringBuilder builder = null;
        InterstitialAd interstitial = null;
        loop: while (true) {
            cases: switch (state.hashCode() ^ 0x53 ^ 0x3eab81f4) {
                case -2074397822:
                    builder = new StringBuilder();
                    state = "\u06e0\u06db\u06da\u06d7\u06e7\u06e1\u06d8\u06d6\u06df\u06dc\u06e0\u06e8\u06e6\u06d8\u06e1\u06e2\u06e6\u06d8\u06d7\u06ec\u06db";
                    continue;
                case -2065099541:
                    {
                        // The fixed text placed before the slot id in the show log line.
                        builder.append("Showing interstitial ad with slot id ");
                        state = "\u06d6\u06df\u06e2\u06eb\u06d7\u06d7\u06e6\u06e7\u06e1\u06df\u06d9\u06e7\u06e5\u06e4\u06e1\u06da\u06e1\u06d8\u06dc\u06ec\u06e5\u06e7\u06d7\u06e5\u06d8";
                        continue;
                    }
                case -1245452779:
                    // Shows through the field, not the local copy taken in case 1444658338; they
                    // are the same object unless the field changes in between.
                    interstitialAd.show(activity);
                    state = "\u06d7\u06da\u06df\u06d7\u06eb\u06e1\u06e8\u06e0\u06d8\u06e5\u06e8\u06e5\u06d8\u06d9\u06db\u06e4\u06e4\u06e2\u06d6\u06d8\u06e1\u06da\u06e6";
                    continue;
                case -999105463:
                // Two keys share this exit, which ends the show call.
                case 960123127:
                    return;
                case -923977523:
                    {
                        String innerState = "\u06d9\u06e1\u06e1\u06d6\u06d6\u06e4\u06e8\u06e1\u06e4\u06d6\u06dc\u06d6\u06e4\u06db\u06e5\u06d8\u06e8\u06e5\u06ec";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x8fa0b552) {
                                case -1243356355:
                                    innerState = "\u06d8\u06d7\u06e2\u06eb\u06d7\u06e1\u06ec\u06e2\u06e6\u06d8\u06e0\u06e7\u06d9\u06e4\u06e8\u06df";
                                    continue;
                                case 1250240199:
                                    // Tests for a listener; case -505193056 calls listener
                                    // directly, so it must not be reached with null.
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
                        // The slot id comes from the show call's parameters, not from the stored
                        // ad, so the log names the id MAX passes now.
                        builder.append(parameters.getThirdPartyAdPlacementId());
                        state = "\u06d9\u06e6\u06e4\u06e4\u06e8\u06e5\u06d8\u06dc\u06d9\u06e6\u06d8\u06e0\u06e2\u06e2\u06eb\u06e2\u06dc\u06d9\u06d9\u06e5\u06df\u06e1\u06e0";
                        continue;
                    }
                case -605980719:
                    state = "\u06e6\u06e2\u06e5\u06d8\u06e5\u06dc\u06d6\u06e6\u06e5\u06e8\u06d8\u06eb\u06eb\u06da\u06d6\u06e2\u06ec";
                    continue;
                case -505193056:
                    // Reports the failure with code 1002 through toMaxError, which adds 1002 and
                    // the message as the SDK-side pair.
                    listener.onInterstitialAdDisplayFailed(toMaxError(1002, "empty interstitial display ad."));
                    state = "\u06db\u06e8\u06e1\u06d8\u06e5\u06e8\u06e8\u06df\u06d7\u06d8\u06d8\u06e2\u06db\u06e8\u06d8\u06d9\u06e6\u06e0\u06e0\u06e1\u06e0";
                    continue;
                case 81425327:
                    {
                        String innerState = "\u06e4\u06d8\u06e4\u06db\u06d9\u06e1\u06d8\u06e6\u06ec\u06e7\u06d7\u06dc\u06e0\u06e0\u06e2\u06e7\u06d6\u06e7\u06e5\u06d8\u06e1\u06d8\u06d7\u06eb\u06d8\u06d9\u06e2\u06d8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x43ec0b4b) {
                                case -1487770152:
                                    break cases;
                                case -824157017:
                                    // isReady in case 1607881851 dereferences this local, so it
                                    // must not run with null; this check tests it first.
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
                    // Leaves the switch for the statement after it, the same landing point that
                    // break cases reaches.
                    break;
                case 708340540:
                    state = "\u06ec\u06eb\u06e7\u06d8\u06e8\u06e5\u06d8\u06dc\u06e8\u06db\u06d8\u06db\u06e1\u06d8\u06da\u06df\u06ec\u06df\u06e6\u06e2\u06e4\u06d6\u06da";
                    continue;
                case 1010810903:
                    state = "\u06df\u06e2\u06d6\u06e1\u06e2\u06e8\u06da\u06df\u06e6\u06db\u06df\u06e7\u06d7\u06d9\u06e8\u06d8\u06e5\u06e1\u06e6\u06d8";
                    continue;
                case 1444658338:
                    // Copies the field so the null and ready checks act on one reference.
                    interstitial = interstitialAd;
                    state = "\u06eb\u06da\u06d6\u06d7\u06eb\u06e5\u06e5\u06eb\u06da\u06da\u06ec\u06ec\u06db\u06e0\u06e1\u06dc\u06d8";
                    continue;
                case 1607881851:
                    {
                        String innerState = "\u06d8\u06db\u06d9\u06db\u06e7\u06e6\u06d8\u06e1\u06d9\u06e1\u06d8\u06e5\u06e7\u06e7\u06da\u06ec\u06e6\u06d8\u06d7\u06dc\u06d7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x90ecf196) {
                                case -1678446918:
                                    // Asks the SDK ad whether it can be shown; the nested loop
                                    // leaves by continue loop to one of two outer states.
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
                    // Writes the show message through the log override above.
                    log(builder.toString());
                    state = "\u06e2\u06d7\u06eb\u06eb\u06d9\u06e7\u06e4\u06df\u06d8\u06e1\u06e6\u06e8\u06d8\u06d6\u06d7\u06e8\u06eb\u06e5\u06e7\u06d8\u06ec\u06e7\u06e2\u06e0\u06df\u06d7\u06e5\u06d8\u06d9";
                    continue;
                default:
                    continue;
            }
            // Landing point for case 549791016 and for break cases; it sets the next state string.
            state = "\u06e7\u06db\u06da\u06e1\u06d9\u06e4\u06e4\u06e7\u06e1\u06e8\u06e5\u06ec\u06dc\u06df\u06db\u06e4\u06d8\u06dc\u06d6\u06dc\u06d7";
        }
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        // Control flow is driven by the hash codes of the state strings.
        String strrr = "\u06e2\u06dc\u06e1\u06d7\u06e2\u06e5\u06d8\u06e2\u06e5\u06ec\u06dc\u06dc\u06d8\u06e6\u06d8\u06e6\u06d8\u06d6\u06ec\u06ec";
        // Locals filled by separate states; builder and rewardVideoAd are null until their own
        // cases set them.
        StringBuilder builder = null;
        RewardVideoAd rewardVideoAd = null;
        loop: while (true) {
            dispatch: switch (strrr.hashCode() ^ 0x19f ^ 0xbbb6e68c) {
                case -1898129001:
                    strrr = "\u06d8\u06d7\u06e8\u06e5\u06d9\u06d8\u06e8\u06df\u06e1\u06d8\u06df\u06e4\u06eb\u06e6\u06e5\u06da";
                    continue;
                case -1102839245:
                    // Shows through the field, not the local copy taken in case 1427007725; they
                    // are the same object unless the field changes in between.
                    rewardedAd.show(activity);
                    strrr = "\u06da\u06e2\u06dc\u06d8\u06ec\u06e4\u06d6\u06d8\u06d6\u06e2\u06e2\u06d9\u06d7\u06d6\u06d8\u06e7\u06e5\u06e0\u06e4\u06da\u06d7";
                    continue;
                case -712494184:
                    // Reports the failure with code 1002 and calls listener directly, so the
                    // listener check in case 1386145900 matters for this step.
                    listener.onRewardedAdDisplayFailed(toMaxError(1002, "empty reward video display ad."));
                    strrr = "\u06d9\u06da\u06e6\u06d8\u06e2\u06d8\u06ec\u06da\u06dc\u06d8\u06ec\u06e7\u06e2\u06d9\u06e4\u06da\u06e8\u06db\u06e0\u06e8\u06da\u06e4";
                    continue;
                case -592325840:
                    strrr = "\u06e6\u06dc\u06db\u06db\u06dc\u06e0\u06df\u06e1\u06e2\u06db\u06df\u06eb\u06e7\u06e0\u06e1\u06dc\u06e7\u06dc\u06eb\u06d6\u06d9\u06d9";
                    continue;
                case 96656283:
                    // The builder every append step and the log step depend on.
                    builder = new StringBuilder();
                    strrr = "\u06e1\u06d7\u06e1\u06df\u06ec\u06df\u06e1\u06ec\u06e1\u06e8\u06e6\u06e5\u06d8\u06e5\u06ec\u06d9";
                    continue;
                case 100766532:
                case 766822963:
                    return;
                case 236513684:
                    // The slot id comes from the show call's parameters, not from the stored ad.
                    builder.append(parameters.getThirdPartyAdPlacementId());
                    strrr = "\u06d9\u06e6\u06ec\u06e8\u06e5\u06e1\u06d6\u06da\u06e5\u06ec\u06da\u06d8\u06d8\u06e6\u06df\u06e1\u06d8\u06dc\u06df\u06e8\u06d8\u06da\u06e7\u06e0\u06d7\u06df\u06e0";
                    continue;
                case 393387725:
                    strrr = "\u06e8\u06db\u06e8\u06d8\u06db\u06eb\u06e5\u06d8\u06d8\u06d9\u06e0\u06e6\u06da\u06ec\u06da\u06d9\u06e1\u06d8\u06df\u06e6\u06dc\u06d8\u06eb\u06d9\u06e4\u06ec\u06e8\u06d8\u06dc\u06dc\u06e1";
                    continue;
                case 990869505:
                    // Writes the show message through the log override above.
                    log(builder.toString());
                    strrr = "\u06d8\u06d9\u06e1\u06d8\u06d8\u06df\u06d8\u06e7\u06d7\u06e1\u06d9\u06e4\u06e8\u06ec\u06e6\u06d6\u06db\u06e0\u06e2";
                    continue;
                case 1076926765: {
                    String sttt = "\u06e8\u06e1\u06e8\u06d8\u06e4\u06e2\u06eb\u06df\u06e5\u06e0\u06eb\u06e5\u06e0\u06e5\u06ec\u06dc\u06d7\u06db\u06e6\u06d8\u06df\u06eb\u06e4";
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
                                // Tests the copied ad for null, since isReady in case 1613850990
                                // dereferences it; the nested loop leaves by break dispatch or
                                // continue loop.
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
                    // configureReward(parameters) is a base-class step for the reward settings;
                    // getReward above returns the reward the base class then holds.
                    configureReward(parameters);
                    strrr = "\u06e0\u06e6\u06df\u06d6\u06e1\u06d9\u06ec\u06e5\u06d8\u06e6\u06e4\u06eb\u06d7\u06db\u06e7";
                    continue;
                case 1157525898:
                    // Leaves the switch for the statement after it, the same landing point that
                    // break dispatch reaches.
                    break;
                case 1263509473:
                    builder.append("Showing rewarded ad for slot id ");
                    strrr = "\u06d8\u06ec\u06d6\u06d8\u06e0\u06e2\u06e8\u06e6\u06e6\u06d7\u06e6\u06e1\u06df\u06e8\u06d6\u06d7\u06e6\u06e2\u06dc\u06db\u06dc\u06e5\u06d8\u06ec\u06db\u06e8\u06d8";
                    continue;
                case 1386145900: {
                    String sttt = "\u06e1\u06e0\u06da\u06e7\u06e0\u06e8\u06d8\u06e6\u06e7\u06df\u06ec\u06e2\u06e0\u06e2\u06e6\u06df\u06d9\u06d6\u06d6\u06d6\u06e0\u06da\u06e4\u06dc\u06e5";
                    while (true) {
                        switch (sttt.hashCode() ^ 0xfd46a0f9) {
                            case -1483646315:
                                strrr = "\u06d9\u06da\u06e6\u06d8\u06e2\u06d8\u06ec\u06da\u06dc\u06d8\u06ec\u06e7\u06e2\u06d9\u06e4\u06da\u06e8\u06db\u06e0\u06e8\u06da\u06e4";
                                continue loop;
                            case -1254905806:
                                // Tests for a listener; the display-failure case calls listener
                                // without its own check, so it must not be reached with null.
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
                    // Copies the field so the null and ready checks act on one reference.
                    rewardVideoAd = rewardedAd;
                    strrr = "\u06e4\u06e7\u06e2\u06e5\u06e6\u06d6\u06d6\u06d6\u06db\u06e4\u06e5\u06e7\u06d8\u06e4\u06d8\u06d7\u06e4\u06d8\u06e8\u06dc\u06e2\u06e1\u06dc\u06e7";
                    continue;
                case 1444266822:
                    strrr = "\u06e0\u06df\u06e1\u06e0\u06ec\u06df\u06eb\u06df\u06e4\u06da\u06e6\u06e7\u06d8\u06d7\u06e5\u06d6\u06d8\u06d9\u06e6\u06e5\u06e4\u06e0\u06ec";
                    continue;
                case 1613850990: {
                    String sttt = "\u06ec\u06d8\u06db\u06ec\u06d7\u06d9\u06ec\u06e7\u06d7\u06eb\u06e7\u06e0\u06d7\u06eb\u06e2";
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
                                // Asks the SDK ad whether it can be shown; rewardVideoAd must be
                                // non-null here, or this throws NullPointerException.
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
            // Landing point for case 1157525898 and for break dispatch; it sets the next state
            // string.
            strrr = "\u06ec\u06ec\u06e5\u06d8\u06e7\u06e1\u06d6\u06e2\u06ec\u06e1\u06d8\u06d6\u06e2\u06eb\u06e7\u06df\u06da\u06e8\u06e7\u06eb";
        }
    }
}
