package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;

import com.milavia.apps.telugulivenewsapp.R;

class FeedErrorListener2 implements b.a.b.q.a_2 {
    final NewsFragment fragment;

    FeedErrorListener2(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // b.a.b.q.a_2
    public void a(b.a.b.v error) {
        this.fragment.progressBar.setVisibility(8);
        Typeface createFromAsset = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(createFromAsset);
        this.fragment.errorView.setTextColor(a.b.e.a.a_2.a(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(0);
        }
        if (this.fragment.swipeRefreshLayout.b()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
