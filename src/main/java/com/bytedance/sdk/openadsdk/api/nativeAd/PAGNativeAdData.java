package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/**
 * The content of a native ad that the app shows in its own views.
 */
public interface PAGNativeAdData {
    enum PAGNativeMediaType {
        PAGNativeMediaTypeVideo,
        PAGNativeMediaTypeImage
    }

    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    PAGMediaView getMediaView();

    View getAdLogoView();

    View getAdChoicesView();

    PAGNativeMediaType getMediaType();
}
