/*
 * Carries all words of a plan as a total count plus a list of groups, each holding a word list.
 * Unlike DayPlanWordBookBean, the groups carry no date. Word records are read-only except for
 * enable and select, whose setters let the screen toggle them on the parsed objects without
 * building separate rows.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All words of a study plan with the total count; each word also carries its learning state
 * (is_Learning) and its switches in the list (enable, select).
 */
public class DayPlanWordBookAllBean implements Serializable {

    /**
     * A group of words. It has no heading field, so its words carry no day label.
     */
    public static class ListBean implements Serializable {
        public List<WordListBean> word_list;

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        public static class WordListBean implements Serializable {
            public int id;
            public String word_name;
            public String properties;
            public int is_Learning;
            public List<WordPronunciation> wordsPronunciationList;
            /**
             * enable and select both start false after parsing unless the response sets them.
             */
            public boolean enable;
            public boolean select;

            public int getId() {
                return id;
            }

            public String getWord_name() {
                return word_name;
            }

            public String getProperties() {
                return properties;
            }

            public int getIs_Learning() {
                return is_Learning;
            }

            public List<WordPronunciation> getWordsPronunciationList() {
                return wordsPronunciationList;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    public int totalRecordCount;
    public List<ListBean> list;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public List<ListBean> getList() {
        return list;
    }
}
