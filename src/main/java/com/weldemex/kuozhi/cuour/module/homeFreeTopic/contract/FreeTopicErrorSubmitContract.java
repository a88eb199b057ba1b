/*
 * Pairs a view that hears success or error with a presenter that sends the report.
 * submitErrorReport takes a raw HashMap, so its keys and values go unchecked at compile time.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

import java.util.HashMap;

/**
 * Reporting an error in a free-topic question.
 */
public class FreeTopicErrorSubmitContract {

    public interface IFreeTopicErrorSubmitView extends IView {
        void onSubmitSuccess();

        void error();
    }

    public interface IFreeTopicErrorSubmitPresenter extends IPresenter {
        void submitErrorReport(HashMap params);
    }
}
