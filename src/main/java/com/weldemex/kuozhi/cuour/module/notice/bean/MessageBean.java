/*
 * Holds one page of notices in two nested levels, data and then list, where each ListBean is one
 * notice; every field is public, and readStatus is the only one with a setter.
 */
package com.weldemex.kuozhi.cuour.module.notice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notices: each with its title, picture, time and read state (readStatus 0: unread).
 */
public class MessageBean implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * May be null when no list arrives, and getList returns it as it is, with no empty
         * fallback.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            public int id;
            public String noticeTitle;
            public String appImg;
            public String createdTime;
            public int readStatus;

            public int getId() {
                return id;
            }

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public String getAppImg() {
                return appImg;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public int getReadStatus() {
                return readStatus;
            }

            /**
             * Changes only this object in memory; nothing here writes the new state anywhere else.
             */
            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }
        }
    }
    public DataBean data;

    public DataBean getData() {
        return data;
    }
}
