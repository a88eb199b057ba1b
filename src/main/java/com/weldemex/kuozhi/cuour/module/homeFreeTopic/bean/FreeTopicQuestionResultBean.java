package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's result on a free-topic question: the answer given, its status ("right", "noAnswer"
 * ...), the score and the parsed answer (per blank: 1 right, 0 wrong).
 */
public class FreeTopicQuestionResultBean implements Serializable {
    public ArrayList<String> answer;
    public String status;
    public String score;
    public ArrayList<Integer> answerParse;

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public ArrayList<Integer> getAnswerParse() {
        return answerParse;
    }
}
