package com.ralronex.common.bean;

import java.io.Serializable;
import java.util.List;

/** The key points of a short-learn (replay) video: a title, where it starts and how long it is. */
public class PointBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {
            private String guideTitle;
            /** Seconds from the start of the video, as text. */
            private String startTime;
            /** Seconds. */
            private int length;
            /** Local only: the point the player last moved to. */
            private transient boolean isSelect;

            public String getGuideTitle() {
                return guideTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getLength() {
                return length;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
