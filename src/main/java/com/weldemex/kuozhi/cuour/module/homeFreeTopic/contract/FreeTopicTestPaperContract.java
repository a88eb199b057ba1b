package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * Answering a free-topic paper: load a new paper or a saved result, save or submit the answers,
 * and add or remove a question's favourite.
 */
public class FreeTopicTestPaperContract {

    public interface IFreeTopicTestPaperView extends IView {
        void showPaperQuestions(BaseEntity baseEntity);

        void showPaperResult(BaseEntity baseEntity);

        void showPaperEmpty();

        void showPaperTimeout();

        void showSubmitError();

        void showPaperError();

        void showPaperSubmitted();

        void showPaperLoading();
    }

    public interface IFreeTopicTestPaperPresenter extends IPresenter {
        void loadPaper(HashMap<String, Object> params);

        void loadPaperDetail(int examResultId, HashMap<String, Object> params);

        void saveAnswers(HashMap<String, Object> params);

        void submitPaper(int questionId, HashMap<String, Object> params);

        void loadAnswerRecord(int questionId, int examId);
    }
}
