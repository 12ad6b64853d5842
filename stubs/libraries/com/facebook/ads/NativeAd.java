// Stand-in for Facebook Audience Network's NativeAd (an ad service, not served here): a load
// reports that no ad could be had.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This always reports no fill, where the real one requests an ad.
        NoFill.report(this, listener);
    }

    public void destroy() {
        listener = null;
    }
}
