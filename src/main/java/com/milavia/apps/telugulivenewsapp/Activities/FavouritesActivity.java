/*
 * Lists the items stored under the "favourite" key of NewsCache in a RecyclerView through
 * EpisodeCardAdapter, or shows a message when nothing is stored. Taps go to
 * FavouritesItemClickListener. When a screen started with request code 1 returns RESULT_OK, its
 * "key" extra names a row to drop from the shown list, with -1 meaning none. This matches the
 * result FavouriteMovieDetailsActivity sets on back.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.milavia.apps.telugulivenewsapp.R;
import com.milavia.apps.telugulivenewsapp.adapters.EpisodeCardAdapter;
import com.milavia.apps.telugulivenewsapp.utils.NewsCache;
import com.milavia.apps.telugulivenewsapp.utils.NewsItem;
import com.milavia.apps.telugulivenewsapp.utils.RecyclerTouchListener;

import java.util.ArrayList;

public class FavouritesActivity extends android.support.v7.app.AppCompatActivity {
    private RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    TextView errorView;
    ArrayList<NewsItem> favourites;
    NewsCache favouriteStore;
    Context context;
    Toolbar toolbar;
    Boolean emptyState = true;

  /**
   * Removes only from the in-memory list and reports the single position, so the adapter updates
   * one row without rebinding the rest. Nothing is written to favouriteStore here, and i must be a
   * valid index.
   */
  private void removeItem(int i) {
        favourites.remove(i);
        adapter.notifyItemRemoved(i);
    }

    /**
     * Each call makes a new adapter over the current list and replaces any previous one;
     * emptyState false records that a list is shown.
     */
    private void setupAdapter(){
         adapter = new EpisodeCardAdapter(favourites, context);
        emptyState = false;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void loadFavourites(){
        // Null means nothing is stored. A stored empty list is not null, so it still reaches
        // setupAdapter, showing an empty list with the message hidden.
        if (favouriteStore.loadNews("favourite")!=null) {
            favourites = favouriteStore.loadNews("favourite");
            if (errorView != null) {
                errorView.setVisibility(View.INVISIBLE);
            }
           setupAdapter();
        }else{
            emptyState = true;
            if (errorView != null) {
                errorView.setText("No videos in favourites.");
                errorView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if(resultCode == RESULT_OK){
                // A missing "key" reads as 0, so the first row is removed. -1 is the only value
                // that leaves the list unchanged.
                int index = data.getIntExtra("key", 0);
                if(index != -1){
                    removeItem(index);
                }
        }
    }}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        context = getApplicationContext();
        errorView = (TextView) findViewById(R.id.errorView);
        favouriteStore = new NewsCache(context);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new FavouritesBackListener(FavouritesActivity.this));

        setTitle("Favourite videos");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);


        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty so favourites is never null. loadFavourites replaces it when the store has
        // data.
        favourites = new ArrayList<>();
        loadFavourites();


        // Row taps are detected by RecyclerTouchListener and passed to the click handler, which
        // gets this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, new FavouritesItemClickListener(FavouritesActivity.this)));
    }
}
