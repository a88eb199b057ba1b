/*
 * Holds one page of free question bank questions. The paging fields come from BasePageEntity, and
 * the list is stored and returned as given, without copying.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import com.ralronex.common.bean.BasePageEntity;

import java.util.ArrayList;

/**
 * 免费题库 分页的试题列表
 **/
public class FreeTopicMyQuestionBean extends BasePageEntity {

    private ArrayList<FreeTopicQuestionBean> questions;

    public ArrayList<FreeTopicQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<FreeTopicQuestionBean> questions) {
        this.questions = questions;
    }

}
