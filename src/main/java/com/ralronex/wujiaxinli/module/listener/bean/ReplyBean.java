package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A guiding-language tag a listener can turn on (selected 1) or off.
 */
public class ReplyBean implements Serializable {
    public int tagId;
    public String tagName;
    public int selected;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
