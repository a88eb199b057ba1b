package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question in its paper: its type and score in the paper, the question itself and, for a
 * material question, its sub-questions in items. testId and isParse are set by the paper screen.
 */
public class QuestionTypeSeq implements Serializable {
    public int questionId;
    public QuestionType questionType;
    public double score;
    public Question question;
    public ArrayList<QuestionTypeSeq> items;
    public int testId;
    public int isParse;

    public int getQuestionId() {
        return questionId;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public double getScore() {
        return score;
    }

    public Question getQuestion() {
        return question;
    }

    public ArrayList<QuestionTypeSeq> getItems() {
        return items;
    }

    public void setItems(ArrayList<QuestionTypeSeq> items) {
        this.items = items;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getIsParse() {
        return isParse;
    }

    public void setIsParse(int isParse) {
        this.isParse = isParse;
    }

    /** A shallow copy: the new entry shares question and items until they are replaced. */
    public QuestionTypeSeq copy() {
        QuestionTypeSeq copy = new QuestionTypeSeq();
        copy.questionId = questionId;
        copy.questionType = questionType;
        copy.score = score;
        copy.question = question;
        copy.items = items;
        copy.testId = testId;
        copy.isParse = isParse;
        return copy;
    }
}
