/*
 * Holds one ServerBiddingManager, created when the class loads; every get returns that same
 * instance.
 */
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

/**
 * The SDK's one bidding client.
 */
public class ServerBiddingProvider {
    private static final ServerBiddingManager manager = new ServerBiddingManager();

    public static ServerBiddingManager get() {
        return manager;
    }
}
