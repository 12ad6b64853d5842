// Stand-in for Facebook Audience Network's NativeAdView (an ad service, not served here): renders
// a native ad as a plain empty view of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * This is an empty view here, where the real render fills it with the ad.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        View view = new View(context);
        int height = (int) (type.height * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
