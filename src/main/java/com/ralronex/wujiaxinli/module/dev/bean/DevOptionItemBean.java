package com.ralronex.wujiaxinli.module.dev.bean;

/** One row of the developer options list: its option key (a DevOptionType value) and its label. */
public class DevOptionItemBean {
    private final String mType;
    private final String title;

    public DevOptionItemBean(String type, String title) {
        this.mType = type;
        this.title = title;
    }

    public String getmType() {
        return mType;
    }

    public String getTitle() {
        return title;
    }
}
