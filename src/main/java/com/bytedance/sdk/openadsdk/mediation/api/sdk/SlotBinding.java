/*
 * Pairs an ad slot's options with a list of names, storing both by reference; MediationSdk.runTask
 * passes a list of these bindings to the slot-binding loader.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

import com.bytedance.sdk.openadsdk.mediation.api.options.AdOptions;

import java.util.List;

public class SlotBinding {
    private AdOptions slot;
    private List<String> names;

    public SlotBinding(AdOptions bindingSlot, List<String> keywords) {
        this.slot = bindingSlot;
        this.names = keywords;
    }

    public List<String> getNames() {
        return this.names;
    }

    public AdOptions getSlot() {
        return this.slot;
    }
}
