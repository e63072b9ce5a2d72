/*
 * Describes one loaded feed ad as the caller uses it: bind its views with registerView, attach a
 * FeedAdListener for show and click events, query readiness and metadata, then call destroy.
 * Instances arrive together as a list through FeedAdLoadListener.onAdLoaded.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;

import java.util.List;
import java.util.Map;

public interface FeedAd {


    /**
     * 获取当前广告位展示广告的广告类型
     *
     * @return 返回当前广告位展示的广告类型
     */
    @Nullable
    String getAdType();

    /**
     * 获取当前广告位展示的广告View
     */
    View getAdView();

    @Nullable
    AdInfo getBidAdInfo();

    /**
     * clickViews must be non-null, but creativeViews may be null; the PAGMViewBinder parameter
     * carries no nullness annotation.
     */
    void registerView(@NonNull Context context, @NonNull ViewGroup container, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, PAGMViewBinder pagmViewBinder);

    void setAdListener(FeedAdListener listener);

    boolean isReady();

    /**
     * 获取广告对应的SDK名称
     *
     * @return 返回广告对应的SDK名称
     */
    @Nullable
    String getAdNetworkName();

    int getPriority();

    @Deprecated
    @Nullable
    String getAdSource();

    /**
     * 销毁自渲染广告资源
     */
    void destroy();

    /**
     * Deprecated counterpart that sits beside isReady, just as getAdViewDeprecated sits beside
     * getAdView.
     */
    @Deprecated
    boolean isReadyDeprecated();

    @Deprecated
    @Nullable
    View getAdViewDeprecated();

    /**
     * 获取广告的动态返回信息
     *
     * @return 返回广告的动态返回信息
     */
    Map<String, Object> getExtras();

    @Nullable
    String getSlotId();

    @Nullable
    String getRequestId();

    @Deprecated
    AdNetworkModel getBidInfo();

    @Nullable
    AdInfo getAdInfo();

}
