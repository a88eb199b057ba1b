package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * A picture on the feedback form, or the add tile (showAdd).
 */
public class FeedbackImage implements Serializable {
    public String imagepath;
    public boolean showAdd;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
