/*
 * Stand-in for an outside ad network's mediation adapter: the real network SDKs cannot be had
 * here. Each network's *MediationAdapter extends this base under the class name the code names.
 * A network answers each load on the main thread from the slot's settings that reach it in the
 * server parameters: a slot id (adn_slot_id) starting "nofill_" has no fill, any other fills. A
 * format adds its ad class and its load here: rewarded, interstitial, app-open, banner, native.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class StandInNetworkAdapter extends PAGMAdapter {
    /** The network's error codes. */
    public static final int NO_FILL = 3001;
    public static final int NO_ACTIVITY = 3002;
    public static final int NO_REWARD = 3003;

    private final String network;
    protected final Handler main = new Handler(Looper.getMainLooper());

    protected StandInNetworkAdapter(String network) {
        this.network = network;
    }

    @Override
    public String getSDKVersionInfo() {
        return network + "-standin-1.0";
    }

    @Override
    public String getAdapterVersion() {
        return network + "-adapter-standin-1.0";
    }

    @Override
    public void loadRewardAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new RewardAd(configuration.getServerParameters()));
    }

    @Override
    public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new InterstitialAd(configuration.getServerParameters()));
    }

    @Override
    public void loadAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new AppOpenAd(configuration.getServerParameters()));
    }

    /** How many banner ads the network has served, to tell them apart. */
    private int bannersServed;

    @Override
    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new BannerAd(configuration));
    }

    @Override
    public void loadNativeAd(PAGMNativeAdConfiguration configuration, PAGMAdLoadCallback callback) {
        answer(configuration, callback, new NativeAd(configuration));
    }

    /**
     * Answers a load on the main thread: no fill, or the ad.
     */
    protected void answer(PAGMAdConfiguration configuration, final PAGMAdLoadCallback callback, final PAGMBaseAd ad) {
        final String slotId = configuration.getServerParameters().getString("adn_slot_id");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (slotId == null || slotId.startsWith("nofill_")) {
                    callback.onFailure(new PAGMErrorModel(NO_FILL, network + " has no ad for slot " + slotId));
                } else {
                    callback.onSuccess(ad);
                }
            }
        });
    }

    /**
     * What the network tells about an ad of a slot.
     */
    protected Map<String, Object> extraInfo(Bundle server) {
        Map<String, Object> info = new HashMap<>();
        info.put("adn_name", network);
        info.put("adn_slot_id", server.getString("adn_slot_id"));
        return info;
    }

    /**
     * A rewarded ad: its show (over an activity) reports shown, then the reward the slot's
     * settings grant (reward_name, reward_amount; refused when the slot grants none), then
     * dismissed, each on the main thread.
     */
    private class RewardAd extends PAGMRewardAd {
        private final Bundle server;

        RewardAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(final Activity activity) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    PAGMRewardAdCallback callback = pagmRewardAdCallback;
                    if (callback == null) {
                        return;
                    }
                    if (activity == null) {
                        callback.onAdShowFailed(new PAGMErrorModel(NO_ACTIVITY, network + " needs an activity to show over"));
                        return;
                    }
                    callback.onAdShowed();
                    String rewardName = server.getString("reward_name");
                    if (rewardName != null) {
                        callback.onUserEarnedReward(new PAGMRewardItem(server.getInt("reward_amount"), rewardName));
                    } else {
                        callback.onUserEarnedRewardFail(new PAGMErrorModel(NO_REWARD,
                                network + " slot " + server.getString("adn_slot_id") + " grants no reward"));
                    }
                    callback.onAdDismissed();
                }
            });
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }

    /**
     * A full-screen show, on the main thread: shown, the user's tap on it (clicked), dismissed; with
     * no activity to show over, a show failure.
     */
    private void showOver(final Activity activity, final Runnable showed, final Runnable clicked,
                          final Runnable dismissed, final Consumer<PAGMErrorModel> failed) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    failed.accept(new PAGMErrorModel(NO_ACTIVITY, network + " needs an activity to show over"));
                    return;
                }
                showed.run();
                clicked.run();
                dismissed.run();
            }
        });
    }

    /**
     * An interstitial ad: its show (over an activity) reports shown, then the user's tap on it
     * (clicked), then dismissed, each on the main thread.
     */
    private class InterstitialAd extends PAGMInterstitialAd {
        private final Bundle server;

        InterstitialAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(Activity activity) {
            PAGMInterstitialAdCallback callback = pagmInterstitialAdCallback;
            if (callback != null) {
                showOver(activity, callback::onAdShowed, callback::onAdClicked, callback::onAdDismissed,
                        callback::onAdShowFailed);
            }
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }

    /**
     * An app-open ad: shown like the interstitial (shown, clicked, dismissed).
     */
    private class AppOpenAd extends PAGMAppOpenAd {
        private final Bundle server;

        AppOpenAd(Bundle server) {
            this.server = server;
        }

        @Override
        public void show(Activity activity) {
            PAGMAppOpenAdCallback callback = pagmAppOpenAdCallback;
            if (callback != null) {
                showOver(activity, callback::onAdShowed, callback::onAdClicked, callback::onAdDismissed,
                        callback::onAdShowFailed);
            }
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }

    /**
     * A banner ad: a view of the requested size naming the network, the ad and the slot, which
     * reports shown the first time it is attached to a window and clicked on each tap, until the
     * ad is destroyed.
     */
    private class BannerAd extends PAGMBannerAd {
        private final Bundle server;
        private final TextView view;
        private boolean shown;
        private boolean destroyed;

        BannerAd(PAGMBannerAdConfiguration configuration) {
            server = configuration.getServerParameters();
            Context context = configuration.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            view = new TextView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (configuration.getSize().getWidth() * density),
                    (int) (configuration.getSize().getHeight() * density)));
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(0x1a, 0x4f, 0x8b));
            view.setTextColor(Color.WHITE);
            view.setText(network + " banner ad " + (++bannersServed) + " of slot " + server.getString("adn_slot_id"));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && !destroyed && pagmBannerAdCallback != null) {
                        shown = true;
                        pagmBannerAdCallback.onAdShowed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!destroyed && pagmBannerAdCallback != null) {
                        pagmBannerAdCallback.onAdClicked();
                    }
                }
            });
        }

        @Override
        public View getBannerView() {
            return destroyed ? null : view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }

        /**
         * Takes the view off the screen; it reports nothing more.
         */
        @Override
        public void onDestroy() {
            destroyed = true;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    /**
     * A self-rendered native ad: its assets come from the slot's creative settings (title,
     * description, button_text, icon_url, image_mode); its media and logo views are plain
     * placeholders. Bound to the app's views, it writes its texts into the binder's title,
     * description and call-to-action views, and reports shown the first time its container is on
     * a window, clicked on a tap of a click view and dismissed on a tap of the binder's dislike
     * view, until it is unbound.
     */
    private class NativeAd extends PAGMNativeAd {
        private final Bundle server;
        private final Context context;
        private View mediaView;
        private TextView logoView;
        private ViewGroup container;
        private final List<View> boundViews = new ArrayList<>();
        private boolean shown;

        private final View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdClicked();
                }
            }
        };

        private final View.OnClickListener dislike = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagmNativeAdCallback != null) {
                    pagmNativeAdCallback.onAdDismissed();
                }
            }
        };

        private final View.OnAttachStateChangeListener attach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };

        NativeAd(PAGMNativeAdConfiguration configuration) {
            server = configuration.getServerParameters();
            context = configuration.getContext();
        }

        @Override
        public String getTitle() {
            return server.getString("title");
        }

        @Override
        public String getDescription() {
            return server.getString("description");
        }

        @Override
        public String getActionText() {
            return server.getString("button_text");
        }

        @Override
        public String getIconUrl() {
            return server.getString("icon_url");
        }

        @Override
        public int getImageMode() {
            try {
                return Integer.parseInt(server.getString("image_mode"));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        /**
         * A plain block standing for the image (green) or the video (red).
         */
        @Override
        public View getMediaView() {
            if (mediaView == null) {
                mediaView = new View(context);
                mediaView.setBackgroundColor(getImageMode() == 5 ? Color.rgb(0xb0, 0x30, 0x30) : Color.rgb(0x2e, 0x7d, 0x32));
            }
            return mediaView;
        }

        @Override
        public View getAdLogoView() {
            if (logoView == null) {
                logoView = new TextView(context);
                logoView.setText(network + " AD");
                logoView.setTextColor(Color.WHITE);
                logoView.setBackgroundColor(Color.DKGRAY);
            }
            return logoView;
        }

        @Override
        public boolean isExpressAd() {
            return false;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               PAGMViewBinder binder) {
            unregisterView();
            this.container = container;
            for (View view : clickViews) {
                bind(view, click);
            }
            if (binder != null) {
                setText(binder.titleView, getTitle());
                setText(binder.descriptionView, getDescription());
                setText(binder.callToActionView, getActionText());
                // The call-to-action is a click view of its own, as on any network.
                bind(binder.callToActionView, click);
                bind(binder.dislikeView, dislike);
            }
            container.addOnAttachStateChangeListener(attach);
            if (container.isAttachedToWindow()) {
                reportShown();
            }
        }

        @Override
        public void unregisterView() {
            for (View view : boundViews) {
                view.setOnClickListener(null);
            }
            boundViews.clear();
            if (container != null) {
                container.removeOnAttachStateChangeListener(attach);
                container = null;
            }
        }

        private void bind(View view, View.OnClickListener listener) {
            if (view != null) {
                view.setOnClickListener(listener);
                boundViews.add(view);
            }
        }

        private void setText(View view, String text) {
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }

        private void reportShown() {
            if (!shown && pagmNativeAdCallback != null) {
                shown = true;
                pagmNativeAdCallback.onAdShowed();
            }
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extraInfo(server);
        }
    }
}
