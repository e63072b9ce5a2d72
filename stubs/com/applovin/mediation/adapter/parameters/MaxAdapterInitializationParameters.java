/* Stand-in for what the mediation host hands an adapter at initialization: the network's settings
   from the host's dashboard. */
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

public interface MaxAdapterInitializationParameters {
    Bundle getServerParameters();
}
