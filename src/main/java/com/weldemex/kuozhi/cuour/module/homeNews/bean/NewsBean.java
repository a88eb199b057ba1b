package com.weldemex.kuozhi.cuour.module.homeNews.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A news article (and the response listing articles): id, title, cover and creation time in ms.
 */
public class NewsBean implements Serializable {
    public ArrayList<NewsBean> articles;
    public int id;
    public String title;
    public String thumb;
    public String createdTime;

    public ArrayList<NewsBean> getArticles() {
        return articles;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
