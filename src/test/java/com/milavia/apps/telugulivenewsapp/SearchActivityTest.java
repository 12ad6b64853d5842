/*
 * Exercises SearchActivity by building it the way Android delivers a search: an ACTION_SEARCH
 * intent carrying the query and an app-data Bundle with the search address under "url". One test
 * gets that Bundle from MainActivity's own search menu through SearchingMainActivity. The other
 * tests hand in an address directly with url(). Each test then waits for either the results list
 * or the error text. It checks the request path, the item count, how each item type opens, and the
 * messages for a missing page and an unreachable server.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.Activities.MainActivity;
import com.milavia.apps.telugulivenewsapp.Activities.MovieDetailsActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PostActivity;
import com.milavia.apps.telugulivenewsapp.Activities.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTest {
    /** MainActivity, with the system search that it starts caught here. */
    public static class SearchingMainActivity extends MainActivity {
        /**
         * Stays null until the activity calls startSearch; the menu click in the first test fills
         * it.
         */
        Bundle appData;

        /**
         * Starts no search screen; it only keeps the app data so the test can pass it on to
         * SearchActivity.
         */
        @Override
        public void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) {
            appData = appSearchData;
        }
    }

    /** The search that the system starts, with the app data that the app handed it. */
    private static SearchActivity search(String query, Bundle appData) {
        Intent intent = new Intent(Intent.ACTION_SEARCH).setClass(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // QUERY and APP_DATA are the extras under which Android hands a search its text and app
        // data, so the activity reads them as it would from a real search.
        intent.putExtra(SearchManager.QUERY, query).putExtra(SearchManager.APP_DATA, appData);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * The address ends in q=, and the recorded paths show the activity appends the query to it:
     * "movie" becomes /api/search.php?q=movie.
     */
    private static Bundle url(String url) {
        Bundle appData = new Bundle();
        appData.putString("url", url);
        return appData;
    }

    private static TextView errorView(SearchActivity activity) {
        return (TextView) activity.findViewById(R.id.errorView);
    }

    @Test
    public void searchFromTheMenuListsTheMatchingItemsAndOpensThemByType() throws Exception {
        SearchingMainActivity main = Robolectric.buildActivity(SearchingMainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search);
        // Passing main.appData means the search address under test is the one MainActivity itself
        // supplies.
        SearchActivity activity = search("movie", main.appData);
        assertEquals("Search Results for \"movie\"", activity.getTitle().toString());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) > 0);
        // waitFor returns once any item exists; the exact count of six matches for "movie" is
        // checked afterwards.
        assertEquals(6, count(list));
        assertTrue(server.requests.contains("/api/search.php?q=movie"));

        // The first item is a video. Without the YouTube package nothing starts, and after
        // installYouTube() the same tap opens MovieDetailsActivity.
        tap(list, 0);
        assertNull("video without the YouTube app", nextStarted(activity));
        installYouTube();
        tap(list, 0);
        assertEquals(MovieDetailsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(list, 1);
        // Posts open with startActivityForResult, so their intent is read from the for-result
        // queue rather than through nextStarted.
        Intent post = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("Movie story", post.getStringExtra("name"));
        tap(list, 2);
        // A web item opens its link as the intent's data, and an app item opens the store address
        // for its package.
        assertEquals("http://web.example/mov3", nextStarted(activity).getDataString());
        tap(list, 3);
        assertEquals("market://details?id=com.example.mov", nextStarted(activity).getDataString());
    }

    @Test
    public void queryWithASpaceIsSentWhole() throws Exception {
        SearchActivity activity = search("video one", url("http://203.0.113.10/api/search.php?q="));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) > 0);
        assertEquals(5, count(list));
        // The space reaches the server encoded as %20, so the whole phrase arrives as one query
        // value.
        assertTrue(server.requests.contains("/api/search.php?q=video%20one"));
    }

    @Test
    public void searchWithoutResultsSaysSo() throws Exception {
        SearchActivity activity = search("nothing like this", url("http://203.0.113.10/api/search.php?q="));
        waitFor(() -> errorView(activity).getVisibility() == View.VISIBLE);
        // With no matches the list stays empty. The error view becomes visible instead, with the
        // query quoted inside the message.
        assertEquals("No Search results found for \"nothing like this\"", errorView(activity).getText().toString());
    }

    @Test
    public void requestErrorsShowTheirMessage() throws Exception {
        // A path that the server does not serve gives the not-found message rather than the
        // connection message.
        SearchActivity missing = search("movie", url("http://203.0.113.10/api/missing.php?q="));
        waitFor(() -> errorView(missing).getVisibility() == View.VISIBLE);
        assertEquals("The server could not be found. Please try again after some time!!", errorView(missing).getText().toString());

        // serverDown() comes after the first search, so only the second search meets an
        // unreachable server.
        serverDown();
        SearchActivity offline = search("movie", url("http://203.0.113.10/api/search.php?q="));
        waitFor(() -> errorView(offline).getVisibility() == View.VISIBLE);
        assertEquals("Cannot connect to Internet...Please check your connection!", errorView(offline).getText().toString());
        // Once the failure is shown, the progress bar is hidden as GONE.
        assertEquals(View.GONE, offline.findViewById(R.id.progressBar).getVisibility());
    }
}
