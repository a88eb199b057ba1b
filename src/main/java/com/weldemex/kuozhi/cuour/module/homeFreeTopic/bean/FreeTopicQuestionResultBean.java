package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's result on a free-topic question: the answer given, its status ("right", "noAnswer"
 * ...), the score and the parsed answer.
 */
public class FreeTopicQuestionResultBean implements Serializable {
    public ArrayList<String> answer;
    public String status;
    public String score;
    public String answerParse;

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public String getAnswerParse() {
        return answerParse;
    }
}
