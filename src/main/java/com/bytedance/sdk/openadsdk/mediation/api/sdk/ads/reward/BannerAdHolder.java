/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk.ads.reward;

public class BannerAdHolder {
}
