/* Stand-in for the mediation host's SDK object (the host is an ad service, not rebuilt here): the host
   hands one to each network adapter it creates; nothing here reads it. */
package com.applovin.sdk;

public final class AppLovinSdk {
}
