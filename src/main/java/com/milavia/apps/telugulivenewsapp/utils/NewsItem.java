package com.milavia.apps.telugulivenewsapp.utils;

import java.io.Serializable;

public class NewsItem implements Serializable {
    private String description;
    private String id;
    private String image;
    private String link;
    private String name;
    private String post;
    private String type;

    public String getPost() {
        return this.post;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getLink() {
        return this.link;
    }

    public boolean equals(Object obj) {
        if (obj instanceof NewsItem) {
            String otherId = ((NewsItem) obj).getId();
            return otherId != null ? otherId.equals(getId()) : getId() == null;
        }
        return false;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public int hashCode() {
        return ((getId() != null ? getId().hashCode() : 0) + 119) | 0;
    }

    public void setPost(String str) {
        this.post = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String str) {
        this.type = str;
    }

    public String getId() {
        return this.id;
    }
}
