package o.s.ad.widget.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import c.PlayerHolder;
import c.VideoTextureView;
import c.PlaybackController;
import c.AppLogger;
import java.util.Timer;

public class DXFVideoPlayer extends FrameLayout {

    public static final int DEFAULT_STATE;

    public Context context;
    public FrameLayout container;
    public ImageView coverView;
    public ProgressBar progressBar;
    public VideoTextureView controller;
    public PlaybackController controller2;
    public String videoUrl;
    public Timer timer;
    public Handler handler;

    /**
     * -1 is the initial value, and release() sets the UI back to it.
     */
    public volatile int state = -1;           // current player state
    public volatile int target_state = -1;    // target player state

    public volatile boolean canPlay = true;
    public volatile boolean ready = false;
    public volatile boolean buffering = false;

    public boolean display = true;
    public boolean directPlay = true;

    /**
     * A static method reference, so it acts on whichever player PlayerHolder holds, not
     * necessarily this view.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = DXFVideoPlayer::handleAudioFocusChange;

    static {
        DEFAULT_STATE = 0;
    }

    public DXFVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Does nothing when PlayerHolder has no player.
     */
    public static void release() {
        DXFVideoPlayer player = PlayerHolder.getInstance().player;
        if (player != null) {
            player.setUIState(-1);
            player.stopPlayback();
            // Passing null removes every pending callback and message on this handler. Exceptions
            // are caught so release() always returns normally.
            try {
                // Send message remove all callbacks
                player.handler.removeCallbacksAndMessages(null);
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        }
    }

    /**
     * Only transient and permanent focus loss are handled; other changes are ignored.
     */
    public static void handleAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            PlayerHolder holder;
            try {
                holder = PlayerHolder.getInstance();
            } catch (Exception err) {
                AppLogger.getInstance();
                return;
            }
            // Any exception while checking the MediaPlayer counts as not playing, and nothing more
            // happens.
            boolean video = false;
            try {
                MediaPlayer mediaPlayer = holder.mediaPlayer;
                video = mediaPlayer != null && mediaPlayer.isPlaying();
            } catch (Exception e) {
                video = false;
            }
            if (!video) {
                return;
            }
            try {
                if (PlayerHolder.getInstance().player != null) {
                    PlayerHolder.getInstance().player.resumePlayback();
                }
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            try {
                // The media player is released before the view is reset. The holder's references
                // are cleared last, so a later release() finds no player.
                PlayerHolder.getInstance().releaseMediaPlayer();
                DXFVideoPlayer player2 = PlayerHolder.getInstance().player;
                if (player2 != null) {
                    player2.resetPlayer();
                }
                PlayerHolder.getInstance().videoView = null;
                PlayerHolder.getInstance().player = null;
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        }
    }

    public static void updateUIState(DXFVideoPlayer player, int state) {
        player.setUIState(state);
    }
}
