/*
 * Declares the callbacks of the course detail screen. Each of the four loads (chapters, media,
 * docs and course info) has a show method that takes the entity and an error method that takes no
 * details. The presenter interface declares nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class FreeCourseDtlContract {

    public interface IFreeCourseDtlPresenter {

    }

    public interface IFreeCourseDtlListView extends IView {

        void showChapters(BaseEntity o);

        void showMedia(BaseEntity o);

        void showDocs(BaseEntity o);

        void showCourseInfo(BaseEntity o);



        void onChaptersError();

        void onMediaError();

        void onDocsError();

        void onCourseInfoError();


    }
}
