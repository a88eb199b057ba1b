package com.weldemex.kuozhi.cuour.module.start.bean;

import java.io.Serializable;

/**
 * The start-up advertisement: its cover and the file (image or animation) it shows.
 */
public class AdMessageBean implements Serializable {
    public String appcover;
    public String file;

    public String getAppcover() {
        return appcover;
    }

    public String getFile() {
        return file;
    }
}
