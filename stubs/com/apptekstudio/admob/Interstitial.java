package com.apptekstudio.admob;

/**
 * Stand-in for the ad service's interstitial ad; the stand-in AdMobUtils never makes one.
 */
public class Interstitial {
}
