package com.ralronex.wujiaxinli.module.meditation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a course's comments and the number of pages.
 */
public class CommentListResultBean implements Serializable {
    public int pages;
    public List<CommentBean> records;

    public int getPages() {
        return pages;
    }

    public List<CommentBean> getRecords() {
        return records;
    }
}
