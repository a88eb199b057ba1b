/*
 * Couples the home view with a presenter that makes two separate loads. The course-keyed count
 * arrives as a FreeTopicCountBean through showMainData, and the modes, asked for with a String
 * parameter map, arrive through showSummary. Nothing here fixes the order of the two calls.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCountBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * Home of the free question bank: the user's counts and the exam modes.
 */
public class FreeTopicMainContract {

    public interface IFreeTopicMainView extends IView {
        void showMainData(BaseEntity<FreeTopicCountBean> baseEntity);

        void showSummary(BaseEntity<FreeTopicModeBean> baseEntity);
    }

    public interface IFreeTopicMainPresenter extends IPresenter {
        void loadTopicCount(int courseId);

        void loadTopicModes(HashMap<String, String> params);
    }
}
