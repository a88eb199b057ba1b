package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;

/**
 * The date range the word review calendar covers.
 */
public class ReviewWordDate implements Serializable {
    public String start;
    public String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
