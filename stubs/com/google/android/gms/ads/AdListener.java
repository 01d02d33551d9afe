package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (the ad SDK is an ad service and is not served here):
 * told when an ad load fails.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
