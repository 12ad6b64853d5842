/*
 * Handles com.facebook.ads callbacks for a SearchActivity. A load error is logged and makes the
 * activity call loadMoPubAd, a successful load is only logged, and clicks and impressions are
 * ignored.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;

class FanAdListener implements com.facebook.ads.AdListener {
    final SearchActivity activity ;
    FanAdListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        Log.d("fan", adError.getErrorMessage());
        activity.loadMoPubAd();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("fan loaded", "fan loaded");
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }
}
