/*
 * Loads one native ad from a TestItem, builds a view for it from a layout, fills in the title,
 * description, icon, media and logo, and registers the view with the SDK so it tracks impressions
 * and clicks. loadAd stores the listener and ids and keeps the returned ad. showAd builds the view
 * through createNativeView, which fills a view holder and a PAGViewBinder and passes both to
 * bindNativeViews, and then places the view in the given container. Interaction events are logged
 * through TestLogger and passed to the listener as named strings; the revenue getters and
 * getSlotId return null until an ad is kept.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.mtestsuite.R;
import com.bytedance.sdk.openadsdk.mtestsuite.api.PAGMTestSuite;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;
import com.bytedance.sdk.openadsdk.mtestsuite.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdProvider extends BaseAdProvider {
    /**
     * Read by the load and interaction callbacks when they fire, so a later loadAd redirects
     * events from an ad that is already shown.
     */
    private AdEventListener listener;
    /**
     * Unlike the other providers here, the ad is stored before the listener check, so a load with
     * no listener still leaves an ad that showAd can render.
     */
    private PAGNativeAd nativeAd;

    private String codeId;
    private String slotId;
    private ViewGroup container;

    /**
     * Returns null when there is no ad or no revenue info; otherwise returns the show eCPM from
     * the SDK.
     */
    @Override
    public PAGAdEcpmInfo getShowEcpm() {
        return nativeAd != null && nativeAd.getPAGRevenueInfo() != null ? nativeAd.getPAGRevenueInfo().getShowEcpm() : null;
    }

    /**
     * Returns the winning CPM string only when the ad, its revenue info and the win eCPM all
     * exist.
     */
    @Override
    public String getWinCpm() {
        return nativeAd != null && nativeAd.getPAGRevenueInfo() != null && nativeAd.getPAGRevenueInfo().getWinEcpm() != null ? nativeAd.getPAGRevenueInfo().getWinEcpm().getCpm() : null;
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    @Override
    public void loadAd(Activity activity, TestItem testItem, int width, int height, PAGBannerSize bannerSize, final AdEventListener listener) {
        this.listener = listener;
        codeId = testItem.getMessage();
        slotId = testItem.getSummary();
        PAGNativeRequest nativeRequest = new PAGNativeRequest(activity);
        // Example key: a code id of "123" and a summary of "abc" give "123&pagm_test_slot_abc".
        PAGNativeAd.loadAd(codeId +"&pagm_test_slot_"+testItem.getSummary(), nativeRequest, new PAGNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {
                onNativeAdLoaded(pagNativeAd);
            }

            void onNativeAdLoaded(PAGNativeAd pagNativeAd) {
                // A null ad from the callback keeps any previously stored ad, and the listener is
                // still notified of a successful load.
                if (pagNativeAd != null) {
                    nativeAd = pagNativeAd;
                }
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyLoad("onAdLoaded", null);
            }

            @Override
            public void onError(@NonNull PAGErrorModel pagErrorModel) {
                // The failure is logged whether or not a listener is set; nativeAd is left as it
                // was.
                TestLogger.logErrorInfo("onAdLoadedFail",pagErrorModel);
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyLoad("onAdLoadedFail", pagErrorModel);
            }
        });
    }

    @Override
    public void showAd(final Activity activity, final ViewGroup container) {
        this.container = container;

        // With no stored ad, which includes calling showAd before the load callback arrives, a
        // toast is shown and nothing is rendered.
        if (nativeAd == null) {
            ToastHelper.showToast(activity, "暂无数据，请稍后重试");
            return;
        }

        // Each call builds a new view and registers the ad on it, so calling showAd again replaces
        // the earlier view.
        final View nativeView = createNativeView(activity, container,nativeAd);

        if (nativeView != null) {
            nativeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Existing children are removed first, so the container holds only this ad view, which
            // fills it through the MATCH_PARENT params set above.
            container.removeAllViews();
            container.addView(nativeView);
        }
    }

    @Override
    public String getSlotId() {
        if (nativeAd != null) {
            return slotId;
        } else {
            return null;
        }
    }

    /**
     * Inflates pag_native_mparticle with no parent, collects its views into a holder, and builds a
     * binder for the media, title, description, call-to-action and sponsored views. The ad type
     * decides which layout the button stub uses and which view counts as sponsored. Because there
     * is no parent, the view's size comes from the layout params that showAd sets later.
     */
    private View createNativeView(final Context context, ViewGroup container, @NonNull PAGNativeAd nativeAd) {
        NativeViewHolder holder;
        View createdView;
        PAGViewBinder binder;

        // For any ad type other than 1, the buttonStub ViewStub is given the pag_native_mp_button
        // layout, which takes effect if that stub is inflated later.
        int actionType = nativeAd.getAdType();
        if (actionType == 1) {
            createdView = container.inflate(context, R.layout.pag_native_mparticle, null);
        } else {
            createdView = container.inflate(context, R.layout.pag_native_mparticle, null);
            ((ViewStub)createdView.findViewById(R.id.buttonStub)).setLayoutResource(R.layout.pag_native_mp_button);
        }
        // Only the cover-image holder is created here, so bindNativeViews always takes its first
        // instanceof branch for views built by this method.
        holder = new NativeCoverImageHolder();
        ((NativeCoverImageHolder)holder).coverImage = createdView.findViewById(R.id.coverImage);

        // findViewById returns null for ids the layout lacks; the title, description, action
        // button and logo container are used later without a null check, so the layout must define
        // them.
        holder.iconImage = createdView.findViewById(R.id.iconImage);
        holder.titleView = createdView.findViewById(R.id.titleTv);
        holder.advertiserView = createdView.findViewById(R.id.advertiserTv);
        holder.descriptionView = createdView.findViewById(R.id.descriptionTv);
        holder.actionButton = createdView.findViewById(R.id.actionButton);
        holder.secondaryImage = createdView.findViewById(R.id.secondaryImage);
        holder.logoContainer = createdView.findViewById(R.id.logoContainer);

        // The binder is built on createdView, which holds the bound views; showAd adds it to the
        // container later.
        PAGViewBinder.Builder builder = new PAGViewBinder.Builder((ViewGroup) createdView)
                .mediaViewId(R.id.mediaContainer)
                .titleId(R.id.titleTv)
                .descriptionId(R.id.descriptionTv)
                .callToActionId(R.id.actionButton);

        // 设置 sponsored id
        if (nativeAd.getAdType() == 3) {
            ((ViewStub)createdView.findViewById(R.id.adTipStub)).inflate();
            // After the adTipStub inflation above, the adTip view exists and is registered as the
            // sponsored view; the buyButton ids are registered only when that view exists in the
            // inflated layout.
            builder.sponsoredId(R.id.adTip);
            Button productButton = createdView.findViewById(R.id.buyButton);
            Button productSourceButton = createdView.findViewById(R.id.buyButton);
            if (productButton != null) {
                builder.productButtonId(R.id.buyButton);
            }
            if (productSourceButton != null) {
                builder.productSourceId(R.id.buyButton);
            }
        } else {
            // For every other ad type, the advertiser text view serves as the sponsored view.
            builder.sponsoredId(R.id.advertiserTv);
        }

        // The binder is built here, before binding, because bindNativeViews adds the SDK media
        // view into the binder's mediaContentViewGroup.
        binder = builder.build();

        bindNativeViews(context, container, holder, nativeAd, binder);

        return createdView;

    }

    /**
     * Collects the views to register for interaction, fills text and the icon from the ad data,
     * attaches the SDK's media and logo views, and registers the binder and view list with a
     * callback that logs and passes on clicks, impressions, show failures and dismissals.
     */
    private void bindNativeViews(Context context, View adViewContainer, NativeViewHolder holder, PAGNativeAd pagNativeAd, PAGViewBinder binder) {

        // The list starts with adViewContainer and the views every holder has, then adds the extra
        // views of whichever holder subtype was passed in.
        List<View> views = new ArrayList<>();
        views.add(adViewContainer);
        views.add(holder.advertiserView);
        views.add(holder.titleView);
        views.add(holder.descriptionView);
        views.add(holder.iconImage);

        if (holder instanceof NativeCoverImageHolder) {
            views.add(((NativeCoverImageHolder) holder).coverImage);
        }else if (holder instanceof NativeIconImageHolder) {
            views.add(((NativeIconImageHolder) holder).iconImage2);
        } else if (holder instanceof NativeLogoImageHolder) {
            views.add(((NativeLogoImageHolder) holder).logoImage);
        } else if (holder instanceof NativeMediaHolder) {
            views.add(((NativeMediaHolder) holder).mediaContainer);
        } else if (holder instanceof NativeTripleImageHolder) {
            NativeTripleImageHolder coverImageHolder = (NativeTripleImageHolder)holder;
            views.add(coverImageHolder.imageOne);
            views.add(coverImageHolder.imageTwo);
            views.add(coverImageHolder.imageThree);
        }

        List<View> clickViews = new ArrayList<>();

        clickViews.add(holder.actionButton);

        PAGNativeAdData nativeAdData = pagNativeAd.getNativeAdData();
        // The ad data is used without a null check, so the loaded ad must supply it; its title and
        // description go straight into the text views.
        holder.titleView.setText(nativeAdData.getTitle());
        holder.descriptionView.setText(nativeAdData.getDescription());

        PAGMediaView mediaView = nativeAdData.getMediaView();
        // The SDK's media view is added only when the ad data supplies one; otherwise the media
        // group is left as the layout defines it.
        if (mediaView != null) {
            binder.mediaContentViewGroup.addView(mediaView);
        }

        // The SDK's logo view is added to logoContainer only when the ad data supplies one.
        if (nativeAdData.getAdLogoView() != null) {
            holder.logoContainer.addView(nativeAdData.getAdLogoView());
        }

        // With no icon or a null icon URL, no image is requested and the icon view keeps its
        // layout default.
        String imageUrl = nativeAdData.getIcon() != null ? nativeAdData.getIcon().getImageUrl() : null;
        if (imageUrl != null) {
            PAGMTestSuite.showImage(holder.iconImage, imageUrl);
        }

        // Empty or null button text falls back to the literal "click button"; for example "" gives
        // "click button", while "Install" is kept.
        holder.actionButton.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? "click button" : nativeAdData.getButtonText());

        // Registration comes last, after every view is filled. The callback reads codeId and the
        // listener field when each event fires, and it logs before the listener check, so events
        // are logged even without a listener.
        pagNativeAd.registerViewForInteraction(binder, views, new PAGNativeAdInteractionCallback() {
            @Override
            public void onAdClicked() {
                TestLogger.logShowInfo("onAdClick", codeId,getShowEcpm(),null,false);
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyEvent("onAdClick", null);
            }

            @Override
            public void onAdShowed() {
                TestLogger.logShowInfo("onAdShow", codeId,getShowEcpm(),null,false);
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyEvent("onAdShow", null);
            }

            @Override
            public void onAdShowFailed(@NonNull PAGErrorModel pagErrorModel) {
                TestLogger.logErrorInfo("onAdShowFailed", pagErrorModel);
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyEvent("onAdShowFailed", pagErrorModel);
            }

            @Override
            public void onAdDismissed() {
                TestLogger.logShowInfo("onAdDismissed", codeId,getShowEcpm(),null,false);
                if (NativeAdProvider.this.listener == null) {
                    return;
                }
                NativeAdProvider.this.listener.notifyEvent("onAdDismissed", null);
            }
        });

    }

    /**
     * Holds the views of one inflated ad layout; each subclass adds the image or media views of
     * one format, which bindNativeViews appends to the registered view list.
     */
    private static class NativeViewHolder {
        ImageView iconImage;
        TextView advertiserView;
        TextView titleView;
        TextView descriptionView;
        Button actionButton;
        RelativeLayout logoContainer;
        PAGViewBinder binder;
        ImageView secondaryImage;
    }

    private static class NativeCoverImageHolder extends NativeViewHolder {
        ImageView coverImage;
    }

    private static class NativeMediaHolder extends NativeViewHolder {
        FrameLayout mediaContainer;
    }

    private static class NativeIconImageHolder extends NativeViewHolder {
        ImageView iconImage2;
    }

    private static class NativeLogoImageHolder extends NativeViewHolder {
        ImageView logoImage;
    }

    /**
     * When this holder is used, bindNativeViews registers all three images in order.
     */
    private static class NativeTripleImageHolder extends NativeViewHolder {
        ImageView imageOne;
        ImageView imageTwo;
        ImageView imageThree;
    }
}
