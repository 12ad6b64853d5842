/*
 * Stores lists of news items in the private "MySharedPref" preferences as Gson JSON strings under
 * keys chosen by the caller, and reads them back through a type token for ArrayList<NewsItem>.
 */
package com.milavia.apps.telugulivenewsapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public class NewsCache {
    Context context;
    SharedPreferences.Editor editor;
    int mode;
    SharedPreferences preferences;

    public NewsCache(Context context) {
        this.mode = Context.MODE_PRIVATE;
        this.context = context;
        this.preferences = this.context.getSharedPreferences("MySharedPref", this.mode);
        this.editor = this.preferences.edit();
    }

    public void saveNews(String key, ArrayList<NewsItem> news) {
        this.editor.putString(key, new Gson().toJson(news));
        this.editor.commit();
    }

    public ArrayList<NewsItem> loadNews(String key) {
        // When nothing is stored under the key, Gson receives null and returns null rather than an
        // empty list.
        return new Gson().fromJson(this.preferences.getString(key, null), new NewsListTypeToken(this).getType());
    }
}
