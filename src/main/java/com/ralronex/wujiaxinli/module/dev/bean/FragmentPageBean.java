package com.ralronex.wujiaxinli.module.dev.bean;

/** The developer page's fragment choice, by name (e.g. "PermissionRequestFragment"). */
public class FragmentPageBean {
    private final String name;

    public FragmentPageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
