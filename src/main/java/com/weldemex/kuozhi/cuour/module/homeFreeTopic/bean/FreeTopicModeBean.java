package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An exam mode of the free question bank (and the response listing them in modes): id, name, icon,
 * how its papers are shown (showType null: grouped list, "paper": ...) and whether its description
 * opens (isDescOpen).
 */
public class FreeTopicModeBean implements Serializable {
    public ArrayList<FreeTopicModeBean> modes;
    public int id;
    public String name;
    public String icon;
    public String showType;
    public int isDescOpen;

    public ArrayList<FreeTopicModeBean> getModes() {
        return modes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getShowType() {
        return showType;
    }

    public int getIsDescOpen() {
        return isDescOpen;
    }
}
