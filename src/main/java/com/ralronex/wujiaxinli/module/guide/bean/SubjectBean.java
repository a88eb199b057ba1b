package com.ralronex.wujiaxinli.module.guide.bean;

import java.io.Serializable;

/**
 * A subject (topic) the user can pick: name, description, its two images (normal and selected) and
 * whether the user picked it (userSelect 1).
 */
public class SubjectBean implements Serializable {
    public int id;
    public String tagName;
    public String tagContent;
    public String tagImg;
    public String tagImgSelect;
    public int userSelect;

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagImg() {
        return tagImg;
    }

    public String getTagImgSelect() {
        return tagImgSelect;
    }

    public int getUserSelect() {
        return userSelect;
    }
}
