package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the user's wrong (or favourite) questions: the questions, their number on this page
 * (total) and in all (totalCount).
 */
public class ExamMyQuestionBean implements Serializable {
    public ArrayList<Question> incorrects;
    public int total;
    public int totalCount;

    public ArrayList<Question> getIncorrects() {
        return incorrects;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
