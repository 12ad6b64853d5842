// Stand-in for Facebook Audience Network's AdError (an ad service, not served here).
package com.facebook.ads;

public class AdError {
    /** The only answer the stand-in gives: no ad could be had. */
    public static final AdError NO_FILL = new AdError("No fill");

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
