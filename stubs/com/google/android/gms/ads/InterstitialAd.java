/*
 * Stand-in for the ad SDK's full-screen ad, which no registry here serves. Ads are not rebuilt:
 * loadAd makes it loaded at once, show() uses the loaded ad up, and nothing goes over a network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.d("InterstitialAd", "showing " + adUnitId);
            loaded = false;
        }
    }
}
