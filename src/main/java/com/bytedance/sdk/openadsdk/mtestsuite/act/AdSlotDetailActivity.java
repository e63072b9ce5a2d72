/*
 * Shows the details of one ad slot, received as a TestItem in the "water_fall_config" intent
 * extra, and lets the user load an ad for it and then show it while events are listed below.
 * onCreate reads the config, builds the list header in initViews and wires the load and config
 * buttons. A load click goes to requestAd, which builds a provider with CheckerFactory and passes
 * this activity as the listener. notifyLoad then sets adLoaded, so the next click on the same
 * button runs showAd, which picks a container from the slot's flag. adLoaded, adObject, renderType
 * and bannerSize are shared by these steps, and finish reports the load result back to the caller.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.AdEventListener;
import com.bytedance.sdk.openadsdk.mtestsuite.banner.BaseAdProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.adapter.AdLogAdapter;
import com.bytedance.sdk.openadsdk.mtestsuite.base.AdTypeNames;
import com.bytedance.sdk.openadsdk.mtestsuite.base.BaseActivity;
import com.bytedance.sdk.openadsdk.mtestsuite.dialog.AdTypeDialog;
import com.bytedance.sdk.openadsdk.mtestsuite.model.EventResult;
import com.bytedance.sdk.openadsdk.mtestsuite.model.TestItem;
import com.bytedance.sdk.openadsdk.mtestsuite.util.CheckerFactory;
import com.bytedance.sdk.openadsdk.mtestsuite.util.SlotDetailItemProvider;
import com.bytedance.sdk.openadsdk.mtestsuite.util.ToastHelper;
import com.example.adtesttool.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * 代码位详情页
 * 负责展示代码位详情，支持加载和展示广告
 */
public class AdSlotDetailActivity extends BaseActivity implements View.OnClickListener, AdEventListener {

    /**
     * Every exit returns RESULT_OK, including the early finish in onCreate when no config arrived;
     * in that case the intent carries no extras. load_status is the weight that notifyLoad sets to
     * 1 on success or 2 on failure, or the incoming weight if no load finished.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        if (slotConfig != null) {
            intent.putExtra("slot_id", slotConfig.getSummary());
            intent.putExtra("load_status", slotConfig.getWeight());
        }
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
    // views
    ListView detailList;
    /**
     * Holds the event rows; the header with all slot controls is added to detailList as a list
     * header, so it scrolls with the rows.
     */
    AdLogAdapter detailAdapter;
    TextView slotIdText;
    TextView tagText;
    TextView typeText;
    ImageView iconView;
    TextView nameText;
    TextView templateText;
    TextView configButton;
    /**
     * Shown only when the slot flag is 1, which is the flag that showAd routes to the banner
     * container.
     */
    private View bannerSizeLayout;
    private RadioGroup bannerSizeGroup;
    /**
     * Its visibility is the only marker requestAd checks to decide that custom width and height
     * must be parsed.
     */
    private View customSizeLayout;
    private EditText widthInput;
    private EditText heightInput;
    View resultLayout;
    View actionLayout;
    TextView statusText;
    TextView failureText;
    TextView loadButton;
    ProgressBar loadingBar;
    TextView loadingText;
    // data
    TestItem slotConfig;
    FrameLayout splashContainer;
    FrameLayout bannerContainer;
    FrameLayout nativeContainer;
    FrameLayout feedContainer;
    /**
     * Replaced on every requestAd; stays null when CheckerFactory returns null, and showAd then
     * only shows a toast.
     */
    BaseAdProvider adObject;
    /**
     * True only after a successful notifyLoad and cleared again by showAd, so each load allows one
     * show.
     */
    boolean adLoaded;
    /**
     * Starts from the config's priority, can be changed by the config dialog, and is passed to
     * loadAd on the next request.
     */
    int renderType;
    private AdTypeDialog configDialog;
    /**
     * Default used when the user never touches the size picker; replaced by a radio choice or by
     * valid custom input.
     */
    private PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;

