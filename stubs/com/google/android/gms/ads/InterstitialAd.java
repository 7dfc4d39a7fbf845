// Stand-in for Google Mobile Ads (not served here): with no ad server a request loads at once,
// and show() ends the ad as a user closing it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(AdRequest.TAG, "interstitial " + adUnitId + " request " + request);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(AdRequest.TAG, "interstitial shown");
        loaded = false;
        Log.i(AdRequest.TAG, "interstitial closed");
        listener.onAdClosed();
    }
}
