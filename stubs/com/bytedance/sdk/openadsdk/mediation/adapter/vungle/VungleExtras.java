/* Stand-in for the Vungle adapter's request extras (see StandInNetworkAdapter): the builder puts
   each setting into the Bundle that a request hands to that network's adapter. */
package com.bytedance.sdk.openadsdk.mediation.adapter.vungle;

import android.os.Bundle;

public class VungleExtras {
    private static final String AD_OPTIONS_POSITION = "ad_options_position";

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setAdOptionsPosition(int position) {
            extras.putInt(AD_OPTIONS_POSITION, position);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
