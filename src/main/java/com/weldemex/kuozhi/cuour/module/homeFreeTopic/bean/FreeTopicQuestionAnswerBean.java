package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answer to one question of a free-topic paper: the question (-1 for a place that has
 * none), whether it is answered and the answer (option indexes or texts).
 */
public class FreeTopicQuestionAnswerBean implements Serializable {
    public int questionId;
    public boolean answered;
    public ArrayList<String> answer;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean isAnswer() {
        return answered;
    }

    public void setAnswer(boolean answered) {
        this.answered = answered;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }
}
