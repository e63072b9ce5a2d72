/* Stand-in for the Bigo network's adapter (see StandInNetworkAdapter). */
package com.bytedance.sdk.openadsdk.mediation.adapter.bigo;

import com.bytedance.sdk.openadsdk.mediation.adapter.StandInNetworkAdapter;

public class BigoMediationAdapter extends StandInNetworkAdapter {
    public BigoMediationAdapter() {
        super("bigo");
    }
}
