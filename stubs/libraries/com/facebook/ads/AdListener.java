// Stand-in for Facebook Audience Network's AdListener (an ad service, not served here).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    /** The ad loaded. */
    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);
}
