/*
 * Presents a FeedAd as PAGNativeAdData by answering each accessor from a FeedAd getter, returning
 * null, or the image media type, when no ad was given. getMediaView builds a new PAGMediaView and
 * moves the ad's view into it.
 */
package com.bytedance.sdk.openadsdk.mediation.loader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.feed.FeedAd;

public class NativeAdDataWrapper implements PAGNativeAdData {
    private final FeedAd ad;
    private final Context context;

    public NativeAdDataWrapper(Context context, FeedAd ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public View getAdLogoView() {
        // Returns the ad's view from its deprecated accessor as the logo view.
        return ad != null ? ad.getAdViewDeprecated() : null;
    }

    @Override
    @Nullable
    public View getAdChoicesView() {
        // Always null; no ad-choices view is offered.
        return null;
    }

    @Override
    public String getButtonText() {
        // The button text is the feed ad's request id.
        return ad != null ? ad.getRequestId() : null;
    }

    @Override
    public String getDescription() {
        // The description is the feed ad's slot id.
        return ad != null ? ad.getSlotId() : null;
    }

    @Override
    public PAGImageItem getIcon() {
        // Fixed 300 by 300 dimensions, with the ad-type value as the item's string.
        return ad != null ? new PAGImageItem(300, 300, ad.getAdType()) : null;
    }

    @Override
    public PAGNativeMediaType getMediaType() {
        if (ad != null) {
            int showAdType = ad.getPriority();
            // type 5 marks a video creative
            if (showAdType == 5) {
                return PAGNativeMediaType.PAGNativeMediaTypeVideo;
            }
            return PAGNativeMediaType.PAGNativeMediaTypeImage;
        }
        // With no ad, the media type defaults to image rather than null.
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    @Override
    public PAGMediaView getMediaView() {
        if (ad != null) {
            PAGMediaView mediaView = new PAGMediaView(context);
            View view = ad.getAdView();
            if (view != null) {
                ViewParent parent = view.getParent();
                // Android refuses to add a view that already has a parent, so it is detached
                // first. Each call therefore moves the view into the new media view, and any media
                // view from an earlier call loses it.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                mediaView.addView(view);
                return mediaView;
            }
        }
        // Null both when there is no ad and when the ad has no view.
        return null;
    }

    @Override
    public String getTitle() {
        // The title is the ad network's name.
        return ad != null ? ad.getAdNetworkName() : null;
    }

}
