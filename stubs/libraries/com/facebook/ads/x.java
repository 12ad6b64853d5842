// Stand-in for Facebook Audience Network's interstitial ad (an ad service, not served here): a
// load reports that no ad could be had, so it is never loaded and never shows.
package com.facebook.ads;

import android.content.Context;

public class x implements Ad {
    private InterstitialAdListener listener;

    public x(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the interstitial. */
    public void d() {
        NoFill.report(this, listener);
    }

    /** Whether an ad is loaded. */
    public boolean c() {
        return false;
    }

    /** Whether the loaded ad is no longer valid. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public boolean e() {
        return false;
    }

    /** Destroys the interstitial. */
    public void a() {
        listener = null;
    }
}
