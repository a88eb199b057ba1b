package com.weldemex.kuozhi.cuour.gensee.vod.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The marked points of a replay: each point's title, its start in seconds and whether it is the
 * one picked in the list.
 */
public class PointBean implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {
            public String title;
            public String startTime;
            public boolean select;

            public String getTitle() {
                return title;
            }

            public String getStartTime() {
                return startTime;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
