/* Stand-in for the AdMob adapter's request extras (see StandInNetworkAdapter): the builder puts
   each setting into the Bundle that a request hands to that network's adapter. */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stores each setting in a Bundle under a fixed key; build returns a new Bundle, so later setters
 * leave earlier results unchanged.
 */
public class AdMobExtras {
    private static final String AD_CHOICES_PLACEMENT = "ad_choices_placement";
    private static final String GLOBAL_MUTE = "global_mute";
    private static final String MEDIA_ASPECT_RATIO = "media_aspect_ratio";
    private static final String TEST_DEVICE_IDS = "test_device_ids";

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setAdChoicesPlacement(int placement) {
            extras.putInt(AD_CHOICES_PLACEMENT, placement);
            return this;
        }

        public Builder setGlobalMute(boolean mute) {
            extras.putBoolean(GLOBAL_MUTE, mute);
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            extras.putInt(MEDIA_ASPECT_RATIO, ratio);
            return this;
        }

        public Builder setTestDeviceIds(ArrayList<String> ids) {
            extras.putStringArrayList(TEST_DEVICE_IDS, ids);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
