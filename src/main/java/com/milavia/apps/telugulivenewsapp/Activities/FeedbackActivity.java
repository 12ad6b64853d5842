/*
 * Collects a name, email, message, feedback type and a response flag from a form and POSTs them
 * with Volley. sendFeedback checks the text lengths and marks each short field with an error. Only
 * when all checks pass does sendRequest show a progress dialog and queue a FeedbackRequest, whose
 * outcome goes to FeedbackResponseListener or FeedbackErrorListener. The queue is created in
 * onCreate and must exist before any send.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.milavia.apps.telugulivenewsapp.R;

public class FeedbackActivity extends android.support.v7.app.AppCompatActivity {
    EditText nameField, messageField, emailField;
    CheckBox responseCheckBox;
    Spinner feedbackTypeSpinner;
    private com.android.volley.RequestQueue requestQueue;
    ProgressDialog progressDialog;
    Toolbar toolbar;

    /**
     * A new dialog is made for each send and stored in the package-visible progressDialog field,
     * so classes in this package that hold the activity can reach it.
     */
    private void sendRequest(String name, String email, String message, View view) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Sending...");
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        FeedbackRequest feedbackRequest = new FeedbackRequest(FeedbackActivity.this,
                com.android.volley.Request.Method.POST,
                "https://203.0.113.10/api/tltv/movies/insert_message.php",
                new FeedbackResponseListener(FeedbackActivity.this),
                new FeedbackErrorListener(FeedbackActivity.this),
                name,
                email,
                message);


        // Volley runs the request off the main thread and calls the listeners back with the
        // result.
        requestQueue.add(feedbackRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feddback);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new FeedbackBackListener(FeedbackActivity.this));


        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());

    }

    /**
     * Views are looked up on every call. A field missing from the layout leaves its value null and
     * skips its check, so it cannot block sending.
     */
    public void sendFeedback(View view) {
        String email = null;
        String name = null;
        String feedback = null;
        String feedbackType = null;
        boolean allOk = true;
        boolean response = false;

        nameField = (EditText) findViewById(R.id.EditTextEmail);
        if(nameField != null){
            name = nameField.getText().toString();
            // A length of 3 or less fails, so this field needs at least four characters; the email
            // and message fields below need at least five.
            if(nameField.getText().length() <= 3){
                allOk = false;
                nameField.setError("This field is required ");
            }
        }


        emailField = (EditText) findViewById(R.id.Email);
        if(emailField != null){
            email = emailField.getText().toString();
            if(emailField.getText().length() <= 4 ){
                allOk = false;
                emailField.setError("This field is required ");
            }
        }

        messageField = (EditText) findViewById(R.id.EditTextFeedbackBody);
        if(messageField != null){
            feedback = messageField.getText().toString();
            if(messageField.getText().length() <= 4 ){
                allOk = false;
                messageField.setError("This field is required ");
            }
        }

        feedbackTypeSpinner = (Spinner) findViewById(R.id.SpinnerFeedbackType);
        if(feedbackTypeSpinner != null){
            feedbackType = feedbackTypeSpinner.getSelectedItem().toString();
        }

        responseCheckBox = (CheckBox) findViewById(R.id.CheckBoxResponse);
        if(responseCheckBox != null){
            response = responseCheckBox.isChecked();
        }
        if(allOk) {
            // The type and flag are folded into the message text. For example, "Great app" with
            // the box ticked and type "Bug" gives "Great app\nGet Response:trueFeedbackType:Bug".
            sendRequest(name, email, feedback + "\nGet Response:" + response + "FeedbackType:" + feedbackType, view);
        }
    }
}
