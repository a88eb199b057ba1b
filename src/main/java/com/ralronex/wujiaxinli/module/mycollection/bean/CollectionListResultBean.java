package com.ralronex.wujiaxinli.module.mycollection.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's collection (listeners or courses) and the number of pages.
 */
public class CollectionListResultBean<T> implements Serializable {
    public int pages;
    public List<T> records;

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }
}
