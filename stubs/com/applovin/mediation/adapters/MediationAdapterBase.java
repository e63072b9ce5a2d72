/* Stand-in for the mediation host's base class of network adapters (the host is an ad service, not
   rebuilt here): logging, and the reward of the ad unit being shown. */
package com.applovin.mediation.adapters;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {
    private MaxReward reward;
    private boolean alwaysRewardUser;

    public MediationAdapterBase(AppLovinSdk sdk) {
    }

    protected void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /** Takes the ad unit's reward and whether it rewards unwatched videos too from its settings. */
    protected void configureReward(MaxAdapterResponseParameters parameters) {
        Bundle settings = parameters.getServerParameters();
        reward = new MaxReward(settings.getInt("reward_amount"), settings.getString("reward_label", ""));
        alwaysRewardUser = settings.getBoolean("always_reward_user");
    }

    protected MaxReward getReward() {
        return reward;
    }

    protected boolean shouldAlwaysRewardUser() {
        return alwaysRewardUser;
    }
}
