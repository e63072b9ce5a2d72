package com.bytedance.sdk.openadsdk.mediation.api.options;

/**
 * 默认参数
 */
public class DefaultOptions extends AdOptions {

    /**
     * Protected, so only this package and subclasses can call it.
     */
    protected DefaultOptions() {
        super(new Builder() {
        });
    }
}
