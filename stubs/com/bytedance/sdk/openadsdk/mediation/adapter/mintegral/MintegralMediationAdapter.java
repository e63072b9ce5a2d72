/* Stand-in for the Mintegral network's adapter (see StandInNetworkAdapter). */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

import com.bytedance.sdk.openadsdk.mediation.adapter.StandInNetworkAdapter;

public class MintegralMediationAdapter extends StandInNetworkAdapter {
    public MintegralMediationAdapter() {
        super("mintegral");
    }
}
