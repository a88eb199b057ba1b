package com.ralronex.wujiaxinli.module.mymetal.bean;

/** A tab of "my medals": its title and its status key ("0" unfinished, "1" finished). */
public class TabBean {
    private final String name;
    private final String type;

    public TabBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
