package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;

/**
 * Facebook ad listener; on failure it falls back to the MoPub ad.
 */
class FanAdListener implements com.facebook.ads.m {
    final SearchActivity activity ;
    FanAdListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.j adError) {
        Log.d("fan", adError.b());
        // The fallback runs only in the error callback, so at most one network fills the slot per
        // failure.
        activity.loadMoPubAd();
    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {
        Log.d("fan loaded", "fan loaded");
    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.b_2 ad) {

    }
}
