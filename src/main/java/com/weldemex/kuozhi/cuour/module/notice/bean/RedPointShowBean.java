package com.weldemex.kuozhi.cuour.module.notice.bean;

/**
 * Counts of unread active and report notices behind the red dots.
 */
public class RedPointShowBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int activeRedPointTotal;
        public int reportRedPointTotal;

        public int getActiveRedPointTotal() {
            return activeRedPointTotal;
        }

        public int getReportRedPointTotal() {
            return reportRedPointTotal;
        }
    }
}
