package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A free-topic paper in progress or done: the exam and its result, name, questions by type,
 * whether it is open-book, the last answered question, time limit and used seconds, score and
 * share right.
 */
public class FreeTopicTestPaperBean implements Serializable {
    public int examId;
    public int examResultId;
    public String examName;
    public LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionBean>> questions;
    public int isOpenBook;
    public int lastAnswered;
    public int length;
    public int usedTime;
    public String score;
    public String correctRate;

    public int getExamId() {
        return examId;
    }

    public int getExamResultId() {
        return examResultId;
    }

    public String getExamName() {
        return examName;
    }

    public LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionBean>> getQuestions() {
        return questions;
    }

    public int getIsOpenBook() {
        return isOpenBook;
    }

    public int getLastAnswered() {
        return lastAnswered;
    }

    public int getLength() {
        return length;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public String getScore() {
        return score;
    }

    public String getCorrectRate() {
        return correctRate;
    }
}
