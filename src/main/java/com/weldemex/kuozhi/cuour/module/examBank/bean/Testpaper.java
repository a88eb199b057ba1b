package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question paper: total score, time limit in minutes (0: none), question count and the order of
 * its question types.
 */
public class Testpaper implements Serializable {

    public static class Metas implements Serializable {
        public ArrayList<QuestionType> questionTypeSeq;

        public ArrayList<QuestionType> getQuestionTypeSeq() {
            return questionTypeSeq;
        }
    }
    public double score;
    public int limitedTime;
    public int itemCount;
    public Metas metas;

    public double getScore() {
        return score;
    }

    public int getLimitedTime() {
        return limitedTime;
    }

    public int getItemCount() {
        return itemCount;
    }

    public Metas getMetas() {
        return metas;
    }
}
