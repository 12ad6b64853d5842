package com.milavia.apps.telugulivenewsapp.fragments;

import android.util.Log;

class FanInterstitialListener implements com.facebook.ads.A {
    final NewsFragment fragment;

    FanInterstitialListener(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // com.facebook.ads.A
    public void b(com.facebook.ads.b_2 ad) {
    }

    @Override // com.facebook.ads.A
    public void e(com.facebook.ads.b_2 ad) {
        Log.d("fan_inter", "dismissed");
        this.fragment.fbInterstitialAd.d();
    }

    @Override // com.facebook.ads.A
    public void d(com.facebook.ads.b_2 ad) {
        Log.d("fan_inter", "displayed");
    }

    @Override // com.facebook.ads.A
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.j error) {
        this.fragment.loadMopubInterstitial();
    }

    @Override // com.facebook.ads.A
    public void a(com.facebook.ads.b_2 ad) {
        Log.d("fan_inter", "loaded");
    }

    @Override // com.facebook.ads.A
    public void c(com.facebook.ads.b_2 ad) {
        Log.d("fan_inter", "impressed");
    }
}
