package c;

/** Receives each whole percent of the video once, 0 at the start and 100 at the end. */
public interface ProgressCallback {
    void onProgress(int percent, int position, int duration);
}
