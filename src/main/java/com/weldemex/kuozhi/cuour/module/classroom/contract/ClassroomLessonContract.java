/*
 * Groups the view and presenter interfaces for the class detail, lesson and video-course screens.
 * Each view interface extends IView and lists the callbacks a presenter invokes with loaded
 * results. Each presenter interface extends IPresenter and lists the load requests a screen can
 * issue. ClassroomDetailPresenter drives IClassroomDetailView by calling showClassroomDetail,
 * showJoinRequired or showApiError.
 */
package com.weldemex.kuozhi.cuour.module.classroom.contract;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;

import java.util.HashMap;

public class ClassroomLessonContract {

    /**
     * 课程详情
     */
    public interface IClassroomDetailView extends IView {

        /**
         * Receives either the freshly loaded entity or one read back from the per-user cache after
         * a failed request.
         */
        void showClassroomDetail(BaseEntity<ClassInfoBean> classInfoBean);

        /**
         * ClassroomDetailPresenter picks this when a failed load finds no cached entity and the
         * error's join flag equals "yes", ignoring case.
         */
        void showJoinRequired();

        /**
         * Gets the original request error, even when the cache read that followed it also failed.
         */
        void showApiError(ApiException e);

    }

    //课程详情
    public interface IClassroomDetailPresenter extends IPresenter {
    }



    /**
     * 课程详情
     */
    public interface IVideoCourseDetailView extends IView {
    }

    //课程视频播放
    public interface IVideCoursePresenter extends IPresenter {
        /**
         * The map is an untyped HashMap of extra request parameters.
         */
        void loadCourseLessons(int classroomId, HashMap map);

        void loadLessonFiles(int platId, int classLessonId, String tag);

        void loadLessonFile(int fileId);
    }

    /**
     * 课程详情
     */
    public interface IClassLessonView extends IView {

        void showLessonDetail(BaseEntity lessonResultBean);

        void showLessonTitle(String title);

        void showLessonVideoUrl(String url);

        void showLessonStatus(BaseEntity entity);

        void showLessonFiles(LessonFileBean bean);

        void showLessonInfo(LinkedTreeMap info, String dataType);

        void showNoAccess();

    }

    public interface IClassLessonPresenter extends IPresenter {
        void loadClassInfo(int classId);

        void loadLiveLessons(int classId, HashMap map);

        void loadLessonDetail(int lessonId);

        void loadLessonFiles(int classId, int lessonId, String tag);
    }

    public interface IVideoCourseView extends IView {

        void showVideoTitle(String title);

        void showVideoUrl(String url);

        void showLessonResult(BaseEntity lessonResultBean);

        void showLessonData(LinkedTreeMap lessonResultBean, String type);

        void showLessonFile(LessonFileBean lessonFileBean);

        void showLoading();

    }

}
