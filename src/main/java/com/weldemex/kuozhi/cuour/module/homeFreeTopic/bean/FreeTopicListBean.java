/*
 * One bean type serves all three levels of the same response: the root holds modes, each mode
 * holds exams, and each exam carries its own result fields. getItemType is the MultiItemEntity
 * hook that the multi-type list adapter reads to pick a row layout. Each row must have itemType
 * set through its setter before it is shown.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The papers of the free question bank by mode: the response lists modes, a mode lists its exams
 * (papers) with the user's latest result (status, finished fraction, right and total counts, pass
 * status). The second list screen flattens them into rows (itemType 1: mode, 2: exam, tag: the
 * mode's index).
 */
public class FreeTopicListBean implements MultiItemEntity, Serializable {
    public ArrayList<FreeTopicListBean> modes;
    public ArrayList<FreeTopicListBean> exams;
    public int id;
    public String name;
    public int examResultId;
    public String resultStatus;
    public String passStatus;
    public double finishPercent;
    /**
     * itemCount and rightItemCount arrive as Strings and have no setters, so they must be parsed
     * before any arithmetic, such as working out a right share.
     */
    public String itemCount;
    public String rightItemCount;
    /**
     * lastest has a setter and chapterLatest has none, so only lastest can be changed after the
     * response is read.
     */
    public int lastest;
    public int chapterLatest;
    public int tag;
    /**
     * A row built without the setters keeps 0 in tag and itemType. That 0 matches neither row
     * kind, so every flattened row needs both set.
     */
    public int itemType;

    public ArrayList<FreeTopicListBean> getModes() {
        return modes;
    }

    public ArrayList<FreeTopicListBean> getExams() {
        return exams;
    }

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

    public int getExamResultId() {
        return examResultId;
    }

    public void setExamResultId(int examResultId) {
        this.examResultId = examResultId;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public double getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(double finishPercent) {
        this.finishPercent = finishPercent;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getRightItemCount() {
        return rightItemCount;
    }

    public int getLastest() {
        return lastest;
    }

    public void setLastest(int lastest) {
        this.lastest = lastest;
    }

    public int getChapterLatest() {
        return chapterLatest;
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
