package com.ralronex.wujiaxinli.module.mainhome.bean;

/**
 * A category entry of the home page: its title and icon, and where a tap on it leads.
 */
public class TagBean extends JumpableData {
    public String title;
    public String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
