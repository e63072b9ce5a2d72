/*
 * Bridges a DXFVideoActivity's player to the VideoAd it shows, reading activity.ad on each call.
 */
package c;

import ads.interstitial.AdError;
import sdk.ad.activity.DXFVideoActivity;

/** Passes the player's start, end and failure on to the ad its screen shows. */
public class ActivityPlaybackController implements PlaybackController, ProgressCallback {
    public DXFVideoActivity activity;

    public ActivityPlaybackController(DXFVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent, int position, int duration) {
        // Only the 0 and 100 progress marks map to ad events; the percents in between are ignored.
        if (percent == 0) {
            activity.ad.playStarted();
        } else if (percent == 100) {
            activity.ad.playEnded();
        }
    }

    @Override
    public void onPlayError(String message) {
        activity.ad.playFailed(new AdError(AdError.PLAY_FAILED, message));
    }
}
