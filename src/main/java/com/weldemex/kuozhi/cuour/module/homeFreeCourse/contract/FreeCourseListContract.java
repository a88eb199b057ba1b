/*
 * Pairs a list presenter, which loads free courses from a HashMap of query parameters, with a view
 * that receives the result entity and a refresh call.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

public class FreeCourseListContract {

    public interface IFreeCourseListPresenter {
        void loadFreeCourseList(HashMap map);
    }

    public interface IFreeCourseListView extends IView {

        void showListData(BaseEntity o);

        void refreshView();

    }
}
