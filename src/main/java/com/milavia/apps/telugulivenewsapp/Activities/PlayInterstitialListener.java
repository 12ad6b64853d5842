/*
 * Follows the Facebook interstitial on the play screen. Every callback except clicks writes a
 * debug log, and a load error makes the activity try a MoPub interstitial instead.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class PlayInterstitialListener implements InterstitialAdListener {
    final PlayActivity activity;

    PlayInterstitialListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fan_inter_error", adError.getErrorMessage());
        // Falls back on each error; the success callbacks only log and never call into the
        // activity.
        this.activity.loadMopubInterstitial();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fan_inter", "impressed");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("fan_inter", "displayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("fan_inter", "dismissed");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fan_inter", "loaded");
    }
}
