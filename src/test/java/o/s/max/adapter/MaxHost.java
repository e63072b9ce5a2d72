package o.s.max.adapter;

import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Plays the mediation host's part: hands an ad unit to the adapter and takes its callbacks. */
final class MaxHost {
    /** Each callback as "name" or "name argument" (a view by its class name). */
    final List<String> events = new ArrayList<>();
    boolean print;
    /** The view the last onAdViewAdLoaded handed over. */
    View adView;
    /** One listener of all three formats. */
    final Object listener = Proxy.newProxyInstance(MaxHost.class.getClassLoader(), new Class<?>[]{
            MaxInterstitialAdapterListener.class, MaxRewardedAdapterListener.class, MaxAdViewAdapterListener.class},
            (proxy, method, args) -> {
                Object arg = args == null ? null : args[0];
                if (arg instanceof View) {
                    adView = (View) arg;
                    arg = arg.getClass().getSimpleName();
                }
                String event = method.getName() + (args == null ? "" : " " + arg);
                events.add(event);
                if (print) {
                    System.out.println(event);
                }
                return null;
            });

    /** An ad of the network's slot, with the ad unit's settings. */
    static MaxAdapterResponseParameters ad(String slot, Bundle settings) {
        return new MaxAdapterResponseParameters() {
            public Bundle getServerParameters() { return settings; }
            public String getThirdPartyAdPlacementId() { return slot; }
            public String getBidResponse() { return ""; }
        };
    }
}
