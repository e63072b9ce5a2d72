/*
 * Declares callbacks for playback state, progress, pause, completion, extra data and release;
 * implementers supply all behavior.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.os.Bundle;

public interface PlaybackListener {
  void onStateChanged(int playbackState);

  void onVideoComplete();

  boolean onProgressUpdate(long position, boolean force);

  void onVideoPause();

  void onExtraData(Bundle extra);

  void onVideoRelease();
}
