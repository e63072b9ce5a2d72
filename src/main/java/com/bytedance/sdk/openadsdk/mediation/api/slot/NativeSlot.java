package com.bytedance.sdk.openadsdk.mediation.api.slot;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

/**
 * An AdError that also carries a slot id and a slot type.
 */
public class NativeSlot extends AdError {
    private String slotId;
    private String slotType;

    /**
     * The id comes before the type here (str2 is the id, str3 the type). Swapping them at a call
     * site does not fail to compile.
     */
    public NativeSlot(int i, String str, String str2, String str3) {
        super(i, str);
        this.slotType = str3;
        this.slotId = str2;
    }

    public String getSlotType() {
        return this.slotType;
    }

    public String getSlotId() {
        return this.slotId;
    }
}
