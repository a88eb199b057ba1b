/*
 * Holds one question as the server sends it, read through plain getters and setters. For a
 * material question the answered part lies in items: the question page answers the first
 * sub-question and shows this stem above it. Because the class is Serializable, the type of each
 * field must be serializable too.
 */
package com.weldemex.kuozhi.homework.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A homework question: type, stem, options (metas), the right answer and analysis, the user's
 * result once answered and, for a material question, its sub-questions in items.
 */
public class HomeworkQuestionBean implements Serializable {
    public int id;
    /**
     * The question page checks this for null before it shows the title; determine switches the row
     * values to "1" and "0".
     */
    public HomeworkQuestionTypeBean type;
    public String stem;
    public ArrayList<String> metas;
    /**
     * Right-answer values as strings: option indexes into metas ("0" is A), or "1" for right and
     * "0" for wrong on a determine question.
     */
    public ArrayList<String> answer;
    public String analysis;
    public String difficulty;
    /**
     * Null until the user has a result; when its answer is a list, the page restores that answer
     * before any other.
     */
    public HomeworkItemResultBean result;
    public ArrayList<HomeworkQuestionBean> items;
    public String answerImgDomain;
    public String mediaId;
    public String videoUri;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HomeworkQuestionTypeBean getType() {
        return type;
    }

    public void setType(HomeworkQuestionTypeBean type) {
        this.type = type;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public ArrayList<String> getMetas() {
        return metas;
    }

    public void setMetas(ArrayList<String> metas) {
        this.metas = metas;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public HomeworkItemResultBean getResult() {
        return result;
    }

    public void setResult(HomeworkItemResultBean result) {
        this.result = result;
    }

    public ArrayList<HomeworkQuestionBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<HomeworkQuestionBean> items) {
        this.items = items;
    }

    public String getAnswerImgDomain() {
        return answerImgDomain;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getVideoUri() {
        return videoUri;
    }
}
