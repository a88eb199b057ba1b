/*
 * Holds the state of one course detail screen: it loads the course and its lock status, fetches
 * per-video play tokens, gates play requests behind the lock and reports study progress.
 * loadCourseDetail sets locked, which requestPlay reads, and fetchVideoToken sets chapterId, which
 * saveProgress sends. Network calls run on an IO thread and deliver on the main thread.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import android.util.Pair;

import app.compose.ComposeHelpers;

import com.baijiayun.liveuibase.widgets.courseware.r;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


public class VideoCourseDetailViewModel extends BaseViewModel<CourseBean> {

    /**
     * Shared result object that VideoCourseDetailViewModel$1 fills and re-posts; saveProgress
     * reads the course id from it.
     */
    public final BaseEntity<CourseBean> courseEntity = new BaseEntity<>();
    /**
     * Posted true when a locked course is played without fly.
     */
    public final NoStickyLiveData<Boolean> paywallEvent = new NoStickyLiveData<>();
    public final NoStickyLiveData<VideoToken> tokenData = new NoStickyLiveData<>();
    /**
     * Carries the chapter id and lesson id of an allowed play request.
     */
    public final NoStickyLiveData<Pair<Integer, Long>> playEvent = new NoStickyLiveData<>();
    public final NoStickyLiveData<CourseChapterAdapter.CheckItemInfo> chapterCheckEvent = new NoStickyLiveData<>();

    /**
     * courseId must be set before loadCourseDetail, which sends it as the course id.
     */
    public int courseId;
    /**
     * Set by fetchVideoToken and sent with each progress save.
     */
    public int chapterId;
    /**
     * Last progress value sent by saveProgress; starts at 0.
     */
    public int progress;
    /**
     * False until a course detail response sets it.
     */
    public boolean locked;

    public final void loadCourseDetail() {
        CourseModel courseModel = new CourseModel();
        String cId = ComposeHelpers.appendLongThenString(new StringBuilder(), "", courseId);
        (courseModel.api = courseModel.getApi()).getGoodsCourseInfo(cId, CommonUtil.getToken(ApplicationProvider.app))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new VideoCourseDetailViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new VideoCourseDetailViewModel$2())
                .subscribe(new VideoCourseDetailViewModel$1(this));
    }
    public final void fetchVideoToken(int chapterId, long videoId) {
        this.chapterId = chapterId;
        CourseChapterAdapter.CheckItemInfo info = new CourseChapterAdapter.CheckItemInfo();
        info.chapterId = chapterId;
        // The chapter selection is posted before the token request, so it does not wait on the
        // network.
        chapterCheckEvent.postValue(info);
        CourseModel courseModel = new CourseModel();
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("videoId", videoId + ""));
        (courseModel.api = courseModel.getApi()).getVideoToken(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new r(this, 14))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                .subscribe(new VideoCourseDetailViewModel$4(this, videoId));
    }
    public final void requestPlay(int chapterId, long lessonId, boolean fly) {
        // fly skips the lock check; e.g. locked true and fly false raises the paywall, locked true
        // and fly true plays.
        if (locked && !fly) {
            paywallEvent.setValue(true);
        } else {
            Pair<Integer, Long> pair = new Pair<>(chapterId, lessonId);
            playEvent.setValue(pair);
        }
    }
    public final void saveProgress(int lastProgress) {
        // Nothing is sent until a course has loaded, or when progress is unchanged.
        if (progress != lastProgress && courseEntity != null && courseEntity.getData() != null) {
            int cId = courseEntity.getData().getId();
            CourseModel courseModel = new CourseModel();
            // Sends the previous and new values: with progress 30 and lastProgress 45 it sends 30
            // and 45.
            courseModel.getChapterStudyRecords(cId, chapterId, progress, lastProgress)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new com.baijiayun.a_2(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                    .subscribe(new VideoCourseDetailViewModel$5());
            // progress moves on as soon as the request is made, so a failed save is not resent for
            // the same value.
            progress = lastProgress;
        }
    }

    /**
     * Pairs a play token with the videoId it was requested for.
     */
    public static class VideoToken {
        public long videoId;
        public String token;
    }
}
