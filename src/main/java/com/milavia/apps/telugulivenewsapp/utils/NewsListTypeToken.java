package com.milavia.apps.telugulivenewsapp.utils;

import java.util.ArrayList;

class NewsListTypeToken extends b.b.b.c.a_2<ArrayList<NewsItem>> {
    final NewsCache cache;

    NewsListTypeToken(NewsCache newsCache) {
        this.cache = newsCache;
    }
}
