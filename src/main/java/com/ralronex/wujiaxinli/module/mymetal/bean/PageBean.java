package com.ralronex.wujiaxinli.module.mymetal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list and the number of pages.
 */
public class PageBean<T> implements Serializable {
    public int pages;
    public List<T> records;

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }
}
