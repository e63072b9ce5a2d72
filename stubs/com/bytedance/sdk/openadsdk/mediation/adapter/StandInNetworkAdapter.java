/*
 * Stand-in for an outside ad network's mediation adapter: the real network SDKs cannot be had
 * here. Each network's *MediationAdapter extends this base under the class name the code names.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter;

public abstract class StandInNetworkAdapter extends PAGMAdapter {
    private final String network;

    protected StandInNetworkAdapter(String network) {
        this.network = network;
    }

    @Override
    public String getSDKVersionInfo() {
        return network + "-standin-1.0";
    }

    @Override
    public String getAdapterVersion() {
        return network + "-adapter-standin-1.0";
    }
}
