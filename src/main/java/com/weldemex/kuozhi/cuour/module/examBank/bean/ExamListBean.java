/*
 * One class models both the paper tree and the flat rows built from it: a response node lists
 * chapters, each chapter lists its lessons, and the same type serves as each row. As a
 * MultiItemEntity, a row's itemType chooses its layout in a multi-type adapter. itemType is 0
 * until set, which matches neither the chapter kind (1) nor the paper kind (2).
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The papers of a course by chapter: the response holds chapters, a chapter holds lessons
 * (papers). The flat list of the second list screen tags each row with its chapter and its item
 * type (1: chapter, 2: paper).
 */
public class ExamListBean implements MultiItemEntity, Serializable {
    /**
     * Both lists recurse through this same type.
     */
    public ArrayList<ExamListBean> chapters;
    public ArrayList<ExamListBean> lessons;
    public int id;
    public int courseId;
    public int mediaId;
    public String title;
    public int latest;
    public int chapterLatest;
    public PaperResult testpaperResult;
    /**
     * tag and itemType have setters because they are filled in on the rows of the flat list.
     */
    public int tag;
    public int itemType;

    public ArrayList<ExamListBean> getChapters() {
        return chapters;
    }

    public ArrayList<ExamListBean> getLessons() {
        return lessons;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLatest() {
        return latest;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    /**
     * chapterLatest has no setter, unlike latest.
     */
    public int getChapterLatest() {
        return chapterLatest;
    }

    public PaperResult getTestpaperResult() {
        return testpaperResult;
    }

    public void setTestpaperResult(PaperResult testpaperResult) {
        this.testpaperResult = testpaperResult;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
