// Stand-in for Facebook Audience Network's AdSize (an ad service, not served here).
package com.facebook.ads;

public class AdSize {
    /** The standard banner. */
    public static final AdSize c = new AdSize();

    private AdSize() {
    }
}
