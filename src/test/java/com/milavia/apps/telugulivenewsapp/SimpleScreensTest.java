/*
 * Opens three single-purpose screens straight from intents and checks that each shows what its
 * extras ask for. PostActivity should show its title, text and fallback image, and PlayActivity
 * the id of the video it plays. WebActivity should show the loaded link, with a progress bar that
 * follows the page's loading.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.Activities.PlayActivity;
import com.milavia.apps.telugulivenewsapp.Activities.PostActivity;
import com.milavia.apps.telugulivenewsapp.Activities.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SimpleScreensTest extends AppTest {
    /**
     * Builds an explicit intent to the given activity from the Robolectric application context.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void postShowsItsNameTextAndImage() {
        Intent intent = intent(PostActivity.class).putExtra("name", "Tollywood story").putExtra("post", "About Tollywood story.").putExtra("image", "");
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        assertEquals("Tollywood story", ((TextView) post.findViewById(R.id.post_title)).getText().toString());
        assertEquals("About Tollywood story.", ((TextView) post.findViewById(R.id.post_text)).getText().toString());
        // An empty image extra makes the post show error_bg, which is checked by the resource id
        // the drawable was created from.
        assertEquals(R.drawable.error_bg, shadowOf(((android.widget.ImageView) post.findViewById(R.id.post_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playPlaysTheVideoExtra() {
        // Without the YouTube package, the player view's initialize reports the service missing,
        // so the package is installed before the activity starts.
        installYouTube();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent(PlayActivity.class).putExtra("video", "tv9live")).setup().get();
        // The player view under test is a TextView that shows the id of the loaded video, so its
        // text proves which video PlayActivity asked to load.
        assertEquals("tv9live", ((TextView) play.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void webLoadsTheLinkWithTheProgressBar() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent(WebActivity.class).putExtra("link", "http://papers.example/ee")).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.webView);
        assertEquals("http://papers.example/ee", shadowOf(webView).getLastLoadedUrl());
        ProgressBar progress = (ProgressBar) web.findViewById(R.id.progress);
        // The test drives the activity's own WebChromeClient by hand: at 60 the bar shows 60 and
        // stays visible, and at 100 it is hidden as INVISIBLE rather than GONE.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(60, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }
}
