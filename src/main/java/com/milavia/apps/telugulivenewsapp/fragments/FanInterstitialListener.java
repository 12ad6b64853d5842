package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;

class FanInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final NewsFragment fragment;

    FanInterstitialListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "dismissed");
        this.fragment.fbInterstitialAd.loadAd();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "displayed");
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        this.fragment.loadMopubInterstitial();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "loaded");
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("fan_inter", "impressed");
    }
}
