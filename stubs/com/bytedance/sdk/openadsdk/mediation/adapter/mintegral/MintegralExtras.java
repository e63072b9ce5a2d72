/* Stand-in for the Mintegral adapter's request extras (see StandInNetworkAdapter): the builder puts
   each setting into the Bundle that a request hands to that network's adapter. */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

import android.os.Bundle;

public class MintegralExtras {
    private static final String MUTE_AUDIO = "mute_audio";
    private static final String SHOW_CLOSE_BUTTON = "show_close_button";

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setMuteAudio(boolean mute) {
            extras.putBoolean(MUTE_AUDIO, mute);
            return this;
        }

        public Builder setShowCloseBtn(boolean show) {
            extras.putBoolean(SHOW_CLOSE_BUTTON, show);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
