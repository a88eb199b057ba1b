package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * A kind of feedback and whether it is the one picked.
 */
public class FeedbackTypeResponse implements Serializable {
    public String name;
    public boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
