/*
 * Describes one free question bank question as a Gson-mapped, Java-serializable data holder: its
 * stem, choices, answer, analysis, scores, the user's recorded answer and a result bean. Nested
 * inner beans hold the choice texts, the owning exam and the mode. A question can carry another
 * question of the same type through sub. Each accessor is a plain get or set with no copying or
 * validation, so callers share the lists they pass in.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.google.gson.annotations.SerializedName;
import com.ralronex.common.bean.SelectedBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 免费题库 试题
 **/
public class FreeTopicQuestionBean extends SelectedBean  implements Serializable {

    private int id;
    private String stem;
    private ArrayList<String> answer;
    private String analysis;
    private FreeTopicQuestionTypeBean type;
    private String seq;
    /**
     * Wraps the choice texts, which are read as getMetas().getChoices().
     */
    private MetasBean metas;
    private String missScore;
    private double score;
    private FreeTopicQuestionResultBean testResult;
    private String videoUri;
    /**
     * Gson fills this field from either the "isFavorite" or the "isFavorited" JSON key and writes
     * it back as "isFavorite". The value is kept as a string, not a boolean.
     */
    @SerializedName(alternate = "isFavorited", value = "isFavorite")
    private String isFavorite;
    private ArrayList<String> myAnswer;// 我记录的答案

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    private String mediaId;
    private long createdTime;
    /**
     * Because this boolean is named isDeleted, its accessors are isDeleted() and
     * setDeleted(boolean) rather than a get-prefixed pair.
     */
    private boolean isDeleted;
    private int favorId;
    private ExamBean exam;
    private ModeBean mode;
    private int incorrectId;
    /**
     * Points use the exam bank's Question.PointsBean type, not the empty PointsBean nested at the
     * end of this class.
     */
    private ArrayList<Question.PointsBean> points;
    /**
     * Holds a question of this same type, so one question can contain a nested one. The chain ends
     * where sub is null.
     */
    private FreeTopicQuestionBean sub;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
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

    public FreeTopicQuestionTypeBean getType() {
        return type;
    }

    public void setType(FreeTopicQuestionTypeBean type) {
        this.type = type;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public MetasBean getMetas() {
        return metas;
    }

    public void setMetas(MetasBean metas) {
        this.metas = metas;
    }

    public String getMissScore() {
        return missScore;
    }

    public void setMissScore(String missScore) {
        this.missScore = missScore;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public FreeTopicQuestionResultBean getTestResult() {
        return testResult;
    }

    public void setTestResult(FreeTopicQuestionResultBean testResult) {
        this.testResult = testResult;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public ArrayList<String> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(ArrayList<String> myAnswer) {
        this.myAnswer = myAnswer;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public int getFavorId() {
        return favorId;
    }

    public void setFavorId(int favorId) {
        this.favorId = favorId;
    }

    public ExamBean getExam() {
        return exam;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public ModeBean getMode() {
        return mode;
    }

    public void setMode(ModeBean mode) {
        this.mode = mode;
    }

    public int getIncorrectId() {
        return incorrectId;
    }

    public void setIncorrectId(int incorrectId) {
        this.incorrectId = incorrectId;
    }

    public ArrayList<Question.PointsBean> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<Question.PointsBean> points) {
        this.points = points;
    }

    public FreeTopicQuestionBean getSub() {
        return sub;
    }

    public void setSub(FreeTopicQuestionBean sub) {
        this.sub = sub;
    }

    /**
     * The nested beans are non-static inner classes, so each instance holds a hidden reference to
     * an enclosing FreeTopicQuestionBean, and Java serialization writes that reference along with
     * it.
     */
    public class MetasBean implements Serializable {
        private ArrayList<String> choices;

        public ArrayList<String> getChoices() {
            return choices;
        }

        public void setChoices(ArrayList<String> choices) {
            this.choices = choices;
        }
    }

    /**
     * Identifies the owning exam by id and name only.
     */
    public class ExamBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Keeps only the mode's name.
     */
    public class ModeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class PointsBean {
    }
}
