/*
 * Shows search results for a query delivered by a search intent. handleIntent stores the query and
 * base URL in static fields, and onCreate queues a Volley JSON array request for the URL followed
 * by the encoded query. The response and error listeners hand data back to parseResults, which
 * fills the list the adapter shows and switches the empty-results message. A Facebook banner is
 * loaded at start, and loadMoPubAd can load a MoPub banner into a second slot. onDestroy releases
 * both ads and stops the request queue.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.adapters.EpisodeCardViewAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    ProgressBar progressBar;
    TextView errorView;
    Toolbar toolbar;
    private AdView fbBannerAd;
    private MoPubView adView;
    /**
     * Static, so the query and URL outlive the activity and are shared by all instances; only
     * ACTION_SEARCH intents overwrite them.
     */
    public static String searchQuery;
    public static String searchUrl;
    Context context;
    /**
     * Backing list shared with the adapter; parseResults appends to it in place, which is why
     * notifyDataSetChanged is enough to refresh the view.
     */
    List<NewsItem> results;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The application context serves the layout manager, Volley, the adapter and toasts, while
        // the banner ad and the Play Store intents use the activity itself.
        context = getApplicationContext();
        errorView=(TextView)findViewById(R.id.errorView);
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new SearchBackListener(this));

        // The intent must be handled before the title and the request are built, since both read
        // searchQuery and searchUrl.
        handleIntent(getIntent());
        setTitle("Search Results for \""+searchQuery+"\"");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // results must exist before the request is queued. The adapter is set on the next lines
        // before any response arrives, because Volley delivers responses on the main thread, which
        // is still busy in onCreate.
        this.results = new ArrayList<>();
        this.requestQueue = Volley.newRequestQueue(this.context);
        this.requestQueue.add(this.buildSearchRequest());
        this.adapter = new EpisodeCardViewAdapter(results, context);
        recyclerView.setAdapter(this.adapter);

        this.loadBannerAd();

        // Taps are detected by RecyclerTouchListener and passed with their position to
        // SearchItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, new SearchItemClickListener(this)));

    }

    /**
     * Builds the banner from the fbsearch_banner_ad_id string resource and adds it to
     * banner_container; FanAdListener receives its callbacks.
     */
    private void loadBannerAd() {

            this.fbBannerAd = new AdView(this, this.getResources().getString(R.string.fbsearch_banner_ad_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.banner_container);
            adContainer.addView(this.fbBannerAd);
            // The listener is attached before loadAd, so callbacks from this load reach it.
            this.fbBannerAd.setAdListener(new FanAdListener(this));
            this.fbBannerAd.loadAd();

    }

    /**
     * Both ad views are released before super.onDestroy; each is null-checked because either may
     * never have been created. The request queue's threads are stopped.
     */
    @Override
    protected void onDestroy() {
        if (this.fbBannerAd != null) {
            this.fbBannerAd.destroy();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        this.requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Loads a MoPub banner into the adview slot of the layout using the mopubsearch_banner_ad_id
     * resource. Keeping it in adView lets onDestroy release it.
     */
    final void loadMoPubAd() {
        this.adView = (MoPubView) this.findViewById(R.id.adview);
        this.adView.setAdUnitId(this.getResources().getString(R.string.mopubsearch_banner_ad_id));
        this.adView.loadAd();
    }

    /**
     * A new search sent to this running instance only updates the static query and URL; no request
     * is queued and the title is not changed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

        // Non-search intents leave both fields unchanged. A search without APP_DATA keeps the
        // previous URL, while APP_DATA without a "url" entry sets it to null.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchQuery= intent.getStringExtra(SearchManager.QUERY);

            final Bundle appData = intent.getBundleExtra(SearchManager.APP_DATA);
            if (appData != null) {
                searchUrl=appData.getString("url");
            }
        }
    }

    /**
     * Shows the indeterminate progress bar and builds a GET request; the response goes to
     * SearchResponseListener and failures go to SearchErrorListener.
     */
    private JsonArrayRequest buildSearchRequest() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.progressBar.setIndeterminate(true);
        Log.d("err",searchUrl+searchQuery);
        // Only the query is URI-encoded, and searchUrl is used as given, so it must end where the
        // query belongs. For example, a base ending in "?q=" with the query "telugu news" gives
        // "?q=telugu%20news" at the end.
        return new JsonArrayRequest(searchUrl+Uri.encode(searchQuery), new SearchResponseListener(this), new SearchErrorListener(this));
    }

    /**
     * Opens the store page for packageName through the market scheme, and if no app handles that,
     * opens the same page as a web address in a browser.
     */
    void openPlayStore(String packageName) {
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store page out of history once the user leaves it, and NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as its own task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            this.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // The fallback intent carries none of the extra flags set on the market intent.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    /**
     * Each array entry adds one item, but an entry that lacks a field is left out.
     */
    final void parseResults(JSONArray response) {
        // An entry that is not an object, or that lacks any of name, video, description, type, url
        // or time, throws inside the try and is skipped, while later entries are still read. For
        // example, three entries where the second lacks "time" add two items.
        for(int i = 0; i < response.length(); ++i) {
            NewsItem newsItem = new NewsItem();
            try {
                JSONObject enty = response.getJSONObject(i);
                String mTitle = enty.getString("name");
                String link = enty.getString("video");
                // The thumbnail address is derived from the video id by placing it in the YouTube
                // image path just before hqdefault.jpg.
                String Image = "http://img.youtube.com/vi/"+link+"/hqdefault.jpg";
                String desc = enty.getString("description");
                newsItem.setImage(Image);
                newsItem.setName(mTitle);
                // The video id is stored as the item's id, "description" as its post and, further
                // down, "time" as its description.
                newsItem.setId(link);
                newsItem.setPost(desc);
                newsItem.setType(enty.getString("type"));
                newsItem.setLink(enty.getString("url"));
                newsItem.setDescription(enty.getString("time"));
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            this.results.add(newsItem);
        }

        // A single refresh follows the loop. Results accumulate, so a second response would add to
        // the earlier items rather than replace them.
        this.adapter.notifyDataSetChanged();
        // The check covers the whole list, so an empty array, or one whose entries all fail, shows
        // the no-results text in error_color.
        if(results.isEmpty()){
            errorView.setText("No Search results found for \""+searchQuery+"\"");
            errorView.setTextColor(ContextCompat.getColor(context, R.color.error_color));
            errorView.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE rather than GONE keeps the message's space in the layout.
            errorView.setVisibility(View.INVISIBLE);
        }


    }

}
