/*
 * Forwards a click into the feedback activity's back handling, so it behaves like the back key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
