/*
 * Copies page load progress, from 0 to 100, into WebActivity's progress bar. It hides the bar only
 * when progress reaches 100 and leaves it visible for any lower value.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeClientImpl extends WebChromeClient {
  final WebActivity activity ;
    WebChromeClientImpl(WebActivity activity){
      this.activity = activity;
  }
   @Override
   public void onProgressChanged(WebView view, int progress) {
     activity.progressBar.setProgress(progress);
     if (progress == 100) {
       activity.progressBar.setVisibility(View.INVISIBLE);
     }
   }
}
