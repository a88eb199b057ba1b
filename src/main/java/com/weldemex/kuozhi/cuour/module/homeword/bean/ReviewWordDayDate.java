package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The days of a month that have words to review ("yyyy-MM-dd").
 */
public class ReviewWordDayDate implements Serializable {
    public List<String> list;

    public List<String> getList() {
        return list;
    }
}
