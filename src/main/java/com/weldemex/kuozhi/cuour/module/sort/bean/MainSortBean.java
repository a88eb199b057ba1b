package com.weldemex.kuozhi.cuour.module.sort.bean;

import java.util.ArrayList;

/**
 * The course category tree: first-level sorts with their children.
 */
public class MainSortBean {
    public ArrayList<SortBean> categoryTree;

    public ArrayList<SortBean> getCategoryTree() {
        return categoryTree;
    }
}
