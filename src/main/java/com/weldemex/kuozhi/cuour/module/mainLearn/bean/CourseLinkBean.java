package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.io.Serializable;

/**
 * The page a timetable course opens.
 */
public class CourseLinkBean implements Serializable {
    public String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }
}
