package com.bytedance.sdk.openadsdk.mediation.api.slot;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * An AdError that also carries a slot id and a slot type.
 */
public class NativeSlot extends AdError {
    private String slotId;
    private String slotType;

    /**
     * The id comes before the type here. Swapping them at a call
     * site does not fail to compile.
     */
    public NativeSlot(int code, String message, String slotId, String slotType) {
        super(code, message);
        this.slotType = slotType;
        this.slotId = slotId;
    }

    public String getSlotType() {
        return this.slotType;
    }

    public String getSlotId() {
        return this.slotId;
    }
}
