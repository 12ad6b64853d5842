/*
 * Shows the web page whose address arrives in the "link" intent extra, in a WebView with
 * JavaScript and built-in zoom enabled. WebPageClient and WebChromeClientImpl receive the page
 * callbacks. Back steps through the WebView's history while it has focus before leaving the
 * activity.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.milavia.apps.telugulivenewsapp.R;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Static, so the last opened address remains readable from other classes after this activity
     * ends; onCreate overwrites it each time.
     */
    public static String url = "";
    private String pageUrl;
    ProgressBar progressBar;
    Context context;
    Activity activity;

    @Override
    public void onBackPressed() {
        // Back goes through page history only while the WebView has focus; without focus or
        // without history, the activity closes.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        url = getIntent().getStringExtra("link");
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // The bar starts at 5 before any page progress is reported.
        progressBar.setProgress(5);
        context=getApplicationContext();
        activity=this;
        // pageUrl keeps this instance's own copy, unaffected by later writes to the static url.
        pageUrl = url;

        webView = (WebView) findViewById(R.id.webView);
        WebPageClient webViewClient= new WebPageClient(this);
        this.webView.setWebViewClient(webViewClient);


        this.webView.setWebChromeClient(new WebChromeClientImpl(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.loadUrl(pageUrl);
    }
}
