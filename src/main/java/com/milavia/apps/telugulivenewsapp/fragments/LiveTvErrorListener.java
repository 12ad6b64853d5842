package com.milavia.apps.telugulivenewsapp.fragments;

import android.graphics.Typeface;
import android.view.View;

import com.milavia.apps.telugulivenewsapp.R;

class LiveTvErrorListener implements b.a.b.q.a_2 {

    LiveTvFragment myFragment;

    @Override
    public void a(b.a.b.v error) {
        myFragment.progressBar.setVisibility(View.GONE);

        Typeface tf =Typeface.createFromAsset(myFragment.context.getAssets(), "fonts/Roboto-Light.ttf");
        myFragment.errorView.setTypeface(tf);
        myFragment.errorView.setTextColor(a.b.e.a.a_2.a(myFragment.context,R.color.error_color));
        myFragment.errorView.setText("! Please check your internet connection.");

        if(myFragment.errorView != null){
            myFragment.errorView.setVisibility(View.VISIBLE);
        }

        if(myFragment.swipeRefreshLayout.b()){
            myFragment.swipeRefreshLayout.setRefreshing(false);
        }

    }

    LiveTvErrorListener(LiveTvFragment liveTvFragment){
        myFragment = liveTvFragment;
    }

}
