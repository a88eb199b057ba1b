package com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class LiveCourseListContract {
    public interface ILiveCourseListPresenter{

    }
    /**
     * Loading and reservation report through separate callback pairs, so the view can tell which
     * request finished.
     */
    public interface ILiveCourseListView extends IView{
        void showCourseList(BaseEntity data);
        void showCourseLoadError();
        void showCourseResult(BaseEntity status);
        void showCourseError();
    }
}
