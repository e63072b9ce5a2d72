/*
 * Holds the ad settings shared by the option classes in this package, copied once from a builder.
 * Each subclass builder fills the protected fields of AdOptions.Builder through chained setters.
 * Its build() calls a subclass constructor, which runs this constructor first and then copies its
 * own fields. Volume is clamped into 0..1 here, while the extras, headers and custom data maps
 * stay the builder's own objects. toRequestParams and toAdSlot turn the stored values into request
 * objects.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.util.ParamParser;
import com.bytedance.sdk.openadsdk.mediation.api.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.api.ExtraHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so instances come only from subclass constructors; apart from setAudioMode, nothing
 * shown reassigns a field after construction.
 */
public abstract class AdOptions {

    protected Map<String, String> headers;
    protected Map<String, Object> extras;
    private String placement;
    private int audioMode;

    private float volume;

    private String slotId;
    private boolean autoPlay;
    private boolean autoPlayEnabled;
    private boolean landscape;
    private int retryLimit;
    private final boolean supportDeepLink;
    private final String bidResponse;
    private final Map<String, Object> customData;
    private final int adCount;
    private final int adStyle;
    private final boolean bidNotify;
    private final boolean fullScreen;
    private final boolean useSurfaceView;


    protected AdOptions(Builder builder) {
        // The builder's muted flag is stored in the field named autoPlay, which isMuted returns,
        // while the builder's autoPlay flag goes to autoPlayEnabled, which isAutoPlay returns;
        // keep this pairing when touching either.
        autoPlay = builder.muted;
        // Clamps volume into 0..1 and also writes the clamped value back into the builder: 1.5
        // becomes 1.0 and -0.2 becomes 0. An unset volume stays 0, and NaN fails both tests and
        // passes through unchanged.
        if (builder.volume > 1.0f) {
            builder.volume = 1.0f;
        } else if (builder.volume < 0) {
            builder.volume = 0;
        }
        this.volume = builder.volume;
        this.autoPlayEnabled = builder.autoPlay;
        // The extras, headers and customData maps are the builder's objects, not copies, so
        // entries put into the builder's extras after build() also appear here.
        this.extras = builder.extras;
        this.slotId = builder.slotId;
        // retryLimit takes the base builder's retryCount (default 0), which getRetryLimit returns,
        // not any retry field a subclass builder adds.
        this.retryLimit = builder.retryCount;
        this.landscape = builder.landscape;
        this.placement = builder.placement;
        this.headers = builder.headers;
        this.supportDeepLink = builder.supportDeepLink;
        this.bidResponse = builder.bidResponse;
        this.customData = builder.customData;
        this.adCount = builder.adCount;
        this.adStyle = builder.adStyle;
        this.bidNotify = builder.bidNotify;
        this.fullScreen = builder.fullScreen;
        this.useSurfaceView = builder.useSurfaceView;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    /**
     * The bid response (adm) a bidding load hands to the network; null outside bidding.
     */
    public String getBidResponse() {
        return bidResponse;
    }

    /**
     * The caller's extra info, each value as given (the ad classes pass strings).
     */
    public Map<String, Object> getCustomData() {
        return customData;
    }

    /**
     * How many ads one load asks for; 1 unless set.
     */
    public int getAdCount() {
        return adCount;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public boolean isAutoPlay() {
        return autoPlayEnabled;
    }

    /**
     * 返回是否视频横屏播放
     * @return true则为视频横屏播放
     */
    public boolean isLandscape() {
        return landscape;
    }

    /**
     * 返回自定义的参数
     */
    @Nullable
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * 解析并保存音频模式
     */
    @Deprecated
    public void setAudioMode(String audioMode) {
        this.audioMode = ParamParser.parseInt(audioMode);
    }

    /**
     * 返回平台的广告位Id
     * @return 平台的广告位Id
     */
    public String getSlotId() {
        return slotId;
    }


    /**
     * 返回组件设置的音量大小
     * @return 0-1.0f
     */
    public float getVolume() {
        return volume;
    }

    /**
     * 返回请求头
     * @return Map<String, String>
     */
    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Starts from a new ExtraHolder and copies every extras entry into its extras map; with null
     * or empty extras the holder is returned as constructed.
     */
    public ExtraHolder toRequestParams() {
        ExtraHolder holder = new ExtraHolder();
        if (this.getExtras() != null && this.getExtras().size() > 0) {
            holder.getExtras().putAll(this.getExtras());
        }
        return holder;
    }

    public boolean isMuted() {
        return autoPlay;
    }

    /**
     * 返回广告加载的失败重试次数
     */
    @Deprecated
    public int getRetryLimit() {
        return retryLimit;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * 转成AdSlot
     */
    public AdSlot toAdSlot(boolean oldVersion) {
        // Only mute, volume and autoplay are set on the slot builder; slot id, size, headers and
        // extras are not passed on.
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setMuted(this.isMuted());
        builder.setVolume(this.getVolume());
        builder.setAutoPlay(this.isAutoPlay());
        return builder.build();
    }
     /**
      * Shared builder state; subclass builders add their own fields and setters over these
      * protected ones.
      */
     public static abstract class Builder {

         /**
          * 平台的广告位Id
          */
         protected String slotId;

         /**
          * 配置是否静音
          */
         protected boolean muted;

         /**
          * 配置音量
          */
         protected float volume;
         /**
          * 配置是否播放视频自动播放
          */
         protected boolean autoPlay;
         /**
          * 自定义参数
          */
         protected Map<String, Object> extras = new HashMap<>();
         /**
          * 失败重试次数
          */
         protected int retryCount = 0;


         protected String placement;
         protected boolean landscape;
         protected Map<String, String> headers;
         protected boolean supportDeepLink;
         protected String bidResponse;
         /**
          * Starts as an empty map, so getCustomData returns non-null unless a subclass setter
          * replaces it with a copy of the caller's map.
          */
         protected Map<String, Object> customData = new HashMap<>();
         /**
          * One ad and style 1 unless a subclass setter changes them.
          */
         protected int adCount = 1;
         protected int adStyle = 1;
         protected boolean bidNotify;
         protected boolean fullScreen;
         protected boolean useSurfaceView;
    }
}
