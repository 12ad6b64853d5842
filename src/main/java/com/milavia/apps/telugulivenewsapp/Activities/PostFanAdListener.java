/*
 * Watches the post screen's Facebook Audience Network banner. On a load error it logs the message
 * and asks the activity to load a MoPub banner instead, while a successful load is only logged.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class PostFanAdListener implements AdListener {
    final PostActivity activity;

    PostFanAdListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fan", adError.getErrorMessage());
        // Each error triggers one fallback load through the activity.
        activity.loadMopubBanner();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fan loaded", "fan loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
