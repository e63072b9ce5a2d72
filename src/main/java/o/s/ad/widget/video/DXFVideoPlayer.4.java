package o.s.ad.widget.video;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import c.PlayerCallback;
import c.PlayerHolder;
import c.VideoTextureView;
import c.AppLogger;
import c.ActivityUtils;
import java.util.Timer;

/**
 * Video view that plays through the shared PlayerHolder, so only one instance owns playback at a
 * time.
 */
public class DXFVideoPlayer extends FrameLayout
{
  /**
   * 上下文
   */
  public Context context ;
  /**
   * 插入视频容器
   */
  public FrameLayout container ;
  /**
   * 加载动画
   */
  public ProgressBar progressBar ;
  /**
   * 视频画面
   */
  public VideoTextureView controller ;
  /**
   * 视频 URL
   */
  public String videoUrl ;
  public Timer timer ;
  /**
   * Handler 实例
   */
  public Handler handler ;
  /**
   * 播放器状态，-1 表示状态无效
   */
  public volatile int state = - 1 ;
  public volatile int targetState = - 1 ;
  public volatile boolean canPlay = true ;
  /**
   * 音频焦点变化监听
   */
  public final AudioManager.OnAudioFocusChangeListener audioFocusListener = DXFVideoPlayer :: handleAudioFocusChange ;

  /**
   * 开始播放
   */
  public final void startPlayback() {
    // 状态无效且已有视频地址时，先进入初始状态
    if (state == - 1 && ! TextUtils.isEmpty(videoUrl)) {
      setUIState(0);
    }
    //
    int currentState = state ;
    //
    if (currentState != 0) {
      // State 4 replays the current video instead of rebuilding the player and surface.
      if (currentState == 4) {
        replay();
        return;
      }
      // 只有状态 0、5、6 会重新开始播放
      if (currentState != 5 && currentState != 6) {
        return;
      }
    }
    //
    PlayerHolder.instance().clear();
    DXFVideoPlayer classVideoPlayer = PlayerHolder.instance().player ;
    //
    if (classVideoPlayer != null) {
      classVideoPlayer.releasePlayer();
    }
    PlayerHolder.instance().container = null;
    PlayerHolder.instance().player = null;
    setUIState(1);
    PlayerHolder holder = PlayerHolder.instance() ;
    String url = videoUrl ;
    PlayerCallback callback = new PlayerCallback(this) ;
    holder.url = url;
    holder.callback = callback;
    // Registered as the shared player so a later startPlayback or stopPlayBack on any instance
    // releases it.
    holder.player = this;
    final VideoTextureView currentController = controller ;
    //
    if (currentController != null) {
      // Drop the old surface so the container holds only the new one.
      container.removeView(currentController);
    }
    controller = new VideoTextureView(context);
    FrameLayout.LayoutParams params = new FrameLayout
            .LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    //
    controller.setSurfaceTextureListener(PlayerHolder.instance().textureListener);
    container.addView(controller, params);
    //
    try {
      AudioManager audioManager = (AudioManager) getContext().getSystemService(
              Context.AUDIO_SERVICE);
      //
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
      // Failures here are swallowed, so the new surface and holder state are kept.
      AppLogger.getInstance();
    }
  }

  /**
   * 停止播放器
   */
  public final void stopPlayBack() {
    //
    if (PlayerHolder.instance().player != null) {
      PlayerHolder.instance().clear();
      releasePlayer();
      PlayerHolder.instance().container = null;
      PlayerHolder.instance().player = null;
    }
  }
}
