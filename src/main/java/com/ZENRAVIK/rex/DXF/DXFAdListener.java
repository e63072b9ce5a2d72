package com.ZENRAVIK.rex.DXF;

/** What DXFVideoAdapter tells the game (a C# AndroidJavaProxy on the Unity side). */
public interface DXFAdListener {
    void onAdLoaded(double price);

    void onAdLoadFailed(int code, String message);

    void onAdShow();

    void onAdShowFailed(int code, String message);

    void onAdClosed();

    void onAdClicked();

    void onReward();
}
