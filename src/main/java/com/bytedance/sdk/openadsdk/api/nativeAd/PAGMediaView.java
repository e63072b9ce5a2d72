package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the image or video view of a native ad.
 */
public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
    }
}
