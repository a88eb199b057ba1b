/*
 * Serializable data object for one exam question, extending Answer with its stem, answers,
 * analysis, type, points and test result, all read and written through plain getters and setters.
 * A question can hold another Question as its material, and its points are instances of the inner
 * PointsBean class.
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, so the objects these fields refer to, such
 * as TestResult and PointsBean, must be serializable too.
 */
public class Question extends Answer implements Serializable {

    private int id;
    private QuestionType type;
    private String difficulty;
    private String stem;
    private String analysis;
    private ArrayList<String> answer;
    private ArrayList<String> metas;
    private TestResult testResult;
    /**
     * A nested Question of the same class, so serialization follows it and writes a chain of
     * materials as a whole.
     */
    private Question material;
    private ArrayList<PointsBean> points;


    private int parentId;
    private int categoryId;
    private String target;
    private String mediaId;
    private double score;
    private int subCount;
    private int finishedTimes;
    private int passedTimes;
    private int userId;
    private String createdTime;
    private String updatedTime;
    private String xTypeParse;


    private String videoUri;
    /**
     * Defaults to 1, and isNewEssay is true only when this holds 2; no setter in this class writes
     * it.
     */
    private int question_answer_type = 1;


    public String getAnalysis() {
        return analysis;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public Question getMaterial() {
        return material;
    }

    public String getMediaId() {
        return mediaId;
    }

    public ArrayList<String > getMetas() {
        return metas;
    }

    public ArrayList<PointsBean>getPoints() {
        return points;
    }

    public double getScore() {
        return score;
    }

    public String getStem() {
        return stem;
    }

    public TestResult getTestResult() {
        return testResult;
    }

    public QuestionType getType() {
        return type;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public String getxTypeParse() {
        return xTypeParse;
    }

    public boolean isNewEssay() {

        return question_answer_type == 2;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterial(Question material) {
        this.material = material;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMetas(ArrayList<String> metas) {
        this.metas = metas;
    }

    public void setPoints(ArrayList<PointsBean> points) {
        this.points = points;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setTestResult(TestResult testResult) {
        this.testResult = testResult;
    }

    public void setType(QuestionType type) {
        this.type = type;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public void setxTypeParse(String xTypeParse) {
        this.xTypeParse = xTypeParse;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing Question to be created and
     * keeps a reference to it, which serialization writes along with the point.
     */
    public class PointsBean implements Serializable {

        private ArrayList<String> breadcrumb;
        private String exampointid;
        private String name;
        private String questionId;

        public ArrayList<String> getBreadcrumb() {
            return breadcrumb;
        }

        public String getExampointid() {
            return exampointid;
        }

        public String getName() {
            return name;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setBreadcrumb(ArrayList<String> breadcrumb) {
            this.breadcrumb = breadcrumb;
        }

        public void setExampointid(String exampointid) {
            this.exampointid = exampointid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
