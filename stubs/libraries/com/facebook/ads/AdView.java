// Stand-in for Facebook Audience Network's banner AdView (an ad service, not served here): a real,
// empty view that takes no room; a load reports that no ad could be had.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This only reports no fill, where the real view requests an ad.
        NoFill.report(this, listener);
    }

    public void destroy() {
        listener = null;
    }
}
