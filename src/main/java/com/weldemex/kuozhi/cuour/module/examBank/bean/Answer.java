package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's answer to one question on the answer card: whether it is answered and the answer data
 * (option indexes, texts, or an essay's score first).
 */
public class Answer implements Serializable {
    /** Not named "answer": Question extends this class and holds the question's own answer under that JSON name. */
    public boolean answered;
    public ArrayList data;

    public boolean isAnswer() {
        return answered;
    }

    public void setAnswer(boolean answer) {
        this.answered = answer;
    }

    public ArrayList getData() {
        return data;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }
}
