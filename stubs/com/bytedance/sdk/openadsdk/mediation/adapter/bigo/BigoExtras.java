/* Stand-in for the Bigo adapter's request extras (see StandInNetworkAdapter): the builder puts each
   setting into the Bundle that a request hands to that network's adapter. */
package com.bytedance.sdk.openadsdk.mediation.adapter.bigo;

import android.os.Bundle;

public class BigoExtras {
    private static final String APP_LOGO_ID = "app_logo_id";
    private static final String MUTE_AUDIO = "mute_audio";

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setAppLogoId(int id) {
            extras.putInt(APP_LOGO_ID, id);
            return this;
        }

        public Builder setMuteAudio(boolean mute) {
            extras.putBoolean(MUTE_AUDIO, mute);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
