/*
 * Carries a paged chapter word response: a total count plus a list of chapters, each holding its
 * words, all read-only through getters. The nested word record has the same word fields as
 * ChapterRecyclerWordBean, so each chapter can become one heading row and one row per word.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a word book's words by chapter: each chapter with its words (spelling, meaning, part
 * of speech, pronunciations, learning state) and the total count.
 */
public class ChapterWordBookBean implements Serializable {

    public static class ListBean implements Serializable {
        public String chapter_name;
        public List<WordListBean> word_list;

        public String getChapter_name() {
            return chapter_name;
        }

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        public static class WordListBean implements Serializable {
            public int id;
            public String word_name;
            public String name;
            public String properties;
            /**
             * is_Learning has a capital L, unlike is_learning in ChapterRecyclerWordBean. Any
             * copying between the two must bridge the names by hand.
             */
            public int is_Learning;
            public List<WordPronunciation> wordsPronunciationList;

            public int getId() {
                return id;
            }

            public String getWord_name() {
                return word_name;
            }

            public String getName() {
                return name;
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
        }
    }
    /**
     * totalRecordCount is a separate value from the server and does not depend on how many
     * chapters this list holds.
     */
    public int totalRecordCount;
    public List<ListBean> list;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public List<ListBean> getList() {
        return list;
    }
}
