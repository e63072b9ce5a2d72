/*
 * Keeps the process's one MediaPlayer, together with the DXFVideoPlayer, url and PlayerCallback it
 * serves, as public fields that the player sets. When the texture view's surface appears, the
 * listener creates the MediaPlayer, wires the callback, attaches a Surface and prepares the url
 * asynchronously. releaseMediaPlayer frees both the MediaPlayer and the Surface, so a later
 * surface can make a new one. onError logs a failure and forwards it to the player's controller2.
 */
package c;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import o.s.ad.widget.video.DXFVideoPlayer;

/**
 * Owns the one MediaPlayer of the process and the player view that uses it. The MediaPlayer is
 * made once the player's surface is there.
 */
public final class PlayerHolder {
    private static final PlayerHolder INSTANCE = new PlayerHolder();

    public DXFVideoPlayer player;
    public MediaPlayer mediaPlayer;
    public View container;
    public String url;
    public PlayerCallback callback;
    private Surface surface;

    public final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // At most one MediaPlayer exists at a time, and none is made before a player is set;
            // player, url and callback must be set before the surface appears.
            if (mediaPlayer != null || player == null) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setOnPreparedListener(callback);
                mediaPlayer.setOnCompletionListener(callback);
                mediaPlayer.setOnErrorListener(callback);
                surface = new Surface(texture);
                mediaPlayer.setSurface(surface);
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // A setup failure, such as a bad data source, sets UI state 6 and is reported the
                // same way as a MediaPlayer error.
                player.setUIState(6);
                onError(e.getMessage());
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    public static PlayerHolder getInstance() {
        return INSTANCE;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /** Reports a playback failure to the screen of the player in use. */
    public void onError(String message) {
        Log.w("PlayerHolder", "playback error: " + message);
        if (player != null && player.controller2 != null) {
            player.controller2.onPlayError(message);
        }
    }
}
