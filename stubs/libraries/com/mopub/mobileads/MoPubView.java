// Stand-in for MoPub's banner MoPubView (an ad service, not served here): a real, empty view that
// layouts can hold and that takes no room; a load finds no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This does nothing here, where the real view requests an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
