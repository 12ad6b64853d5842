/*
 * Subclassing TypeToken captures ArrayList<NewsItem>, so Gson can rebuild the generic list type
 * that NewsCache reads.
 */
package com.milavia.apps.telugulivenewsapp.utils;

import java.util.ArrayList;

class NewsListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<NewsItem>> {
    final NewsCache cache;

    NewsListTypeToken(NewsCache newsCache) {
        this.cache = newsCache;
    }
}
