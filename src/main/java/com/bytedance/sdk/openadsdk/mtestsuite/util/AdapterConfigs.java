/*
 * A static block registers seven networks once, when the class loads. Each registration builds an
 * AdnConfig from the mediation settings and adds three source options. Because configs is a
 * LinkedHashMap, getConfigs lists networks in registration order, pangle first.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import com.bytedance.sdk.openadsdk.mediation.config.AdnConfigManager;
import com.bytedance.sdk.openadsdk.mtestsuite.model.AdnConfig;
import com.example.adtesttool.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad networks the test suite knows, keyed by network name.
 */
public class AdapterConfigs {
    /**
     * Joined with a relative class name, so "pangle.PangleMediationAdapter" becomes the full
     * adapter class name under this package.
     */
    private static final String ADAPTER_PACKAGE = "com.bytedance.sdk.openadsdk.mediation.adapter.";

    public static final Map<String, AdnConfig> configs = new LinkedHashMap<>();
    /**
     * Holds three "name&mode" strings per network, 21 in all, for example "admob&waterfall".
     */
    public static final List<String> sourceOptions = new ArrayList<>();

    static {
        add("pangle", "Pangle", R.drawable.adn_pangle, "pangle.PangleMediationAdapter");
        add("admob", "AdMob", R.drawable.adn_admob, "admob.AdMobMediationAdapter");
        add("applovin", "AppLovin", R.drawable.adn_applovin, "applovin.AppLovinMediationAdapter");
        add("bigo", "Bigo", R.drawable.adn_bigo, "bigo.BigoMediationAdapter");
        add("gam", "GAM", R.drawable.adn_gam, "gam.GAMMediationAdapter");
        add("mintegral", "Mintegral", R.drawable.adn_mintegral, "mintegral.MintegralMediationAdapter");
        add("vungle", "Vungle", R.drawable.adn_vungle, "vungle.VungleMediationAdapter");
    }

    private static void add(String name, String displayName, int iconId, String adapterClass) {
        // The network's app id and key come from the mediation settings, where it has them.
        com.bytedance.sdk.openadsdk.mediation.core.model.AdnConfig settings =
                AdnConfigManager.getInstance().getAdnConfig(name);
        // A network with no mediation settings gets empty strings for both app id and app key.
        AdnConfig config = new AdnConfig(settings != null ? settings.getAppId() : "",
                settings != null ? settings.getAppKey() : "", ADAPTER_PACKAGE + adapterClass, "1");
        config.setAdnName(name);
        config.setDisplayName(displayName);
        config.setIconId(iconId);
        configs.put(name, config);
        // The mode order sets the option order, so each network's options appear as
        // client_bidding, server_bidding, then waterfall.
        for (String mode : new String[]{"client_bidding", "server_bidding", "waterfall"}) {
            sourceOptions.add(name + "&" + mode);
        }
    }

    public static List<AdnConfig> getConfigs() {
        // A fresh list is returned, so changing it does not change configs.
        return new ArrayList<>(configs.values());
    }
}
