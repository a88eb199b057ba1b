/*
 * Holds one class test as parsed from the homework endpoints: course and lesson labels, a list of
 * questions and values supplied by the server, such as the first empty question. Most members are
 * plain accessors. getRealItems uses getMaterialItems to build a flat question list in which each
 * material question is expanded into one entry per sub-question.
 */
package com.weldemex.kuozhi.homework.bean;

import java.util.ArrayList;

/**
 * 随堂测试
 */
public class HomeworkBean {

    private String courseId;
    private String courseTitle;
    private String description;
    private int id;
    private String itemCount;
    /**
     * Questions as delivered. A material question keeps its sub-questions in its own items list.
     */
    private ArrayList<HomeworkQuestionBean> items;
    private String lessonId;
    private String lessonTitle;
    private int firstEmptyQuestionId;
    private int firstEmptyAnswered;
    private String serverTm;

    public int getFirstEmptyAnswered() {
        return firstEmptyAnswered;
    }

    public int getFirstEmptyQuestionId() {
        return firstEmptyQuestionId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public ArrayList<HomeworkQuestionBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<HomeworkQuestionBean> items) {
        this.items = items;
    }

    public void setFirstEmptyQuestionId(int firstEmptyQuestionId) {
        this.firstEmptyQuestionId = firstEmptyQuestionId;
    }

    public void setFirstEmptyAnswered(int firstEmptyAnswered) {
        this.firstEmptyAnswered = firstEmptyAnswered;
    }

    public void setServerTm(String serverTm) {
        this.serverTm = serverTm;
    }

    public String getServerTm() {
        return serverTm;
    }

    /**
     * Returns null when items is null; otherwise it returns a new list in the original order.
     * Non-material questions are added as the same objects, and each material question is replaced
     * by its expansion. Example: items [single A, material M with sub-questions s1, s2, s3] gives
     * [A, M1, M2, M3], four entries, and each Mi carries M's id.
     */
    public ArrayList<HomeworkQuestionBean> getRealItems() {
        ArrayList<HomeworkQuestionBean> realItems = null;
        if (items != null) {
            realItems = new ArrayList<>();
            for (HomeworkQuestionBean questionBean : items) {
                if (questionBean.getType() == HomeworkQuestionTypeBean.material) {
                    realItems.addAll(getMaterialItems(questionBean));
                    // The continue skips the add below, so a material parent itself never appears
                    // in the result.
                    continue;
                }
                realItems.add(questionBean);
            }
        }
        return realItems;
    }

    /**
     * Builds one new bean per sub-question of bean. Each new bean gets the parent's id, type,
     * stem, answer, analysis, metas, difficulty and result through setters, so every copy still
     * reports the material type and the parent's id. A parent with no sub-questions yields an
     * empty list and so drops out of getRealItems.
     */
    private ArrayList<HomeworkQuestionBean> getMaterialItems(HomeworkQuestionBean bean) {
        ArrayList<HomeworkQuestionBean> realItems = new ArrayList<>();
        for (int i = 0; i < bean.getItems().size(); i++) {
            HomeworkQuestionBean itemBean = new HomeworkQuestionBean();
            itemBean.setId(bean.getId());
            itemBean.setType(bean.getType());
            itemBean.setStem(bean.getStem());
            itemBean.setAnswer(bean.getAnswer());
            itemBean.setAnalysis(bean.getAnalysis());
            itemBean.setMetas(bean.getMetas());
            itemBean.setDifficulty(bean.getDifficulty());
            itemBean.setResult(bean.getResult());
            // Each copy's items list holds exactly one sub-question, the i-th, so each copy stands
            // for one part of the material.
            ArrayList<HomeworkQuestionBean> homeworkQuestionBeans = new ArrayList<>();
            homeworkQuestionBeans.add(bean.getItems().get(i));
            itemBean.setItems(homeworkQuestionBeans);
            realItems.add(itemBean);
        }
        return realItems;
    }
}
