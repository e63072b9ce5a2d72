/*
 * Carries only the AdOptions defaults, taken from an empty anonymous builder subclass.
 */
package com.bytedance.sdk.openadsdk.mediation.api.options;

/**
 * 默认参数
 */
public class DrawOptions extends AdOptions {

    protected DrawOptions() {
        super(new Builder() {
        });
    }
}
