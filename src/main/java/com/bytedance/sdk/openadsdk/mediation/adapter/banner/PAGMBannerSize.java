package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

/**
 * Width and height of a banner in dp.
 */
public class PAGMBannerSize {
    private final int width;
    private final int height;

    public PAGMBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
