/*
 * Defines how a question view and its presenter cooperate. The presenter loads question types and
 * paged question lists, either by id or by bank and filter map, and it marks or deletes single
 * questions. The view gets a callback for each outcome: types loaded, a page of questions, an
 * empty result, an error, or loading in progress.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionTypeBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

import java.util.HashMap;

public class ExamMyQuestionContract {
    public interface IExamMyQuestionView extends IView {
        //题型加载成功
        void showQuestionTypes(ExamMyQuestionTypeBean bean);

        //问题加载成功
        void showQuestion(ExamMyQuestionBean bean, int requestPage, boolean shutRequest);

        //问题加载无数据
        void showQuestionsEmpty();

        //问题加载出错
        void showQuestionsError();

        //问题正在加载
        void showLoading();
    }

    public interface IExamMyQuestionPresenter extends IPresenter {
        void loadQuestionTypes(int id);

        void loadQuestionList(int id, HashMap<String, Object> map, int page, boolean isRefresh);

        void loadQuestionTypesByBank(int id);

        void loadQuestionListByFilter(int id, HashMap<String, Object> map, int page, boolean isRefresh);

        void markQuestion(int questionId, int type);

        void deleteQuestion(int questionId);

    }
}
