/*
 * Plays one video URL inside a view while sharing a single media player, held by PlayerHolder,
 * with every other instance; the holder records which view currently owns it. An integer state
 * from -1 to 6 drives the cover and spinner and, while playing, a 200 ms timer whose ticks go back
 * to the main thread, turn position into a percent and pass it through notifyProgress to an
 * optional controller. startPlayback tears down whichever view last owned the shared player,
 * registers this one with a fresh TextureView, asks for transient audio focus and keeps the screen
 * on. pausePlayback, resumePlayback, stopPlayBack and release move between states and tear down,
 * while the static audio-focus handler pauses or releases whatever view the holder currently owns.
 */
package o.s.ad.widget.video;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import c.ActivityPlaybackController;
import c.ActivityUtils;
import c.ItemReporter;
import c.PlayerCallback;
import c.PlayerHolder;
import c.VideoTextureView;
import c.PlaybackController;
import c.ProgressCallback;
import c.AppLogger;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import o.s.ad.widget.XCRoundRectImageView;
import sdk.ad.activity.DXFVideoActivity;

/**
 * A FrameLayout, so it can be inflated from layout XML through the two-argument constructor and
 * can stack its three child views on top of each other.
 */
public class DXFVideoPlayer extends FrameLayout {

    /**
     * Set to 0 in the static initializer, the same number setUIState uses for idle.
     */
    public static final int DEFAULT_STATE;

    public Context context;
    /**
     * Bottom child that holds the TextureView; startPlayback swaps a new surface into it on each
     * run.
     */
    public FrameLayout container;
    /**
     * Visible in every state except 2 (playing) and 4 (paused), so it hides the surface until
     * frames can be shown.
     */
    public ImageView coverView;
    /**
     * Shown only in state 1 (preparing).
     */
    public ProgressBar progressBar;
    /**
     * Null until the first startPlayback; each start removes the old one from container and adds a
     * new one, and releasePlayer removes it without clearing the field.
     */
    public VideoTextureView textureView;
    /**
     * Optional; when set, pausePlayback and resumePlayback cast it to ActivityPlaybackController
     * and notifyProgress casts it to ProgressCallback, so a value that is not both raises
     * ClassCastException on those paths.
     */
    public PlaybackController controller2;
    /**
     * Copied into the holder by startPlayback; a state of -1 only moves to idle there when this is
     * non-empty.
     */
    public String videoUrl;
    /**
     * Non-null only while the state is 2; setUIState cancels and clears it on every call.
     */
    public Timer timer;
    /**
     * Bound to the main looper, so timer ticks posted here read the MediaPlayer and touch views on
     * the UI thread; release clears its whole queue.
     */
    public Handler handler;

    /**
     * Within this class it changes only through setUIState, and pause, resume and start branch on
     * it.
     */
    public volatile int state = -1;           // current player state
    /**
     * setUIState(1) resets it to -1, and notifyProgress both reads it as the start value for its
     * step counters and overwrites it with the reported percent or with 100.
     */
    public volatile int targetState = -1;     // last progress percent reported

    public volatile boolean canPlay = true;
    /**
     * Cleared by setUIState(1); resumePlayback does nothing while it is false.
     */
    public volatile boolean prepared = false;
    public volatile boolean buffering = false;

    public boolean display = true;
    public boolean directPlay = true;

