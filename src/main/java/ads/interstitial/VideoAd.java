package ads.interstitial;

import android.app.Activity;

import sdk.ad.activity.DXFVideoActivity;

/**
 * A full-screen video ad: loads from the ad server, shows once in DXFVideoActivity and passes the
 * screen's events to its listener.
 */
public abstract class VideoAd {
    private final Activity activity;
    private final String unitId;
    private final String format;
    protected AdContainer ad;
    private boolean shown;
    private boolean released;

    VideoAd(Activity activity, String unitId, String format) {
        this.activity = activity;
        this.unitId = unitId;
        this.format = format;
    }

    public void load() {
        ad = null;
        shown = false;
        SdkManager.getInstance().request(unitId, format, new AdContainer.Callback() {
            @Override
            public void onLoaded(AdContainer loaded) {
                if (!released) {
                    ad = loaded;
                    loaded();
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (!released) {
                    loadFailed(error);
                }
            }
        });
    }

    public boolean isReady() {
        return ad != null && !shown;
    }

    /** Opens the player screen from the given activity (the one it was made with if null). */
    public void show(Activity host) {
        if (!isReady()) {
            playFailed(new AdError(AdError.NO_FILL, "no ad ready to show"));
            return;
        }
        shown = true;
        DXFVideoActivity.start(host != null ? host : activity, this, ad);
    }

    public void release() {
        released = true;
        ad = null;
    }

    abstract void loaded();

    abstract void loadFailed(AdError error);

    public abstract void playStarted();

    public abstract void clicked();

    public abstract void playEnded();

    public abstract void playFailed(AdError error);

    public abstract void closed();
}
