/*
 * Holds one feed entry's fields and is Serializable so it can travel in an Intent extra. Equality
 * and hashing use only the id: two items with equal ids, or both with null ids, are equal whatever
 * their other fields hold.
 */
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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return this.link;
    }

    public boolean equals(Object obj) {
        if (obj instanceof NewsItem) {
            String otherId = ((NewsItem) obj).getId();
            // A null id in the other item matches only a null id here.
            return otherId != null ? otherId.equals(getId()) : getId() == null;
        }
        return false;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int hashCode() {
        // Matches equals: a null id hashes to 119, and any other id hashes to its own hash plus
        // 119.
        return (getId() != null ? getId().hashCode() : 0) + 119;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return this.id;
    }
}
