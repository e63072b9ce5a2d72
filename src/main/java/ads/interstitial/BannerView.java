/*
 * Shows a banner ad. loadBanner asks SdkManager for a "banner" ad of the placement id, and on
 * success show binds the image and AdChoices icon into the inflated layout and wires the tap. The
 * listener, if set, hears load failure, load, click and display. Both show and onAttachedToWindow
 * call reportDisplayed, and the displayed flag makes it fire once per ad, whichever of the two
 * comes last.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.BannerListener;
import c.ActionLauncher;
import c.ImageLoader;
import o.s.R;
import o.s.ad.view.AdChoiceView;

/** A banner: the ad's image with its AdChoices icon; a tap opens the ad's click URL. */
public class BannerView extends FrameLayout {
    private String placementId;
    private BannerListener listener;
    private AdContainer ad;
    private boolean displayed;

    public BannerView(Activity activity) {
        super(activity);
        // show relies on this layout having an ImageView as child 0 and a ViewGroup for the
        // AdChoices icon as child 1.
        inflate(activity, R.layout.dxf_banner, this);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadBanner() {
        // setPlacementId should be called first, since the id is read when the request is built.
        SdkManager.getInstance().request(placementId, "banner", new AdContainer.Callback() {
            @Override
            public void onLoaded(AdContainer loaded) {
                show(loaded);
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(error);
                }
            }
        });
    }

    private void show(AdContainer loaded) {
        ad = loaded;
        // Resetting the flag lets a newly loaded ad be reported as displayed once more.
        displayed = false;
        ImageLoader.with(getContext()).load(loaded.imageUrl).into((ImageView) getChildAt(0));
        ViewGroup choiceBox = (ViewGroup) getChildAt(1);
        choiceBox.removeAllViews();
        new AdChoiceView(getContext()).attachTo(choiceBox, loaded.adChoice);
        // This replaces the listener of any earlier ad, so a tap opens the latest ad's click URL.
        setOnClickListener(v -> {
            ActionLauncher.launch(getContext(), loaded.clickUrl);
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        if (listener != null) {
            listener.onAdLoaded(loaded.unitId);
        }
        reportDisplayed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportDisplayed();
    }

    // Shown = loaded and on screen, whichever comes last; reported once per ad.
    private void reportDisplayed() {
        if (ad != null && !displayed && isAttachedToWindow()) {
            displayed = true;
            if (listener != null) {
                listener.onAdDisplayed();
            }
        }
    }
}
