package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answer to one question on the answer card: whether it is answered and the answer data
 * (option indexes, texts, or an essay's score first).
 */
public class Answer implements Serializable {
    public boolean answer;
    public ArrayList data;

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public ArrayList getData() {
        return data;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }
}
