/*
 * The presenter has four operations on the user's questions, and the view has three outcomes: a
 * BaseEntity response, error or showEmpty. Search and load take raw HashMaps. Delete and remove
 * take boxed Integer id arrays and have no result method of their own in this view.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * My questions (wrong answers and favourites) of the free question bank: search, list, delete and
 * remove.
 */
public class FreeTopicMyQuestionContract {

    public interface IFreeTopicView extends IView {
        void showMyQuestions(BaseEntity<FreeTopicMyQuestionBean> myQuestions);

        void error();

        void showEmpty();
    }

    public interface IFreeTopicPresenter extends IPresenter {
        void searchMyQuestions(HashMap params);

        void loadMyQuestions(HashMap params);

        void deleteQuestions(Integer[] ids);

        void removeQuestions(Integer[] ids);
    }
}
