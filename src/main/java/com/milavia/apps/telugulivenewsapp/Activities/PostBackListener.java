/*
 * Forwards a click into the post activity's back handling, so it behaves like the back key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class PostBackListener implements View.OnClickListener {
    final PostActivity activity;

    PostBackListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
