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

    public NewsCache(Context context2) {
        this.mode = 0;
        this.context = context2;
        this.preferences = this.context.getSharedPreferences("MySharedPref", this.mode);
        this.editor = this.preferences.edit();
    }

    public void saveNews(String str, ArrayList<NewsItem> arrayList) {
        this.editor.putString(str, new Gson().toJson(arrayList));
        this.editor.commit();
    }

    public ArrayList<NewsItem> loadNews(String str) {
        return (ArrayList) new Gson().fromJson(this.preferences.getString(str, null), new NewsListTypeToken(this).getType());
    }
}
