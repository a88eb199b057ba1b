package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;

/**
 * Today's word-learning result to share: the share text, the poster's address and today's counts
 * of new, mastered, vague and strange words.
 */
public class WordDayShareBean implements Serializable {
    public String share_str;
    public String download;
    public int today_learn_num;
    public int today_mastered_num;
    public int today_vague_num;
    public int today_strange_num;

    public String getShare_str() {
        return share_str;
    }

    public String getDownload() {
        return download;
    }

    public int getToday_learn_num() {
        return today_learn_num;
    }

    public int getToday_mastered_num() {
        return today_mastered_num;
    }

    public int getToday_vague_num() {
        return today_vague_num;
    }

    public int getToday_strange_num() {
        return today_strange_num;
    }
}
