/*
 * Receives the MoPub SDK's initialization-finished callback for the main activity and takes no
 * action on it.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import com.mopub.common.SdkInitializationListener;

class MainSdkInitListener implements SdkInitializationListener {
    final MainActivity activity;

    MainSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFinished() {
    }
}
