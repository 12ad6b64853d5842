/*
 * Receives callbacks for the fragment's Facebook Audience Network interstitial. After the ad is
 * dismissed it loads the same ad object again so another is ready. On any error it hands over to
 * the fragment's MoPub interstitial instead. The other callbacks only log under the "fan_inter"
 * tag or do nothing.
 */
package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;

class FanInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final NewsFragment fragment;

    FanInterstitialListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "dismissed");
        this.fragment.fbInterstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "displayed");
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        this.fragment.loadMopubInterstitial();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "loaded");
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "impressed");
    }
}
