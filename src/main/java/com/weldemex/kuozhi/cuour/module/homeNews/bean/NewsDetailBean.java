package com.weldemex.kuozhi.cuour.module.homeNews.bean;

import java.io.Serializable;

/**
 * A news article's page: id, title, HTML body and publish time in ms.
 */
public class NewsDetailBean implements Serializable {
    public String id;
    public String title;
    public String body;
    public Long publishedTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Long getPublishedTime() {
        return publishedTime;
    }
}
