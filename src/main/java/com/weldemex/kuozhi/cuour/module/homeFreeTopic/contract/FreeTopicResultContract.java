/*
 * Pairs a view and presenter for a finished paper's report: the presenter loads the paper by id
 * with request parameters, and the view gets the reply entity.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * The report of a finished free-topic paper.
 */
public class FreeTopicResultContract {

    public interface IFreeTopicResultView extends IView {
        void showResult(BaseEntity baseEntity);
    }

    public interface IFreeTopicResultPresenter extends IPresenter {
        void loadTestPaper(int testPaperId, HashMap params);
    }
}
