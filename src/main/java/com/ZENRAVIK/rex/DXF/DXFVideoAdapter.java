/*
 * Connects a rewarded-video ad object from the ads.interstitial package to a DXFAdListener, for
 * use with a Unity activity. The adapter holds an activity and an ad unit id. load() builds a
 * RewardVideoAd from them and registers the adapter as that ad's RewardVideoListener, and show()
 * later plays it. Each RewardVideoListener callback reads the listener field into a local, tests
 * it for null and forwards the event, so events that arrive while no listener is set are dropped.
 * isReady() and show() read the rewardedAd field, which stays null until load() has run. Apart
 * from two plain constructors, every method is a loop over a string state: the value of
 * state.hashCode() XORed with a constant picks the switch case, and each case does one step and
 * stores the next state.
 */
package com.ZENRAVIK.rex.DXF;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import ads.interstitial.AdError;
import ads.interstitial.RewardVideoAd;
import ads.interstitial.RewardVideoListener;

/**
 * Acts as the RewardVideoListener of every RewardVideoAd it creates in load(). It turns those ad
 * events into DXFAdListener calls and reports show failures of its own.
 */
public class DXFVideoAdapter implements RewardVideoListener {

    /**
     * Passed both to the RewardVideoAd constructor in load() and to show(activity). When a
     * constructor is given a null activity, or receives none, it takes UnityPlayer.currentActivity
     * instead.
     */
    public Activity activity;
    /**
     * Holds the groupId given to a constructor. It is used only as the second argument when load()
     * builds a new RewardVideoAd.
     */
    public String adUnitId;
    /**
     * Receiver of the forwarded ad events, set by setListener(). It may be null. Every callback
     * copies it into a local first, so the null test and the call that follows use the same
     * reference even if the field is reassigned in between.
     */
    public DXFAdListener listener;

    /**
     * The ad currently owned by this adapter. It is null after every constructor and is set to
     * null for a moment inside load() between releasing the old ad and storing the new one.
     * isReady(), show() and the loaded callback all read it.
     */
    public RewardVideoAd rewardedAd;

    /**
     * Leaves every field null. load() passes activity and adUnitId to the new ad exactly as they
     * are, so they need to be assigned before load() is called.
     */
    public DXFVideoAdapter() {

    }

    // Falls back to the current Unity activity when no activity is given.
    public DXFVideoAdapter(String groupId, Activity activity) {
        // The state loop resolves the activity argument in place. The case holding the activity ==
        // null test picks one of two next states, and another case overwrites the parameter with
        // UnityPlayer.currentActivity. The loop is left only through the break statements, which
        // lead to the field assignments below.
        String state = "\u06e4\u06df\u06d8\u06d8\u06df\u06db\u06da\u06ec\u06dc\u06d8\u06d8\u06e5\u06da\u06da\u06e0\u06d9\u06eb\u06da\u06e4\u06d7\u06e2\u06e1\u06dc\u06eb\u06e8\u06e0\u06df";
        while (true) {
            // XOR-ing the string's hashCode with a fixed constant gives the case label. Only the
            // labels matter. Any value without a case takes the default arm, which loops again
            // with the state unchanged.
            switch (state.hashCode() ^ 0x46f761fe) {
                case -2102651366:
                    // This writes the constructor parameter, not the field. The field is set only
                    // after the switch exits, from whichever value the parameter holds by then.
                    activity = UnityPlayer.currentActivity;
                    break;
                case -1668052157:
                    state = "\u06e2\u06d7\u06e6\u06d8\u06ec\u06eb\u06d9\u06d8\u06e8\u06e5\u06d8\u06e4\u06d7\u06d6\u06e0\u06e7\u06e8\u06d8\u06e1\u06d7\u06e6\u06d8\u06df\u06dc\u06d6\u06d8\u06e2\u06e8\u06e5\u06d8";
                    continue;
                case -1084136722:
                    // One of the two break exits from the switch. Like the case above, it falls
                    // through to the assignments and the return that follow.
                    break;
                case -32593486:
                    state = activity == null
                            ? "\u06d9\u06d8\u06e7\u06e6\u06da\u06e5\u06d8\u06e5\u06e8\u06e0\u06d9\u06db\u06ec\u06e8\u06da\u06e6\u06d6\u06d7\u06e4\u06df\u06d8\u06e1"
                            : "\u06e6\u06e7\u06d8\u06d8\u06e6\u06d9\u06d7\u06da\u06dc\u06e6\u06ec\u06dc\u06e1\u06d8\u06e2\u06e4\u06df\u06e6\u06e1\u06e7\u06ec\u06e8\u06e5\u06eb\u06ec\u06d6\u06d8\u06df\u06e2\u06e8";
                    continue;
                default:
                    continue;
            }
            // Runs once, after the switch breaks out. It copies the resolved activity and the
            // group id into the fields. rewardedAd is left null, so the first load() finds nothing
            // to release.
            this.activity = activity;
            this.adUnitId = groupId;
            return;
        }
    }

    /**
     * Always uses the current Unity activity. Unlike the two-argument form, it has no way to take
     * an explicit activity.
     */
    public DXFVideoAdapter(String groupId) {
        this.adUnitId = groupId;
        activity = UnityPlayer.currentActivity;
    }

