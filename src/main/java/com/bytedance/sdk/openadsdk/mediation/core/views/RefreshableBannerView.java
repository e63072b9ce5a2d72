package com.bytedance.sdk.openadsdk.mediation.core.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The container of a rotating banner: holds one ad view at a time and tells when it becomes
 * visible or hidden on screen, by its window's visibility or its own (or a parent's).
 */
public class RefreshableBannerView extends FrameLayout {
    private VisibilityChangeListener visibilityChangeListener;

    public interface VisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    public RefreshableBannerView(Context context) {
        super(context);
    }

    public void setVisibilityChangeListener(VisibilityChangeListener listener) {
        this.visibilityChangeListener = listener;
    }

    /**
     * Replaces the ad view shown.
     */
    public void switchToView(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view);
    }

    /**
     * Visible means shown (this view and its parents visible, on a window) on a visible window.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(visibility == VISIBLE && isShown());
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(getWindowVisibility() == VISIBLE && isShown());
        }
    }
}
