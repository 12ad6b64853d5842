// Stand-in for MoPub's MoPubInterstitial (an ad service, not served here): a load finds no ad.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    /**
     * This does nothing here, where the real method requests an ad.
     */
    public void load() {
    }

    public void destroy() {
    }
}
