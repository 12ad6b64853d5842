// Stand-in for Facebook Audience Network's Ad (an ad service, not served here): the ad that a
// listener's callbacks name.
package com.facebook.ads;

public interface Ad {
}
