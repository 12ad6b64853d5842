/*
 * Shows a Facebook native ad on the movie details screen once it loads. The ad held by the
 * activity is rendered as a HEIGHT_100 template view and appended to the ll_ad container. Errors
 * and the other callbacks are empty, so a failed ad leaves the container unchanged.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.milavia.apps.telugulivenewsapp.R;

class MovieDetailsBannerAdListener implements NativeAdListener {
    final MovieDetailsActivity activity;

    MovieDetailsBannerAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders activity.nativeAd rather than the ad parameter, so that field must hold the ad
        // this listener was attached to.
        View adView = NativeAdView.render(this.activity, this.activity.nativeAd, NativeAdView.Type.HEIGHT_100);
        LinearLayout nativeAdContainer = (LinearLayout) this.activity.findViewById(R.id.ll_ad);
        // addView appends, so each load callback adds another view to the container.
        nativeAdContainer.addView(adView);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
