/* Stand-in for the mediation host's reward: an amount of a named currency. */
package com.applovin.mediation;

public final class MaxReward {
    private final int amount;
    private final String label;

    public MaxReward(int amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    @Override
    public String toString() {
        return amount + " " + label;
    }
}
