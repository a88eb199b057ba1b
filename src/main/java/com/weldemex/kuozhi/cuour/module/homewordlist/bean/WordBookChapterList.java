package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The chapters of a word book: id, name and whether the chapter has words to review (is_have 0:
 * none).
 */
public class WordBookChapterList implements Serializable {

    public static class ListBean implements Serializable {
        public int id;
        public String name;
        public int is_have;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIs_have() {
            return is_have;
        }
    }
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
