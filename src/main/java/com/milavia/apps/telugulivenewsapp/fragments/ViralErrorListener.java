package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;

class ViralErrorListener implements b.a.b.q.a_2 {
    ViralErrorListener(ViralFeedFragment schedlFragment) {
        this.fragment = schedlFragment;
    }
    final ViralFeedFragment fragment;
    @Override
    public void a(b.a.b.v error) {
        Log.d("tag",error.toString());

        this.fragment.progressBar.setVisibility(View.GONE);
        Typeface font = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(font);
        this.fragment.errorView.setTextColor(a.b.e.a.a_2
                .a(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.swipeRefreshLayout.b()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }

    }
}
