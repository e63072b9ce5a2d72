/*
 * Shows a full-screen video ad in an activity built in code: a black FrameLayout holding the
 * player, an AdChoices box at the bottom start and a Close button at the top end. start puts the
 * ad and its container in static fields and launches the activity. onCreate takes them and clears
 * the fields, so each pending ad is picked up by one launch only. The player pauses on pause and
 * resumes on resume when videoPaused is set. On destroy, playback stops and the ad is told it
 * closed.
 */
package sdk.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import ads.interstitial.AdContainer;
import ads.interstitial.VideoAd;
import c.ActionLauncher;
import c.ActivityPlaybackController;
import c.ImageLoader;
import o.s.ad.view.AdChoiceView;
import o.s.ad.widget.video.DXFVideoPlayer;

/**
 * The player screen of a full-screen video ad: the video (a tap opens the ad's click URL), the
 * AdChoices icon and a close button. The video pauses and resumes with the screen.
 */
public class DXFVideoActivity extends Activity {
    /**
     * Holds the ad between start and onCreate; a second start before the first screen is created
     * replaces it.
     */
    private static VideoAd nextAd;
    private static AdContainer nextContainer;

    public VideoAd ad;
    public AdContainer container;
    public boolean videoPaused;
    public DXFVideoPlayer player;

    /** Opens the screen for an ad; an ad object cannot travel in the intent, so it waits here. */
    public static void start(Activity host, VideoAd ad, AdContainer container) {
        nextAd = ad;
        nextContainer = container;
        host.startActivity(new Intent(host, DXFVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = nextAd;
        container = nextContainer;
        // With the fields cleared, an activity created again without a fresh start finds no ad and
        // finishes at once.
        nextAd = null;
        nextContainer = null;
        if (ad == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        player = new DXFVideoPlayer(this, null);
        player.videoUrl = container.videoUrl;
        player.controller2 = new ActivityPlaybackController(this);
        // One tap both opens the container's click URL and reports the click on the ad.
        player.setOnClickListener(v -> {
            ActionLauncher.launch(this, container.clickUrl);
            ad.clicked();
        });
        ImageLoader.with(this).load(container.imageUrl).into(player.coverView);
        root.addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout choiceBox = new FrameLayout(this);
        root.addView(choiceBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));
        new AdChoiceView(this).attachTo(choiceBox, container.adChoice);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        player.startPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPaused) {
            player.resumePlayback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopPlayBack();
            // Runs only when onCreate got as far as building the player, so a screen that finished
            // for want of an ad reports no close.
            ad.closed();
        }
    }
}
