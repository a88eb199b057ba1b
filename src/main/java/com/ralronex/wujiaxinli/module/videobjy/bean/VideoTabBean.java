package com.ralronex.wujiaxinli.module.videobjy.bean;

/**
 * A tab of the video course page: its title and whether it is the course's comment page.
 */
public class VideoTabBean {
    private final String tabName;
    private final boolean commentTab;

    public VideoTabBean(String tabName, boolean commentTab) {
        this.tabName = tabName;
        this.commentTab = commentTab;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isCommentTab() {
        return commentTab;
    }
}
