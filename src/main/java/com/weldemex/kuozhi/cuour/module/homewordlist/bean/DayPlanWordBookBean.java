/*
 * Carries plan words grouped by day, with the total count; every record is read-only through
 * getters. Both each day group and each word carry create_time, so a word's day can be read from
 * either level. The groups map onto the heading rows and word rows of DayPlanRecyclerWordBean.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The words of a study plan by day: each day (create_time) with its words.
 */
public class DayPlanWordBookBean implements Serializable {

    public static class ListBean implements Serializable {
        public String create_time;
        public List<WordListBean> word_list;

        public String getCreate_time() {
            return create_time;
        }

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        public static class WordListBean implements Serializable {
            public int id;
            public String word_name;
            public String properties;
            /**
             * The word keeps its own create_time, a String like its group's.
             */
            public String create_time;
            public List<WordPronunciation> wordsPronunciationList;

            public int getId() {
                return id;
            }

            public String getWord_name() {
                return word_name;
            }

            public String getProperties() {
                return properties;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<WordPronunciation> getWordsPronunciationList() {
                return wordsPronunciationList;
            }
        }
    }

    public List<ListBean> list;
    public int totalRecordCount;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }
}
