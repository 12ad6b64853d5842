package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import b.a.b.q;
import b.a.b.v;

import com.milavia.apps.telugulivenewsapp.R;

class FeedErrorListenerTwo implements q.a_2
{
    final TollywoodFeedFragment fragment;

    FeedErrorListenerTwo(TollywoodFeedFragment feedFragment)
    {
        this.fragment = feedFragment;
    }

    @Override
    public void a(v error)
    {
        Log.d("tag", error.toString());
        this.fragment.progressBar.setVisibility(View.GONE);
        Typeface typeFace = Typeface.createFromAsset(this.fragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        this.fragment.errorView.setTypeface(typeFace);
        this.fragment.errorView.setTextColor(a.b.e.a.a_2.a(this.fragment.context, R.color.error_color));
        this.fragment.errorView.setText("! Please check your internet connection.");
        if (this.fragment.errorView != null) {
            this.fragment.errorView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.swipeRefreshLayout.b()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
