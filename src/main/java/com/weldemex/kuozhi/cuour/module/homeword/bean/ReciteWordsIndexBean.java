/*
 * Holds the parsed word-learning home response as a tree of nested records. The top level points
 * to one book, a chapter list, one day plan, one level and one totals record. Each value is read
 * only through getters. No class here has a setter or logic, so every value stays as the parser
 * filled it, and any nested field that is not filled stays null.
 */
package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The word-learning home: the current book, its chapters (words and how many are learned), today's
 * plan (status, new and review words, counts), the user's level and totals, and the exam date (0:
 * none).
 */
public class ReciteWordsIndexBean implements Serializable {

    /**
     * The book the user is learning. Its type is an int code whose values are not defined here.
     */
    public static class Books implements Serializable {
        public int id;
        public String name;
        public int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One chapter of the book. Progress is learned_num out of chapter_words_num. is_learning is an
     * int flag, not a boolean.
     */
    public static class ChapterListBean implements Serializable {
        public int id;
        public String name;
        public int lesson_id;
        public int chapter_words_num;
        public int learned_num;
        public int is_learning;
        /** The chapter's short label on the chapter tabs. */
        public String part;

        public int getId() {
            return id;
        }

        public String getPart() {
            return part;
        }

        public String getName() {
            return name;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public int getChapter_words_num() {
            return chapter_words_num;
        }

        public int getLearned_num() {
            return learned_num;
        }

        public int getIs_learning() {
            return is_learning;
        }
    }

    /**
     * Today's plan. status is an int code and the *_num fields are counts, while fuzzy is kept as
     * a String, not a number.
     */
    public static class DayPlan implements Serializable {
        public int status;
        public int new_learn_num;
        public int review_learn_num;
        public int already_learn_num;
        public int strange_num;
        public String fuzzy;

        public int getStatus() {
            return status;
        }

        public int getNew_learn_num() {
            return new_learn_num;
        }

        public int getReview_learn_num() {
            return review_learn_num;
        }

        public int getAlready_learn_num() {
            return already_learn_num;
        }

        public int getStrange_num() {
            return strange_num;
        }

        public String getFuzzy() {
            return fuzzy;
        }
    }

    /**
     * The user's level as a number, with its name and description text.
     */
    public static class Level implements Serializable {
        public int level;
        public String name;
        public String description;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Totals across the user's words: book_num for the book, then the learned, mastered and
     * strange counts.
     */
    public static class UserwordsNum implements Serializable {
        public int book_num;
        public int learn_num;
        public int mastered_num;
        public int strange_num;

        public int getBook_num() {
            return book_num;
        }

        public int getLearn_num() {
            return learn_num;
        }

        public int getMastered_num() {
            return mastered_num;
        }

        public int getStrange_num() {
            return strange_num;
        }
    }
    public Books books;
    public List<ChapterListBean> chapter_list;
    public DayPlan day_plan;
    public Level level;
    public UserwordsNum userwords_num;
    public long exam_time;

    public Books getBooks() {
        return books;
    }

    public List<ChapterListBean> getChapter_list() {
        return chapter_list;
    }

    public DayPlan getDay_plan() {
        return day_plan;
    }

    public Level getLevel() {
        return level;
    }

    public UserwordsNum getUserwords_num() {
        return userwords_num;
    }

    public long getExam_time() {
        return exam_time;
    }
}
