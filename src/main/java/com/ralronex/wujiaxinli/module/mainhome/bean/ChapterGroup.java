package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section of a course's chapter list.
 */
public class ChapterGroup implements Serializable {
    public List<Chapter> chapterList;
    public String chapterTitle;
    /**
     * Whether the section shows its chapters; the first section starts expanded.
     */
    public boolean expand;

    public String getChapterTitle() {
        return chapterTitle;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }
}
