package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The view template a native ad is shown in. The getters return views inside the view that the
 * last inflateNativeView returned.
 */
public interface INativeViewProvider {

    ViewGroup inflateNativeView(Activity activity);

    /** Layout width and height of the inflated view in its container. */
    int getWidth();

    int getHeight();

    TextView getTitleView();

    TextView getDescriptionView();

    TextView getCreativeButton();

    ImageView getIconView();

    ViewGroup getMediaViewIdContainer();

    ViewGroup getAdLogoContainer();

    View getDislikeView();

    List<View> getClickViews();
}
