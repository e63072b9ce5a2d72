package c;

/** What a DXFVideoPlayer reports to the screen that hosts it, beside its progress. */
public interface PlaybackController {
    void onPlayError(String message);
}
