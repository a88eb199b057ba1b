package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * One of my questions in detail: paging through the list, favouriting (showReplyForm) and
 * un-favouriting (hideLoading) it, and removing it from the list.
 */
public class FreeTopicMyQuestionDtlContract {

    public interface IFreeTopicView extends IView {
        void showQuestionDetail(BaseEntity baseEntity, int offset);

        void showAnswerStatus();

        void showReplyForm();

        void hideLoading();

        void showReplyList();

        void showDetailEmpty();
    }

    public interface IFreeTopicPresenter extends IPresenter {
        void loadQuestionList(int offset, HashMap params);

        void loadMoreQuestions(int offset, HashMap params);

        void updateQuestion(int questionId, HashMap params);

        void rateQuestion(int questionId, int score);

        void batchCollect(Integer[] ids);

        void batchDelete(Integer[] ids);
    }
}
