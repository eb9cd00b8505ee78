package com.apptekstudio.admob;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's wrapper, which no registry serves. Ads are not rebuilt: it loads
 * and shows no ad, and tells the listener that none was shown.
 */
public class AdMobUtils {

    public AdMobUtils(Context context, String appId) {
    }

    public void initInterstitialAd(String adUnitId) {
    }

    public void showInterstitialAd(OnInterstitialAdListener listener) {
        Log.d("AdMobUtils", "interstitial asked; stand-in shows none");
        listener.onAdListener(false, null);
    }
}
