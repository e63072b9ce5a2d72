/* Stand-in for the AdMob network's adapter (see StandInNetworkAdapter). */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob;

import com.bytedance.sdk.openadsdk.mediation.adapter.StandInNetworkAdapter;

public class AdMobMediationAdapter extends StandInNetworkAdapter {
    public AdMobMediationAdapter() {
        super("admob");
    }
}
