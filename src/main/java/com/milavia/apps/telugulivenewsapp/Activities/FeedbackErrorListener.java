/*
 * Handles a failed feedback submission. It hides the activity's progress dialog, then shows an
 * alert with a single OK button that closes the feedback screen.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FeedbackErrorListener implements Response.ErrorListener {
    final FeedbackActivity activity;

    FeedbackErrorListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // progressDialog must be set before the request fails, since dismiss is called on it
        // without a null check.
        this.activity.progressDialog.dismiss();
        AlertDialog dialog = (new AlertDialog.Builder(this.activity)).create();
        dialog.setMessage("! Error connecting to server");
        // The close listener gets this listener rather than the activity and reaches the activity
        // through its field.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new FeedbackDialogCloseListener(this));
        dialog.show();
    }
}
