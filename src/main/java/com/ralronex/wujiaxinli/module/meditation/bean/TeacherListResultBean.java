/*
 * Holds one page of listeners and the page count. Only pages has a setter, so the count can be
 * overwritten after loading while records stays as received.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of listeners and the number of pages.
 */
public class TeacherListResultBean implements Serializable {
    public List<TeacherInfoBean> records;
    public int pages;

    public List<TeacherInfoBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
