/*
 * Relays banner events from the ads library's BannerListener to an AppLovin MAX
 * MaxAdViewAdapterListener. Each callback runs a small loop over a state string, in which one
 * state makes the matching MAX call and moves on and another returns. onAdLoaded hands MAX the
 * BannerView given at construction. onAdLoadFailed turns the library's AdError into a MAX error
 * through DXFMaxMediationAdapter.toMaxError before reporting it. The bridge keeps no other state,
 * and every forwarding state dereferences the listener.
 */
package o.s.max.adapter;

import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;

import ads.interstitial.AdError;
import ads.BannerListener;
import ads.interstitial.BannerView;

public final class AdViewListenerBridge implements BannerListener {
    /**
     * Receives every forwarded event and is used without a null check.
     */
    public final MaxAdViewAdapterListener listener;
    /**
     * Used only by onAdLoaded, which passes it to MAX as the loaded view.
     */
    public final BannerView adView;

    /**
     * Stores both references as given; nothing is copied or validated.
     */
    public AdViewListenerBridge(MaxAdViewAdapterListener listener, BannerView adView) {
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        // Initial state; the loop ends only at the case that returns.
        String s = "\u06da\u06e8\u06dc\u06d8\u06ec\u06eb\u06e1\u06da\u06e5\u06d9\u06dc\u06e8" +
                "\u06e1\u06d9\u06e1\u06e1\u06db\u06dc\u06e5\u06d8\u06e1\u06d9\u06db\u06eb\u06ec\u06eb";
        while (true) {
            // Each method XORs the hash with its own pair of constants, so case labels differ
            // between methods and a state string means something only within its own method.
            switch (s.hashCode() ^ 0x2B3 ^ 0x6F712AF4) {
                case -485296762:
                    return;
                case 110420210:
                    s = "\u06d9\u06e6\u06d6\u06d8\u06d7\u06d7\u06e5\u06e4\u06db\u06d9\u06dc" +
                            "\u06e5\u06e2\u06db\u06e6\u06e7\u06dc\u06da\u06e8\u06e6\u06eb\u06e8\u06d9\u06e6\u06e5";
                    break;
                case -447071049:
                    // The click is forwarded with no arguments, matching the argument-less
                    // BannerListener callback.
                    this.listener.onAdViewAdClicked();
                    s = "\u06e6\u06da\u06d9\u06e5\u06dc\u06d8\u06dc\u06dc\u06d8\u06d8\u06d6\u06e7\u06d8\u06eb\u06d6\u06e1\u06e7\u06e4\u06df\u06d7\u06e4\u06e5";
                    break;
            }
        }
    }

    @Override
    public final void onAdDisplayed() {
        String s =
                "\u06ec\u06da\u06d7\u06e6\u06d8\u06e1\u06d8\u06eb\u06eb\u06e4\u06e8\u06df\u06db" +
                        "\u06e5\u06e5\u06e6\u06d8\u06d8\u06e1\u06e1\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x1BB ^ 0xA24DF43F) {
                case 766726368:
                    s = "\u06dc\u06db\u06e1\u06d8\u06e5\u06dc\u06e5\u06d8\u06d8\u06d6" +
                            "\u06d6\u06d8\u06d7\u06d8\u06e7\u06d8\u06e8\u06d6\u06d8\u06d8";
                    break;
                case 1430917348:
                    // The display event is passed on as is, with no view or data attached.
                    this.listener.onAdViewAdDisplayed();
                    s = "\u06d9\u06e5\u06d6\u06db\u06dc\u06d9\u06d8\u06e4\u06d6\u06da\u06d6\u06d8\u06e0\u06e6\u06d6\u06e2\u06da\u06d6\u06d8\u06e2\u06d9\u06d7";
                    break;
                case -186029966:
                    return;
            }
        }
    }

    @Override
    public final void onAdLoaded(String message) {
        String s = "\u06e2\u06e1\u06e8\u06d8\u06d9\u06e6\u06e0\u06e5\u06e5\u06e2\u06d6\u06e5\u06d9\u06e0\u06e8\u06df\u06e0\u06e8\u06e7\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x132 ^ 0x46AD2785) {
                case -542023565:
                    s = "\u06e1\u06df\u06d6\u06d8\u06d9\u06e8\u06d6\u06d8\u06d9\u06db\u06e2\u06db\u06d7\u06db\u06d6\u06d9\u06e4\u06ec\u06df\u06d9";
                    break;
                case 226716098:
                    s = "\u06ec\u06da\u06dc\u06d8\u06d7\u06d8\u06e7\u06d8\u06dc\u06eb\u06e7\u06dc\u06eb\u06d6\u06e4\u06e6\u06e1\u06d8\u06eb\u06e8\u06e7\u06d8";
                    break;
                case 2003477079:
                    return;
                case 555597285:
                    // The message parameter is not passed on; MAX receives the stored BannerView
                    // instead.
                    this.listener.onAdViewAdLoaded(this.adView);
                    s = "\u06eb\u06d9\u06e8\u06d8\u06e0\u06db\u06dc\u06d8\u06e1\u06e6\u06e6\u06d8\u06d7\u06e1\u06e1\u06e0\u06e5\u06d6\u06e2\u06da\u06dc\u06df\u06e1";
                    break;
            }
        }
    }

    @Override
    public final void onAdLoadFailed(AdError error) {
        String s = "\u06eb\u06d8\u06d9\u06e5\u06e5\u06df\u06ec\u06da\u06e6\u06d7\u06e0\u06e7\u06d8\u06e1\u06d7";
        while (true) {
            switch (s.hashCode() ^ 0xA6 ^ 0x4267F3DC) {
                case -2019611281:
                    s = "\u06d6\u06db\u06eb\u06d7\u06da\u06e1\u06d8\u06dc\u06e1\u06e8\u06d8\u06d6\u06d8\u06e1\u06d8\u06e2\u06d9\u06d8\u06e4\u06dc\u06d8\u06d8\u06df\u06e0\u06e2\u06e6\u06e8\u06e5\u06e5";
                    break;
                case -1628789246:
                    s = "\u06e2\u06d9\u06e6\u06d8\u06d8\u06d9\u06d8\u06e5\u06e4\u06d9\u06e5\u06e0\u06e0\u06e6\u06da\u06e5\u06e7\u06d8\u06e4\u06d9\u06e1\u06d6\u06d8\u06ec\u06db\u06e5\u06d8";
                    break;
                case -483317:
                    return;
                case -630652099:
                    // Only the code and message from the AdError go into toMaxError, and its
                    // result is what MAX sees; the AdError object itself is not forwarded.
                    this.listener.onAdViewAdLoadFailed(
                            DXFMaxMediationAdapter.toMaxError(error.getCode(), error.getMessage())
                    );
                    s = "\u06e8\u06e5\u06e7\u06d8\u06eb\u06e1\u06d8\u06d8\u06e6\u06e7\u06d8\u06db\u06e6\u06d7\u06eb\u06d9\u06d8\u06e0\u06df\u06e2\u06e7\u06e6";
                    break;
            }
        }
    }
}
