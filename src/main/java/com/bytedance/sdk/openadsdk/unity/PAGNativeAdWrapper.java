/*
 * Loads a native ad, then builds a view for it and places that view over the activity. Load and
 * interaction results go to the Unity-side listeners through UnityTools.callUnity. On showAd, a
 * layout comes from an INativeViewProvider (the default one when none is given). bindData fills it
 * with the ad's text, logo, media and icon, registers it with the SDK and puts it in a
 * FrameLayout, and addView attaches that FrameLayout through PAGAdLayoutController. The container,
 * position and flags are shared between the caller's thread and UI-thread runnables: showAd needs
 * a prior successful load, isShowing blocks a second show until destroy clears it, and setPosition
 * only moves a container that is already attached.
 */
package com.bytedance.sdk.openadsdk.unity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.nativead.api.ATNativeView;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.unity.utils.DefaultNativeViewProvider;
import com.bytedance.sdk.openadsdk.unity.utils.PAGAdLayoutController;
import com.bytedance.sdk.openadsdk.unity.utils.RequestTool;
import com.bytedance.sdk.openadsdk.unity.utils.UnityTools;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.PangleNetworkBridge;
import com.safedk.android.utils.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PAGNativeAdWrapper extends PAGBaseAdWrapper {

    /**
     * Set only by a successful load and replaced by each later one; showAd reads it, and destroy
     * leaves it in place, so the same loaded ad can be shown again.
     */
    private PAGNativeAd mNativeAd;

    /**
     * Created on the first show and reused by later ones. destroy sets it to null, so the next
     * show builds a new container.
     */
    private FrameLayout mNativeViewContainer;

    /**
     * The screen width, read again by each addView, so an ad shown after a rotation takes the new
     * width.
     */
    private static int screenWidth;

    /**
     * The pair -1, -1 means no position was given, and addView then uses its default placement;
     * loadAd and setPosition write these fields.
     */
    private int positionX = -1;
    private int positionY = -1;

    /**
     * Set on the UI thread by showAd and cleared only by destroy; while it is set, a further
     * showAd does nothing and sends no callback.
     */
    private volatile boolean isShowing;

    /**
     * Stops repeated destroy calls from queueing more removals until the queued runnable has run
     * and cleared the flag.
     */
    private volatile boolean isDestroying;

    /**
     * Allows one icon download at a time; getImg returns at once while a download is in progress.
     */
    private volatile boolean isLoadingIcon;

    @Override
    protected PangleAd getAd() {
        return mNativeAd;
    }

    /**
     * Passes -1, -1, so the ad gets the default placement from addView unless setPosition is
     * called later.
     */
    public void loadAd(String codeID, String json, final PAGAdLoadListener loadListener) {
        loadAd(codeID, -1, -1, json, loadListener);
    }

    /**
     * Set up Ad position.
     *
     * @param x larger than 0 means define the start x point, otherwise the Ad is centered horizontally.
     * @param y the top margin of the Ad.
     */
    public void setPosition(final int x, final int y) {
        // The values are stored even when no container is attached yet, so the next addView places
        // the ad with them.
        positionX = x;
        positionY = y;
        // Only an attached container is moved; the change is posted to the view's thread because
        // layout params must change on the UI thread.
        if (mNativeViewContainer != null && mNativeViewContainer.getParent() != null) {
            mNativeViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    // A destroy run in between has removed the container: nothing to move.
                    if (mNativeViewContainer == null) {
                        return;
                    }
                    FrameLayout.LayoutParams currentLayoutParams = (FrameLayout.LayoutParams) mNativeViewContainer.getLayoutParams();
                    // Nothing changes when the view already sits at the stored point. For example,
                    // (50, 200) gives gravity TOP with leftMargin 50 and topMargin 200, while (0,
                    // 200) or (-1, 200) centres the view horizontally with topMargin 200 and
                    // leaves leftMargin as it was.
                    if (positionX != mNativeViewContainer.getX() || positionY != mNativeViewContainer.getY()) {
                        currentLayoutParams.gravity = Gravity.TOP;
                        if (positionX > 0) {
                            currentLayoutParams.leftMargin = positionX;
                        } else {
                            currentLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        }
                        currentLayoutParams.topMargin = positionY;
                        mNativeViewContainer.setLayoutParams(currentLayoutParams);
                    }
                }
            });
        }
    }

    public void showAd(final Activity activity, INativeViewProvider layoutProvider, final AdInteractionListenerWrapper listener) {
        // This check runs on the caller's thread; a missing ad, missing ad data or null activity
        // is reported as -1002 and nothing is queued.
        if (mNativeAd == null || mNativeAd.getNativeAdData() == null || activity == null) {
            if (listener != null) {
                UnityTools.callUnity(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShowFailed(-1002, "INVALID PARAMETERS");
                    }
                });
            }
            return;
        }
        final INativeViewProvider viewProvider = layoutProvider == null ? new DefaultNativeViewProvider() : layoutProvider;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is tested and set on the UI thread, so of two quickly queued showAd
                // calls only the first builds the view.
                if (isShowing) {
                    return;
                }
                isShowing = true;
                if (mNativeViewContainer == null) {
                    mNativeViewContainer = new FrameLayout(activity);
                }
                // The reused container may still hold an earlier ad view, so it is emptied before
                // binding.
                mNativeViewContainer.removeAllViews();

                // bindData must fill the container before addView attaches it to the activity.
                bindData(activity, viewProvider, mNativeAd, listener);
                addView(activity);
            }
        });
    }

    public void destroy(final Activity activity) {
        // The flags are reset inside the runnable, after the container is removed, so a showAd
        // queued after it builds a new container.
        if (isDestroying || activity == null) return;
        isDestroying = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNativeViewContainer != null) {
                    PAGAdLayoutController.removeAdView(activity, mNativeViewContainer);
                    mNativeViewContainer = null;
                }
                isDestroying = false;
                isShowing = false;
            }
        });
    }

    public void loadAd(String codeID, int x, int y, String json, final PAGAdLoadListener loadListener) {
        positionX = x;
        positionY = y;

        // Each successful load overwrites mNativeAd; the position stored above is used when the ad
        // is shown.
        PAGNativeAd.loadAd(codeID, RequestTool.createNativeRequest(json), new PAGNativeAdLoadListener() {

            @Override
            public void onError(int code, String message) {
                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onError(code, message);
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {
                // A null ad sends neither onAdLoaded nor onError to the listener.
                if (pagNativeAd == null) {
                    return;
                }
                mNativeAd = pagNativeAd;

                if (loadListener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            loadListener.onAdLoaded();
                        }
                    });
                }
            }
        });
    }

    /**
     * Inflates the provider's layout into the container, fills its views from the ad data and
     * registers them so the SDK reports clicks, shows and dismissals to the listener.
     */
    private void bindData(final Activity activity, final INativeViewProvider layout, PAGNativeAd ad, final AdInteractionListenerWrapper listener) {

        // Returns without binding when destroy has already removed the container or no layout was
        // given.
        if (mNativeViewContainer == null || layout == null) {
            return;
        }
        ViewGroup nativeView = layout.inflateNativeView(activity);
        // Wrap the native view in an ATNativeView when both classes are available
        try {
            // Class.forName throws when a class is absent; the empty catch then keeps the inflated
            // layout as the view.
            Class.forName("com.anythink.nativead.api.ATNativeView");
            Class.forName("com.myselfsec.adapter.MySelfAdManager");
            ATNativeView atNativeView = new ATNativeView(activity);
            atNativeView.addView(nativeView);
            nativeView = atNativeView;
        } catch (Exception ignored) {
        }

        if (layout.getDislikeView() != null) {
            // A tap on the dislike view removes the whole ad container through destroy.
            layout.getDislikeView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/unity/PAGNativeAdWrapper$4;->onClick(Landroid/view/View;)V");
                    CreativeInfoManager.onViewClicked("com.bytedance.sdk", v);
                    destroy(activity);
                }
            });
        }
        // The ad view's size comes from the provider's getWidth and getHeight.
        mNativeViewContainer.addView(nativeView, new FrameLayout.LayoutParams(layout.getWidth(), layout.getHeight()));

        // 绑定元素
        PAGNativeAdData data = ad.getNativeAdData();

        if (layout.getDislikeView() != null) {
            layout.getDislikeView().setVisibility(View.VISIBLE);
        }
        // setText skips null views and empty strings, so the layout keeps its own text for any
        // field the ad lacks.
        setText(layout.getTitleView(), data.getTitle());
        setText(layout.getDescriptionView(), data.getDescription());
        setText(layout.getCreativeButton(), data.getButtonText());
        // The SDK's logo and media views are added to fill the provider's containers; a missing
        // container or view is skipped.
        addMatchParentView(layout.getAdLogoContainer(), data.getAdLogoView());
        addMatchParentView(layout.getMediaViewIdContainer(), data.getMediaView());

        PAGImageItem pagImageItem = data.getIcon();
        // The icon is only fetched when the ad has one, and it arrives later on a background
        // thread.
        if (pagImageItem != null) {
            getImg(layout.getIconView(), pagImageItem.getImageUrl());
        }

        // The cast holds for both the inflated layout and the ATNativeView wrapper, since both are
        // ViewGroups. The binder tells the SDK which view plays which role, and the click views
        // are passed on their own.
        PAGViewBinder viewBinder = new PAGViewBinder.Builder((ViewGroup) nativeView)
                .callToActionButtonView(layout.getCreativeButton())
                .titleTextView(layout.getTitleView())
                .dislikeView(layout.getDislikeView())
                .iconImageView(layout.getIconView())
                .mediaContentViewGroup(layout.getMediaViewIdContainer())
                .descriptionTextView(layout.getDescriptionView())
                .logoViewGroup(layout.getAdLogoContainer())
                .build();

        ad.registerViewForInteraction(viewBinder, layout.getClickViews(), new PAGNativeAdInteractionCallback() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdClicked();
                        }
                    });
                }
            }

            @Override
            public void onAdDismissed() {
                // The container removal is queued first, then the listener is told of the
                // dismissal.
                destroy(activity);

                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdDismissed();
                        }
                    });
                }
            }

            @Override
            public void onAdShowFailed(@NonNull final PAGErrorModel pagErrorModel) {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            // A null error model is reported as -1000 "UNKNOWN ERROR".
                            if (pagErrorModel != null) {
                                listener.onAdShowFailed(pagErrorModel.getErrorCode(), pagErrorModel.getErrorMessage());
                            } else {
                                listener.onAdShowFailed(-1000, "UNKNOWN ERROR");
                            }
                        }
                    });
                }
            }

            @Override
            public void onAdShowed() {
                if (listener != null) {
                    UnityTools.callUnity(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdShowed();
                        }
                    });
                }
            }
        });
    }

    /**
     * Downloads the image with a GET request that has 5-second connect and read timeouts. Only a
     * 200 response is decoded; the bitmap is set on the ImageView's thread and the flag is cleared
     * there. Any other status or any failure clears the flag at once.
     */
    protected void getImg(final ImageView imageView, final String url) {
        if (imageView == null || url == null || isLoadingIcon) {
            return;
        }
        isLoadingIcon = true;
        new Thread(new Runnable() {
            @Override
            public void run() {//下载的代码片段
                try {
                    URL picurl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) picurl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    int code = PangleNetworkBridge.httpUrlConnectionGetResponseCode(conn);
                    if (code == 200) {
                        InputStream is = PangleNetworkBridge.urlConnectionGetInputStream(conn);
                        // BitmapFactory.decodeStream returns null when the data cannot be decoded,
                        // and that null is still passed to setImageBitmap.
                        final Bitmap bit = BitmapFactory.decodeStream(is);
                        is.close();
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bit);
                                isLoadingIcon = false;
                            }
                        });
                    } else {
                        isLoadingIcon = false;
                    }
                    conn.disconnect();
                } catch (Throwable e) {
                    // Any failure, such as a malformed URL or an I/O error, clears the flag so a
                    // later call can try again.
                    isLoadingIcon = false;
                }
            }
        }).start();
    }

    private void setText(TextView textView, String title) {
        if (textView == null || TextUtils.isEmpty(title)) {
            return;
        }
        textView.setText(title);
    }

    private void addView(Activity activity) {
        //获取屏幕的宽度
        if (activity == null) {
            return;
        }
        // The container always spans the full screen width and wraps its content height.
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // With no position given, the overload with the trailing argument 1 is used; otherwise the
        // stored x and y are passed.
        if (positionX == -1 && positionY == -1) {
            PAGAdLayoutController.addAdView(activity, mNativeViewContainer, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        } else {
            PAGAdLayoutController.addAdView(activity, mNativeViewContainer, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, positionX, positionY);
        }
    }

    private void addMatchParentView(ViewGroup viewGroup, View view) {
        // The child is added to fill the parent; a null parent or child is skipped without error.
        if (viewGroup != null && view != null) {
            viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
