/*
 * Carries the book-choice response as a list of book records plus a top-level book_select_res
 * flag, which each book also repeats. A book has three setters, for is_select, book_select_res and
 * selectBook. The selection screen can therefore change those in place, while parsed values such
 * as the counts and rate stay fixed.
 */
package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The word books to choose from; book_select_res 2 shows the time plan entry. A book has its
 * words, plan and progress, and whether it is the user's book (is_select 1) or picked on the
 * screen (selectBook).
 */
public class SelectionBooksListBean implements Serializable {

    /**
     * One book. selectBook is a boolean kept separate from the int is_select, so the on-screen
     * pick can change without touching the user's book flag.
     */
    public static class BookListBean implements Serializable {
        public int id;
        public String name;
        public String icon;
        public String description;
        public int type;
        public int book_num;
        public int everyday_words_num;
        public int learn_num;
        public int surplus_day;
        /**
         * rate is held as a String, so any arithmetic on it needs parsing first.
         */
        public String rate;
        public int selected;
        public int is_select;
        public int book_select_res;
        public boolean selectBook;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }

        public int getBook_num() {
            return book_num;
        }

        public int getEveryday_words_num() {
            return everyday_words_num;
        }

        public int getLearn_num() {
            return learn_num;
        }

        public int getSurplus_day() {
            return surplus_day;
        }

        public String getRate() {
            return rate;
        }

        public int getSelected() {
            return selected;
        }

        public int getIs_select() {
            return is_select;
        }

        /**
         * is_select is an int flag where 1 marks the user's book. Setting it changes only this
         * object.
         */
        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public int getBook_select_res() {
            return book_select_res;
        }

        public void setBook_select_res(int book_select_res) {
            this.book_select_res = book_select_res;
        }

        public boolean isSelectBook() {
            return selectBook;
        }

        public void setSelectBook(boolean selectBook) {
            this.selectBook = selectBook;
        }
    }
    public List<BookListBean> book_list;
    public int book_select_res;

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public int getBook_select_res() {
        return book_select_res;
    }
}
