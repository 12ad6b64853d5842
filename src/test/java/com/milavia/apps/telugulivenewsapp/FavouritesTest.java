/*
 * Tests the favourites flow: a video's details screen, adding the video to the favourites store,
 * listing the store, and removing entries through the favourite details screen. Test items have an
 * empty image, so no image is downloaded, and they are passed the way the feeds pass them, as a
 * "movie_list" extra. Activities built separately by Robolectric are not linked, so results go
 * back to the list by hand with receiveResult.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.Activities.FavouriteMovieDetailsActivity;
import com.milavia.apps.telugulivenewsapp.Activities.FavouritesActivity;
import com.milavia.apps.telugulivenewsapp.Activities.MovieDetailsActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PlayActivity;
import com.milavia.apps.telugulivenewsapp.utils.NewsCache;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FavouritesTest extends AppTest {
    /**
     * Name and post derive from the id: movie("a") has the name "Movie a" and the post "About a".
     */
    static NewsItem movie(String id) {
        NewsItem movie = new NewsItem();
        movie.setId(id);
        movie.setName("Movie " + id);
        movie.setImage("");
        movie.setPost("About " + id);
        movie.setType("video");
        return movie;
    }

    private static <T extends Activity> T open(Class<T> screen, NewsItem movie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie_list", movie);
        // setup takes the activity through create, start, post-create and resume, so its views are
        // bound when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Plays the video when the YouTube app is there, and shares its address. */
    private static void playAndShare(Activity details, String id) {
        details.findViewById(R.id.video_thumb).performClick();
        // Without the YouTube app, a thumbnail tap starts nothing and only shows a toast.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("! Please install the latest YouTube App from Playstore", ShadowToast.getTextOfLatestToast());
        installYouTube();
        details.findViewById(R.id.video_thumb).performClick();
        // With the app installed, the play screen is started for a result and gets the item id as
        // "video".
        Intent play = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(id, play.getStringExtra("video"));
        details.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser; the actual send intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the start of the text is checked: the title, then the watch address ending in the
        // id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Movie " + id + "https://www.youtube.com/watch?v=" + id));
    }

    @Test
    public void movieDetailsShowsPlaysSharesAndAddsToFavouritesOnce() {
        MovieDetailsActivity details = open(MovieDetailsActivity.class, movie("mov1"));
        assertEquals("Movie mov1", text(details, R.id.title_text));
        assertEquals("About mov1", text(details, R.id.desc_text));
        playAndShare(details, "mov1");
        details.findViewById(R.id.favourite_button).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // A second add of the same id is refused with a toast, and the "favourite" store still
        // holds exactly one item.
        details.findViewById(R.id.favourite_button).performClick();
        assertEquals("! Video already exists in favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new NewsCache(RuntimeEnvironment.getApplication()).loadNews("favourite").size());
    }

    @Test
    public void favouritesListsTheStoredVideosOrSaysThereAreNone() {
        // With nothing stored, the list screen shows its error view with the empty message.
        FavouritesActivity empty = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        assertEquals("No videos in favourites.", text(empty, R.id.errorView));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.errorView).getVisibility());

        open(MovieDetailsActivity.class, movie("a")).findViewById(R.id.favourite_button).performClick();
        open(MovieDetailsActivity.class, movie("b")).findViewById(R.id.favourite_button).performClick();
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        assertEquals(2, count((RecyclerView) favourites.findViewById(R.id.recyclerView)));
        // Once items exist, the error view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, favourites.findViewById(R.id.errorView).getVisibility());
    }

    /** Opens the favourite at the position from the list, as a tap does, and goes back. */
    private static void openAndGoBack(FavouritesActivity favourites, int position, boolean remove) {
        tap((RecyclerView) favourites.findViewById(R.id.recyclerView), position);
        // The tap opens the favourite details screen for a result, which is how the list learns
        // about a removal.
        ShadowActivity.IntentForResult opened = shadowOf(favourites).getNextStartedActivityForResult();
        assertEquals(FavouriteMovieDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        FavouriteMovieDetailsActivity details = Robolectric.buildActivity(FavouriteMovieDetailsActivity.class, opened.intent).setup().get();
        if (remove) {
            details.findViewById(R.id.favourite_button).performClick();
            assertEquals("Video removed from favourites", ShadowToast.getTextOfLatestToast());
        }
        // Back sets the result, and receiveResult delivers it to the list as a real return would.
        details.onBackPressed();
        shadowOf(favourites).receiveResult(opened.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    @Test
    public void removingAFavouriteDropsItsRowOnReturn() {
        installYouTube();
        for (String id : new String[] {"a", "b", "c"}) {
            open(MovieDetailsActivity.class, movie(id)).findViewById(R.id.favourite_button).performClick();
        }
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        RecyclerView list = (RecyclerView) favourites.findViewById(R.id.recyclerView);
        // Removing the middle row of three leaves two rows, both in the list and in the store.
        openAndGoBack(favourites, 1, true);
        assertEquals(2, count(list));
        // Returning without a removal keeps the count at two.
        openAndGoBack(favourites, 1, false);
        assertEquals(2, count(list));
        assertEquals(2, new NewsCache(RuntimeEnvironment.getApplication()).loadNews("favourite").size());
    }

    @Test
    public void favouriteDetailsPlaysAndShares() {
        FavouriteMovieDetailsActivity details = open(FavouriteMovieDetailsActivity.class, movie("fav1"));
        // The same button is labelled for removal here, while play and share behave as on the
        // normal details screen.
        assertEquals("Remove from favourites", ((TextView) details.findViewById(R.id.favourite_button)).getText().toString());
        playAndShare(details, "fav1");
    }
}
