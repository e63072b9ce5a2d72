/* Stand-in for the AppLovin network's adapter (see StandInNetworkAdapter). */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import com.bytedance.sdk.openadsdk.mediation.adapter.StandInNetworkAdapter;

public class AppLovinMediationAdapter extends StandInNetworkAdapter {
    public AppLovinMediationAdapter() {
        super("applovin");
    }
}
