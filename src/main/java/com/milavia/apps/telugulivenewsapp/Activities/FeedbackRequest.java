/*
 * Sends a feedback form as a Volley string request. The caller supplies the method, URL and both
 * listeners, and the name, email and message are handed to Volley as form parameters when it
 * builds the request body.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class FeedbackRequest extends StringRequest {
    final String name;
    final String email;
    final String message;
    final FeedbackActivity activity;

    FeedbackRequest(FeedbackActivity activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String name, String email, String message) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
        this.name = name;
        this.email = email;
        this.message = message;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("name", this.name);
        map.put("email", this.email);
        map.put("message", this.message);
        return map;
    }
}
