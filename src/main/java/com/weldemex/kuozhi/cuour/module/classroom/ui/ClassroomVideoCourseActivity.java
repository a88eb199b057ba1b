/*
 * Shows a classroom's video lessons as an expandable list and drives navigation from it. initData
 * reads the classroom and course ids and calls loadLessons, which asks
 * ClassroomVideoCoursePresenter for video lessons. The presenter answers through showLessonResult,
 * which swaps in the new groups, while the listener classes wired in initView react to taps. Those
 * listeners set selectedLesson, which showLessonFile reads when courseware data arrives. After the
 * first non-empty result, the list reloads on every resume and on message event 46.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomLessonVideoAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomVideoCoursePresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import util.MapUtils;

/**
 * 课程列表页面
 */
@Route(path = "/weldemex/videoCourse/detail")
public class ClassroomVideoCourseActivity extends BaseToolbarActivity<ClassroomVideoCoursePresenter> implements
    View.OnClickListener,
    ClassroomLessonContract.IVideoCourseView {

    /**
     * classroomId and courseId come from the intent extras. A classroomId of 0 or less makes
     * loadLessons show the no-data state instead of sending a request.
     */
    int classroomId;
    String courseId;
    ExpandableListView expandableListView;
    ClassroomLessonVideoAdapter lessonAdapter;
    /**
     * The groups currently shown. showLessonResult replaces this list wholesale, and the listener
     * classes index it by group position.
     */
    ArrayList lessonGroups = new ArrayList();
    /**
     * -1 means the first group has not yet been auto-expanded. After that the field holds -2, so
     * later reloads leave the user's expansion alone.
     */
    private int expandedGroup = -1;
    EmptyLayout emptyLayout;
    /**
     * Becomes true after the first non-empty lesson result, so the first onResume does not start a
     * second load.
     */
    private boolean needsRefresh = false;
    /**
     * The lesson last tapped. showLessonFile reads its id and title, so it must be set before any
     * courseware request.
     */
    ClassroomLessonBean selectedLesson;
    IntroductionDialog introductionDialog;

    @Override
    public IPresenter createPresenter() {
        return new ClassroomVideoCoursePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videocourse_list;
    }

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle. classroomId defaults to 0 when absent,
        // which leads to the no-data state.
        classroomId = getIntent().getExtras().getInt("classroomId");
        courseId = getIntent().getExtras().getString("course_id");
        String classroom_cover = getIntent().getExtras().getString("classroom_cover");
        loadLessons();
    }

    void loadLessons() {
        if (classroomId <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        // The request parameters are type=video plus the course id string.
        HashMap params = MapUtils.hashMapOf("type", "video");
        params.put("courseId", courseId);
        ((ClassroomVideoCoursePresenter) presenter).loadCourseLessons(classroomId, params);
    }

    @Override
    public void showVideoUrl(String url) {
        if (!TextUtils.isEmpty(url))
            ToastUtil.showToast(0, url);
    }

    @Override
    public void showVideoTitle(String title) {
        if (!TextUtils.isEmpty(title))
            ToastUtil.showToast(0, title);
    }

    /**
     * Picks a path by file count. More than one file opens the file list route for selectedLesson,
     * and exactly one has the presenter load that single file. None, or null data, shows an
     * empty-courseware toast.
     */
    @Override
    public void showLessonFile(LessonFileBean data) {
        if (data.getData() != null && data.getData().size() > 1) {
            LiveRoomHelper.buildPostcard("/weldemex/lesson/filelist")
                .withInt("id", selectedLesson.getId())
                .withString("title", selectedLesson.getTitle())
                .navigation(contextActivity);
        } else if (data.getData() != null && data.getData().size() > 0) {
            LessonFileBean lessonFileBean = (LessonFileBean) data.getData().get(0);
            // A null first entry ends the call without any toast.
            if (lessonFileBean == null) {
                return;
            }
            ((ClassroomVideoCoursePresenter) presenter).loadLessonFiles(lessonFileBean.getCourseId(), lessonFileBean.getId(), lessonFileBean.getTitle());
        } else {
            ToastUtil.showToast(0, "课件为空");
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("视频课程");
        expandableListView = findViewById(R.id.expand);
        emptyLayout = findViewById(R.id.empty_layout);
        expandableListView.setGroupIndicator(null);
        lessonAdapter = new ClassroomLessonVideoAdapter(currentActivity, lessonGroups);
        expandableListView.setAdapter(lessonAdapter);

        //展开一组时收起其他组
        expandableListView.setOnGroupExpandListener(new ClassroomVideoCourseActivity$1(this));
        //去除空的展开
        expandableListView.setOnGroupClickListener(new ClassroomVideoCourseActivity$2(this));
        //章节点击
        expandableListView.setOnChildClickListener(new ClassroomVideoCourseActivity$3(this));
        //加载错误点击
        emptyLayout.setOnLayoutClickListener(new ClassroomVideoCourseActivity$4(this));
        lessonAdapter.childClickListener = new ClassroomVideoCourseActivity$5(this);

    }

    /**
     * Treats the result as non-empty only when data is present and its items list holds at least
     * one group. Otherwise the no-data layout is shown and the current groups stay as they are.
     */
    @Override
    public void showLessonResult(BaseEntity baseEntity) {
        if (baseEntity.getData() != null && (((ClassroomLessonBean) baseEntity.getData()).getItems()).size() > 0) {//有数据
            needsRefresh = true;
            lessonGroups = ((ClassroomLessonBean) baseEntity.getData()).getItems();
            // The adapter's lessons field is pointed at the same new list that the listener
            // classes index through lessonGroups.
            lessonAdapter.lessons = lessonGroups;
            lessonAdapter.notifyDataSetChanged();
            if (expandedGroup == -1) {
                // Expands group 0 only on the first non-empty result; the expand listener then
                // collapses every other group.
                expandableListView.expandGroup(0);
                expandedGroup = -2;
            }
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Checks the keys in priority order: previewUrl opens a file preview, and a resource ArrayList
     * opens the slide route with that list. Failing both, an error map's message is toasted. Null
     * data, or none of these keys, does nothing.
     */
    @Override
    public void showLessonData(LinkedTreeMap data, String fileTitle) {
        if (data == null) {
            return;
        }
        if (data.get("previewUrl") != null) {
            RoutePathConstant.openFilePreview(currentActivity, data, fileTitle);
        } else if (data.get("resource") != null) {
            if (data.get("resource") instanceof ArrayList) {
                ArrayList resourcesList = (ArrayList) data.get("resource");
                ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                    .withString("title", fileTitle)
                    .withStringArrayList("list", resourcesList)
                    .navigation(currentActivity);

            }
        } else if (data.get("error") != null) {
            LinkedTreeMap error = (LinkedTreeMap) data.get("error");
            if (error.get("message") != null) {
                ToastUtil.showToast(0, error.get("message").toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Every event goes to the base handler first; only code 46 triggers a lesson reload.
        if (event.code == 46) {
            loadLessons();
        }
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Reloads on return to the page, but only once lessons have loaded before.
        if(needsRefresh) {
            loadLessons();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    /**
     * Each lifecycle override brackets its super call between pre and post notifications to
     * EnhancedActivityLifeCycleManager. The order must stay pre, super, post.
     */
    @Override
    public void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
