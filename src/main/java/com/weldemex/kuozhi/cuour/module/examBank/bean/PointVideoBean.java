/*
 * Wraps a response whose data part carries the video address. getData returns null until data is
 * set, so callers check it first.
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;

/**
 * The explanation video of a question's point.
 */
public class PointVideoBean implements Serializable {

    public static class DataBean implements Serializable {
        public String videoUri;

        public String getVideoUri() {
            return videoUri;
        }
    }
    public DataBean data;

    public DataBean getData() {
        return data;
    }
}
