/*
 * The layout is inflated without a parent and its root is kept. Each getter looks up its view by
 * id inside that root. Getters return null until inflateNativeView runs, and after that they point
 * into the latest inflation.
 */
package com.bytedance.sdk.openadsdk.unity.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.unity.INativeViewProvider;
import com.bytedance.sdk.openadsdk.unity.R;

import java.util.Arrays;
import java.util.List;

/**
 * The built-in native ad template (layout pag_native_ad): icon, title, close, description, media,
 * ad logo and call-to-action button, as wide as its container.
 */
public class DefaultNativeViewProvider implements INativeViewProvider {

    /**
     * Replaced on every inflateNativeView call, so earlier inflations are no longer reachable
     * through the getters.
     */
    private ViewGroup root;

    @Override
    public ViewGroup inflateNativeView(Activity activity) {
        // With a null parent, the root's own layout_ attributes are not applied; the caller sizes
        // it with getWidth and getHeight.
        root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.pag_native_ad, null, false);
        return root;
    }

    @Override
    public int getWidth() {
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are layout flags, not pixel sizes.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public TextView getTitleView() {
        return find(R.id.pag_native_title);
    }

    @Override
    public TextView getDescriptionView() {
        return find(R.id.pag_native_description);
    }

    @Override
    public TextView getCreativeButton() {
        return find(R.id.pag_native_cta);
    }

    @Override
    public ImageView getIconView() {
        return find(R.id.pag_native_icon);
    }

    @Override
    public ViewGroup getMediaViewIdContainer() {
        return find(R.id.pag_native_media);
    }

    @Override
    public ViewGroup getAdLogoContainer() {
        return find(R.id.pag_native_logo);
    }

    @Override
    public View getDislikeView() {
        return find(R.id.pag_native_dislike);
    }

    @Override
    public List<View> getClickViews() {
        // Description, logo and dislike are left out of the click targets; before inflation all
        // four entries are null.
        return Arrays.<View>asList(getTitleView(), getIconView(), getMediaViewIdContainer(), getCreativeButton());
    }

    private <T extends View> T find(int id) {
        // A lookup of the wrong view type compiles but fails with ClassCastException where the
        // caller assigns the result.
        return root == null ? null : root.<T>findViewById(id);
    }
}
