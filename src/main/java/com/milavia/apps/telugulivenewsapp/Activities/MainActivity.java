/*
 * Sets up the main screen: a toolbar, a pager whose tabs come from MainPagerAdapter, and a banner
 * area, then routes options-menu picks to search, favourites or feedback. Ads run as a chain.
 * onCreate starts the MoPub SDK and asks Facebook for a banner, and MainFanAdListener can call
 * loadMopubBanner to fill the separate MoPub view instead. Both banners are kept in fields so
 * onDestroy can release whichever was created.
 */
package com.milavia.apps.telugulivenewsapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.milavia.apps.telugulivenewsapp.R;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

/**
 * The start: the feed tabs in a pager, the banner ad and the options menu.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Ends with an empty q= parameter, left for the search text.
     */
    static final String SEARCH_URL = "http://203.0.113.10/api/search.php?q=";

    public Fragment currentFragment;
    Toolbar toolbar;
    ViewPager viewPager;
    private AdView fbBannerAd;
    private MoPubView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the support fragment manager, which keeps the tab fragments; tab order
        // and titles are fixed in MainPagerAdapter.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

        // The SDK is started before any banner is requested, initialised with the banner unit id,
        // and MainSdkInitListener receives the result.
        MoPub.initializeSdk(this, getResources().getString(R.string.mopub_banner_ad_id), new MainSdkInitListener(this));
        loadBannerAd();
    }

    /**
     * Facebook banner first; MainFanAdListener falls back to the MoPub banner.
     */
    private void loadBannerAd() {
        this.fbBannerAd = new AdView(this, this.getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.banner_container);
        // The Facebook view is added to the container before loading, so the ad shows in place
        // once it arrives.
        adContainer.addView(this.fbBannerAd);
        this.fbBannerAd.setAdListener(new MainFanAdListener(this));
        this.fbBannerAd.loadAd();
    }

    /**
     * Fallback path: fills the MoPub view declared in the layout, not the container the Facebook
     * banner went into; the unit id must be set before loadAd.
     */
    final void loadMopubBanner() {
        this.adView = (MoPubView) this.findViewById(R.id.adview);
        this.adView.setAdUnitId(this.getResources().getString(R.string.mopub_banner_ad_id));
        this.adView.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            return onSearchRequested();
        } else if (id == R.id.action_favourites) {
            startActivity(new Intent(this, FavouritesActivity.class));
            return true;
        } else if (id == R.id.action_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the search address to SearchActivity as the "url" app data.
     */
    @Override
    public boolean onSearchRequested() {
        Bundle appData = new Bundle();
        appData.putString("url", SEARCH_URL);
        // No preset query, no text selection and no global search: only the app data bundle is
        // passed.
        startSearch(null, false, appData, false);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed only if it exists; adView is assigned only in loadMopubBanner, so
        // it can still be null here.
        if (this.fbBannerAd != null) {
            this.fbBannerAd.destroy();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
