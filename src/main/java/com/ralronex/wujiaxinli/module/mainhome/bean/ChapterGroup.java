package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section of a course's chapter list.
 */
public class ChapterGroup implements Serializable {
    public List<Chapter> chapterList;
    public String chapterTitle;
    /** Whether the group's chapters are shown; the adapter's header click flips it. */
    public boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }
}
