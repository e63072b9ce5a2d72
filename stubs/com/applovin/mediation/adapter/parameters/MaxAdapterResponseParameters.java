/* Stand-in for what the mediation host hands an adapter with each ad: the network's slot id, a bid
   (empty unless bidding) and the ad unit's settings. */
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

public interface MaxAdapterResponseParameters {
    Bundle getServerParameters();

    String getThirdPartyAdPlacementId();

    String getBidResponse();
}
