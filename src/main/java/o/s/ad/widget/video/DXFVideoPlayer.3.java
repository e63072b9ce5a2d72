package o.s.ad.widget.video;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import core.ActivityPlaybackController;
import core.AppLogger;
import core.ItemReporter;
import core.PlaybackController;
import core.PlayerHolder;

import java.util.ArrayList;
import java.util.Timer;
import sdk.ad.activity.DXFVideoActivity;

public class DXFVideoPlayer extends FrameLayout {

    public static final int DEFAULT_VALUE;

    public FrameLayout videoContainer;
    public ImageView coverView;
    public ProgressBar progressBar;
    public PlaybackController playbackController;
    public String videoUrl;
    public Timer progressTimer;

    private volatile int state = -1;
    public volatile int targetState = -1;
    public volatile boolean prepared = false;

    // Pauses the shared media player, or releases it when the player is idle, finished or failed.
    public final void pausePlayback() {
        // With no state set yet, there is nothing to pause or release.
        if (state == -1) {
            return;
        }
        if (state == 0 || state == 6 || state == 5) {
            PlayerHolder.getInstance().reset();
            DXFVideoPlayer player = PlayerHolder.getInstance().videoPlayer;
            if (player != null) {
                player.release();
            }
            // Clearing the holder's references after release leaves no released player behind for
            // later callers.
            PlayerHolder.getInstance().container = null;
            PlayerHolder.getInstance().videoPlayer = null;
            return;
        }

        PlayerHolder holder = PlayerHolder.getInstance();
        MediaPlayer mediaPlayer = holder.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    holder.mediaPlayer.pause();
                }
            } catch (Exception e) {
                // A failed pause is only reported to the holder, and the UI still moves to paused
                // below.
                AppLogger.getInstance();
                holder.onError(e.getMessage());
            }
        }
        // 4: paused
        setUIState(4);
        PlaybackController controller = this.playbackController;
        if (controller != null) {
            // The cast requires the controller to be an ActivityPlaybackController; any other
            // implementation throws ClassCastException here.
            ActivityPlaybackController activityController = (ActivityPlaybackController) controller;
            DXFVideoActivity activity = activityController.activity;
            activity.videoPaused = true;
            if (activity.container != null) {
                ItemReporter.getInstance();
                ArrayList list = activityController.activity.container.items;
                ItemReporter.report(list);
            }
        }
    }

    // Resumes the shared media player when it was paused and is ready to play.
    public final void resumePlayback() {
        if (state != 4) {
            return;
        }
        // Without a prepared player this returns and leaves the UI state unchanged.
        if (!prepared) {
            return;
        }
        PlayerHolder holder = PlayerHolder.getInstance();
        MediaPlayer mediaPlayer = holder.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                // A failed start is only reported, and the UI is still set to playing afterwards.
                AppLogger.getInstance();
                holder.onError(e.getMessage());
            }
        }
        // 2: playing
        setUIState(2);
        PlaybackController controller = this.playbackController;
        if (controller != null) {
            ((ActivityPlaybackController) controller).activity.videoPaused = false;
        }
    }
}
