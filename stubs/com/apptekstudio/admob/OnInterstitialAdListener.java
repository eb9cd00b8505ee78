package com.apptekstudio.admob;

/**
 * Stand-in for the ad service's interstitial callback.
 */
public interface OnInterstitialAdListener {
    void onAdListener(boolean showed, Interstitial interstitial);
}
