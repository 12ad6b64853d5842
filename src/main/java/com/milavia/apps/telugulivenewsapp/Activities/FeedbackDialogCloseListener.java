/*
 * Leaves the feedback screen when the OK button of the connection-error dialog is pressed,
 * reaching the activity through the error listener that built the dialog.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.DialogInterface;

class FeedbackDialogCloseListener implements DialogInterface.OnClickListener {
    final FeedbackErrorListener listener;

    FeedbackDialogCloseListener(FeedbackErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.activity.onBackPressed();
    }
}
