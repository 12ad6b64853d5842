/*
 * Checks MainActivity's start-up and its menu under Robolectric. The test reads the pager's seven
 * tab titles in order and checks that the first fragment is a NewsFragment whose list fills from
 * page 1 of the Telugu news feed. It also checks that the Favourites and Feedback menu items each
 * start their own activity.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.milavia.apps.telugulivenewsapp.Activities.FavouritesActivity;
import com.milavia.apps.telugulivenewsapp.Activities.FeedbackActivity;
import com.milavia.apps.telugulivenewsapp.Activities.MainActivity;
import com.milavia.apps.telugulivenewsapp.fragments.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsTheSevenTabsAndLoadsTheNewspapers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        String[] titles = {"News", "Live TV", "Movies", "Jukebox", "Trailers", "Tollywood", "Viral"};
        // The count is checked against titles.length first, so the loop below covers every page
        // and an extra or missing tab fails here.
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        // currentFragment is read directly as a field, so this relies on MainActivity having set
        // it to the first page's fragment by the end of setup().
        assertEquals(NewsFragment.class, activity.currentFragment.getClass());
        RecyclerView list = (RecyclerView) activity.currentFragment.getView().findViewById(R.id.recyclerView);
        // The feed loads asynchronously; waitFor keeps polling until the RecyclerView holds at
        // least one item.
        waitFor(() -> count(list) > 0);
        // The path is matched exactly, query string included, so any change to the page parameter
        // or feed address fails here.
        assertTrue(server.requests.contains("/newsapp/tltv/api/news_telugu_feed.php?page=1"));
    }

    @Test
    public void menuOpensFavouritesAndFeedback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click is checked before the next one is made, and each check reads the next started
        // intent in turn.
        shadowOf(activity).clickMenuItem(R.id.action_favourites);
        assertEquals(FavouritesActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