    /**
     * Returns true only when an ad object exists and that ad itself reports ready. With no ad, for
     * example before the first load() or while load() is replacing the ad, it returns false
     * without calling anything.
     */
    public boolean isReady() {
        // Local snapshot of rewardedAd. The null test and the isReady() call both use this copy,
        // so a reassignment of the field between the two steps cannot lead to a call on null.
        RewardVideoAd ad = null;
        String state = "\u06ec\u06df\u06d6\u06d8\u06e5\u06e8\u06df\u06e0\u06d9\u06e6\u06d8\u06e7\u06d9\u06e5\u06d8\u06e2\u06df\u06dc\u06d8\u06e0\u06df\u06e6\u06d8";
        outer: while (true) {
            boolean ready;
            switch (state.hashCode() ^ 0x144 ^ 0x4007e4b2) {
                case -1367412234:
                    {
                        // The inner loop works like the outer one. It has its own string and
                        // constant, and it leaves by setting the outer state and continuing the
                        // labelled outer loop.
                        String branch = "\u06e0\u06df\u06db\u06e4\u06e4\u06eb\u06eb\u06d8\u06e1\u06ec\u06e8\u06e6\u06d8\u06e0\u06e8\u06e7";
                        while (true) {
                            switch (branch.hashCode() ^ 0xb9b7c1a) {
                                case -1301564741:
                                    branch = "\u06e7\u06d6\u06da\u06eb\u06e7\u06e1\u06e8\u06ec\u06e0\u06d7\u06e8\u06d8\u06e4\u06e2\u06dc\u06d8\u06dc\u06e0\u06e5\u06e5\u06d8\u06e4\u06e6\u06d6\u06d9";
                                    continue;
                                case -822372426:
                                    // Chooses between the path that asks the ad and the path that
                                    // yields false. Calling isReady() on a null snapshot would
                                    // throw, so this test guards that call.
                                    branch = ad != null
                                            ? "\u06e4\u06e2\u06d9\u06dc\u06d8\u06d8\u06d7\u06da\u06e5\u06eb\u06d7\u06d8\u06d8\u06d8\u06e8\u06d7\u06e4\u06e8\u06d6\u06d8\u06e1\u06e1\u06e6\u06d6\u06e5\u06d6"
                                            : "\u06d7\u06eb\u06e5\u06e4\u06e7\u06e5\u06db\u06e8\u06d8\u06d8\u06d9\u06e7\u06d8\u06d8\u06e4\u06e4\u06d8\u06d8\u06e4\u06d7\u06e8";
                                    continue;
                                case -786922016:
                                    state = "\u06e1\u06e8\u06e1\u06d8\u06d9\u06d8\u06e1\u06d8\u06d7\u06e4\u06e5\u06d8\u06db\u06d6\u06e8\u06df\u06e1";
                                    continue outer;
                                case -280725805:
                                    state = "\u06dc\u06d8\u06e1\u06d9\u06e1\u06d6\u06e2\u06eb\u06dc\u06d8\u06e7\u06df\u06e0\u06d6\u06db\u06dc\u06e1\u06d8\u06db\u06e4\u06dc\u06e2\u06e7\u06df\u06e1\u06df";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -124078537:
                    state = "\u06d8\u06d8\u06e4\u06da\u06e6\u06ec\u06e4\u06e4\u06e5\u06d8\u06e8\u06d9\u06e5\u06e4\u06e6\u06d8\u06e7\u06e7";
                    continue;
                case 124242733:
                    // Delegates to the SDK's own readiness check. The result is stored, the switch
                    // is left with break, and the value is returned below.
                    ready = ad.isReady();
                    break;
                case 936859695:
                    // The result when no ad object exists.
                    ready = false;
                    break;
                case 1556757703:
                    // This is where the snapshot is taken. It happens in its own step before the
                    // null test reads the local.
                    ad = rewardedAd;
                    state = "\u06ec\u06d7\u06e2\u06e2\u06e1\u06da\u06e0\u06db\u06e0\u06df\u06db\u06dc\u06d8\u06e6\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
            // Reached only through the two break arms, so ready has always been assigned by the
            // time it is returned.
            return ready;
        }
    }

    // Releases any existing ad, then creates and loads a new one.
    public void load() {
        // The step cases are: snapshot the old ad, release it if present, clear the field,
        // construct the new ad, attach this adapter as its listener, store it in the field, call
        // load() on it, and return.
        String state = "\u06e5\u06ec\u06d6\u06d8\u06e8\u06df\u06d6\u06d8\u06e0\u06d7\u06e1\u06e1\u06e6\u06e5\u06e4\u06e0\u06e8";
        RewardVideoAd newAd = null;
        RewardVideoAd currentAd = null;
        outer: while (true) {
            switch (state.hashCode() ^ 0x1a4 ^ 0x7ae48e96) {
                case -1752992286:
                    // Clearing the field after the release means isReady() and show() see null
                    // rather than a released ad until the new one is stored. Both of them treat
                    // null as not ready.
                    rewardedAd = null;
                    state = "\u06d8\u06dc\u06e1\u06e2\u06db\u06e5\u06dc\u06d8\u06d8\u06df\u06db\u06da\u06e5\u06e5\u06eb\u06dc\u06e6\u06e6\u06d8\u06dc\u06d6\u06e6\u06d9\u06e5\u06d8";
                    continue;
                case -1367171491:
                    // The field must hold the new ad before load() is called through it below, and
                    // before the loaded callback reads rewardedAd.getPrice().
                    rewardedAd = newAd;
                    state = "\u06e4\u06e4\u06eb\u06eb\u06da\u06e7\u06e5\u06e6\u06dc\u06eb\u06e2\u06d8\u06d8\u06db\u06e5\u06d8";
                    continue;
                case -1022608711:
                    // Snapshot of the ad being replaced. release() is called on this copy, so
                    // clearing or reassigning the field does not lose the reference.
                    currentAd = rewardedAd;
                    state = "\u06d6\u06ec\u06e1\u06e7\u06db\u06ec\u06d6\u06ec\u06d9\u06ec\u06d9\u06e4\u06e7\u06e1\u06e5\u06da\u06dc\u06d6\u06d8\u06e8\u06ec\u06e1\u06d8";
                    continue;
                case -414587236:
                    // Frees the previous ad through the local snapshot. Only the branch of the
                    // null test below where currentAd is non-null leads here.
                    currentAd.release();
                    state = "\u06eb\u06e5\u06d6\u06d8\u06da\u06e2\u06d6\u06d6\u06e5\u06d9\u06e6\u06df\u06d6\u06e8\u06d8\u06e5";
                    continue;
                case 387952540:
                    // Built from the activity and adUnitId fields as they are at this moment, so
                    // changing either field affects only later loads.
                    newAd = new RewardVideoAd(activity, adUnitId);
                    state = "\u06e5\u06d8\u06df\u06db\u06e7\u06e8\u06d8\u06ec\u06d7\u06e4\u06d6\u06e1\u06d6\u06d8\u06e7\u06d8";
                    continue;
                case 1349669851:
                    // Registers this adapter so that the new ad's load, play, click, close and
                    // reward events reach the callbacks below. It happens before load() is called
                    // on the ad.
                    newAd.setListener(this);
                    state = "\u06d6\u06e4\u06d9\u06db\u06eb\u06e7\u06dc\u06d6\u06db\u06e7\u06da\u06e4\u06da\u06d7\u06df\u06d8\u06db\u06ec";
                    continue;
                case 1394037958:
                    state = "\u06e2\u06e2\u06e7\u06e6\u06d6\u06e8\u06e4\u06df\u06d6\u06e5\u06ec\u06d8\u06ec\u06ec\u06d8\u06e6\u06d6\u06ec";
                    continue;
                case 1557505691:
                    {
                        // The inner test on the snapshot sends the loop either to the release step
                        // or straight to the step that clears the field. That second target is the
                        // same state string that follows the clear at the top of this switch.
                        String branch = "\u06e8\u06e7\u06e8\u06e4\u06dc\u06eb\u06d8\u06e6\u06e6\u06dc\u06d8\u06d8\u06d8\u06e8\u06e7\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06da\u06d6\u06e7\u06e8\u06d6\u06d8\u06ec\u06e0\u06ec";
                        while (true) {
                            switch (branch.hashCode() ^ 0x3561db76) {
                                case -1244223706:
                                    state = "\u06e0\u06eb\u06e2\u06e7\u06e1\u06e5\u06d8\u06e8\u06e5\u06e4\u06d7\u06d9\u06e0\u06e6\u06e7\u06d8\u06e5\u06e5\u06e6\u06d8";
                                    continue outer;
                                case -697379352:
                                    // Null test on the snapshot. It guards release(). Every
                                    // constructor leaves rewardedAd null, so the first load has
                                    // nothing to release.
                                    branch = currentAd != null
                                            ? "\u06df\u06df\u06e2\u06e6\u06e8\u06eb\u06d6\u06e6\u06eb\u06eb\u06d8\u06e7\u06d8\u06d6\u06d9\u06e5\u06e2\u06d8\u06da\u06d9\u06e4\u06e1"
                                            : "\u06e7\u06da\u06db\u06da\u06e6\u06e8\u06e8\u06e2\u06da\u06e5\u06da\u06e1\u06eb\u06e1\u06e6\u06d6\u06e0\u06eb\u06e6\u06e6\u06e5\u06df\u06ec\u06e1";
                                    continue;
                                case -288696204:
                                    branch = "\u06df\u06e0\u06e1\u06d8\u06d8\u06da\u06d6\u06da\u06dc\u06d8\u06dc\u06eb\u06dc\u06d8\u06e4\u06d8\u06e1\u06d8";
                                    continue;
                                case 549719126:
                                    state = "\u06d8\u06dc\u06e1\u06e2\u06db\u06e5\u06dc\u06d8\u06d8\u06df\u06db\u06da\u06e5\u06e5\u06eb\u06dc\u06e6\u06e6\u06d8\u06dc\u06d6\u06e6\u06d9\u06e5\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1690580868:
                    state = "\u06e2\u06d7\u06d8\u06d8\u06e8\u06eb\u06d8\u06e7\u06e0\u06dc\u06d8\u06e1\u06e4\u06db\u06e7\u06d7\u06e7\u06e0\u06d6\u06d8";
                    continue;
                case 1992439537:
                    // Starts loading on the newly stored ad. The result arrives later through
                    // onRewardedVideoAdLoaded or onRewardedVideoAdFailed.
                    rewardedAd.load();
                    state = "\u06e0\u06e8\u06dc\u06e7\u06e7\u06e0\u06e5\u06db\u06e8\u06d8\u06e7\u06e4\u06e5\u06d8\u06ec\u06e0\u06d6\u06d8\u06e0\u06eb\u06e6\u06d8\u06db\u06e6\u06dc\u06d8\u06e7\u06d8\u06db\u06e2\u06e7\u06d6";
                    continue;
                case 2134119345:
                    // The only exit of load(). No value or error is reported here; load results
                    // come only through the callbacks.
                    return;
                default:
                    continue;
            }
        }
    }

    // Shows the ad when it is ready; otherwise reports a show failure to the listener.
    public void show() {
        // Works with local copies of rewardedAd and listener, taken in their own steps. It first
        // tests the ad for null and then for isReady(). When both pass it calls show(activity).
        // Otherwise it reports a failure to the listener, if one is set.
        String state = "\u06d8\u06e8\u06d8\u06e2\u06e5\u06e8\u06d8\u06d6\u06e8\u06d6\u06df\u06e1\u06e8\u06e1\u06e7\u06e4";
        DXFAdListener adListener = null;
        RewardVideoAd ad = null;
        outer: while (true) {
            // The two labelled blocks decide which state is set after an arm ends. A break to
            // ready lands on the assignment just after the switch. A break to failed skips that
            // assignment and lands on the one after the failed block.
            failed: {
                ready: switch (state.hashCode() ^ 0x1fd ^ 0x4f6edb5a) {
                    case -2031718780:
                        // Leaves the failed block directly, so the next state is the one set at
                        // the end of the outer loop body.
                        break failed;
                    case -1804797789:
                        {
                            String branch = "\u06d6\u06e1\u06e1\u06d9\u06dc\u06e1\u06d7\u06df\u06dc\u06eb\u06eb\u06e1\u06e4\u06dc\u06e6\u06d8";
                            while (true) {
                                switch (branch.hashCode() ^ 0xe2140663) {
                                    case -2059798532:
                                        // With a null ad there is nothing to show. The test sends
                                        // the loop either on towards the readiness check or
                                        // towards reporting a failure.
                                        branch = ad != null
                                                ? "\u06ec\u06e8\u06e8\u06dc\u06e8\u06e7\u06d8\u06e2\u06da\u06e2\u06d9\u06da\u06eb\u06e4\u06ec\u06e8\u06d6\u06e0\u06d8\u06d8"
                                                : "\u06d7\u06ec\u06df\u06da\u06e8\u06dc\u06d8\u06df\u06e4\u06d6\u06d6\u06d7\u06e5\u06dc\u06d7\u06e6\u06da\u06e6\u06da\u06db\u06e8\u06e5\u06d8\u06da\u06d6\u06e5\u06d8\u06e1\u06da\u06e5\u06d8";
                                        continue;
                                    case -975157167:
                                        state = "\u06d8\u06e1\u06dc\u06d8\u06e2\u06ec\u06eb\u06d8\u06d6\u06db\u06d6\u06e8\u06d6\u06da\u06d6\u06e1\u06d8";
                                        continue outer;
                                    case -6404634:
                                        // Ends this arm through the ready label, so the state
                                        // written just after the switch becomes the next step.
                                        break ready;
                                    case 1923604834:
                                        branch = "\u06db\u06eb\u06eb\u06e1\u06d7\u06e4\u06d9\u06e2\u06ec\u06df\u06d9\u06e2\u06db\u06e1\u06d8\u06eb\u06e8\u06d6\u06d8\u06e1\u06d9\u06e2\u06d6\u06d8\u06e5";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1616732076:
                        // The only return in show(). It is reached both after a successful show
                        // call and after the failure path has finished.
                        return;
                    case -1197037122:
                        {
                            String branch = "\u06da\u06da\u06e1\u06d8\u06e8\u06da\u06e5\u06d8\u06e8\u06ec\u06d9\u06d9\u06ec\u06d8\u06d8\u06e8\u06e0\u06e5\u06d8\u06e0\u06dc\u06dc\u06db\u06d8\u06dc\u06d8";
                            while (true) {
                                switch (branch.hashCode() ^ 0xa7d91510) {
                                    case -1908075838:
                                        branch = "\u06d9\u06d7\u06e2\u06eb\u06db\u06eb\u06e7\u06da\u06d8\u06d7\u06e8\u06d8\u06da\u06e4\u06e5\u06d8";
                                        continue;
                                    case -790218062:
                                        // A null listener means the failure is not reported at
                                        // all. In that case the inner loop exits through the
                                        // failed label instead of going on to the reporting step.
                                        branch = adListener != null
                                                ? "\u06e0\u06e0\u06ec\u06e6\u06eb\u06e1\u06df\u06e5\u06d8\u06da\u06e1\u06e6\u06d8\u06e0\u06d7"
                                                : "\u06d8\u06e6\u06d9\u06d7\u06e6\u06e1\u06eb\u06da\u06e2\u06d9\u06da\u06eb\u06d6\u06e5\u06e6\u06d8\u06da\u06db\u06df\u06d6\u06dc\u06e7\u06db\u06e8\u06ec\u06eb\u06e2\u06d7";
                                        continue;
                                    case 526478099:
                                        break failed;
                                    case 907662758:
                                        state = "\u06db\u06d9\u06d6\u06d9\u06e0\u06e4\u06d9\u06e2\u06dc\u06d8\u06e5\u06e5\u06e7\u06d8\u06d9\u06e6\u06ec";
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -690345146:
                        state = "\u06eb\u06eb\u06d9\u06db\u06d8\u06d6\u06e1\u06db\u06dc\u06d7\u06da\u06ec\u06e5\u06eb\u06e6\u06d8\u06db\u06e6\u06e0\u06dc\u06db\u06e0\u06d8\u06e6\u06d9\u06e2\u06d7\u06d6";
                        continue;
                    case 334949327:
                        // Plays the ad on the stored activity. From here on the outcome arrives
                        // through the play start, play failed, close and reward callbacks.
                        rewardedAd.show(activity);
                        state = "\u06dc\u06e7\u06e1\u06db\u06d7\u06db\u06e1\u06e4\u06e4\u06e0\u06da\u06e6\u06d8\u06df\u06e0\u06e4\u06e1\u06eb\u06e2\u06eb\u06e2\u06d6\u06d8\u06d9\u06e8\u06d6\u06d8";
                        continue;
                    case 1468423793:
                        {
                            String branch = "\u06d8\u06e7\u06d6\u06d8\u06da\u06eb\u06e0\u06e2\u06dc\u06e1\u06eb\u06e1\u06e8\u06e8\u06df\u06e6";
                            while (true) {
                                switch (branch.hashCode() ^ 0x7ebc7d40) {
                                    case -656317722:
                                        // The ad exists but may not have finished loading. Its own
                                        // isReady() decides between the show step and the failure
                                        // path.
                                        branch = ad.isReady()
                                                ? "\u06e2\u06e7\u06e1\u06db\u06dc\u06d8\u06d8\u06dc\u06e7\u06e5\u06eb\u06e8\u06d6\u06d8\u06eb\u06e6\u06e1\u06d8"
                                                : "\u06e2\u06db\u06e4\u06e7\u06d6\u06ec\u06e7\u06d7\u06e1\u06d8\u06df\u06d7\u06e0\u06df\u06eb\u06e5\u06d8\u06e5\u06d7\u06df";
                                        continue;
                                    case 378832398:
                                        branch = "\u06e2\u06e1\u06e8\u06e0\u06e4\u06e7\u06e8\u06da\u06e1\u06da\u06df\u06d8\u06d8\u06e7\u06d9\u06dc\u06d8\u06d9\u06ec\u06e4\u06db\u06dc\u06df";
                                        continue;
                                    case 946145717:
                                        state = "\u06e5\u06d7\u06e7\u06e4\u06e0\u06e5\u06d8\u06ec\u06d6\u06db\u06e6\u06e4\u06e1\u06d8\u06e1\u06d7\u06e7\u06dc\u06e6\u06e1\u06df\u06d8\u06e7\u06e4\u06e6";
                                        continue outer;
                                    case 1196311519:
                                        break ready;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1541736547:
                        // A failure found before the SDK is asked to play is reported with code -1
                        // and a fixed message. SDK play failures instead pass through the
                        // AdError's own code and message.
                        adListener.onAdShowFailed(-1, "no available ad");
                        // This next state is the same string as the one written after the failed
                        // block, so both paths lead to the same following step.
                        state = "\u06e1\u06df\u06d7\u06e2\u06e1\u06d7\u06e2\u06d8\u06d8\u06e4\u06e5\u06e1\u06d6\u06e1\u06da\u06d6\u06e6\u06e7\u06d8";
                        continue;
                    case 2121312728:
                        // Snapshot of the listener, so the null test and onAdShowFailed use one
                        // reference.
                        adListener = listener;
                        state = "\u06ec\u06e8\u06d8\u06d8\u06e1\u06d6\u06d6\u06d9\u06d8\u06d8\u06d6\u06d9\u06e2\u06e8\u06d6";
                        continue;
                    case 2139137926:
                        // Snapshot of the ad field. The null test and the isReady() check run on
                        // this local, while the show call itself goes through the field.
                        ad = rewardedAd;
                        state = "\u06e4\u06e5\u06dc\u06d8\u06d6\u06e6\u06d8\u06e4\u06d6\u06e1\u06d9\u06d8\u06e6\u06d9\u06e1\u06d9\u06e8\u06ec\u06e6\u06d8";
                        continue;
                    default:
                        continue;
                }
                // Reached by every break to ready, and by a plain break out of the switch if any
                // arm used one.
                state = "\u06e6\u06e1\u06dc\u06e2\u06d6\u06e1\u06d8\u06e0\u06e1\u06d8\u06e5\u06d7\u06d6\u06ec\u06e4\u06e8\u06df\u06e2\u06d8\u06e1\u06e2\u06d8\u06d8";
                continue;
            }
            // Reached after a break to failed. The string is the same one the reporting step
            // stores after calling onAdShowFailed.
            state = "\u06e1\u06df\u06d7\u06e2\u06e1\u06d7\u06e2\u06d8\u06d8\u06e4\u06e5\u06e1\u06d6\u06e1\u06da\u06d6\u06e6\u06e7\u06d8";
        }
    }

    /**
     * Only replaces the field. The adapter, not the listener, is registered on the ad, and each
     * callback reads the field when its event arrives. A listener set at any time therefore gets
     * every later event, including those of an ad that is already loading or playing.
     */
    public void setListener(DXFAdListener listener) {
        String state = "\u06e5\u06e4\u06e5\u06eb\u06d8\u06da\u06e8\u06ec\u06ec\u06eb\u06e8\u06df\u06df\u06e6\u06ec\u06e6\u06eb\u06ec\u06e4\u06d9\u06dc";
        while (true) {
            switch (state.hashCode() ^ 0x1a5 ^ 0xeed11184) {
                case -2026367795:
                    this.listener = listener;
                    state = "\u06db\u06dc\u06d8\u06d8\u06ec\u06e2\u06ec\u06dc\u06dc\u06e1\u06ec\u06d7\u06da\u06e2\u06d9\u06db\u06ec\u06e5\u06e8\u06d8\u06e4\u06da\u06e4\u06e4\u06d9\u06e5\u06d8";
                    continue;
                case -1073351987:
                    return;
                case -248025022:
                    state = "\u06e1\u06d7\u06d8\u06d8\u06df\u06eb\u06d9\u06d8\u06da\u06d6\u06d8\u06d9\u06ec\u06e1\u06db\u06e7\u06e8\u06d8\u06da\u06d7\u06e8\u06df\u06dc\u06e5\u06d8";
                    continue;
                case 289894981:
                    state = "\u06e4\u06dc\u06d9\u06d8\u06da\u06e6\u06dc\u06d6\u06eb\u06e0\u06e7\u06d7\u06ec\u06d7\u06d8\u06e2\u06d6\u06e1\u06d7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Forwards a finished load to onAdLoaded together with the price taken from the ad stored in
     * rewardedAd. A null listener skips the call.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        DXFAdListener adListener = null;
        String state = "\u06ec\u06d8\u06df\u06da\u06e7\u06e5\u06d8\u06df\u06df\u06e4\u06e8\u06e1\u06d8\u06e0\u06e4\u06e2\u06e6\u06e6\u06e0";
        outer: while (true) {
            switch (state.hashCode() ^ 0x35f ^ 0x357a87b2) {
                case 303181774:
                    return;
                case 1229780543:
                    {
                        String branch = "\u06dc\u06d8\u06e0\u06e5\u06d6\u06e4\u06eb\u06e8\u06d6\u06d8\u06d8\u06e5\u06e1\u06d8\u06da\u06dc\u06e8\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0xa4e4e4f9) {
                                case -2055630595:
                                    // One exit of this test jumps to the same state string that
                                    // follows the onAdLoaded call. That is the route taken when
                                    // there is no listener to notify.
                                    branch = adListener != null
                                            ? "\u06e1\u06d8\u06d6\u06e0\u06e6\u06e6\u06d8\u06e0\u06da\u06ec\u06d6\u06db\u06d7\u06df\u06da\u06e8\u06d8\u06da\u06e1\u06e5"
                                            : "\u06e1\u06d6\u06e1\u06e1\u06da\u06e6\u06e2\u06e8\u06e7\u06e6\u06e0\u06d8\u06d8\u06da\u06e4\u06db\u06eb\u06e2\u06e6\u06d8\u06d9\u06db\u06e8\u06d8\u06d7\u06e5\u06e8\u06df\u06e4\u06e5\u06d8";
                                    continue;
                                case -655942235:
                                    branch = "\u06e5\u06d8\u06d6\u06d8\u06ec\u06e4\u06e4\u06e0\u06e8\u06dc\u06da\u06e0\u06e8\u06dc\u06e6\u06d8\u06e7\u06d9\u06e4\u06d9\u06e5\u06e4\u06db\u06df\u06eb";
                                    continue;
                                case 1619761209:
                                    state = "\u06df\u06d9\u06df\u06e7\u06e6\u06d6\u06e7\u06d9\u06d6\u06e0\u06db\u06e0\u06d8\u06e6\u06e1\u06d8\u06db\u06d6\u06e8\u06d8";
                                    continue outer;
                                case 2134405665:
                                    state = "\u06e4\u06e6\u06e2\u06db\u06df\u06e7\u06db\u06d9\u06df\u06eb\u06e6\u06d6\u06da\u06e4\u06db\u06d8\u06d7\u06e6\u06d8\u06db\u06e0\u06e1\u06dc\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1512091616:
                    adListener = listener;
                    state = "\u06e0\u06d6\u06e5\u06ec\u06eb\u06d8\u06d8\u06df\u06e0\u06e0\u06e5\u06d7\u06e5\u06d8\u06e5\u06ec\u06d8\u06d8\u06eb\u06e2\u06e6";
                    continue;
                case 1692856893:
                    state = "\u06eb\u06df\u06d7\u06e6\u06d6\u06e6\u06e2\u06e0\u06e2\u06dc\u06ec\u06dc\u06e1\u06dc\u06da\u06e6\u06d8\u06e1\u06d8";
                    continue;
                case 1840096222:
                    // The price is read from the field, not from the ad that raised the event.
                    // This relies on load() having stored the new ad before calling its load().
                    adListener.onAdLoaded(rewardedAd.getPrice());
                    state = "\u06df\u06d9\u06df\u06e7\u06e6\u06d6\u06e7\u06d9\u06d6\u06e0\u06db\u06e0\u06d8\u06e6\u06e1\u06d8\u06db\u06d6\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        DXFAdListener adListener = null;
        String state = "\u06e6\u06e5\u06dc\u06d7\u06da\u06d8\u06d9\u06eb\u06d7\u06e2\u06d7\u06da\u06dc\u06ec\u06e6\u06d8\u06d8\u06db\u06e6";
        outer: while (true) {
            switch (state.hashCode() ^ 0x222 ^ 0x450ca444) {
                case -1970426065:
                    state = "\u06d8\u06d6\u06e4\u06d9\u06e0\u06e1\u06e1\u06d8\u06ec\u06d7\u06e2\u06e7\u06e0\u06eb\u06e0\u06d8\u06e2\u06d7";
                    continue;
                case -631916242:
                    {
                        String branch = "\u06e4\u06d7\u06e1\u06dc\u06e6\u06e5\u06df\u06d8\u06eb\u06e4\u06d9\u06dc\u06d8\u06e0\u06eb\u06d9\u06dc\u06da";
                        while (true) {
                            switch (branch.hashCode() ^ 0xf5a60d4d) {
                                case -1563478682:
                                    state = "\u06e2\u06d8\u06d6\u06eb\u06d6\u06db\u06e1\u06e6\u06d9\u06e2\u06d9\u06db\u06e5\u06db\u06e1\u06e2\u06d9\u06e8\u06d8\u06d7\u06e1\u06d8";
                                    continue outer;
                                case -773790383:
                                    state = "\u06e0\u06e0\u06dc\u06d8\u06ec\u06dc\u06e4\u06e4\u06e5\u06e2\u06dc\u06e1\u06d7\u06d7\u06ec\u06d6\u06e7\u06d8\u06ec";
                                    continue outer;
                                case -377835641:
                                    branch = "\u06d7\u06e1\u06d9\u06ec\u06e2\u06e5\u06e4\u06e2\u06da\u06d8\u06d8\u06e1\u06df\u06db\u06e6\u06df\u06e0\u06e7\u06ec\u06d6\u06e2\u06e2\u06d6\u06d6";
                                    continue;
                                case 2140788475:
                                    // As in the other callbacks, one exit of this null test goes
                                    // straight to the state that follows the forwarding call, so
                                    // no call is made on a null listener.
                                    branch = adListener != null
                                            ? "\u06e0\u06da\u06e5\u06e7\u06dc\u06e5\u06ec\u06df\u06d7\u06eb\u06d8\u06e6\u06dc\u06e4\u06e4\u06d7\u06eb\u06e5\u06e0\u06d9\u06d6\u06d8\u06db\u06d7\u06e0\u06d9\u06eb\u06d6"
                                            : "\u06db\u06eb\u06df\u06d9\u06e4\u06e5\u06d9\u06d8\u06d8\u06d8\u06d7\u06e8\u06e6\u06d9\u06da\u06d6\u06e0\u06e6\u06d8\u06d6\u06e2\u06dc\u06d8\u06e4\u06d8\u06ec\u06e7\u06e5\u06e2";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -622326843:
                    return;
                case -17947046:
                    // Load failures go to onAdLoadFailed, while play failures go to
                    // onAdShowFailed. Keep the two apart when changing how errors are mapped.
                    adListener.onAdLoadFailed(adError.getCode(), adError.getMessage());
                    state = "\u06e0\u06e0\u06dc\u06d8\u06ec\u06dc\u06e4\u06e4\u06e5\u06e2\u06dc\u06e1\u06d7\u06d7\u06ec\u06d6\u06e7\u06d8\u06ec";
                    continue;
                case 1324240469:
                    state = "\u06dc\u06e7\u06d9\u06e5\u06e5\u06ec\u06e0\u06eb\u06e1\u06e2\u06da\u06e8\u06db\u06e2\u06db\u06dc\u06d7\u06e6\u06d8\u06e1\u06eb\u06e1\u06d8\u06e5\u06e5\u06e8\u06dc\u06d9\u06e8";
                    continue;
                case 1450496587:
                    adListener = listener;
                    state = "\u06e7\u06e5\u06d7\u06e0\u06da\u06d7\u06e1\u06d9\u06ec\u06df\u06e4\u06da\u06e7\u06d8\u06da\u06e5\u06ec\u06e5\u06d8\u06e7\u06e8\u06e6\u06d7\u06ec\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart() {
        DXFAdListener adListener = null;
        String state = "\u06d8\u06e6\u06eb\u06da\u06d7\u06e1\u06d8\u06d6\u06eb\u06dc\u06d8\u06e0\u06db\u06e8\u06ec\u06e7\u06db\u06e2\u06dc";
        outer: while (true) {
            switch (state.hashCode() ^ 0x7a ^ 0x61a29d60) {
                case -1059588931:
                    {
                        String branch = "\u06e2\u06eb\u06e1\u06e0\u06d9\u06d8\u06d8\u06e6\u06e4\u06db\u06e6\u06d9\u06eb\u06e1\u06e0\u06e5\u06ec\u06e6\u06e5\u06e0\u06db\u06dc\u06df\u06e8\u06e1\u06e8";
                        while (true) {
                            switch (branch.hashCode() ^ 0xe0c0fdf2) {
                                case -1845102574:
                                    branch = adListener != null
                                            ? "\u06db\u06ec\u06e8\u06e6\u06e6\u06da\u06db\u06e1\u06d6\u06d8\u06e2\u06e6\u06e7\u06dc\u06e7\u06e2\u06db\u06eb\u06dc\u06d8\u06d7\u06e2\u06ec"
                                            : "\u06e0\u06e0\u06dc\u06df\u06eb\u06e5\u06d7\u06db\u06e6\u06eb\u06e8\u06dc\u06e1\u06ec\u06d6\u06da\u06d6\u06dc\u06d8\u06e8\u06d8\u06e5\u06ec\u06e4\u06d6";
                                    continue;
                                case -1594886492:
                                    branch = "\u06e4\u06df\u06e0\u06e2\u06d7\u06dc\u06d8\u06e4\u06db\u06e1\u06d8\u06e5\u06da\u06d8\u06df\u06eb\u06df\u06df\u06d6\u06df\u06e4\u06d6\u06e5";
                                    continue;
                                case 235661325:
                                    state = "\u06e0\u06eb\u06d6\u06d8\u06da\u06e5\u06e0\u06e7\u06e5\u06ec\u06eb\u06ec\u06da\u06e1\u06d7\u06e7\u06e5\u06e1\u06d9\u06df\u06eb\u06e6";
                                    continue outer;
                                case 1255138080:
                                    state = "\u06db\u06db\u06d7\u06dc\u06e6\u06d8\u06da\u06dc\u06da\u06eb\u06e8\u06eb\u06e6\u06e4\u06df\u06e5\u06e2\u06eb";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -683633259:
                    state = "\u06eb\u06db\u06e8\u06d8\u06e5\u06ec\u06ec\u06dc\u06e7\u06e0\u06db\u06d8\u06e1\u06d8\u06e5\u06e4\u06da\u06d8\u06e1\u06da\u06e5\u06da\u06e8";
                    continue;
                case 143503329:
                    // Shows are reported when the SDK says playback started, not when show() is
                    // called.
                    adListener.onAdShow();
                    state = "\u06db\u06db\u06d7\u06dc\u06e6\u06d8\u06da\u06dc\u06da\u06eb\u06e8\u06eb\u06e6\u06e4\u06df\u06e5\u06e2\u06eb";
                    continue;
                case 552148064:
                    return;
                case 1003931587:
                    adListener = listener;
                    state = "\u06db\u06d8\u06e6\u06d8\u06eb\u06d8\u06e1\u06d8\u06e4\u06e8\u06ec\u06e1\u06e5\u06e1\u06e0\u06da\u06d6\u06da\u06e8\u06dc\u06d7\u06e2\u06e1\u06db\u06e4\u06e2\u06db\u06e5\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }


    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError) {
        DXFAdListener adListener = null;
        String state = "\u06dc\u06e1\u06da\u06da\u06d9\u06e6\u06e6\u06da\u06d8\u06d7\u06d8\u06db\u06d8\u06e6\u06e7\u06e2\u06da\u06d9\u06d7\u06ec\u06e1";
        outer: while (true) {
            switch (state.hashCode() ^ 0x248 ^ 0x8b998fa2) {
                case -1840925649:
                    adListener = listener;
                    state = "\u06e6\u06e6\u06eb\u06d9\u06e6\u06d6\u06e1\u06ec\u06dc\u06d8\u06e7\u06e6\u06d8\u06dc\u06d7\u06e2\u06d9\u06df\u06e8\u06e4\u06dc\u06e1\u06d8";
                    continue;
                case -1413033787:
                    adListener.onAdShowFailed(adError.getCode(), adError.getMessage());
                    state = "\u06ec\u06d7\u06ec\u06ec\u06e5\u06e5\u06d8\u06d6\u06d7\u06e2\u06df\u06e4\u06e1\u06d8\u06e1\u06e7\u06e8\u06d8\u06e6\u06e2\u06e0";
                    continue;
                case -960651587:
                    state = "\u06e8\u06d8\u06e5\u06d8\u06e2\u06d7\u06dc\u06d8\u06e4\u06e8\u06e7\u06d8\u06df\u06df\u06ec\u06e6\u06e7\u06eb\u06eb\u06d7\u06e6\u06d6\u06df\u06e5\u06e7\u06df\u06e1\u06d8\u06d7\u06e2\u06d6\u06d8";
                    continue;
                case -54647020:
                    {
                        String branch = "\u06db\u06e2\u06d6\u06d8\u06dc\u06d8\u06e1\u06d7\u06da\u06e8\u06d8\u06e5\u06d7\u06e7\u06d7\u06eb\u06eb\u06d9\u06db\u06e7\u06e6\u06e4\u06df\u06d6\u06d8\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0x9c19e90e) {
                                case -1419255124:
                                    state = "\u06ec\u06d7\u06ec\u06ec\u06e5\u06e5\u06d8\u06d6\u06d7\u06e2\u06df\u06e4\u06e1\u06d8\u06e1\u06e7\u06e8\u06d8\u06e6\u06e2\u06e0";
                                    continue outer;
                                case 701126087:
                                    // Picks between calling onAdShowFailed and jumping straight to
                                    // the state that follows that call. That jump is taken when
                                    // there is no listener.
                                    branch = adListener != null
                                            ? "\u06e8\u06d8\u06e7\u06dc\u06d7\u06e4\u06df\u06d8\u06e6\u06d8\u06d9\u06e8\u06e5\u06d8\u06d8\u06dc\u06dc"
                                            : "\u06ec\u06d6\u06e6\u06d8\u06eb\u06eb\u06d7\u06d6\u06e8\u06e6\u06df\u06df\u06d7\u06eb\u06e4\u06d9";
                                    continue;
                                case 1368784055:
                                    branch = "\u06da\u06e5\u06d6\u06d8\u06d7\u06eb\u06e8\u06d8\u06d8\u06e1\u06d6\u06eb\u06e7\u06e6\u06d8\u06e5\u06dc\u06e6";
                                    continue;
                                case 1995227467:
                                    state = "\u06e4\u06e5\u06d7\u06d6\u06e8\u06e6\u06d8\u06e1\u06db\u06eb\u06e7\u06d6\u06e6\u06d8\u06e8\u06e8\u06e1\u06e7\u06eb\u06d9\u06e7\u06e2\u06e2\u06db\u06e1\u06e8\u06eb\u06ec\u06d7";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 784014708:
                    return;
                case 1281326038:
                    state = "\u06db\u06e0\u06dc\u06d8\u06e2\u06e1\u06dc\u06d8\u06d8\u06d6\u06e6\u06d8\u06d9\u06e1\u06e6\u06d8\u06da\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {
        String state = "\u06d6\u06e7\u06df\u06d8\u06e7\u06dc\u06d8\u06dc\u06d8\u06e6\u06e6\u06e4\u06da\u06e4\u06d9\u06e6\u06e8\u06db\u06d6\u06d8\u06e7\u06db\u06e5\u06d8\u06ec\u06e5\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x3a5 ^ 0xb0a95f40) {
                case -969213134:
                    state = "\u06d7\u06e5\u06d6\u06d8\u06e6\u06d6\u06e7\u06d8\u06d9\u06e7\u06d6\u06e4\u06dc\u06e5\u06d8\u06e5\u06d7\u06e0\u06dc\u06eb\u06eb";
                    continue;
                case 412309749:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        DXFAdListener adListener = null;
        String state = "\u06df\u06e4\u06e5\u06e7\u06dc\u06e1\u06d8\u06e6\u06d9\u06dc\u06d8\u06da\u06e7\u06e7\u06dc\u06e1\u06e4\u06dc\u06d9\u06e5\u06d8\u06d9\u06e0\u06d6";
        outer: while (true) {
            switch (state.hashCode() ^ 0x3b6 ^ 0x7b005290) {
                case -1183125691:
                    return;
                case -404195943:
                    state = "\u06e1\u06e4\u06ec\u06e6\u06e0\u06d8\u06d8\u06e6\u06da\u06e6\u06d9\u06d7\u06d6\u06dc\u06e1\u06e7\u06ec\u06e5\u06d7\u06da\u06db\u06e2\u06e1\u06e5\u06e8\u06d8\u06e1\u06e2\u06d6\u06d8";
                    continue;
                case -241497595:
                    {
                        String branch = "\u06e6\u06e5\u06e6\u06e4\u06e6\u06e1\u06d8\u06e0\u06e8\u06d8\u06d8\u06dc\u06dc\u06e7\u06d8\u06d8\u06da\u06d8\u06d8\u06e8\u06e5\u06d8\u06eb\u06eb\u06d8\u06ec\u06d9\u06e5\u06d8\u06d8\u06e8\u06ec";
                        while (true) {
                            switch (branch.hashCode() ^ 0x9be6893f) {
                                case -1580425746:
                                    branch = "\u06e4\u06e2\u06db\u06d9\u06d8\u06df\u06e7\u06d7\u06d8\u06d8\u06e7\u06da\u06e8\u06d8\u06e8\u06ec\u06e6\u06d8\u06df\u06e8";
                                    continue;
                                case -648347525:
                                    branch = adListener != null
                                            ? "\u06e2\u06e6\u06e4\u06e6\u06db\u06e4\u06d6\u06d6\u06db\u06e6\u06eb\u06d6\u06d8\u06d7\u06d9\u06d7\u06dc\u06eb\u06d8\u06d8"
                                            : "\u06db\u06e5\u06e8\u06d8\u06d8\u06e8\u06e1\u06e6\u06ec\u06d8\u06d8\u06d8\u06e4\u06e5\u06db\u06db\u06ec\u06e4\u06d9\u06e0\u06ec\u06d6\u06d9\u06d7\u06d6\u06eb";
                                    continue;
                                case -282531225:
                                    state = "\u06e5\u06d8\u06e4\u06eb\u06e1\u06e5\u06d8\u06ec\u06df\u06e4\u06e2\u06e2\u06da\u06dc\u06db\u06db\u06e8\u06e4\u06dc\u06dc\u06d8";
                                    continue outer;
                                case -256743958:
                                    state = "\u06db\u06e6\u06e5\u06e4\u06dc\u06ec\u06e5\u06e2\u06e0\u06df\u06df\u06ec\u06d7\u06eb\u06e1\u06d8\u06dc\u06e8\u06e7\u06e7\u06df\u06e6";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1580362133:
                    adListener = listener;
                    state = "\u06e2\u06d7\u06d8\u06e4\u06dc\u06da\u06e0\u06e4\u06e6\u06d8\u06e0\u06d6\u06e5\u06d8\u06e6\u06e4\u06df";
                    continue;
                case 1833079975:
                    // One exit of the null test above jumps to the same state that this step sets
                    // next, so a missing listener skips straight to the return.
                    adListener.onAdClosed();
                    state = "\u06e5\u06d8\u06e4\u06eb\u06e1\u06e5\u06d8\u06ec\u06df\u06e4\u06e2\u06e2\u06da\u06dc\u06db\u06db\u06e8\u06e4\u06dc\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked() {
        DXFAdListener adListener = null;
        String state = "\u06d7\u06df\u06e5\u06d8\u06e4\u06e8\u06e8\u06d8\u06d8\u06e0\u06da\u06e0\u06e2\u06ec\u06d7\u06da\u06df\u06da\u06e2\u06d7";
        outer: while (true) {
            switch (state.hashCode() ^ 0x110 ^ 0xa2693823) {
                case -677012855:
                    state = "\u06eb\u06ec\u06e5\u06e1\u06e1\u06e1\u06e8\u06db\u06e5\u06d8\u06e4\u06e8\u06e0\u06d9\u06e0\u06dc\u06d8\u06df\u06ec\u06da\u06ec\u06d9\u06d9\u06da\u06eb\u06e6\u06d8";
                    continue;
                case -477633930:
                    // The step after this call is the same state that the null listener path jumps
                    // to.
                    adListener.onAdClicked();
                    state = "\u06df\u06e5\u06eb\u06e2\u06d7\u06dc\u06df\u06e5\u06d6\u06e6\u06e2\u06e1\u06e8\u06dc";
                    continue;
                case 774831405:
                    adListener = listener;
                    state = "\u06e7\u06e0\u06e1\u06d8\u06e5\u06e5\u06ec\u06d7\u06eb\u06e8\u06d8\u06e6\u06e8\u06d9\u06d9\u06e0\u06d9";
                    continue;
                case 1646381160:
                    {
                        String branch = "\u06d8\u06d8\u06d6\u06db\u06e4\u06e1\u06e4\u06d6\u06e8\u06e2\u06da\u06e1\u06e2\u06db\u06d9\u06e0\u06dc\u06d6\u06e6\u06e4\u06d6\u06d9\u06d6\u06eb\u06e7\u06d6\u06dc\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0x18f70ea7) {
                                case -1388511516:
                                    branch = "\u06df\u06d8\u06d6\u06d8\u06d9\u06d7\u06dc\u06e5\u06e7\u06eb\u06e8\u06d8\u06ec\u06d8\u06e5\u06d8\u06e2\u06e8\u06e5\u06d8";
                                    continue;
                                case -468948003:
                                    state = "\u06df\u06e5\u06eb\u06e2\u06d7\u06dc\u06df\u06e5\u06d6\u06e6\u06e2\u06e1\u06e8\u06dc";
                                    continue outer;
                                case -185799593:
                                    branch = adListener != null
                                            ? "\u06ec\u06e1\u06e6\u06d8\u06eb\u06e4\u06dc\u06d8\u06df\u06e7\u06e4\u06e0\u06e2\u06d8\u06d8\u06d9\u06e6\u06d8\u06ec\u06e6"
                                            : "\u06d6\u06da\u06e5\u06e6\u06da\u06e7\u06d6\u06dc\u06d6\u06eb\u06e4\u06e7\u06e1\u06e8\u06e8\u06e6\u06eb\u06d8\u06d8\u06df\u06e5\u06ec\u06e7\u06e1\u06e8\u06d8\u06db\u06e1\u06da";
                                    continue;
                                case 456140809:
                                    state = "\u06e7\u06d6\u06eb\u06dc\u06e2\u06df\u06dc\u06e7\u06e6\u06d8\u06e5\u06d6\u06da\u06e8\u06d7\u06e4\u06e0\u06df\u06d6\u06d8\u06e6\u06d6\u06da\u06e1\u06e1\u06d6\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2015697976:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onReward() {
        DXFAdListener adListener = null;
        String state = "\u06da\u06ec\u06d7\u06db\u06db\u06df\u06d7\u06d6\u06da\u06e6\u06e0\u06dc\u06d8\u06e1\u06e0\u06e8\u06d8\u06e6\u06dc\u06d9\u06e6\u06d6\u06e5\u06d8\u06da\u06e1\u06dc\u06d7\u06d8\u06ec";
        outer: while (true) {
            switch (state.hashCode() ^ 0x229 ^ 0xedc8cc0a) {
                case -1716711049:
                    return;
                case -1204281771:
                    state = "\u06d6\u06dc\u06df\u06e6\u06db\u06e8\u06d6\u06e4\u06d8\u06ec\u06e0\u06dc\u06eb\u06db\u06eb\u06e8\u06e1\u06e8\u06d8\u06d6\u06e0\u06df\u06eb\u06e8\u06dc\u06d8";
                    continue;
                case -496364214:
                    {
                        String branch = "\u06dc\u06e1\u06e5\u06d8\u06d6\u06e0\u06e2\u06e4\u06dc\u06da\u06d7\u06eb\u06e8\u06d8\u06e0\u06d9\u06e5\u06d7\u06d7\u06ec\u06df\u06e4\u06e1\u06e2\u06d7\u06db";
                        while (true) {
                            switch (branch.hashCode() ^ 0xc7390b3c) {
                                case -1979352279:
                                    state = "\u06da\u06dc\u06e4\u06dc\u06e1\u06e5\u06d8\u06db\u06d7\u06e5\u06d8\u06d6\u06d8\u06d6\u06d9\u06da\u06e8\u06e6\u06d6\u06e5\u06d8";
                                    continue outer;
                                case -220930484:
                                    branch = adListener != null
                                            ? "\u06d7\u06e7\u06e6\u06d7\u06dc\u06e0\u06db\u06da\u06df\u06e4\u06e2\u06e1\u06db\u06d8\u06d7\u06e5\u06d6\u06db\u06d9\u06da\u06d9\u06da\u06dc\u06db\u06db\u06ec"
                                            : "\u06db\u06e2\u06df\u06eb\u06e8\u06e7\u06d8\u06da\u06d9\u06e5\u06d8\u06e0\u06e0\u06eb\u06dc\u06e0\u06df\u06eb\u06db\u06e7\u06e6\u06e4\u06df\u06dc\u06d6\u06db\u06d8\u06df\u06d8";
                                    continue;
                                case 1765839894:
                                    branch = "\u06d8\u06e6\u06d6\u06d8\u06e8\u06d6\u06e6\u06d8\u06ec\u06ec\u06dc\u06d8\u06d6\u06e0\u06ec\u06da\u06e7\u06e4\u06d8\u06ec\u06eb\u06e2\u06e7\u06dc\u06eb\u06eb\u06d6";
                                    continue;
                                case 1925157502:
                                    state = "\u06e6\u06e5\u06e7\u06e2\u06e2\u06e7\u06d6\u06e4\u06e5\u06d9\u06e6\u06e2\u06da\u06e5\u06dc";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1671676353:
                    adListener = listener;
                    state = "\u06da\u06e6\u06dc\u06d8\u06dc\u06da\u06d6\u06e7\u06e2\u06eb\u06e7\u06e8\u06e8\u06df\u06e5\u06dc\u06d8";
                    continue;
                case 1943627548:
                    // Any decision about granting the reward is left to the listener. The adapter
                    // adds no check of its own, such as whether playback reached its end.
                    adListener.onReward();
                    state = "\u06e6\u06e5\u06e7\u06e2\u06e2\u06e7\u06d6\u06e4\u06e5\u06d9\u06e6\u06e2\u06da\u06e5\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

}
