package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * A category entry of the home page: its title and icon.
 */
public class TagBean implements Serializable {
    public String title;
    public String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
