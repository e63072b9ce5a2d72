package o.s.max.adapter;

import ads.interstitial.RewardVideoListener;
import ads.interstitial.SdkManager;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapters.MediationAdapterBase;

/**
 * Adapter exposing the SDK to AppLovin MAX through the interstitial, rewarded and ad view adapter
 * interfaces, plus an error-code mapping and version reporting.
 */
public class DXFMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter, MaxAdViewAdapter
{
    private RewardVideoListener getNMRewardVideoAdListener(String data, MaxRewardedAdapterListener adapterListener)
    {
        String string = "\u06e4\u06dc\u06d6\u06d7\u06d8\u06e2\u06e8\u06d8\u06d6\u06e2\u06eb\u06e7\u06d9\u06e6\u06d8";
        // Each case picks the next state by reassigning string, and the loop is left only by the
        // return. The dispatch value comes from String.hashCode, which the Java spec fixes, so
        // editing any literal or XOR constant changes which case runs.
        while (true) {
            switch (string.hashCode() ^ 0x2fb ^ 0x7b8288ea) {
                case -614546752:
                    // Each call gets its own one-element boolean array, so a flag set by one
                    // forwarder is never seen by a forwarder from another call.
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
        String string = "\u06da\u06e8\u06d7\u06d7\u06e8\u06e7\u06e1\u06dc\u06dc\u06d8\u06eb\u06d9\u06dc\u06d8\u06e7\u06dc\u06dc\u06d8\u06ec\u06ec\u06d7\u06e4\u06df\u06e2";
        // These holders start null and are filled only in their own states. The result state reads
        // one of them, so it must run after the state that filled that holder.
        MaxErrorImpl noFillError = null;
        MaxErrorImpl notInitializedError = null;
        MaxErrorImpl badRequestError = null;
        MaxErrorImpl result = null;
        MaxErrorImpl unspecifiedError = null;
        outer:
        while (true) {
            switch (string.hashCode() ^ 0xd9 ^ 0xfe5c1b24) {
                case -1661359949:
                    noFillError = MaxAdapterError.NO_FILL;
                    string = "\u06da\u06e2\u06d8\u06e1\u06ec\u06d6\u06e4\u06dc\u06e5\u06e2\u06dc\u06d8\u06d8\u06e6\u06d8\u06d8\u06e6\u06e8\u06e8\u06d8\u06e8\u06e1\u06df\u06d8\u06db\u06e8\u06e2\u06e0\u06df";
                    break;
                case -1601444608: {
                    String branch = "\u06e6\u06e2\u06eb\u06e6\u06dc\u06db\u06e1\u06ec\u06e5\u06d8\u06d6\u06e6\u06e6\u06d6\u06da\u06e0\u06ec\u06e2\u06dc\u06db\u06e5\u06d8\u06eb\u06d6\u06db\u06df\u06dc";
                    // This inner loop leaves only through continue outer. Control therefore never
                    // falls through into the next case label, even though the block has no break.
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
                                // Whether errorCode equals 1005 selects the branch state, and with
                                // it the outer state that follows.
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
                    unspecifiedError = MaxAdapterError.UNSPECIFIED;
                    string = "\u06e7\u06e0\u06d6\u06db\u06e5\u06e7\u06d8\u06d7\u06db\u06d6\u06d8\u06dc\u06e1\u06d6\u06e6\u06d6\u06e1\u06d8\u06db\u06da\u06d9\u06df\u06dc\u06e1\u06d8\u06d6\u06ec\u06db";
                    break;
                case -1341871981:
                case 74680616:
                case 885119352:
                    string = "\u06e8\u06df\u06dc\u06df\u06db\u06e8\u06df\u06e1\u06e1\u06e4\u06e6\u06da\u06d8\u06e6\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06ec\u06df";
                    break;
                case -1193573053:
                    notInitializedError = MaxAdapterError.NOT_INITIALIZED;
                    string = "\u06db\u06e8\u06ec\u06d8\u06e4\u06e8\u06d8\u06e8\u06db\u06db\u06e6\u06ec\u06dc\u06e6\u06d6\u06d6\u06d6\u06e1\u06dc\u06e2\u06e4\u06ec\u06e1\u06d8\u06e7";
                    break;
                case -1089058471:
                    string = "\u06e2\u06e4\u06d6\u06d8\u06df\u06d9\u06dc\u06e1\u06ec\u06e7\u06e2\u06e6\u06d6\u06e0\u06e5\u06dc\u06d8";
                    break;
                case -336350265:
                    string = "\u06ec\u06e1\u06dc\u06d8\u06dc\u06e7\u06e1\u06d8\u06e4\u06ec\u06d6\u06df\u06e0\u06e7\u06d6\u06e0\u06da";
                    result = notInitializedError;
                    break;
                case -88219677:
                    // This is the only exit, and result must already be assigned here, since it is
                    // dereferenced. A new error is built rather than a shared MaxAdapterError
                    // constant being returned. The mediated code and message come from the chosen
                    // constant, and the SDK's own errorCode and errorMessage are kept alongside
                    // them.
                    return new MaxAdapterError(result.getErrorCode(), result.getErrorMessage(), errorCode, errorMessage);
                case 248350440: {
                    String branch = "\u06e1\u06e6\u06e8\u06e7\u06e2\u06e6\u06d8\u06df\u06db\u06d6\u06db\u06dc\u06d7\u06e5\u06e4";
                    // Same shape as the block above: the loop exits only through continue outer,
                    // so nothing falls through to the case below.
                    while (true) {
                        switch (branch.hashCode() ^ 0x75fc77d7) {
                            case -1243040004:
                                // Whether errorCode equals 1004 selects the branch state here.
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
                    // The next state is the same one the three shared labels above move to, so
                    // every path continues identically once result is set.
                    string = "\u06e8\u06df\u06dc\u06df\u06db\u06e8\u06df\u06e1\u06e1\u06e4\u06e6\u06da\u06d8\u06e6\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06ec\u06df";
                    result = noFillError;
                    break;
                case 780092940: {
                    String branch = "\u06e1\u06d9\u06e8\u06e1\u06e6\u06e7\u06d8\u06e2\u06e5\u06e8\u06d9\u06d8\u06db\u06dc\u06e4\u06e5\u06d8\u06e5\u06e1\u06d7\u06e6\u06d7\u06eb\u06ec";
                    // Exits only through continue outer, like the other nested branch loops.
                    while (true) {
                        switch (branch.hashCode() ^ 0xee3003d1) {
                            case -1736843822:
                                branch = "\u06d9\u06e4\u06e1\u06d8\u06db\u06d9\u06eb\u06df\u06d6\u06d6\u06d8\u06dc\u06dc\u06e1\u06d8\u06eb\u06eb\u06d7\u06e2\u06d6\u06e5\u06e2\u06e5\u06db\u06d7\u06d9\u06dc";
                                break;
                            case -1136849884:
                                // Whether errorCode equals 1002 selects the branch state here.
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
                    result = badRequestError;
                    break;
                case 1488783290:
                    string = "\u06dc\u06d8\u06e2\u06da\u06e2\u06dc\u06d9\u06e4\u06df\u06e6\u06e8\u06e1\u06d8\u06ec\u06e1\u06e6\u06e7\u06e7\u06e2\u06d9\u06d9\u06d7\u06e0\u06d6\u06eb";
                    result = unspecifiedError;
                    break;
                case 2053809804:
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
        // Runs through the same state loop as the other methods before reaching its return.
        String string = "\u06e6\u06da\u06e8\u06dc\u06db\u06ec\u06dc\u06e6\u06dc\u06d8\u06eb\u06da\u06e6\u06e4\u06da\u06d8\u06d8\u06e7\u06df\u06e6\u06d8";
        while (true) {
            switch (string.hashCode() ^ 0xb2 ^ 0x7e114abf) {
                case -210271002:
                    // A fixed literal that must be edited by hand when the adapter changes. It
                    // reports the adapter's own version, not the SDK's.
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
        String string = "\u06e1\u06e1\u06d7\u06da\u06df\u06e5\u06db\u06e1\u06d7\u06d6\u06e4\u06e2\u06df\u06d8";
        while (true) {
            switch (string.hashCode() ^ 0x2d5 ^ 0x9980cab) {
                case 13055547:
                    string = "\u06e2\u06e7\u06d6\u06d8\u06e7\u06e4\u06dc\u06d8\u06db\u06ec\u06e5\u06e6\u06e6\u06e6\u06d8\u06d7\u06e2\u06dc\u06e7\u06da\u06d6\u06d8\u06df\u06d7\u06d6\u06d8\u06eb\u06d6\u06d8";
                    break;
                case 1865878189:
                    // Asks the SDK singleton on every call rather than caching, so MAX always sees
                    // the version of the SDK actually loaded.
                    return SdkManager.getInstance().getVersion();
                default:
                    break;
            }
        }
    }
}
