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

    /**
     * A failed Facebook interstitial falls back to the MoPub interstitial.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fan_inter_error", adError.getErrorMessage());
        this.activity.loadMopubInterstitial();
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
        Log.d("fan_inter", "impressed");
    }

    @Override
    public void d(Ad ad) {
        Log.d("fan_inter", "displayed");
    }

    @Override
    public void e(Ad ad) {
        Log.d("fan_inter", "dismissed");
    }

    @Override
    public void a(Ad ad) {
        Log.d("fan_inter", "loaded");
    }
}
