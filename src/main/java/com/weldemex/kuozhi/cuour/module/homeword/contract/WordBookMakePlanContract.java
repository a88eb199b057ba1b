/*
 * Declares a view that is told only that a plan was saved, and a presenter that creates or updates
 * a plan from a map of string keys to string values.
 */
package com.weldemex.kuozhi.cuour.module.homeword.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

import java.util.HashMap;

public class WordBookMakePlanContract {
    public interface WordBookMakePlanView extends IView {
        void showPlanSaved();
    }

    public interface WordBookMakePlanPresenter extends IPresenter {
        void updatePlan(HashMap<String, String> params);

        void createPlan(HashMap<String, String> params);
    }
}
