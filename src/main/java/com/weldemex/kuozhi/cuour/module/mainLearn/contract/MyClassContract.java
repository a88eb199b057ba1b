/*
 * Declares a presenter with two loads, one without arguments and one keyed by a class id. Its view
 * shows course links, class records, or an empty or content state.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class MyClassContract {
    public interface IMyClassPresenter extends IPresenter {
        void loadMyClasses();

        /**
         * Takes the class id as a String, while sibling contracts pass ids as int.
         */
        void loadClassroomClasses(String classId);
    }

    public interface IMyClassView extends IView {
        void showEmpty();

        void showContent();

        void showClassInfo(BaseEntity<CourseLinkBean> entity);

        void showRecord(BaseEntity<ClassInfoBean> entity);
    }
}
