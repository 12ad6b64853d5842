/*
 * Maps the main pager's seven positions to new feed fragments and to the titles in TITLES.
 * getCount is the length of TITLES, so positions run 0 to 6. getItem's switch and TITLES must keep
 * the same order when a tab is added or moved.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milavia.apps.telugulivenewsapp.fragments.JukeboxFragment;
import com.milavia.apps.telugulivenewsapp.fragments.LiveTvFragment;
import com.milavia.apps.telugulivenewsapp.fragments.MoviesFragment;
import com.milavia.apps.telugulivenewsapp.fragments.NewsFragment;
import com.milavia.apps.telugulivenewsapp.fragments.TollywoodFeedFragment;
import com.milavia.apps.telugulivenewsapp.fragments.TrailerFragment;
import com.milavia.apps.telugulivenewsapp.fragments.ViralFeedFragment;

/**
 * The feed tabs of the main screen, in order.
 */
class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i is the title of position i in getItem; the array length is the tab count.
     */
    static final String[] TITLES = {"News", "Live TV", "Movies", "Jukebox", "Trailers", "Tollywood", "Viral"};

    MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Makes a new fragment on each call; FragmentPagerAdapter calls getItem only when it holds
        // no fragment for that position yet.
        switch (position) {
            case 0:
                return new NewsFragment();
            case 1:
                return new LiveTvFragment();
            case 2:
                return new MoviesFragment();
            case 3:
                return new JukeboxFragment();
            case 4:
                return new TrailerFragment();
            case 5:
                return new TollywoodFeedFragment();
            // Position 6, and any position outside the cases above, gives the viral feed.
            default:
                return new ViralFeedFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