    @Override
    protected int getLayoutId() {
        return R.layout.b;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailList = findViewById(R.id.E);
        splashContainer = findViewById(R.id.o0);

        // The rest of the screen dereferences slotConfig, so the null check below must return
        // right after finish.
        slotConfig = (TestItem) getIntent().getSerializableExtra("water_fall_config");
        
        if (slotConfig == null) {
            ToastHelper.showToast(this, "暂无数据，请稍后重试");
            finish();
            return;
        }
        setTitleBar("代码位详情", true);

        initViews();
        bindClickListeners();

        if (slotConfig.getFlag() == 1) {
            bannerSizeLayout.setVisibility(View.VISIBLE);
            bannerSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Custom fields are hidden on every change and shown again only for R.id.S;
                    // choosing that option leaves bannerSize unchanged until requestAd parses the
                    // inputs.
                    customSizeLayout.setVisibility(View.GONE);
                    if (checkedId == R.id.N) {
                        bannerSize = PAGBannerSize.BANNER_W_300_H_250;
                    } else if (checkedId == R.id.P) {
                        bannerSize = PAGBannerSize.BANNER_W_320_H_50;
                    } else if (checkedId == R.id.R) {
                        bannerSize = PAGBannerSize.BANNER_W_728_H_90;
                    } else if (checkedId == R.id.Q) {
                        bannerSize = PAGBannerSize.BANNER_W_468_H_60;
                    } else if (checkedId == R.id.O) {
                        bannerSize = PAGBannerSize.BANNER_W_320_H_100;
                    } else if (checkedId == R.id.S) {
                        customSizeLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            bannerSizeLayout.setVisibility(View.GONE);
        }
        renderType = slotConfig.getPriority();
    }

    private void bindClickListeners() {
        loadButton.setOnClickListener(this);
        configButton.setOnClickListener(this);
    }

    private void requestAd() {
        // Clears earlier event states so the rows reflect only this request.
        detailAdapter.resetStates();
        if (slotConfig.getFlag() == 1) {
            if (customSizeLayout.getVisibility() == View.VISIBLE) {
                int width = 0;
                int height = 0;
                // An empty or non-numeric field throws and leaves that value at 0, e.g. width
                // "300" with height "" gives height 0.
                try {
                    width = Integer.parseInt(widthInput.getText().toString());
                    height = Integer.parseInt(heightInput.getText().toString());
                } catch (Throwable ignore) {
                }
                // A zero in either value shows a toast and returns before containers are cleared
                // or a provider is created; any two non-zero integers are accepted.
                if (width != 0 && height != 0) {
                    // The custom size stays in bannerSize for later loads until another radio
                    // option replaces it.
                    bannerSize = new PAGBannerSize(width, height);
                } else {
                    ToastHelper.showToast(this, "width or height is invalid");
                    return;
                }
            }
        }
        // Removes any previously shown banner, native or feed views before a new ad is
        // requested.
        clearAdContainers();
        // A new provider is built for each request, so any earlier loaded ad object is dropped
        // here.
        adObject = CheckerFactory.create(slotConfig);
        if (null != adObject) {
            // Loading UI is shown only when a provider exists; otherwise the screen stays in its
            // idle state.
            showLoadingState();
            adObject.loadAd(this, slotConfig, renderType, 0, this, bannerSize);
        }
    }

    private void showAd() {
        if (adObject == null) {
            ToastHelper.showToast(this, "广告对象为空，请重试");
            return;
        }
        // The UI goes back to the not-loaded state before showing, so after this call the button
        // label and adLoaded lead to a new load.
        adLoaded = false;
        statusText.setText("您还没有加载任何广告");
        failureText.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        loadButton.setText("加载广告");
        
        int type = slotConfig.getFlag();
        // Flags other than 1, 3, 5, 7 and 8 only reset the UI and show nothing.
        switch (type) {
            case 1: {
                showBannerAd();
                break;
            }
            case 5: {
                showNativeAd();
                break;
            }
            case 3: {
                showSplashAd();
                break;
            }
            case 8: {
                showInterstitialAd();
                break;
            }
            case 7: {
                showRewardedAd();
                break;
            }
        }
    }

    private void showSplashAd() {
        // Made visible here and hidden again by notifyEvent on "onAdSkip" or "onAdDismissed".
        splashContainer.setVisibility(View.VISIBLE);
        adObject.showAd(this, splashContainer);
    }

    private void showInterstitialAd() {
        // No container is passed for this path; the provider gets null.
        adObject.showAd(this, null);
    }

    private void showBannerAd() {
        bannerContainer.setVisibility(View.VISIBLE);
        adObject.showAd(this, bannerContainer);
    }

    private void showRewardedAd() {
        adObject.showAd(this, null);
    }

    private void showNativeAd() {
        nativeContainer.setVisibility(View.VISIBLE);
        adObject.showAd(this, nativeContainer);
    }

    /**
     * Null checks allow calls before initViews has set the containers.
     */
    private void clearAdContainers() {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (nativeContainer != null) {
            nativeContainer.removeAllViews();
        }
        if (feedContainer != null) {
            feedContainer.removeAllViews();
        }
    }

    private void showLoadingState() {
        statusText.setVisibility(View.GONE);
        failureText.setVisibility(View.GONE);
        loadButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
    }

    private void showIdleState() {
        statusText.setVisibility(View.VISIBLE);
        failureText.setVisibility(View.VISIBLE);
        loadButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void notifyLoad(String extraInfo, PAGErrorModel error) {
        // The spinner is hidden first in both outcomes, and each branch then sets its own label,
        // panels and weight.
        showIdleState();
        if (error == null) {
            adLoaded = true;
            statusText.setText("您的广告已加载成功");
            resultLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            failureText.setVisibility(View.GONE);
            loadButton.setText("展示广告");
            slotConfig.setWeight(1);
            detailAdapter.markDone(extraInfo);
        } else {
            failureText.setVisibility(View.VISIBLE);
            statusText.setText("您的广告加载失败");
            loadButton.setText("重新加载");
            resultLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            slotConfig.setWeight(2);
            detailAdapter.showError(extraInfo, error);
        }
    }

    @Override
    public void notifyEvent(String event, PAGErrorModel error) {
        // Hides the splash container whenever the splash flow ends, even when an error is reported
        // too.
        if ("onAdSkip".equals(event) || "onAdDismissed".equals(event)) {
            splashContainer.setVisibility(View.GONE);
        }
        if (error != null) {
            detailAdapter.showError(event, error);
        } else {
            if (adObject != null) {
                detailAdapter.showInfo(event, adObject);
            } else {
                // Reached only when there is no error and no ad object, so showError receives a
                // null error.
                detailAdapter.showError(event, error);
            }
        }
    }

    private void initViews() {
        detailAdapter = new AdLogAdapter(this);
        detailList.setAdapter(detailAdapter);
        // Inflated with detailList as parent but not attached, so it gets list layout params
        // before addHeaderView adds it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.o, detailList, false);
        slotIdText = headerView.findViewById(R.id.i0);
        tagText = headerView.findViewById(R.id.A);
        typeText = headerView.findViewById(R.id.g);
        iconView = headerView.findViewById(R.id.k);
        nameText = headerView.findViewById(R.id.q);
        templateText = headerView.findViewById(R.id.b0);
        configButton = headerView.findViewById(R.id.c0);
        bannerSizeLayout = headerView.findViewById(R.id.y);
        bannerSizeGroup = headerView.findViewById(R.id.w);
        customSizeLayout = headerView.findViewById(R.id.J);
        widthInput = headerView.findViewById(R.id.z);
        heightInput = headerView.findViewById(R.id.x);
        resultLayout = headerView.findViewById(R.id.n0);
        actionLayout = headerView.findViewById(R.id.m0);
        statusText = headerView.findViewById(R.id.f);
        failureText = headerView.findViewById(R.id.d);
        loadButton = headerView.findViewById(R.id.c);
        loadingBar = headerView.findViewById(R.id.V);
        loadingText = headerView.findViewById(R.id.W);
        bannerContainer = headerView.findViewById(R.id.v);
        nativeContainer = headerView.findViewById(R.id.M);
        feedContainer = headerView.findViewById(R.id.L);
        // Called after all header views are found, since it changes several of them.
        showIdleState();
        detailList.addHeaderView(headerView);
        // Rows are built from the slot's flag and count.
        List<EventResult> items = SlotDetailItemProvider.createItems(slotConfig.getFlag(), slotConfig.getCount());
        detailAdapter.setItems(items);
        if (slotConfig.isValidType()) {
            tagText.setVisibility(View.VISIBLE);
        } else {
            tagText.setVisibility(View.GONE);
        }
        slotIdText.setText(slotConfig.getSummary());
        typeText.setText(AdTypeNames.typeLabel(slotConfig.getFlag()));
        // A positive level is used directly as an image resource id; zero or less leaves the icon
        // unchanged.
        if (slotConfig.getLevel() > 0) {
            iconView.setImageResource(slotConfig.getLevel());
        }
        nameText.setText(slotConfig.getDetail());
    }

    public void handleClick(View v) {
        int id = v.getId();
        // One button with two roles: it loads while adLoaded is false and shows the ad once a load
        // succeeded.
        if (id == R.id.c) {
            // 加载按钮：未加载时触发加载；已加载时展示广告
            if (adLoaded) {
                showAd();
            } else {
                requestAd();
            }
        } else if (id == R.id.c0) {
            if (slotConfig == null) {
                return;
            }
            // Created once and reused, so its flag comes from the first click.
            if (configDialog == null) {
                configDialog = new AdTypeDialog(this, slotConfig.getFlag(), 
                    new AdTypeDialog.OnAdTypeChangeListener() {
                        @Override
                        public void onTemplateTypeChanged(int type) {
                            // Only the next requestAd uses the new value; an ad already loaded
                            // keeps its render type.
                            renderType = type;
                            // Type 1 gets a separate label when the flag is 7; type 2 has its own
                            // label, and any other value gets the default template label.
                            if (renderType == 1) {
                                if (slotConfig.getFlag() == 7) {
                                    templateText.setText("模版（模版2.0）");
                                } else {
                                    templateText.setText("模板（含广点通1.0）");
                                }
                            } else if (renderType == 2) {
                                templateText.setText("自渲染");
                            } else {
                                templateText.setText("模板（含广点通2.0）");
                            }
                        }
                        @Override 
                        public void onCancel() {
                        }
                    });
            }
            configDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        Logger.d("Pangle|SafeDK: Execution> Lcom/bytedance/sdk/openadsdk/mtestsuite/act/AdSlotDetailActivity;->onClick(Landroid/view/View;)V");
        // The click is reported to CreativeInfoManager before the normal handling in handleClick
        // runs.
        CreativeInfoManager.onViewClicked("com.bytedance.sdk", view);
        handleClick(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before the normal dispatch, whose result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.bytedance.sdk", ev);
        return super.dispatchTouchEvent(ev);
    }
}
