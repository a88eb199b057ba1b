package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pages of a document (courseware) lesson, as image addresses.
 */
public class FreeCourseDtlDocBean implements Serializable {
    public ArrayList<String> images;

    public ArrayList<String> getImages() {
        return images;
    }
}
