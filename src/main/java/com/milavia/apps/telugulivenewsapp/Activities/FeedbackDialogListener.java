/*
 * Leaves the feedback screen when the OK button of the thank-you dialog is pressed, reaching the
 * activity through the response listener.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.DialogInterface;

class FeedbackDialogListener implements DialogInterface.OnClickListener {
    final FeedbackResponseListener listener;

    FeedbackDialogListener(FeedbackResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.activity.onBackPressed();
    }
}
