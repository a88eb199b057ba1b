package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;

/**
 * The result of a question in a done paper: the saved answer (a list, or a map for fills), the
 * score and the status ("right", "noAnswer" ...).
 */
public class TestResult implements Serializable {
    public Object answer;
    public double score;
    public String status;

    public Object getAnswer() {
        return answer;
    }

    public double getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
