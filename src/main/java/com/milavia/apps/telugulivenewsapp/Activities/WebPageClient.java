/*
 * Shows WebActivity's progress bar at the start of each page load and sets it to 5 before real
 * progress arrives. onPageFinished does nothing; WebChromeClientImpl hides the bar when progress
 * reaches 100.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final WebActivity activity ;
      WebPageClient(WebActivity activity){
        this.activity = activity;
    }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(5);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }
