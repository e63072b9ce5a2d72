/* Stand-in for the AppLovin adapter's request extras (see StandInNetworkAdapter): the builder puts
   each setting into the Bundle that a request hands to that network's adapter. */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import android.os.Bundle;

public class AppLovinExtras {
    private static final String MUTE_AUDIO = "mute_audio";

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder setMuteAudio(boolean mute) {
            extras.putBoolean(MUTE_AUDIO, mute);
            return this;
        }

        public Bundle build() {
            return new Bundle(extras);
        }
    }
}
