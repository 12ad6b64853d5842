/*
 * Forwards a click into the search activity's back handling, so it behaves like the back key.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
