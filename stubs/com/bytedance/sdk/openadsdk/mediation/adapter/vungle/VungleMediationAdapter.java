/* Stand-in for the Vungle network's adapter (see StandInNetworkAdapter). */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle;

import com.bytedance.sdk.openadsdk.mediation.adapter.StandInNetworkAdapter;

public class VungleMediationAdapter extends StandInNetworkAdapter {
    public VungleMediationAdapter() {
        super("vungle");
    }
}
