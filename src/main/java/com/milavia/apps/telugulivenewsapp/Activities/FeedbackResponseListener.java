package com.milavia.apps.telugulivenewsapp.Activities;

import android.app.AlertDialog;

import com.android.volley.Response;

class FeedbackResponseListener implements Response.Listener<String> {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the progress dialog first, then shows a thank-you dialog whose OK button (the
     * positive button) goes back.
     */
    @Override
    public void onResponse(String response) {
        this.activity.progressDialog.dismiss();
        AlertDialog dialog = (new AlertDialog.Builder(this.activity)).create();
        dialog.setMessage("Thanks for your feedback !");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new FeedbackDialogListener(this));
        dialog.show();
    }
}
