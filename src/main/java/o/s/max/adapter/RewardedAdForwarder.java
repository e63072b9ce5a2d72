/*
 * Turns each event of the ad SDK's rewarded video listener into the matching MAX rewarded adapter
 * listener call, and logs a line through the adapter next to most of them. Every callback runs a
 * loop whose switch key is the state string's hashCode mixed with constants. Each case does one
 * step and names the next state, and the walk ends only in a case that returns. The one piece of
 * shared state is slot 0 of rewardGranted. onRewardedVideoAdPlayEnd sets it and
 * onRewardedVideoAdClosed reads it, so a reward is forwarded on close only after a completed video
 * or when the adapter says to always reward.
 */
package o.s.max.adapter;

import ads.interstitial.AdError;
import ads.interstitial.RewardVideoListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

// Forwards rewarded video callbacks to the MAX rewarded listener; each callback runs as a string-keyed state machine.
public final class RewardedAdForwarder
    implements RewardVideoListener
{

    /**
     * Owning adapter. It supplies log(), getReward() and shouldAlwaysRewardUser(), and its class
     * supplies the static toMaxError used by both failure callbacks.
     */
    public final DXFMaxMediationAdapter adapter;
    /**
     * Ad unit id. It is only appended into log messages and is never passed to the listener.
     */
    public final String adUnitId;
    /**
     * Flag holder shared by reference with whoever built the forwarder. Slot 0 is written true on
     * video completion and read on close, so the array needs at least one element; an empty array
     * throws ArrayIndexOutOfBoundsException at either access. This class never writes false, so
     * clearing the flag between shows is left to the array's holder.
     */
    public final boolean rewardGranted[];
    /**
     * MAX-side listener that receives every forwarded event. No method here switches threads, so
     * it is called on whatever thread the SDK delivers its callbacks on.
     */
    public final MaxRewardedAdapterListener listener;

    /**
     * Stores the four references as given, with no null checks or copies. The boolean array stays
     * shared, which lets its flag outlive a single callback.
     */
    public RewardedAdForwarder(DXFMaxMediationAdapter mediationAdapter, String unitId, MaxRewardedAdapterListener rewardListener, boolean rewardFlag[])
    {
        adapter = mediationAdapter;
        adUnitId = unitId;
        listener = rewardListener;
        rewardGranted = rewardFlag;
    }

    /**
     * Has no listener or adapter call at all; its cases only reassign state or return. The SDK's
     * reward event is therefore not forwarded from here, and granting is decided in
     * onRewardedVideoAdClosed instead.
     */
    @Override
    public final void onReward()
    {
        String state = "\u06e5\u06e1\u06ec\u06dc\u06db\u06e5\u06e0\u06e7\u06dc\u06d8\u06d6\u06df\u06e1\u06d8\u06d7\u06d7\u06d7\u06d9\u06d8\u06e7\u06d8\u06d9\u06e5";
        while (true)
        {
            // XOR is associative, so the two constants fold into one mask: 0x234 ^ 0x264f2045
            // equals 0x264f2271. The hashCode XOR that mask must equal a case label to select a
            // step.
            switch (state.hashCode() ^ 0x234 ^ 0x264f2045)
            {
            // Pure hop that swaps the state string with no side effect.
            case -1644000853:
                state = "\u06e7\u06d9\u06e5\u06d8\u06e4\u06e4\u06e0\u06dc\u06ec\u06d9\u06e4\u06ec\u06ec\u06e6\u06d8\u06d6\u06df\u06e5\u06ec\u06da\u06e5\u06e5\u06e2\u06e7";
                continue;

            case -1275756874:
                return;

            // The default leaves state unchanged, so the loop can exit only through the case that
            // returns.
            default:
                continue;
            }
        }
    }

    /**
     * Its cases fetch the reward from the adapter and test whether to grant it. They call
     * onUserRewarded and build and log a reward message. They also report the ad hidden and build
     * and log a second message with the ad unit id. Separate StringBuilder and adapter locals keep
     * the two messages apart.
     */
    @Override
    public final void onRewardedVideoAdClosed()
    {
        // Stays null until the case calling adapter.getReward() runs. Both onUserRewarded and the
        // reward log message read this local.
        MaxReward reward = null;
        String state = "\u06e6\u06df\u06e4\u06e8\u06da\u06d7\u06dc\u06e8\u06e7\u06da\u06e8\u06e8\u06d8\u06df\u06e1\u06e4\u06df\u06da\u06e2";
        StringBuilder builder = null;
        // logAdapter and hiddenLogAdapter receive the same adapter reference, copied in by
        // separate steps, one for each log message.
        DXFMaxMediationAdapter logAdapter = null;
        StringBuilder hiddenBuilder = null;
        DXFMaxMediationAdapter hiddenLogAdapter = null;
// The label lets the nested branch loops jump straight back to this outer dispatch with continue
// label0 after setting the next state.
label0:
        while (true)
        {
            // The mask folds to 0xa9ffa550, since 0x30a ^ 0xa9ffa65a equals that value.
            switch (state.hashCode() ^ 0x30a ^ 0xa9ffa65a)
            {
            case -1496670016:
                return;

            case -1477328623:
                // Passes the reward local as it stands when this step runs. One exit of the
                // always-reward branch sets this step's next state without calling onUserRewarded,
                // so that path resumes at the same point.
                listener.onUserRewarded(reward);
                state = "\u06e4\u06e4\u06e2\u06e4\u06da\u06e7\u06eb\u06e5\u06e8\u06e0\u06dc\u06e6\u06d7\u06d8\u06d7\u06e0\u06eb\u06e5\u06d9\u06da\u06d8\u06e5\u06d8";
                continue;

            case -1435002536:
                // Builder for the reward message, which receives a fixed prefix and the reward
                // object. StringBuilder.append(Object) uses String.valueOf, so a null reward
                // appends the text null rather than throwing.
                builder = new StringBuilder();
                state = "\u06d6\u06d9\u06e8\u06d7\u06e0\u06e6\u06da\u06db\u06e4\u06d8\u06da\u06dc\u06d6\u06da\u06e8\u06e7\u06eb";
                continue;

            case -1276520495:
                // Log line for the hidden event, built in hiddenBuilder from its own prefix and
                // the ad unit id.
                hiddenLogAdapter.log(hiddenBuilder.toString());
                state = "\u06e7\u06e6\u06e8\u06ec\u06dc\u06e4\u06e6\u06e1\u06eb\u06d6\u06e2\u06e7\u06dc\u06e0\u06d6\u06d8";
                continue;

            case -1028738839:
                hiddenBuilder.append(adUnitId);
                state = "\u06ec\u06df\u06db\u06e2\u06e7\u06e8\u06e6\u06e2\u06e5\u06d8\u06df\u06da\u06da\u06e2\u06eb\u06d6\u06d8\u06e8\u06d6\u06e8\u06e1\u06d8\u06e6\u06ec\u06e1\u06e1\u06d8\u06db\u06eb\u06e8\u06d8";
                continue;

            case -419712533:
                // Tells MAX the ad is off screen. This is the only place in the class that calls
                // onRewardedAdHidden.
                listener.onRewardedAdHidden();
                state = "\u06e6\u06e8\u06e2\u06df\u06da\u06e8\u06d8\u06d7\u06d7\u06d6\u06d8\u06ec\u06e1\u06d6\u06e5\u06e5\u06db\u06e7\u06eb\u06da\u06e5\u06d7\u06df\u06e6\u06e1\u06e1\u06d8";
                continue;

            case -146885638:
                // Takes the reward to hand out from the adapter; this class never builds a reward
                // itself.
                reward = adapter.getReward();
                state = "\u06d9\u06ec\u06e7\u06e2\u06e2\u06d9\u06d7\u06d7\u06e8\u06da\u06df\u06d6\u06d8\u06df\u06e2\u06e8\u06d8\u06db\u06e1\u06e8\u06e7\u06e8\u06da";
                continue;

            case -120028503:
                builder.append("Rewarded user with reward: ");
                state = "\u06d8\u06d9\u06e0\u06d7\u06e6\u06e1\u06d8\u06d7\u06d7\u06e5\u06df\u06e6\u06eb\u06d9\u06eb\u06e2\u06e7\u06da\u06db";
                continue;

            case 481279044:
                logAdapter = adapter;
                state = "\u06dc\u06d8\u06e1\u06d8\u06da\u06d8\u06e2\u06ec\u06e4\u06e1\u06d9\u06eb\u06eb\u06e8\u06ec\u06db\u06d9\u06d7\u06dc\u06d8\u06e7\u06e0\u06d7\u06db\u06e0\u06e6\u06d8\u06eb\u06e2\u06e4";
                continue;

            case 492199398:
                hiddenLogAdapter = adapter;
                state = "\u06da\u06e5\u06da\u06e0\u06dc\u06df\u06e5\u06ec\u06db\u06d7\u06e0\u06e2\u06d9\u06dc\u06d8\u06d8\u06d7\u06df\u06eb\u06e0\u06d8\u06e5\u06df\u06df\u06e1\u06e4\u06dc\u06d9";
                continue;

            case 795384395:
                // Without a completed video the reward still goes out when the adapter always rewards the user
                String branch = "\u06ec\u06e0\u06e5\u06da\u06e7\u06e4\u06dc\u06e6\u06d7\u06e6\u06e2\u06e0\u06e0\u06d7\u06db\u06dc\u06dc\u06e1\u06e4\u06e0";
                while (true)
                {
                    switch (branch.hashCode() ^ 0x59b8d83b)
                    {
                    case -689601459:
                        // shouldAlwaysRewardUser is queried only at this step. The hash values,
                        // not the order inside the ternary, decide which string leads to which
                        // exit.
                        branch = adapter.shouldAlwaysRewardUser()
                                ? "\u06d9\u06e8\u06e5\u06d8\u06d6\u06e2\u06dc\u06d8\u06e0\u06e6\u06dc\u06e2\u06ec\u06d8\u06e0\u06d8\u06eb\u06dc\u06d6\u06d8"
                                : "\u06d6\u06d8\u06e1\u06d8\u06d7\u06d7\u06da\u06da\u06e6\u06df\u06e8\u06e1\u06e5\u06d8\u06e4\u06d9\u06e7\u06da\u06db\u06e0\u06eb\u06e6\u06e1\u06d8\u06e2\u06d7\u06e0\u06d7\u06e2";
                        continue;

                    case -631707006:
                        // Same next state as the one that follows onUserRewarded, so this exit
                        // continues without granting the reward.
                        state = "\u06e4\u06e4\u06e2\u06e4\u06da\u06e7\u06eb\u06e5\u06e8\u06e0\u06dc\u06e6\u06d7\u06d8\u06d7\u06e0\u06eb\u06e5\u06d9\u06da\u06d8\u06e5\u06d8";
                        continue label0;

                    case 225100997:
                        // Same next state as one exit of the completed-video check under case
                        // 1111937452, so the two decisions meet at one shared step.
                        state = "\u06df\u06e7\u06d8\u06d8\u06e0\u06df\u06e5\u06df\u06d8\u06d8\u06d8\u06d8\u06da\u06d7\u06e6\u06e2\u06e4";
                        continue label0;

                    case 421136822:
                        // Intermediate hop that only replaces the branch string before the next
                        // pass.
                        branch = "\u06d6\u06eb\u06e7\u06e6\u06ec\u06d7\u06e7\u06dc\u06e4\u06e5\u06da\u06eb\u06e8\u06e0";
                        continue;

                    default:
                        continue;
                    }
                }

            case 854324340:
                hiddenBuilder.append("Rewarded ad hidden: ");
                state = "\u06d6\u06d7\u06ec\u06da\u06e8\u06eb\u06e5\u06e2\u06df\u06da\u06e0\u06d8\u06e6\u06dc\u06df\u06e6\u06d8";
                continue;

            case 946050668:
                builder.append(reward);
                state = "\u06d7\u06d9\u06e5\u06e8\u06e2\u06e1\u06d8\u06e0\u06db\u06ec\u06d8\u06d6\u06d7\u06df\u06d8\u06d7\u06da\u06df\u06eb\u06d8\u06e4\u06e8\u06d8";
                continue;

            case 1111937452:
                // Checks whether the video was watched to the end
                String check = "\u06e4\u06eb\u06dc\u06e8\u06da\u06d9\u06d9\u06e1\u06d7\u06d8\u06d7\u06dc\u06d6\u06d9\u06e5\u06d8\u06d8\u06d8\u06e7\u06d8";
                while (true)
                {
                    switch (check.hashCode() ^ 0x795301c)
                    {
                    case -2022570117:
                        // Reads slot 0 at close time, so a flag that was left true from an earlier
                        // show and not cleared by the array's holder still counts.
                        check = !rewardGranted[0]
                                ? "\u06e1\u06e2\u06e1\u06e5\u06da\u06e5\u06d8\u06ec\u06e5\u06ec\u06db\u06d6\u06da\u06e1\u06e4\u06e2\u06db\u06eb\u06df"
                                : "\u06d8\u06d7\u06d6\u06d8\u06e5\u06e7\u06e4\u06e4\u06eb\u06da\u06eb\u06e6\u06dc\u06e2\u06dc\u06d8\u06db\u06eb\u06e2\u06dc\u06e0\u06e1\u06d8\u06d9\u06d6\u06e1\u06e2\u06e2\u06ec";
                        continue;

                    case -605184712:
                        check = "\u06d8\u06d9\u06e6\u06d8\u06da\u06da\u06eb\u06d8\u06db\u06e6\u06d8\u06e8\u06e7\u06e6\u06d6\u06d6\u06d7\u06db\u06e8\u06db\u06db\u06e5\u06e6\u06d8";
                        continue;

                    case 549439482:
                        // Shares its target state with an exit of the always-reward branch,
                        // joining the two decisions.
                        state = "\u06df\u06e7\u06d8\u06d8\u06e0\u06df\u06e5\u06df\u06d8\u06d8\u06d8\u06d8\u06da\u06d7\u06e6\u06e2\u06e4";
                        continue label0;

                    case 1449592721:
                        // The other exit, leading to a state that no other step sets.
                        state = "\u06e5\u06e0\u06df\u06e7\u06e6\u06da\u06da\u06dc\u06dc\u06d8\u06e2\u06da\u06d8\u06e4\u06e7\u06e8\u06e1\u06e5\u06d9";
                        continue label0;

                    default:
                        continue;
                    }
                }

            case 1719845332:
                // Pure hop with no side effect.
                state = "\u06d8\u06ec\u06e0\u06dc\u06e0\u06dc\u06e0\u06e1\u06e8\u06d8\u06d7\u06d8\u06d8\u06dc\u06eb\u06df";
                continue;

            case 1813362838:
                // A second builder, so the hidden-event text never mixes with the reward text.
                hiddenBuilder = new StringBuilder();
                state = "\u06e5\u06e8\u06e1\u06d8\u06d7\u06e5\u06e1\u06e0\u06e7\u06dc\u06d8\u06d6\u06eb\u06e1\u06e2\u06e4\u06d6\u06d8\u06e2\u06d6\u06eb\u06e5\u06db\u06d6\u06e1\u06d8\u06e8\u06d8";
                continue;

            case 2106476592:
                // Sends the finished reward message through the adapter copy taken for this
                // purpose.
                logAdapter.log(builder.toString());
                state = "\u06db\u06e4\u06d6\u06d8\u06e4\u06d8\u06eb\u06d7\u06e2\u06dc\u06d8\u06eb\u06e0\u06d6\u06d8\u06e6\u06da\u06df";
                continue;

            default:
                continue;
            }
        }
    }

    /**
     * Handles a load failure. It converts the SDK error into a MaxAdapterError, logs a message
     * with the ad unit id and that error, and reports onRewardedAdLoadFailed.
     */
    @Override
    public final void onRewardedVideoAdFailed(AdError adError)
    {
        String state = "\u06e1\u06e5\u06e1\u06d8\u06d6\u06d8\u06e7\u06db\u06e5\u06d7\u06e0\u06d7\u06da\u06d8\u06ec\u06d7\u06e7\u06d8\u06df";
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        // Filled once by toMaxError. The log text and the listener call both use this one
        // converted object.
        MaxAdapterError error = null;
        while (true)
        {
            // The mask folds to 0x5ff1e2df, since 0x241 ^ 0x5ff1e09e equals that value.
            switch (state.hashCode() ^ 0x241 ^ 0x5ff1e09e)
            {
            case -1535015312:
                logAdapter = adapter;
                state = "\u06d8\u06d6\u06da\u06e4\u06e4\u06e2\u06e2\u06ec\u06e5\u06e6\u06db\u06dc\u06eb\u06d8\u06d9\u06d8\u06e2\u06e8\u06e7\u06dc\u06d6\u06d9\u06ec\u06d8\u06db\u06d9\u06e7";
                continue;

            case -1495179740:
                // Passes the error code and message separately to the static converter. adError is
                // dereferenced, so a null argument throws NullPointerException when this step
                // runs.
                error = DXFMaxMediationAdapter.toMaxError(adError.getErrorCode(), adError.getErrorMessage());
                state = "\u06d7\u06d8\u06e7\u06d8\u06e6\u06e0\u06dc\u06e0\u06e7\u06dc\u06d8\u06e7\u06d9\u06e8\u06d8\u06e2\u06db\u06d6\u06d8\u06e6\u06df\u06df\u06e6\u06d9\u06ec\u06da\u06d8\u06ec\u06db\u06d8\u06d7";
                continue;

            // Pure hop with no side effect.
            case -557446636:
                state = "\u06e6\u06d7\u06df\u06d8\u06da\u06e1\u06e7\u06db\u06e1\u06d8\u06db\u06d7\u06db\u06e8\u06e5\u06e5\u06e7\u06d7\u06dc\u06e0\u06e2\u06e1\u06d8";
                continue;

            case -410424863:
                // Reports a load failure; the play-failure callback reports
                // onRewardedAdDisplayFailed instead.
                listener.onRewardedAdLoadFailed(error);
                state = "\u06da\u06da\u06eb\u06ec\u06e5\u06d6\u06d8\u06ec\u06da\u06d6\u06d7\u06d6\u06d8\u06d8\u06e5\u06e2";
                continue;

            case -405109807:
                logAdapter.log(builder.toString());
                state = "\u06dc\u06ec\u06d7\u06e0\u06ec\u06eb\u06e0\u06e0\u06e7\u06e1\u06d6\u06e1\u06e5\u06e6\u06eb\u06e4\u06e8\u06d8\u06d7\u06d6\u06e4";
                continue;

            case -192171481:
                builder.append(") failed to load with error: ");
                state = "\u06ec\u06d8\u06d8\u06d8\u06d7\u06ec\u06d6\u06e4\u06e6\u06e2\u06da\u06e6\u06e8\u06d9\u06e2\u06ec";
                continue;

            case -117594981:
                builder.append("Rewarded ad (");
                state = "\u06d6\u06e4\u06d6\u06d8\u06e4\u06e0\u06d7\u06e6\u06da\u06d7\u06e0\u06e7\u06d8\u06d6\u06e6";
                continue;

            case 128806942:
                builder = new StringBuilder();
                state = "\u06d7\u06d8\u06db\u06eb\u06d7\u06df\u06d6\u06d7\u06e2\u06d6\u06e7\u06e8\u06e0\u06eb\u06e1\u06e1\u06e1\u06d7\u06d8\u06e8\u06db\u06df\u06eb\u06df\u06e7\u06dc\u06e1\u06d8";
                continue;

            // Pure hop with no side effect.
            case 376133311:
                state = "\u06dc\u06ec\u06e7\u06e6\u06df\u06d6\u06d8\u06e8\u06e1\u06d7\u06e0\u06e5\u06e1\u06d8\u06e6\u06d8\u06e6\u06e7\u06eb\u06df\u06da\u06e2\u06e7\u06d9\u06e4\u06d9\u06d9\u06d8\u06d8";
                continue;

            case 950727830:
                builder.append(adUnitId);
                state = "\u06e4\u06e2\u06dc\u06d8\u06d8\u06d7\u06dc\u06d8\u06d7\u06e7\u06e6\u06db\u06e5\u06d8\u06ec\u06dc\u06e7\u06dc\u06d7\u06e8\u06d8\u06e5\u06d8\u06e0";
                continue;

            case 1330743393:
                return;

            case 1474508845:
                // Appends the converted MaxAdapterError through its string form, not the raw SDK
                // error.
                builder.append(error);
                state = "\u06e5\u06e4\u06df\u06eb\u06d9\u06e8\u06ec\u06e1\u06e0\u06d9\u06d7\u06e8\u06e1\u06e7\u06e7\u06e1\u06d7\u06ec";
                continue;

            default:
                continue;
            }
        }
    }

    /**
     * Handles load success. It logs the ad unit id with a fixed prefix and calls
     * onRewardedAdLoaded, taking nothing from the SDK.
     */
    @Override
    public final void onRewardedVideoAdLoaded()
    {
        String state = "\u06df\u06e7\u06d7\u06e5\u06eb\u06e5\u06d8\u06e6\u06da\u06e2\u06e0\u06e1\u06e4\u06db\u06d9\u06da\u06d9\u06e2\u06da\u06df\u06d6\u06d8\u06e0\u06dc\u06e2\u06e2\u06e1\u06d9";
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        while (true)
        {
            // The mask folds to 0x35b7ad8b, since 0x16 ^ 0x35b7ad9d equals that value.
            switch (state.hashCode() ^ 0x16 ^ 0x35b7ad9d)
            {
            case -1337690969:
                builder.append(adUnitId);
                state = "\u06d6\u06d7\u06d8\u06d8\u06e0\u06e6\u06d8\u06e1\u06d8\u06e7\u06e2\u06e6\u06d8\u06e8\u06dc\u06df\u06df\u06e6\u06d8";
                continue;

            case -855719687:
                builder = new StringBuilder();
                state = "\u06e0\u06e5\u06dc\u06d8\u06e8\u06d6\u06df\u06d8\u06d8\u06d8\u06e4\u06db\u06e6\u06d8\u06e2\u06df\u06e7\u06da\u06da\u06e6\u06d8\u06dc\u06eb\u06e1\u06e8\u06db\u06e1\u06d8";
                continue;

            case -487519348:
                // Called with no argument, so the listener gets no ad object or metadata from this
                // forwarder.
                listener.onRewardedAdLoaded();
                state = "\u06e7\u06e6\u06e4\u06e4\u06dc\u06e7\u06d8\u06e5\u06d9\u06d6\u06d8\u06e5\u06e7\u06e7\u06e4\u06e6\u06e4";
                continue;

            case -167171846:
                builder.append("Rewarded ad loaded: ");
                state = "\u06e6\u06d6\u06e5\u06d8\u06d8\u06e1\u06e7\u06d8\u06da\u06e7\u06e6\u06d8\u06e2\u06ec\u06dc\u06d8\u06db\u06db\u06e6\u06d8\u06d7\u06df\u06d6\u06d8\u06d9\u06d7\u06e8\u06d8";
                continue;

            case -3245744:
                logAdapter.log(builder.toString());
                state = "\u06e5\u06e1\u06e8\u06db\u06e0\u06e5\u06ec\u06d8\u06e1\u06d8\u06e5\u06e1\u06e1\u06d8\u06dc\u06e7\u06e6\u06d8";
                continue;

            case 514335639:
                logAdapter = adapter;
                state = "\u06e2\u06e7\u06db\u06e0\u06d9\u06d8\u06d8\u06eb\u06e6\u06e6\u06da\u06e4\u06d7\u06e1\u06e4\u06d8\u06d8\u06e0\u06e1\u06e1\u06e7\u06db\u06e6\u06d8";
                continue;

            case 562594344:
                state = "\u06d8\u06df\u06e8\u06d8\u06db\u06e6\u06df\u06da\u06e0\u06e6\u06d8\u06da\u06e7\u06e5\u06d8\u06e2\u06eb\u06e7\u06db\u06d9\u06df\u06e0\u06d7\u06e1\u06e6\u06e2\u06e2\u06d9\u06e0\u06d7";
                continue;

            case 1838115978:
                return;

            default:
                continue;
            }
        }
    }

    /**
     * Handles a click. It logs with the ad unit id and reports onRewardedAdClicked, and it leaves
     * rewardGranted untouched.
     */
    @Override
    public final void onRewardedVideoAdPlayClicked()
    {
        String state = "\u06db\u06e1\u06e4\u06e6\u06d9\u06e5\u06d8\u06d7\u06e6\u06dc\u06d8\u06d8\u06e0\u06d7\u06d8\u06eb\u06da\u06db\u06d8\u06e6\u06d8\u06e5\u06e0\u06d9\u06e7\u06e4\u06db\u06db\u06e4\u06e2";
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        while (true)
        {
            // The mask folds to 0x73c3c45d, since 0x195 ^ 0x73c3c5c8 equals that value.
            switch (state.hashCode() ^ 0x195 ^ 0x73c3c5c8)
            {
            case -2063904525:
                listener.onRewardedAdClicked();
                state = "\u06e0\u06ec\u06e8\u06e5\u06e1\u06d9\u06db\u06df\u06d7\u06dc\u06db\u06ec\u06da\u06eb\u06df\u06e4\u06d6\u06d9\u06d9";
                continue;

            case -1080823912:
                return;

            case -542857482:
                builder.append("Rewarded ad clicked: ");
                state = "\u06e1\u06d7\u06e1\u06e2\u06d7\u06d8\u06d8\u06e0\u06ec\u06d6\u06d8\u06d6\u06d6\u06db\u06db\u06d9\u06db\u06dc\u06e2\u06e1\u06d8\u06ec\u06d7\u06ec";
                continue;

            case -151598338:
                state = "\u06d7\u06e0\u06df\u06e2\u06e8\u06db\u06e8\u06dc\u06e4\u06e1\u06d6\u06d6\u06eb\u06e2\u06e7\u06e4\u06dc\u06d8\u06e4\u06e0\u06e5\u06e1\u06ec\u06dc\u06db\u06da";
                continue;

            case 346883115:
                builder = new StringBuilder();
                state = "\u06d7\u06e0\u06e0\u06ec\u06d6\u06d7\u06e7\u06dc\u06e8\u06d8\u06e8\u06e0\u06e0\u06d6\u06dc\u06e7\u06d8\u06d9\u06eb\u06d6\u06e7\u06e8\u06e5\u06e4\u06d8\u06d6\u06d8\u06d6\u06e5\u06d6\u06d8";
                continue;

            case 679419994:
                logAdapter = adapter;
                state = "\u06ec\u06e6\u06dc\u06d6\u06da\u06d9\u06e7\u06db\u06da\u06da\u06df\u06df\u06da\u06da\u06db\u06db\u06d7\u06d6\u06e0\u06e8\u06e6\u06d8\u06e1\u06d7";
                continue;

            case 1287876556:
                logAdapter.log(builder.toString());
                state = "\u06e6\u06e5\u06e8\u06e0\u06d8\u06e2\u06e8\u06db\u06e2\u06e8\u06d8\u06d8\u06d8\u06d6\u06d8\u06e8\u06d8\u06dc\u06d6\u06e7\u06d8\u06eb\u06d7\u06d9\u06dc\u06d7\u06db";
                continue;

            case 2094577993:
                builder.append(adUnitId);
                state = "\u06eb\u06eb\u06e1\u06d8\u06e8\u06da\u06e4\u06df\u06db\u06eb\u06e0\u06d7\u06e6\u06d8\u06db\u06d8\u06d6\u06da\u06e4\u06d7";
                continue;

            default:
                continue;
            }
        }
    }

    /**
     * Handles video completion. It is the only method that sets rewardGranted[0]. It also reports
     * onRewardedAdVideoCompleted and writes two log lines, one built with the ad unit id and one
     * fixed.
     */
    @Override
    public final void onRewardedVideoAdPlayEnd()
    {
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        String state = "\u06dc\u06d6\u06eb\u06eb\u06e2\u06d6\u06d8\u06eb\u06df\u06d6\u06e1\u06df\u06d8\u06e0\u06df\u06d8\u06d8\u06d6\u06e2\u06e0\u06e1\u06e4\u06da";
        while (true)
        {
            // The mask folds to 0x81675f89, since 0x1ac ^ 0x81675e25 equals that value.
            switch (state.hashCode() ^ 0x1ac ^ 0x81675e25)
            {
            case -1897225637:
                listener.onRewardedAdVideoCompleted();
                state = "\u06eb\u06d7\u06e7\u06e4\u06e7\u06e2\u06db\u06da\u06d8\u06d8\u06e6\u06d6\u06e1\u06e6\u06df\u06d7";
                continue;

            case -1732776030:
                builder.append(adUnitId);
                state = "\u06eb\u06dc\u06e1\u06d8\u06e1\u06e4\u06e8\u06d8\u06e5\u06d9\u06d8\u06d9\u06e8\u06d8\u06ec\u06e2\u06eb\u06df\u06d9\u06e4\u06e7\u06d6\u06d6\u06d8\u06e2\u06d9\u06d6\u06d8";
                continue;

            case -1582275251:
                state = "\u06db\u06e4\u06ec\u06db\u06e6\u06e1\u06d6\u06d7\u06db\u06ec\u06d7\u06e5\u06df\u06e1\u06e2\u06e1\u06db\u06d6\u06d8\u06da\u06ec\u06d8\u06e0\u06e5\u06e0\u06e8\u06e7\u06d9";
                continue;

            case -1365604327:
                // Logs a fixed text through the adapter field directly. The actual grant happens
                // later, in onRewardedVideoAdClosed.
                adapter.log("Rewarded user with reward.");
                state = "\u06d6\u06df\u06d7\u06d6\u06d9\u06d7\u06d9\u06e8\u06e8\u06e8\u06e4\u06df\u06e2\u06e8\u06e2\u06d7\u06da\u06e5\u06da\u06da";
                continue;

            case -363223691:
                logAdapter = adapter;
                state = "\u06d8\u06dc\u06e5\u06d8\u06dc\u06eb\u06d8\u06d8\u06db\u06d7\u06d9\u06df\u06e4\u06e6\u06d8\u06db\u06e4\u06e8\u06d8\u06e6\u06d9\u06e0\u06d7\u06db\u06e2";
                continue;

            case 158778879:
                // Writes into the shared array, so the close callback, which holds the same array,
                // sees the completion.
                rewardGranted[0] = true;
                state = "\u06e4\u06e8\u06e7\u06e5\u06e5\u06df\u06e0\u06df\u06d8\u06e0\u06d8\u06e1\u06d8\u06da\u06da\u06e5\u06df\u06dc\u06e5";
                continue;

            case 668208038:
                return;

            case 901067345:
                builder = new StringBuilder();
                state = "\u06d9\u06e7\u06e6\u06d8\u06ec\u06e2\u06df\u06da\u06d7\u06dc\u06db\u06eb\u06d8\u06e2\u06e1\u06e0\u06d9\u06e8";
                continue;

            case 1091203958:
                logAdapter.log(builder.toString());
                state = "\u06d7\u06da\u06e7\u06e8\u06d7\u06d9\u06d8\u06e1\u06e5\u06eb\u06d8\u06eb\u06da\u06db\u06dc\u06e1\u06ec\u06e5\u06e5\u06df\u06ec\u06eb\u06e0\u06e6\u06d8";
                continue;

            case 2089394775:
                builder.append("Rewarded ad video completed: ");
                state = "\u06df\u06d7\u06d8\u06d8\u06da\u06e2\u06df\u06e6\u06d9\u06ec\u06d8\u06d8\u06e7\u06da\u06db\u06e8\u06d8\u06e0\u06d8\u06da\u06e6\u06e5\u06d6\u06d8\u06ec\u06e7\u06e6\u06d7\u06e2\u06dc";
                continue;

            default:
                continue;
            }
        }
    }

    /**
     * Handles a display failure. It converts the SDK error as the load-failure path does, but
     * reports onRewardedAdDisplayFailed.
     */
    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError)
    {
        String state = "\u06d6\u06df\u06e4\u06e2\u06e4\u06da\u06e6\u06da\u06d8\u06d8\u06e1\u06e0\u06d9\u06d8\u06e2\u06e5";
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        MaxAdapterError error = null;
        while (true)
        {
            // The mask folds to 0x37799516, since 0x25f ^ 0x37799749 equals that value.
            switch (state.hashCode() ^ 0x25f ^ 0x37799749)
            {
            case -2092355996:
                state = "\u06e7\u06df\u06e2\u06e2\u06e1\u06dc\u06d8\u06dc\u06d7\u06df\u06e1\u06df\u06e4\u06db\u06e2\u06da\u06e0\u06dc";
                continue;

            case -1962940696:
                // The same conversion as for a load failure; a null adError throws
                // NullPointerException here.
                error = DXFMaxMediationAdapter.toMaxError(adError.getErrorCode(), adError.getErrorMessage());
                state = "\u06e0\u06d8\u06dc\u06d8\u06d9\u06eb\u06e7\u06e0\u06d6\u06df\u06e4\u06e8\u06e6\u06d8\u06e2\u06d8\u06df\u06e5\u06e0\u06e1\u06e0\u06ec\u06e0";
                continue;

            case -1780282498:
                state = "\u06e8\u06e4\u06d6\u06e4\u06df\u06e8\u06e4\u06df\u06e0\u06e0\u06d9\u06d8\u06d8\u06e4\u06e4\u06e6\u06d8\u06eb\u06d8\u06e8";
                continue;

            case -1772444857:
                builder.append("Rewarded ad failed to display: ");
                state = "\u06e6\u06ec\u06db\u06e5\u06e1\u06dc\u06d8\u06d6\u06db\u06e6\u06d8\u06db\u06e7\u06e8\u06d8\u06e4\u06eb\u06e4\u06e6\u06eb\u06e1\u06d8\u06d9\u06e5\u06d8\u06e1\u06d9";
                continue;

            case -1263590683:
                // Does not set or clear rewardGranted, so a flag from an earlier completion stays
                // as it was.
                listener.onRewardedAdDisplayFailed(error);
                state = "\u06e2\u06d9\u06db\u06e8\u06e5\u06e8\u06dc\u06e7\u06d6\u06ec\u06e0\u06da\u06e8\u06e1\u06df\u06d6";
                continue;

            case -847565297:
                logAdapter = adapter;
                state = "\u06d6\u06e4\u06e6\u06df\u06ec\u06e7\u06df\u06e6\u06d8\u06d8\u06d8\u06d8\u06e6\u06df\u06e6\u06e1\u06d7\u06e8\u06eb\u06ec\u06d9\u06e1\u06e2\u06e4\u06e6";
                continue;

            case 124563229:
                builder.append(adUnitId);
                state = "\u06d7\u06e6\u06e6\u06e7\u06d6\u06dc\u06d8\u06dc\u06e7\u06e1\u06d8\u06da\u06ec\u06d6\u06db\u06e0\u06e0\u06e7\u06df\u06db\u06e5\u06ec\u06da\u06e1\u06e8\u06dc\u06d8";
                continue;

            case 849778680:
                logAdapter.log(builder.toString());
                state = "\u06ec\u06d6\u06d8\u06e6\u06d7\u06ec\u06eb\u06e8\u06d7\u06eb\u06e7\u06dc\u06d8\u06e4\u06eb\u06d7\u06d6\u06e4\u06da\u06e4\u06e8\u06d8";
                continue;

            case 1536381499:
                builder = new StringBuilder();
                state = "\u06eb\u06e7\u06d7\u06e4\u06e4\u06d9\u06da\u06da\u06e2\u06e4\u06eb\u06e6\u06da\u06e2\u06db\u06d8\u06db\u06da\u06eb\u06eb\u06eb\u06e1\u06e4\u06e0";
                continue;

            case 2086058020:
                return;

            default:
                continue;
            }
        }
    }

    /**
     * Playback start maps to two MAX events, onRewardedAdDisplayed and onRewardedAdVideoStarted,
     * plus one log line with the ad unit id.
     */
    @Override
    public final void onRewardedVideoAdPlayStart()
    {
        String state = "\u06e4\u06e4\u06dc\u06d8\u06ec\u06e8\u06e1\u06d8\u06d9\u06d6\u06e0\u06dc\u06e1\u06e8\u06eb\u06e7\u06e1\u06d8\u06d8\u06e4\u06ec\u06dc\u06d6\u06e6\u06e5\u06d7\u06e1\u06d8\u06d6\u06e8\u06e8";
        StringBuilder builder = null;
        DXFMaxMediationAdapter logAdapter = null;
        while (true)
        {
            // The mask folds to 0x0959c881, since 0x25d ^ 0x959cadc equals that value.
            switch (state.hashCode() ^ 0x25d ^ 0x959cadc)
            {
            case -2083761921:
                builder.append(adUnitId);
                state = "\u06e4\u06d8\u06d9\u06e8\u06e0\u06e8\u06d8\u06e4\u06d6\u06e6\u06db\u06df\u06e1\u06d8\u06dc\u06e5\u06d9\u06d6\u06da\u06da\u06e4\u06eb\u06e6";
                continue;

            case -1947464834:
                state = "\u06e8\u06e8\u06d6\u06ec\u06df\u06e5\u06d8\u06d6\u06e1\u06e7\u06e8\u06e6\u06eb\u06e8\u06e0\u06e4\u06e1\u06da\u06e8\u06d8\u06db\u06e4\u06ec\u06ec\u06e5\u06d6";
                continue;

            case -1359360042:
                logAdapter.log(builder.toString());
                state = "\u06e2\u06df\u06dc\u06d7\u06e6\u06dc\u06da\u06e2\u06d6\u06e6\u06e1\u06d6\u06d8\u06df\u06d8\u06eb\u06e2\u06db\u06ec\u06db\u06da\u06e1\u06e7\u06d9\u06d9";
                continue;

            case -512524382:
                listener.onRewardedAdDisplayed();
                state = "\u06e7\u06d6\u06d9\u06e6\u06e8\u06e1\u06d8\u06e5\u06ec\u06dc\u06df\u06d8\u06da\u06d6\u06e8\u06e6\u06e8\u06eb\u06e7\u06eb\u06eb\u06d7\u06df\u06d8\u06eb";
                continue;

            case 1238363525:
                builder.append("Rewarded ad displayed: ");
                state = "\u06d6\u06d6\u06e6\u06e7\u06df\u06e2\u06e6\u06e5\u06e4\u06d6\u06dc\u06da\u06eb\u06df\u06df\u06d6\u06d8\u06e5\u06d8\u06e6\u06db\u06e0";
                continue;

            case 1294128788:
                return;

            case 1482266299:
                // A second MAX event for the same SDK signal, so MAX receives both display and
                // video start from one callback.
                listener.onRewardedAdVideoStarted();
                state = "\u06e6\u06df\u06ec\u06e1\u06e5\u06d6\u06dc\u06dc\u06d6\u06d7\u06d7\u06e6\u06d8\u06dc\u06e0\u06dc\u06d8\u06d9\u06e8\u06e2\u06d9\u06db\u06e0\u06d6\u06e1\u06d8\u06e4\u06ec\u06d6";
                continue;

            case 1826719309:
                builder = new StringBuilder();
                state = "\u06e4\u06db\u06e5\u06d8\u06d8\u06d8\u06ec\u06e6\u06dc\u06d8\u06da\u06df\u06db\u06da\u06da\u06d9\u06d9\u06e1\u06e2\u06e5\u06da\u06e2\u06e8\u06e4\u06d6";
                continue;

            case 1841974979:
                logAdapter = adapter;
                state = "\u06e8\u06e7\u06e1\u06e8\u06e8\u06e4\u06eb\u06ec\u06ec\u06e6\u06e2\u06e5\u06d8\u06ec\u06e0\u06d8\u06d8";
                continue;

            default:
                continue;
            }
        }
    }
}
