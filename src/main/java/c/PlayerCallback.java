/*
 * Listens to the shared MediaPlayer on behalf of one DXFVideoPlayer. When prepared, it marks the
 * player prepared, starts playback and sets UI state 2. On completion, it reports 100 percent at
 * the full duration and sets state 5. On error, it sets state 6 and passes the failure to
 * PlayerHolder.onError.
 */
package c;

import android.media.MediaPlayer;

import o.s.ad.widget.video.DXFVideoPlayer;

/** The shared MediaPlayer's listeners: they move the player that started it through its states. */
public class PlayerCallback implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private final DXFVideoPlayer player;

    public PlayerCallback(DXFVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.prepared = true;
        mediaPlayer.start();
        DXFVideoPlayer.updateUIState(player, 2);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int duration = mediaPlayer.getDuration();
        player.notifyProgress(100, duration, duration);
        DXFVideoPlayer.updateUIState(player, 5);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        DXFVideoPlayer.updateUIState(player, 6);
        PlayerHolder.getInstance().onError("media error " + what + "/" + extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
}
