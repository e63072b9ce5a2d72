/*
 * Places ad views over the game activity inside one shared FrameLayout with id
 * R.id.pag_ad_container. getRootView finds or creates that container, and the private addAdView
 * detaches the view from any old parent and adds it at the requested size. The public addAdView
 * overloads then set gravity and margins through the matching setPosition. Emptying the container
 * hides it with GONE, and the next add makes it visible again. A lazily read display density backs
 * the dp and px conversions.
 */
package com.bytedance.sdk.openadsdk.unity.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.unity.PAGSDKManager;
import com.bytedance.sdk.openadsdk.unity.R;

public class PAGAdLayoutController {
    /**
     * Zero means the density has not been read yet; getDensity fills it from the system display
     * metrics on first use.
     */
    private static float density = 0;

    public static void addAdView(Activity activity, View view, int width, int height, int x, int y) {
        if (view == null) {
            return;
        }
        // Keep these calls in this order, because setPosition casts the FrameLayout params that
        // the add installs on the view.
        addAdView(activity, view, width, height);
        setPosition(view, x, y);
    }

    public static float getDensity() {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Looking the container up by id lets repeated calls reuse one container, so only the first
     * call creates it, at full-screen size. When PAGSDKManager.isUnity2023 is set, the container
     * goes straight into the window's decor view; otherwise it is added as extra content view.
     * Returns null only for a null activity.
     */
    public static FrameLayout getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        int id = R.id.pag_ad_container;
        FrameLayout frameLayout = activity.findViewById(id);
        if (frameLayout != null) {
            return frameLayout;
        }
        frameLayout = new FrameLayout(activity);
        frameLayout.setId(id);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (PAGSDKManager.isUnity2023) {
            ViewGroup rootViewGroup = (ViewGroup) activity.getWindow().getDecorView();
            rootViewGroup.addView(frameLayout, layoutParams);
        } else {
            activity.addContentView(frameLayout, layoutParams);
        }
        return frameLayout;
    }

    /**
     * Returns the first direct child of the content view whose class package starts with
     * com.unity3d.player. Returns null when no child matches or when the scan throws, for example
     * when there is no content view.
     */
    private static ViewGroup getUnityPlayerView(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        try {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                Package pkg = view.getClass().getPackage();
                if (pkg.getName().startsWith("com.unity3d.player")) {
                    return (ViewGroup) view;
                }
            }
        } catch (Exception ignore) {
            Log.e("PAGSDKUnityBridge", "getUnityPlayerView: get unityPlayer view exception");
        }

        return null;
    }

    /**
     * Reports true whenever removeView does not throw, even if the view was never in the
     * container. Because it goes through getRootView, it may create an empty container first. A
     * container left with no children is hidden.
     */
    public static boolean removeAdView(Activity activity, View view) {
        if (activity == null || view == null) {
            return false;
        }
        ViewGroup rootViewGroup = getRootView(activity);
        if (rootViewGroup != null) {
            try {
                rootViewGroup.removeView(view);
                if (rootViewGroup.getChildCount() <= 0) {
                    rootViewGroup.setVisibility(View.GONE);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Like removeAdView, this goes through getRootView and so may create the container before
     * clearing and hiding it.
     */
    public static void removeAllAdView(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup rootViewGroup = getRootView(activity);
        if (rootViewGroup != null) {
            rootViewGroup.removeAllViews();
            rootViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A positive x becomes a left margin from the top-left corner; an x of zero or less centres
     * the view horizontally instead. y is always the top margin, so x=0, y=100 gives a view
     * centred horizontally 100 px from the top.
     */
    public static void setPosition(View view, int x, int y) {
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) view.getLayoutParams();
        flp.gravity = Gravity.TOP;
        if (x > 0) {
            flp.leftMargin = x;
        } else {
            flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        flp.topMargin = y;
        view.setLayoutParams(flp);
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: at density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28 px.
     */
    public int dip2px(float dpValue) {
        return (int) (dpValue * getDensity() + 0.5f);
    }

    /**
     * Has no rounding: at density 2.75, 28 px gives about 10.18 dp.
     */
    public float px2dip(float pxValue) {
        return pxValue / getDensity();
    }

    // positionType: 0 top, 1 center, otherwise bottom
    static public void addAdView(Activity activity, View view, int width, int height, int positionType) {
        if (view == null) {
            return;
        }
        addAdView(activity, view, width, height);
        setPosition(view, positionType);
    }

    /**
     * Removing the view from its old parent first avoids the exception addView throws for a view
     * that still has a parent. It also lets the same view be re-added to move or resize it.
     * Existing params are reused with only width and height changed, so earlier gravity and
     * margins stay until setPosition runs.
     */
    private static void addAdView(Activity activity, View view, int width, int height) {
        if (activity == null || view == null) {
            return;
        }
        ViewGroup rootViewGroup = getRootView(activity);
        if (rootViewGroup == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (rootViewGroup.getVisibility() != View.VISIBLE) {
            rootViewGroup.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (params != null) {
            params.width = width;
            params.height = height;
        } else {
            params = new FrameLayout.LayoutParams(width, height);
        }
        rootViewGroup.addView(view, params);

    }

    /**
     * Does nothing when the view has no layout params yet, so it only takes effect after the view
     * is added. Only gravity changes here; margins already on the params stay applied.
     */
    public static void setPosition(View view, int positionType) {
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (flp != null) {
            if (positionType == 0) {
                flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else if (positionType == 1) {
                flp.gravity = Gravity.CENTER;
            } else {
                flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            view.setLayoutParams(flp);
        }
    }
}
