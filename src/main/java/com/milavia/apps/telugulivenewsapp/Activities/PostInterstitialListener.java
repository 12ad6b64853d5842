/*
 * Follows the Facebook interstitial on the post screen. A load error makes the activity try a
 * MoPub interstitial, a successful load sets the activity's interstitialShown flag, and the
 * display callbacks are only logged.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class PostInterstitialListener implements InterstitialAdListener {
    final PostActivity activity;

    PostInterstitialListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Unlike the other error handlers here, nothing is logged before the fallback.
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
        // The flag is set when the ad loads, before any display callback, so it marks a loaded ad
        // rather than one the user has seen.
        this.activity.interstitialShown = true;
        Log.d("fan_inter", "loaded");
    }
}