    /**
     * A reference to a static method, so a focus change acts on whichever view the holder owns at
     * that moment rather than on the instance that requested focus; the same object is passed on
     * both API paths of startPlayback.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = DXFVideoPlayer::handleAudioFocusChange;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Builds the child views at once, leaving the view in state -1 with the cover shown and no
     * timer.
     */
    public DXFVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Acts on the holder's current view, not on any particular instance, and does nothing when
     * none is registered.
     */
    public static void release() {
        DXFVideoPlayer player = PlayerHolder.getInstance().player;
        if (player != null) {
            // Moving to -1 first cancels the progress timer, so no new ticks are queued while the
            // player is torn down.
            player.setUIState(-1);
            // Releases the shared MediaPlayer and clears the holder's view and container, but only
            // if a view is still registered there.
            player.stopPlayBack();
            try {
                // Send message remove all callbacks
                player.handler.removeCallbacksAndMessages(null);
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        }
    }

    /**
     * Handles only transient loss (pause if actually playing) and full loss (release everything);
     * gain, ducking and any other focus code fall through and change nothing.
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
            // isPlaying throws IllegalStateException on a MediaPlayer in a released or error
            // state, so any failure is read as not playing.
            boolean playing = false;
            try {
                MediaPlayer mediaPlayer = holder.mediaPlayer;
                playing = mediaPlayer != null && mediaPlayer.isPlaying();
            } catch (Exception e) {
                playing = false;
            }
            // Pausing only a playing player matters because pausePlayback releases the shared
            // player outright when the state is 0, 5 or 6, which a brief focus loss should not do.
            if (!playing) {
                return;
            }
            try {
                if (PlayerHolder.getInstance().player != null) {
                    PlayerHolder.getInstance().player.pausePlayback();
                }
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Full loss runs the same teardown sequence as startPlayback: release the MediaPlayer,
            // reset the owning view, then clear the holder's container and view references.
            try {
                PlayerHolder.getInstance().releaseMediaPlayer();
                DXFVideoPlayer player = PlayerHolder.getInstance().player;
                if (player != null) {
                    player.releasePlayer();
                }
                PlayerHolder.getInstance().container = null;
                PlayerHolder.getInstance().player = null;
            } catch (Exception err) {
                AppLogger.getInstance();
            }
        }
    }

    /**
     * Static pass-through to setUIState for callers that hold a player reference.
     */
    public static void updateUIState(DXFVideoPlayer player, int state) {
        player.setUIState(state);
    }

    // Builds the views: the container that takes the video surface, the cover shown while no
    // frame plays, and the spinner shown while preparing.
    private void initView(Context context) {
        this.context = context;
        // Main-looper handler, so posts from the timer's background thread run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        container = new FrameLayout(context);
        // The order of addView sets the stacking: surface container at the bottom, cover above it,
        // spinner on top.
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coverView = new XCRoundRectImageView(context, null);
        addView(coverView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressBar = new ProgressBar(context);
        addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Applies the initial state of -1: spinner gone, cover shown, no timer.
        setUIState(state);
    }

    /**
     * -1 invalid, 0 idle, 1 preparing, 2 playing, 4 paused, 5 finished, 6 failed. Preparing starts
     * the progress count afresh; only playing runs the progress timer.
     */
    public void setUIState(int state) {
        this.state = state;
        // For example, state 1 shows the spinner over the cover, while state 2 hides both so the
        // surface is seen.
        progressBar.setVisibility(state == 1 ? VISIBLE : GONE);
        coverView.setVisibility(state == 2 || state == 4 ? GONE : VISIBLE);
        // Clearing prepared here keeps resumePlayback from calling start on a player whose prepare
        // for the new URL has not finished.
        if (state == 1) {
            prepared = false;
            targetState = -1;
        }
        // Every call cancels the old timer first, so at most one timer exists and entering state 2
        // twice does not stack two tick streams.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (state == 2) {
            // A daemon timer that fires at once and then every 200 ms, about five ticks a second,
            // for as long as the state stays 2.
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // run executes on the timer's own thread; posting moves the MediaPlayer reads
                    // and the callback work onto the main thread.
                    handler.post(DXFVideoPlayer.this::onProgressTick);
                }
            }, 0, 200);
        }
    }

    /**
     * Each tick reads the holder's shared MediaPlayer and turns its position into a whole percent
     * of the duration.
     */
    private void onProgressTick() {
        MediaPlayer mediaPlayer = PlayerHolder.getInstance().mediaPlayer;
        // A tick posted just before a state change can still run after it, so the state is checked
        // again here and stale ticks are dropped.
        if (state != 2 || mediaPlayer == null) {
            return;
        }
        int duration = mediaPlayer.getDuration();
        int position = mediaPlayer.getCurrentPosition();
        // A duration of zero or less, such as when it is not known yet, is skipped so the division
        // below never divides by zero.
        if (duration > 0) {
            // The long multiply keeps position times 100 from overflowing int past about
            // 21,474,836 ms; for example 4,500 ms of 30,000 ms gives 450,000 / 30,000 = 15.
            notifyProgress((int) (position * 100L / duration), position, duration);
        }
    }

    // Resets this view once the shared media player is gone: no surface, no timer.
    public void releasePlayer() {
        // Detaches the surface from this view's container; the field keeps the old instance until
        // the next startPlayback replaces it.
        if (textureView != null) {
            container.removeView(textureView);
        }
        // State -1 also cancels the timer and brings the cover back.
        setUIState(-1);
    }

    // Flattened control flow: the hash of the current state string selects the next step.
    public final void notifyProgress(int playerStatus, int position, int duration) {
        // One counting pass: its start value, current step, controller copy and previous step.
        int firstStart = 0;
        int firstStep = 0;
        PlaybackController firstController = null;
        int firstPrev = 0;
        // A second pass with the same four roles, used separately from the first.
        int secondStart = 0;
        int secondStep = 0;
        PlaybackController secondController = null;
        int secondPrev = 0;
        String state = "\u06e6\u06ec\u06eb\u06d7\u06e7\u06e4\u06d9\u06e1\u06e5\u06d8\u06d7\u06da\u06e1\u06d8\u06db\u06e2\u06e8";
        // The method leaves only through the two return cases; every other path assigns a new key
        // and loops again, and the labeled blocks let the inner loops jump to the shared key
        // assignments at their ends.
        stateLoop: while (true) {
            settle: {
                secondLoop: {
                    firstLoop: {
                        dispatch: switch (state.hashCode() ^ 0x26b ^ 0xfde88c33) {
                            case -1683306074:
                                {
                                    String branch = "\u06d8\u06e6\u06e7\u06d8\u06df\u06ec\u06e1\u06ec\u06e2\u06d8\u06e7\u06d7\u06e2\u06e2\u06dc\u06e7\u06ec\u06da\u06e6\u06d8\u06da\u06e8\u06d8\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x74755eb7) {
                                            case -1585906370:
                                                break settle;
                                            case 809918145:
                                                branch = position == duration
                                                        ? "\u06e5\u06d8\u06e6\u06d8\u06d7\u06d8\u06e5\u06d8\u06d8\u06e4\u06e1\u06d8\u06d8\u06d9\u06e8\u06d8\u06da\u06e5\u06d8\u06e4\u06d7\u06e7\u06db\u06d7"
                                                        : "\u06e7\u06e2\u06e1\u06d8\u06d6\u06d6\u06e2\u06e2\u06d7\u06e6\u06d8\u06e8\u06df\u06e6\u06d8\u06d6\u06eb\u06e6\u06d9\u06da\u06eb\u06dc\u06e6\u06da\u06d8\u06eb\u06d7\u06d8\u06d8\u06d6";
                                                continue;
                                            case 1655288135:
                                                branch = "\u06e1\u06e2\u06d8\u06e6\u06dc\u06e4\u06da\u06dc\u06e7\u06eb\u06e7\u06db\u06db\u06e2\u06d7\u06e7\u06e8\u06e8\u06dc\u06dc\u06e6\u06d8";
                                                continue;
                                            case 1957278989:
                                                state = "\u06db\u06e8\u06ec\u06e2\u06d6\u06d7\u06dc\u06d9\u06e5\u06d8\u06d8\u06e6\u06e4\u06e1\u06d8\u06dc\u06d8\u06df\u06e0\u06e4";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case -1675905671:
                                // Copies controller2 into a local once, so the null check and the
                                // later onProgress call use the same reference even if the field
                                // changes.
                                firstController = controller2;
                                state = "\u06da\u06e4\u06db\u06e0\u06e5\u06d9\u06e2\u06e2\u06da\u06d9\u06e5\u06db\u06ec\u06ec\u06e5\u06d8\u06e4\u06e0\u06d6\u06db\u06e7\u06df\u06d8\u06d8\u06e6\u06d8";
                                continue;
                            case -1660398632:
                                {
                                    String branch = "\u06dc\u06e1\u06e8\u06e4\u06e6\u06ec\u06e1\u06e7\u06db\u06e1\u06e8\u06dc\u06d6\u06e2\u06d8\u06d8\u06e2\u06e2\u06d6\u06e2\u06db\u06dc\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x4d6e0428) {
                                            case -1957323650:
                                                branch = "\u06d8\u06e6\u06d6\u06da\u06d8\u06e7\u06d8\u06d6\u06e7\u06d9\u06d7\u06e8\u06e6\u06d7\u06e1\u06d8\u06e8\u06e5\u06d8\u06d8\u06d6\u06d9\u06dc\u06e5\u06dc\u06db\u06da\u06db\u06db";
                                                continue;
                                            case 620342256:
                                                // Guards the cast and call to onProgress for the
                                                // second pass, so a missing controller skips the
                                                // callback.
                                                branch = secondController != null
                                                        ? "\u06e0\u06dc\u06e1\u06e5\u06ec\u06d9\u06e6\u06e1\u06d8\u06df\u06e2\u06d6\u06d8\u06e1\u06dc\u06e6"
                                                        : "\u06e1\u06db\u06df\u06ec\u06e5\u06e1\u06e7\u06db\u06e1\u06e6\u06e5\u06e5\u06d9\u06d8\u06d8\u06d7\u06e8\u06e1\u06d8";
                                                continue;
                                            case 770793933:
                                                break secondLoop;
                                            case 939339552:
                                                state = "\u06d8\u06e1\u06d8\u06d8\u06ec\u06e5\u06e7\u06e6\u06e2\u06e1\u06ec\u06e4\u06e1\u06d8\u06db\u06df\u06dc\u06d8\u06d6\u06eb\u06d9\u06d6\u06ec\u06e1\u06d8\u06e2\u06eb\u06e7\u06e8\u06ec\u06dc\u06d8";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case -1640564244:
                            case -776990392:
                                // The only two exits from the loop.
                                return;
                            case -1459827132:
                                ((ProgressCallback) secondController).onProgress(secondStep, position, duration);
                                state = "\u06db\u06e6\u06e4\u06db\u06db\u06e6\u06d8\u06e0\u06e4\u06e5\u06d8\u06e0\u06e6\u06dc\u06d7\u06e6\u06d9\u06d8\u06da\u06e5\u06d8\u06eb\u06e0\u06df";
                                continue;
                            case -1360376630:
                                // Stores this tick's percent as the last reported value, so the
                                // next call starts counting from it.
                                this.targetState = playerStatus;
                                state = "\u06d9\u06ec\u06e1\u06d8\u06e0\u06da\u06e6\u06e1\u06e7\u06dc\u06d8\u06d7\u06e7\u06eb\u06e6\u06e7\u06d7\u06e0\u06d7\u06e8\u06d8\u06e6\u06e2\u06e7\u06da\u06d9\u06e4\u06da\u06d8";
                                continue;
                            case -1273186515:
                                {
                                    String branch = "\u06e6\u06d7\u06dc\u06d8\u06e5\u06d9\u06eb\u06d9\u06ec\u06e5\u06e5\u06d6\u06eb\u06e2\u06e6\u06e1\u06d8\u06e4\u06e5\u06e1\u06d8\u06d7\u06da\u06ec\u06db\u06e8\u06e1\u06e1\u06d8\u06e5\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x11e8223f) {
                                            case -1993671427:
                                                branch = "\u06dc\u06eb\u06e2\u06df\u06dc\u06e4\u06e8\u06e6\u06ec\u06e8\u06d9\u06d6\u06eb\u06d9\u06e2\u06e2\u06d6\u06e6\u06d8\u06e4\u06e1\u06d8\u06e8\u06e6\u06d6";
                                                continue;
                                            case -1530312173:
                                                state = "\u06d7\u06df\u06db\u06e2\u06d9\u06e8\u06e6\u06e4\u06d6\u06d8\u06e6\u06df\u06e8\u06d8\u06d6\u06db\u06e7\u06d9\u06e4\u06e7\u06ec\u06e0\u06da\u06e0\u06d6\u06e8\u06d8";
                                                continue stateLoop;
                                            case -1411976987:
                                                // Keeps the second pass's step within the 0 to 100
                                                // percent range.
                                                branch = secondStep <= 100
                                                        ? "\u06eb\u06e8\u06e5\u06d8\u06e2\u06da\u06d9\u06eb\u06e4\u06e6\u06d8\u06df\u06eb\u06ec\u06d7\u06ec\u06d6\u06e5\u06dc\u06d6"
                                                        : "\u06e2\u06e2\u06df\u06d7\u06e7\u06e6\u06d8\u06d6\u06e0\u06d7\u06e7\u06ec\u06e2\u06da\u06ec\u06d6\u06d8\u06e2\u06d7\u06e8\u06da\u06e1\u06e8\u06d8\u06df\u06e7\u06e4\u06d8\u06d6\u06d7";
                                                continue;
                                            case 2037505533:
                                                state = "\u06e7\u06e0\u06db\u06da\u06e2\u06e7\u06eb\u06e0\u06e0\u06ec\u06d9\u06e2\u06ec\u06d7\u06eb\u06ec\u06e1\u06e5\u06ec\u06db\u06e8\u06e0\u06dc\u06ec\u06d8\u06dc\u06d8";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case -1214066650:
                                state = "\u06e4\u06e5\u06e5\u06e6\u06d8\u06e4\u06dc\u06e5\u06d6\u06d8\u06e7\u06d6\u06d6\u06d8\u06e8\u06e2\u06e1";
                                continue;
                            case -1153985139:
                                {
                                    String branch = "\u06ec\u06e5\u06dc\u06e7\u06dc\u06d8\u06d9\u06eb\u06e7\u06e4\u06df\u06d8\u06d9\u06e5\u06df\u06e2\u06d9\u06d8\u06d8\u06ec\u06e8\u06e1\u06eb\u06e2\u06ec\u06e0\u06e6\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0xae2b5f1e) {
                                            case -1603231152:
                                                branch = "\u06dc\u06e7\u06e8\u06e0\u06e7\u06e6\u06d8O\u06eb\u06e2\u06e5\u06db\u06db\u06e7";
                                                continue;
                                            case 611759166:
                                                branch = firstStep <= 100
                                                        ? "\u06e1\u06dc\u06e7\u06e7\u06dc\u06d9\u06e5\u06e0\u06e2\u06d7\u06d7\u06d8\u06d8\u06df\u06e0\u06db\u06e8\u06d7\u06e8"
                                                        : "\u06e7\u06da\u06e6\u06d8\u06d6\u06db\u06e0\u06eb\u06e7\u06e4\u06d7\u06e6\u06e2\u06ec\u06d6\u06e1\u06d8";
                                                continue;
                                            case 1223659708:
                                                state = "\u06e4\u06eb\u06d6\u06d7\u06e2\u06e8\u06d8\u06df\u06ec\u06d6\u06d8\u06da\u06df\u06dc\u06e6\u06d8\u06da\u06e8\u06ec\u06d6\u06d8";
                                                continue stateLoop;
                                            case 1717650540:
                                                state = "\u06ec\u06df\u06e0\u06e4\u06d8\u06da\u06d8\u06df\u06e5\u06d8\u06db\u06df\u06ec\u06db\u06e5\u06e4\u06e2\u06da\u06d9\u06e6\u06e7\u06e2\u06db\u06e5\u06dc\u06e2\u06df\u06e1\u06d8";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case -1053176572:
                                {
                                    String branch = "\u06e2\u06d9\u06e1\u06db\u06e7\u06e5\u06d8\u06e0\u06d9\u06d8\u06d8\u06e0\u06df\u06eb\u06dc\u06e7\u06db\u06e5\u06da\u06ec\u06ec\u06e4\u06e1\u06da\u06ec\u06e7";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x515d17d3) {
                                            case -1859662127:
                                                branch = "\u06eb\u06d9\u06e7\u06e8\u06db\u06eb\u06d6\u06d6\u06d8\u06d8\u06e5\u06d8\u06e7\u06d7\u06dc\u06e8\u06e0\u06e0\u06e6";
                                                continue;
                                            case -577446694:
                                                break settle;
                                            case -415966386:
                                                // Tells a full 100 percent report apart from any
                                                // other value.
                                                branch = playerStatus != 100
                                                        ? "\u06e4\u06e5\u06db\u06eb\u06db\u06e8\u06d8\u06d6\u06e5\u06e7\u06e1\u06dc\u06e0\u06eb\u06e0\u06db\u06e0\u06df\u06e0"
                                                        : "\u06e7\u06e2\u06e8\u06d8\u06e1\u06e6\u06e4\u06e4\u06da\u06d9\u06e1\u06e5\u06e6\u06e5\u06eb\u06e6\u06da\u06eb\u06e8\u06ec\u06d9\u06e6\u06d8";
                                                continue;
                                            case 1743162507:
                                                state = "\u06df\u06d8\u06e8\u06d8\u06e7\u06df\u06e7\u06d6\u06e8\u06e5\u06e6\u06ec\u06e2\u06e1\u06e4\u06dc\u06d8\u06e8\u06db\u06e0\u06e2\u06e1\u06e5\u06d8\u06e6\u06e6\u06d8\u06db\u06d8\u06e2";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case -893287705:
                                state = "\u06da\u06da\u06ec\u06d8\u06db\u06da\u06e5\u06d8\u06e7\u06eb\u06e5\u06e5\u06d8\u06e1\u06e1\u06d6\u06e8\u06e7\u06d8";
                                // Saves the current step as the previous one so the next increment
                                // builds on it.
                                secondPrev = secondStep;
                                continue;
                            case -880998587:
                                state = "\u06e6\u06e2\u06db\u06e1\u06ec\u06e6\u06d8\u06df\u06dc\u06e2\u06da\u06ec\u06dc\u06d8\u06ec\u06d7\u06e5\u06d8\u06da\u06e5\u06e0\u06dc\u06dc\u06d8\u06e4\u06e6\u06d8";
                                continue;
                            case -658459816:
                                // Advances the second pass by exactly one percent from its
                                // previous step.
                                secondStep = secondPrev + 1;
                                state = "\u06d9\u06e5\u06dc\u06d8\u06df\u06e2\u06e6\u06d8\u06d8\u06d7\u06ec\u06df\u06da\u06da\u06e0\u06e6";
                                continue;
                            case -650070738:
                                state = "\u06d8\u06d6\u06db\u06e0\u06e7\u06da\u06db\u06dc\u06dc\u06e5\u06eb\u06e1\u06e7\u06db\u06ec\u06e2\u06d8\u06d6\u06d8\u06e6\u06dc\u06db";
                                firstPrev = firstStep;
                                continue;
                            case -498436456:
                                // The first pass starts from the last reported percent, which is
                                // -1 right after entering state 1.
                                firstStart = this.targetState;
                                state = "\u06e0\u06df\u06db\u06da\u06e5\u06e5\u06d9\u06d9\u06e4\u06d8\u06e2\u06dc\u06e5\u06e5\u06d9\u06e0\u06d9\u06e4\u06e5\u06db\u06d8\u06e8\u06e0\u06dc\u06d8";
                                continue;
                            case -471191949:
                                secondController = controller2;
                                state = "\u06e4\u06df\u06e5\u06e4\u06e0\u06db\u06d9\u06e4\u06da\u06e8\u06d9\u06db\u06e5\u06eb\u06e0\u06e8\u06e4\u06e6\u06e5\u06e8\u06d8\u06d8\u06da\u06da\u06e6\u06d8\u06e2\u06e4";
                                continue;
                            case -172649645:
                                state = "\u06da\u06e0\u06db\u06e8\u06e0\u06e7\u06df\u06eb\u06e5\u06e1\u06db\u06da\u06e5\u06e7\u06e5\u06dc\u06e0\u06e4\u06e8\u06db\u06d6\u06d8\u06e6\u06e7\u06e8\u06d8\u06da\u06eb\u06e5\u06d8";
                                firstPrev = firstStep;
                                continue;
                            case 132678334:
                                // Fixes the last reported percent at 100, the top of the range.
                                this.targetState = 100;
                                state = "\u06e0\u06e0\u06e0\u06e2\u06df\u06d6\u06da\u06e1\u06d8\u06d7\u06dc\u06d8\u06d8\u06e1\u06e2\u06ec\u06dc\u06dc\u06e7\u06d8\u06e5\u06df\u06ec\u06da\u06db";
                                continue;
                            case 188073455:
                                // The second pass also starts from the last reported percent.
                                secondStart = this.targetState;
                                state = "\u06d7\u06da\u06da\u06d7\u06d7\u06e6\u06df\u06ec\u06e5\u06db\u06e5\u06d6\u06d9\u06e7\u06e8\u06e5\u06e0\u06e5\u06d8";
                                continue;
                            case 306824993:
                                break secondLoop;
                            case 406276413:
                                state = "\u06e8\u06df\u06ec\u06d9\u06d9\u06df\u06df\u06e0\u06d8\u06dc\u06d6\u06db\u06e7\u06d9\u06d6\u06ec\u06e1\u06d8\u06d6\u06e0\u06e8\u06d8\u06d8\u06e8\u06e6\u06d8\u06e4\u06e1\u06ec";
                                // Seeds the second pass's previous step with its start value
                                // before the first increment.
                                secondPrev = secondStart;
                                continue;
                            case 495795568:
                                break firstLoop;
                            case 542167238:
                                {
                                    String branch = "\u06e8\u06d6\u06dc\u06e5\u06dc\u06da\u06e6\u06e6\u06d8\u06e5\u06d9\u06e4\u06df\u06eb";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x8f805f4e) {
                                            case 685477010:
                                                state = "\u06dc\u06eb\u06dc\u06d9\u06d6\u06dc\u06d8\u06d7\u06e6\u06eb\u06e5\u06e7\u06da\u06e5\u06e0\u06e8\u06e6\u06e7\u06df\u06d7\u06d6\u06e5\u06e2\u06e0\u06e5\u06d7\u06ec\u06e4";
                                                continue stateLoop;
                                            case 1199358999:
                                                // Rejects negative percents.
                                                branch = playerStatus >= 0
                                                        ? "\u06e6\u06d9\u06e8\u06d8\u06da\u06e0\u06e7\u06d8\u06d6\u06db\u06ec\u06e5\u06db\u06e7\u06ec\u06d8\u06ec\u06e5\u06eb\u06df\u06e8\u06e8\u06d8\u06e7\u06e0\u06e6"
                                                        : "\u06ec\u06df\u06d6\u06e0\u06e6\u06e7\u06e2\u06e7\u06da\u06eb\u06e1\u06d9\u06e0\u06ec\u06e6\u06e2\u06db\u06e0\u06e4\u06e6\u06e7";
                                                continue;
                                            case 1305585596:
                                                branch = "\u06eb\u06d6\u06dc\u06d8\u06d8\u06ec\u06dc\u06db\u06e6\u06dc\u06d8\u06e6\u06d6\u06e6\u06ec\u06eb\u06e8\u06d8\u06ec\u06d9\u06e5\u06e6\u06e5\u06d6\u06d8";
                                                continue;
                                            case 1464885538:
                                                break dispatch;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 624799907:
                                {
                                    String branch = "\u06e1\u06e8\u06e2\u06e7\u06db\u06e6\u06dc\u06e2\u06ec\u06ec\u06e5\u06e1\u06e5\u06df\u06e7\u06db\u06da\u06d9\u06d7\u06e5\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0xa51efd59) {
                                            case -2126598435:
                                                // Compares the new percent with the last reported
                                                // one, which tells a forward move apart from a
                                                // repeat or a backward seek.
                                                branch = playerStatus > this.targetState
                                                        ? "\u06ec\u06e1\u06d8\u06e1\u06e5\u06ec\u06e5\u06eb\u06dc\u06d6\u06d8\u06e5\u06d8\u06e6\u06d9\u06dc\u06d8\u06da\u06d9\u06e8\u06d8\u06d7\u06d6\u06e6\u06d8\u06e5\u06dc\u06eb"
                                                        : "\u06e0\u06da\u06d8\u06d8\u06da\u06eb\u06d6\u06d8\u06d7\u06eb\u06e5\u06d8\u06eb\u06d7\u06d8\u06d8\u06ec\u06e8\u06e8\u06d8";
                                                continue;
                                            case -1710943090:
                                                state = "\u06d8\u06dc\u06d7\u06df\u06e1\u06e8\u06d8\u06d9\u06da\u06e7\u06d8\u06e6\u06e5\u06e0\u06e7\u06d6\u06db\u06e2\u06d8\u06d8";
                                                continue stateLoop;
                                            case 228693830:
                                                branch = "\u06e7\u06df\u06d7\u06da\u06d6\u06e2\u06e2\u06e2\u06e6\u06d8\u06e5\u06df\u06e1\u06e4\u06d9\u06e6\u06ec\u06eb\u06d9\u06df\u06dc\u06d8\u06d8\u06e2\u06e0\u06e6\u06d8\u06e1\u06e2\u06e6\u06d8";
                                                continue;
                                            case 650895701:
                                                break dispatch;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 705188627:
                                {
                                    String branch = "\u06dc\u06ec\u06d6\u06ec\u06db\u06e5\u06d7\u06e0\u06dc\u06eb\u06d9\u06da\u06e2\u06e1\u06ec\u06e1\u06e6\u06eb\u06d7\u06ec\u06e1\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x16babf24) {
                                            case -813030838:
                                                // Guards the cast and call to onProgress for the
                                                // first pass.
                                                branch = firstController != null
                                                        ? "\u06eb\u06ec\u06dc\u06e4\u06ec\u06e5\u06d8\u06dc\u06e4\u06dc\u06d8\u06d6\u06d7\u06e8\u06d8\u06d6\u06e7\u06e1\u06d8"
                                                        : "\u06df\u06eb\u06e5\u06e0\u06e4\u06d8\u06d8\u06d6\u06e0\u06e8\u06d8\u06df\u06d9\u06e7\u06e6\u06e7\u06e1\u06d8\u06e1\u06e1\u06e8\u06df\u06e0\u06e4\u06e1\u06e0\u06d7";
                                                continue;
                                            case -600721417:
                                                branch = "\u06e1\u06d7\u06d8\u06d8\u06df\u06eb\u06d7\u06e4\u06d7\u06e5\u06e7\u06e6\u06e6\u06d8\u06df\u06e6\u06e7\u06d6\u06e1\u06e4";
                                                continue;
                                            case 768064291:
                                                state = "\u06d8\u06e8\u06e5\u06d8\u06d7\u06d7\u06db\u06eb\u06e2\u06d8\u06ec\u06eb\u06d8\u06d8\u06e4\u06e0\u06d8";
                                                continue stateLoop;
                                            case 1495709291:
                                                break firstLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 1031415928:
                                // Advances the first pass by exactly one percent from its previous
                                // step.
                                firstStep = firstPrev + 1;
                                state = "\u06df\u06e5\u06e5\u06e2\u06eb\u06e1\u06d8\u06ec\u06ec\u06d8\u06d8\u06d9\u06d8\u06ec\u06da\u06d9\u06eb\u06e5\u06db\u06e4\u06e4\u06d7\u06e5\u06e8\u06d9\u06d8\u06d8\u06d9\u06e7\u06e7";
                                continue;
                            case 1207789014:
                                {
                                    String branch = "\u06e8\u06df\u06d7\u06e8\u06db\u06d7\u06d7\u06d6\u06e8\u06d8\u06d9\u06e1\u06e6\u06d8\u06d8\u06e6\u06d8\u06d9\u06d8\u06d8\u06e6\u06eb\u06e6\u06d8\u06df\u06e1\u06d8\u06e2\u06e0\u06da";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0xbadd1f5e) {
                                            case -1957447384:
                                                break settle;
                                            case -943102786:
                                                branch = "\u06d9\u06e1\u06da\u06da\u06e2\u06d9\u06ec\u06e5\u06e2\u06e0\u06d7\u06df\u06d8\u06eb\u06d9\u06d7\u06e2\u06e5\u06e4\u06e0\u06d9\u06e4\u06e5\u06e6\u06d8\u06ec\u06e4\u06d7";
                                                continue;
                                            case -504629753:
                                                // Checks that the stored percent has not gone past
                                                // 100.
                                                branch = this.targetState <= 100
                                                        ? "\u06e4\u06e8\u06d6\u06d8\u06d9\u06e6\u06e7\u06da\u06e8\u06dc\u06d8\u06dc\u06e8\u06d9\u06e4\u06e1\u06e6\u06d8\u06d9\u06df\u06e4"
                                                        : "\u06e6\u06dc\u06dc\u06e4\u06dc\u06e8\u06eb\u06e8\u06e1\u06d8\u06da\u06e4\u06e2\u06e7\u06e4\u06d8\u06d8\u06da\u06e4\u06d8\u06e6\u06eb\u06d7\u06df\u06e8\u06e6\u06d8";
                                                continue;
                                            case 2035544543:
                                                state = "\u06e1\u06d9\u06d6\u06d8\u06e5\u06da\u06d8\u06eb\u06e6\u06e2\u06eb\u06e2\u06e6\u06d8\u06e2\u06e8\u06d9\u06da\u06e8\u06d7\u06e1\u06e2\u06d6\u06d9\u06d6\u06d6\u06d8\u06e2\u06ec\u06d8";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 1226442533:
                                state = "\u06d7\u06d6\u06dc\u06d7\u06d9\u06e6\u06e7\u06d7\u06e6\u06d8\u06e1\u06db\u06ec\u06e0\u06d8\u06d7";
                                continue;
                            case 1345674854:
                                break;
                            case 1382154095:
                                state = "\u06e2\u06d8\u06da\u06dc\u06da\u06d6\u06d8\u06e8\u06d8\u06e6\u06d8\u06d9\u06d9\u06e5\u06d8\u06e1\u06e5\u06da\u06d9\u06e0\u06df\u06e5\u06d6\u06d6\u06e2\u06eb\u06dc\u06d6\u06d8\u06eb";
                                secondPrev = secondStep;
                                continue;
                            case 1456337644:
                                ((ProgressCallback) firstController).onProgress(firstStep, position, duration);
                                state = "\u06d6\u06e0\u06d9\u06df\u06d7\u06da\u06d6\u06df\u06e6\u06dc\u06d9\u06ec\u06e2\u06eb\u06e4\u06d9\u06d7\u06e6\u06e5\u06eb\u06e5\u06d8\u06e7\u06ec\u06db";
                                continue;
                            case 1460700382:
                                {
                                    String branch = "\u06e8\u06dc\u06db\u06e8\u06d6\u06dc\u06d8\u06d6\u06dc\u06e4\u06e8\u06da\u06e1\u06d8\u06d6\u06dc\u06d8\u06d7\u06e2\u06e8\u06d8\u06da\u06d6\u06d6\u06d8\u06d7\u06d7\u06da\u06ec\u06e6\u06d6\u06d8";
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x10861aa3) {
                                            case -704392658:
                                                branch = "\u06e6\u06e2\u06d7\u06e7\u06d7\u06ec\u06df\u06e2\u06e5\u06d8\u06e5\u06e8\u06d6\u06e0\u06dc\u06d8\u06df\u06da\u06d6\u06da\u06dc\u06e7\u06d8\u06e5\u06d6\u06d7";
                                                continue;
                                            case -389758910:
                                                // Compares the first pass's step with the percent
                                                // reported by this tick.
                                                branch = firstStep > playerStatus
                                                        ? "\u06e2\u06e6\u06e1\u06d8\u06da\u06e8\u06e2\u06d8\u06d6\u06e7\u06d8\u06e6\u06e7\u06e6\u06d8\u06df\u06da\u06eb\u06df\u06eb\u06da\u06d9\u06e1\u06db\u06d6\u06e7\u06e7\u06e7\u06d8"
                                                        : "\u06d9\u06d9\u06e0\u06d8\u06eb\u06e6\u06e2\u06df\u06e1\u06d9\u06d6\u06df\u06e0\u06e7\u06ec\u06ec\u06df\u06d8\u06d7\u06d7\u06ec\u06dc\u06d6\u06da\u06e7\u06dc\u06e5\u06d8";
                                                continue;
                                            case 1702838299:
                                                state = "\u06d9\u06eb\u06e7\u06e1\u06e1\u06db\u06e2\u06ec\u06ec\u06e0\u06e8\u06d6\u06d7\u06d9\u06e7\u06d8\u06df\u06dc\u06ec\u06dc\u06e4";
                                                continue stateLoop;
                                            case 2096522574:
                                                state = "\u06da\u06da\u06dc\u06ec\u06d8\u06d8\u06e4\u06e6\u06df\u06e2\u06e2\u06db\u06dc\u06e7\u06e7\u06eb\u06d7\u06e2\u06df\u06e1\u06e5\u06d8\u06db\u06df\u06d6";
                                                continue stateLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            case 1472855886:
                                state = "\u06d7\u06e2\u06e8\u06d8\u06e7\u06e2\u06e1\u06d8\u06d8\u06eb\u06e1\u06e0\u06e2\u06d7\u06d6\u06df\u06db";
                                continue;
                            case 1550358816:
                                state = "\u06db\u06da\u06d7\u06da\u06e1\u06e7\u06d8\u06e8\u06d9\u06d9\u06d9\u06e0\u06e5\u06e5\u06d8\u06e6\u06d6\u06db\u06d8\u06e5\u06e6\u06db\u06da\u06d9\u06df\u06ec";
                                // Seeds the first pass's previous step with its start value before
                                // the first increment.
                                firstPrev = firstStart;
                                continue;
                            default:
                                continue;
                        }
                        state = "\u06e0\u06e5\u06e6\u06d8\u06d9\u06e6\u06e7\u06d8\u06e1\u06d9\u06e5\u06df\u06e4\u06d6\u06d8\u06d6\u06e6\u06eb";
                        continue;
                    }
                    state = "\u06db\u06da\u06d7\u06da\u06e1\u06e7\u06d8\u06e8\u06d9\u06d9\u06d9\u06e0\u06e5\u06e5\u06d8\u06e6\u06d6\u06db\u06d8\u06e5\u06e6\u06db\u06da\u06d9\u06df\u06ec";
                    continue;
                }
                state = "\u06e8\u06df\u06ec\u06d9\u06d9\u06df\u06df\u06e0\u06d8\u06dc\u06d6\u06db\u06e7\u06d9\u06d6\u06ec\u06e1\u06d8\u06d6\u06e0\u06e8\u06d8\u06d8\u06e8\u06e6\u06d8\u06e4\u06e1\u06ec";
                continue;
            }
            state = "\u06e0\u06e0\u06e0\u06e2\u06df\u06d6\u06da\u06e1\u06d8\u06d7\u06dc\u06d8\u06d8\u06e1\u06e2\u06ec\u06dc\u06dc\u06e7\u06d8\u06e5\u06df\u06ec\u06da\u06db";
        }
    }

    // Pauses the shared media player, or releases it when the player is idle, finished or failed.
    public final void pausePlayback() {
        // State -1 has nothing to pause.
        if (state == -1) {
            return;
        }
        // Idle, finished or failed have no playback to pause, so the shared player is torn down
        // instead; releasePlayer runs on the holder's registered view, which may be another
        // instance, and this view's own state changes only if it is that view.
        if (state == 0 || state == 6 || state == 5) {
            PlayerHolder.getInstance().releaseMediaPlayer();
            DXFVideoPlayer player = PlayerHolder.getInstance().player;
            if (player != null) {
                player.releasePlayer();
            }
            PlayerHolder.getInstance().container = null;
            PlayerHolder.getInstance().player = null;
            return;
        }

        PlayerHolder holder = PlayerHolder.getInstance();
        MediaPlayer mediaPlayer = holder.mediaPlayer;
        // pause is called only when isPlaying is true; any exception is logged and its message is
        // passed to the holder's onError, and the view still moves to paused.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    holder.mediaPlayer.pause();
                }
            } catch (Exception e) {
                AppLogger.getInstance();
                holder.onError(e.getMessage());
            }
        }
        // 4: paused
        setUIState(4);
        // With a controller set, the owning activity is marked paused and, when it has a
        // container, that container's items are passed to ItemReporter.report.
        PlaybackController controller = this.controller2;
        if (controller != null) {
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
        // Resumes only from state 4; any other state, including a finished video, is left to
        // startPlayback.
        if (state != 4) {
            return;
        }
        // start on a MediaPlayer that has not finished preparing throws IllegalStateException, so
        // the call waits until prepared is set.
        if (!prepared) {
            return;
        }
        PlayerHolder holder = PlayerHolder.getInstance();
        MediaPlayer mediaPlayer = holder.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                // A failure is logged and passed to the holder's onError; the view still moves to
                // playing below.
                mediaPlayer.start();
            } catch (Exception e) {
                AppLogger.getInstance();
                holder.onError(e.getMessage());
            }
        }
        // 2: playing
        setUIState(2);
        // Clears the activity's paused flag, the counterpart of pausePlayback; unlike pause, no
        // item report is sent here.
        PlaybackController controller = this.controller2;
        if (controller != null) {
            ((ActivityPlaybackController) controller).activity.videoPaused = false;
        }
    }

    /**
     * 开始播放
     */
    public final void startPlayback() {
        // 状态无效且已有视频地址时，先进入初始状态
        if (state == - 1 && ! TextUtils.isEmpty(videoUrl)) {
            setUIState(0);
        }
        // For example, -1 with a URL becomes 0 and restarts; -1 with an empty URL stays -1 and
        // returns; 1 or 2 return, so calling again while preparing or playing does nothing; 4
        // resumes; 5 and 6 restart.
        int currentState = state ;
        if (currentState != 0) {
            // State 4 (paused) resumes the current video instead of rebuilding the player and
            // surface.
            if (currentState == 4) {
                resumePlayback();
                return;
            }
            // 只有状态 0、5、6 会重新开始播放
            if (currentState != 5 && currentState != 6) {
                return;
            }
        }
        // Whatever view owned the shared player, this one or another, is released before this view
        // claims it, so only one view ever holds the holder.
        PlayerHolder.getInstance().releaseMediaPlayer();
        DXFVideoPlayer player = PlayerHolder.getInstance().player;
        if (player != null) {
            player.releasePlayer();
        }
        PlayerHolder.getInstance().container = null;
        PlayerHolder.getInstance().player = null;
        // Preparing shows the spinner, clears prepared and resets the last reported percent to -1.
        setUIState(1);
        PlayerHolder holder = PlayerHolder.getInstance() ;
        // URL, callback and owner are registered before the TextureView is attached, so the holder
        // already knows this view by the time the new surface becomes available.
        holder.url = videoUrl;
        holder.callback = new PlayerCallback(this);
        holder.player = this;
        // Any surface left from an earlier run is removed before a new one is added.
        if (textureView != null) {
            container.removeView(textureView);
        }
        // A new TextureView each run yields a new SurfaceTexture for the new MediaPlayer.
        textureView = new VideoTextureView(context);
        FrameLayout.LayoutParams params = new FrameLayout
                .LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The holder's listener is set before addView, because a TextureView reports its surface
        // as available only after it is attached, and setting it later could miss that call.
        textureView.setSurfaceTextureListener(PlayerHolder.getInstance().textureListener);
        container.addView(textureView, params);
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(
                    Context.AUDIO_SERVICE);
            // From Android 8.0 focus is requested through AudioFocusRequest; older versions use
            // the stream-based call, both as transient gain with the same listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.requestAudioFocus(
                        new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setOnAudioFocusChangeListener(audioFocusListener)
                                .build()
                );
            } else {
                audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            // 播放期间保持屏幕常亮
            ActivityUtils.activityOf(getContext()).getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON);
        }
        catch (Exception e) {
            AppLogger.getInstance();
        }
    }

    /**
     * 停止播放器
     */
    public final void stopPlayBack() {
        // Does nothing while the holder has no registered view; otherwise it releases the shared
        // MediaPlayer and resets this instance's surface and state, even if the registered view is
        // another instance.
        if (PlayerHolder.getInstance().player != null) {
            PlayerHolder.getInstance().releaseMediaPlayer();
            releasePlayer();
            PlayerHolder.getInstance().container = null;
            PlayerHolder.getInstance().player = null;
        }
    }
}
