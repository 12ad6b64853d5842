// Stand-in for Facebook Audience Network's AdSize (an ad service, not served here).
package com.facebook.ads;

public class AdSize {
    /** The 50dp high banner. */
    public static final AdSize c = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
