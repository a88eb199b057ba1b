package com.ralronex.wujiaxinli.module.meditation.bean;

import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of meditation courses and the number of pages.
 */
public class CourseListResultBean implements Serializable {
    public int pages;
    public List<CourseBean> records;

    public int getPages() {
        return pages;
    }

    public List<CourseBean> getRecords() {
        return records;
    }
}
