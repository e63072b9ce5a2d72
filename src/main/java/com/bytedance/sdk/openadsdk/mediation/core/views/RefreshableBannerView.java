package com.bytedance.sdk.openadsdk.mediation.core.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The container of a rotating banner: holds one ad view at a time and tells when it becomes
 * visible or hidden on screen.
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

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(visibility == VISIBLE);
        }
    }
}
