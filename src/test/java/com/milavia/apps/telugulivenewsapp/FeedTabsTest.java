/*
 * Drives the seven feed tabs of the main screen against the test feed server. It checks what each
 * tab loads, what a tap on each kind of item opens, paging, pull to refresh and request failures.
 * FEEDS holds each tab's feed path in pager order, and assertions compare it with the server's
 * request log. Tabs are opened by moving the pager and idling the main looper, then the test waits
 * for the list adapter to fill.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.Activities.MainActivity;
import com.milavia.apps.telugulivenewsapp.Activities.MovieDetailsActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PlayActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PostActivity;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

public class FeedTabsTest extends AppTest {
    /**
     * Index i is the feed path of pager tab i; paged tabs add ?page=n, while live TV is fetched
     * without it.
     */
    static final String[] FEEDS = {"/newsapp/tltv/api/news_telugu_feed.php", "/api/feed.php", "/api/movies_feed.php",
            "/api/jukeboxes_feed.php", "/feeds/tltv/api/status_feed.php", "/newsapp/tltv/api/tollywood_feed.php",
            "/newsapp/tltv/api/viral_feed.php"};
    /**
     * Prefix of the item ids, web addresses and app ids in the typed tabs 2 to 6; news and live TV
     * have none.
     */
    static final String[] PREFIXES = {null, null, "mov", "juk", "tra", "tol", "vir"};
    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View openTab(int tab) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        // FragmentPagerAdapter tags each fragment with the pager id and position, so the fragment
        // is found by that tag once idle has let the pager attach it.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return fragment.getView();
    }

    private static RecyclerView list(View tab) {
        return (RecyclerView) tab.findViewById(R.id.recyclerView);
    }

    private RecyclerView loadedTab(int tab) throws InterruptedException {
        RecyclerView list = list(openTab(tab));
        // Items arrive asynchronously, so this waits until the response has reached the adapter.
        waitFor(() -> count(list) > 0);
        return list;
    }

    @Test
    public void newsTapOpensThePaperForViewing() throws Exception {
        RecyclerView list = loadedTab(0);
        assertEquals(5, count(list));
        tap(list, 1);
        Intent intent = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://papers.example/ss", intent.getDataString());
    }

    @Test
    public void liveTvTapPlaysTheChannelOnlyWithTheYouTubeApp() throws Exception {
        RecyclerView list = loadedTab(1);
        assertEquals(6, count(list));
        tap(list, 1);
        // Without the YouTube app, live TV starts nothing and shows a toast; with it, the channel
        // id goes to PlayActivity as "video".
        assertNull(nextStarted(main));
        assertEquals("! Please install the latest YouTube App from Playstore", ShadowToast.getTextOfLatestToast());
        installYouTube();
        tap(list, 1);
        Intent intent = nextStarted(main);
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ntvlive", intent.getStringExtra("video"));
    }

    @Test
    public void typedTabsOpenEachItemByItsType() throws Exception {
        // Each typed tab lists a video, a post, a web link and an app link, in that order; for
        // example, item 0 has id "mov1" in tab 2 and "vir1" in tab 6.
        for (int tab = 2; tab < FEEDS.length; tab++) {
            String prefix = PREFIXES[tab];
            RecyclerView list = loadedTab(tab);
            tap(list, 0);
            assertNull("video without the YouTube app", nextStarted(main));
            installYouTube();
            tap(list, 0);
            Intent video = nextStarted(main);
            assertEquals(MovieDetailsActivity.class.getName(), video.getComponent().getClassName());
            assertEquals(prefix + "1", ((NewsItem) video.getSerializableExtra("movie_list")).getId());
            tap(list, 1);
            Intent post = nextStarted(main);
            assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
            // The body is "About " plus the post's name and a full stop, so the feed item's text
            // is passed through.
            assertEquals("About " + post.getStringExtra("name") + ".", post.getStringExtra("post"));
            tap(list, 2);
            assertEquals("http://web.example/" + prefix + "3", nextStarted(main).getDataString());
            tap(list, 3);
            assertEquals("market://details?id=com.example." + prefix, nextStarted(main).getDataString());
            // Removed again so the next tab starts without the app, and its first tap again opens
            // nothing.
            shadowOf(main.getPackageManager()).removePackage("com.google.android.youtube");
        }
    }

    @Test
    public void pagedTabsLoadTheNextPageAtTheEndUntilTheOverItem() throws Exception {
        for (int tab = 0; tab < FEEDS.length; tab++) {
            // Live TV is skipped because it is fetched without a page parameter.
            if (tab == 1) {
                continue;
            }
            // The end toast stops the loop, so the previous tab's toast is cleared first.
            ShadowToast.reset();
            RecyclerView list = loadedTab(tab);
            while (ShadowToast.getTextOfLatestToast() == null) {
                int before = count(list);
                // A large scroll reaches the end of the list; each round then waits until the list
                // grows or the end toast appears.
                list.scrollBy(0, 100000);
                waitFor(() -> count(list) > before || ShadowToast.getTextOfLatestToast() != null);
            }
            assertEquals("! No more items to display", ShadowToast.getTextOfLatestToast());
            // The movies feed's last item has no type: it is left out.
            assertEquals(tab == 0 ? 22 : 6, count(list));
            // Every paged tab must have fetched its second page.
            assertTrue(server.requests.contains(FEEDS[tab] + "?page=2"));
        }
    }

    /** Scrolls a pixel back and forth at the end of the list, the last item staying in view. */
    private static void jiggle(RecyclerView list) {
        // Small scrolls at the end fire the list's scroll callback again and again while the last
        // item stays visible.
        list.scrollBy(0, 100000);
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, -1);
            list.scrollBy(0, 1);
        }
    }

    @Test
    public void pagesAreAskedForOneAtATimeAndNotAfterTheOverItem() throws Exception {
        RecyclerView list = loadedTab(2);
        // One jiggle runs before the end toast and one after it; neither may add a request.
        jiggle(list);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        jiggle(list);
        // Real time for any stray request to reach the server, then one looper pass to process it.
        Thread.sleep(500);
        idle();
        // Only the movies feed's requests are compared, in order: page 1 and page 2, once each.
        assertEquals(Arrays.asList(FEEDS[2] + "?page=1", FEEDS[2] + "?page=2"),
                server.requests.stream().filter(request -> request.startsWith(FEEDS[2])).collect(Collectors.toList()));
    }

    @Test
    public void aTabShownAgainStartsAtTheFirstPage() throws Exception {
        loadedTab(0);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4, false);
        idle();
        loadedTab(0);
        // The rebuilt tab fetches page 1 again and never page 2, so paging starts over.
        assertEquals(2, server.requests.stream().filter((FEEDS[0] + "?page=1")::equals).count());
        assertFalse(server.requests.contains(FEEDS[0] + "?page=2"));
    }

    @Test
    public void pullToRefreshLoadsTheFirstPageAgain() throws Exception {
        for (int tab = 0; tab < FEEDS.length; tab++) {
            RecyclerView list = loadedTab(tab);
            int loaded = count(list);
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) openTab(tab).findViewById(R.id.swipeRefreshLayout);
            // The indicator is turned on by hand and the listener is called directly, as a pull
            // gesture would do.
            refresh.setRefreshing(true);
            refreshListener(refresh).onRefresh();
            // The count stays the same after refresh, so the first page replaces the items instead
            // of adding to them.
            waitFor(() -> !refresh.isRefreshing());
            assertEquals(loaded, count(list));
            // Each tab must have asked for its first request exactly twice: the load and the
            // refresh.
            String first = tab == 1 ? FEEDS[tab] : FEEDS[tab] + "?page=1";
            assertEquals(2, server.requests.stream().filter(first::equals).count());
        }
    }

    @Test
    public void pullToRefreshWithoutNetworkStopsOnNewsAndLiveTv() throws Exception {
        for (int tab = 0; tab < 2; tab++) {
            RecyclerView list = loadedTab(tab);
            int requests = server.requests.size();
            // A null active network makes the device appear offline.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) openTab(tab).findViewById(R.id.swipeRefreshLayout);
            refresh.setRefreshing(true);
            refreshListener(refresh).onRefresh();
            // Checked without waiting: the indicator stops at once, no request is sent, and the
            // loaded items stay.
            assertFalse(refresh.isRefreshing());
            assertEquals(requests, server.requests.size());
            assertTrue(count(list) > 0);
        }
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout refresh) throws Exception {
        // SwipeRefreshLayout offers no getter for its listener, so the test reads the private
        // mListener field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
    }

    @Test
    public void failedRequestShowsTheErrorView() throws Exception {
        // Set before the activity is built, so even the first requests fail.
        serverDown();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab = 0; tab < FEEDS.length; tab++) {
            View view = openTab(tab);
            TextView error = (TextView) view.findViewById(R.id.errorView);
            // Once its request fails, each tab shows the connection message and hides its progress
            // bar.
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("! Please check your internet connection.", error.getText().toString());
            assertEquals(View.GONE, view.findViewById(R.id.progressBar).getVisibility());
        }
    }
}
