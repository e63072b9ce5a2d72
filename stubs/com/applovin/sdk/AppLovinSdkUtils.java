/* Stand-in for the mediation host's helper class: only the string check the adapters call. */
package com.applovin.sdk;

public final class AppLovinSdkUtils {
    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }
}
