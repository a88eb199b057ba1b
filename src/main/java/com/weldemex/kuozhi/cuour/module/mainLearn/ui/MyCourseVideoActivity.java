/*
 * Shows one video course's lessons as an expandable list of groups and their lessons, and sends
 * taps on a lesson or on its homework, courseware and introduction buttons to other screens or to
 * the presenter. initData reads the course id and asks the presenter for the lessons. The
 * presenter answers through showClassroomLesson, which shares its group list with the adapter. A
 * courseware tap calls presenter.loadLessonFile, and the result reaches showLessonFile, which
 * opens a file list, asks for one file or shows a toast. showLessonData then handles a content map
 * by its previewUrl, resource or error key.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyCourseVideoContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyCourseVideoPresenter;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

@Route(path = "/weldemex/course/give/video")
public class MyCourseVideoActivity extends BaseToolbarActivity<MyCourseVideoPresenter> implements MyCourseVideoContract.IMyCourseView, View.OnClickListener {
    public ExpandableListView expandableListView;
    public ClassroomLessonVideoAdapter adapter;
    public EmptyLayout emptyLayout;
    /**
     * Shared with the adapter: showClassroomLesson hands this same list to adapter.lessons, and
     * both click listeners index it with the adapter's group and child positions, so the two
     * references must point at one list.
     */
    public ArrayList<ClassroomLessonBean> lessonGroups = new ArrayList<>();
    public int courseId;
    // -1 until the first group has been expanded once
    public int expandState = -1;
    /**
     * The lesson last tapped in the list. showLessonFile reads its id and title when a courseware
     * response has several files, so it has to be set before loadLessonFile is called, which the
     * child-button listener does.
     */
    public ClassroomLessonBean selectedLesson;
    public IntroductionDialog introductionDialog;
    public TextView courseNameView;
    public LinearLayout historyLayout;
    /**
     * Kept only when a response has a non-empty title and lesson id. The history-row tap parses
     * its string lesson id to an int.
     */
    public ClassroomLessonBean.LastLessonBean lastLesson;


    @Override
    public final void showClassroomLesson(ClassroomLessonBean bean) {
        // A null bean, or one with no items, shows the no-data state and leaves the previous list
        // and adapter as they were.
        if (bean != null && bean.getItems().size() > 0) {
            lessonGroups = bean.getItems();
            adapter.lessons = lessonGroups;
            adapter.notifyDataSetChanged();
            // Only the first successful load expands group 0. Moving the state to -2 stops later
            // reloads, such as those from onReceiveMessage, from expanding group 0 again and
            // collapsing a group the user opened.
            if (expandState == -1) {
                expandableListView.expandGroup(0);
                expandState = -2;
            }
            emptyLayout.hideLayout();
            // The last-watched row shows only when all three checks pass. Otherwise it is hidden,
            // so a reload without history clears an earlier row.
            if (bean.getLastLesson() != null && !TextUtils.isEmpty(bean.getLastLesson().getTitle()) && !TextUtils.isEmpty(bean.getLastLesson().getLessonId())) {
                lastLesson = bean.getLastLesson();
                historyLayout.setVisibility(View.VISIBLE);
                courseNameView.setText(bean.getLastLesson().getTitle());
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final IPresenter createPresenter() {
        return new MyCourseVideoPresenter(this);
    }

    @Override
    public final void showError(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtil.showToast(0, message);
    }

    @Override
    public final void showMessage(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtil.showToast(0, message);
    }

    @Override
    public final void showLessonDataError(String message) {
        // Unlike showError, this toasts without checking for an empty message.
        ToastUtil.showToast(0, message);
    }

    @Override
    public final void showLessonFileError(String message) {
        ToastUtil.showToast(0, message);
    }

    @Override
    public final void showLessonFile(LessonFileBean lessonFileBean) {
        // More than one file opens the file-list screen for selectedLesson. Exactly one asks the
        // presenter for that file using its own course id, id and title. A null or empty list
        // shows a fixed toast. For example, a list of 3 navigates, and a list of 1 loads directly.
        if (lessonFileBean.getData() != null && lessonFileBean.getData().size() > 1) {
            LiveRoomHelper.buildPostcard("/weldemex/lesson/filelist").withInt("id", selectedLesson.getId()).withString("title", selectedLesson.getTitle()).navigation(contextActivity);
        } else if (lessonFileBean.getData() != null && lessonFileBean.getData().size() > 0) {
            // The single entry is cast to LessonFileBean, and a null entry ends the method without
            // a toast.
            LessonFileBean data = (LessonFileBean) lessonFileBean.getData().get(0);
            if (data == null) {
                return;
            }
            presenter.loadLessonFiles(data.getCourseId(), data.getId(), data.getTitle());
        } else {
            ToastUtil.showToast(0, "课件为空");
        }
    }

    @Override
    public final void showLessonData(LinkedTreeMap list, String name) {
        // Keys are tried in the order previewUrl, resource, error. A map holding both previewUrl
        // and error therefore opens the preview and ignores the error.
        if (list == null) {
            return;
        }
        if (list.get("previewUrl") != null) {
            RoutePathConstant.openFilePreview(currentActivity, list, name);
        } else if (list.get("resource") != null) {
            // Only a list-valued resource opens the slide screen with those strings; any other
            // value type does nothing.
            if (list.get("resource") instanceof ArrayList) {
                ArrayList<String> listResource = (ArrayList<String>) list.get("resource");
                ARouter.getInstance().build("/weldemex/course/lesson_ppt").withString("title", name).withStringArrayList("list", listResource).navigation(currentActivity);
            }
        } else if (list.get("error") != null) {
            // The error value is cast to a nested map, and its message, if present, is toasted as
            // text.
            LinkedTreeMap map = (LinkedTreeMap) list.get("error");
            if (map.get("message") != null) {
                ToastUtil.showToast(0, map.get("message").toString());
            }
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_mycourse_video;
    }

    @Override
    public final void initData() {
        // A missing id extra leaves courseId at 0, which is still sent to the presenter as "0".
        courseId = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("courseName");
        // A missing course name sets an empty title instead of passing null.
        setToolbarTitle(title == null ? "" : title);
        presenter.loadClassroomLesson(String.valueOf(courseId));
    }

    @Override
    public final void initView() {
        expandableListView = findViewById(R.id.expand);
        emptyLayout = findViewById(R.id.empty_layout);
        courseNameView = findViewById(R.id.tv_course_name);
        historyLayout = findViewById(R.id.ll_history);
        expandableListView.setGroupIndicator(null);
        // Built with the initial empty list; showClassroomLesson later replaces the activity's and
        // the adapter's references together.
        adapter = new ClassroomLessonVideoAdapter(currentActivity, lessonGroups);
        expandableListView.setAdapter(adapter);
        courseNameView.setOnClickListener(this);
        // Expanding one group collapses every other, so at most one group is open at a time. This
        // also runs when showClassroomLesson expands group 0.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int count = adapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the tap, so a group whose row contains the ll_empty view
                // does not expand; other groups expand normally.
                LinearLayout linearLayout = v.findViewById(R.id.ll_empty);
                boolean isEmpty = linearLayout != null;
                CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return isEmpty;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {


            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Stores the tapped position in the adapter and redraws the list before opening
                // the lesson detail screen for this course and lesson.
                adapter.selectedGroup = groupPosition;
                adapter.selectedChild = childPosition;
                adapter.notifyDataSetChanged();
                selectedLesson = lessonGroups.get(groupPosition).getTasks().get(childPosition);
                LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail").withInt("courseId", courseId).withInt("lessonId", selectedLesson.getId()).navigation(contextActivity);
                CdpAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry: shows the loading state and reloads the same course.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                presenter.loadClassroomLesson(String.valueOf(courseId));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.childClickListener = new ClassroomLessonVideoAdapter.OnClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition, View view) {
                // Set before the switch so that the courseware response handled in showLessonFile
                // refers to this lesson.
                selectedLesson = lessonGroups.get(groupPosition).getTasks().get(childPosition);
                switch (view.getId()) {
                    case R.id.tv_homework:
                        HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                        builder.activity = currentActivity;
                        builder.lessonId = selectedLesson.getId();
                        builder.build().fetchHomework();
                        break;
                    case R.id.tv_courseware:
                        presenter.loadLessonFile(selectedLesson.getId());
                        break;
                    case R.id.tv_introduction:
                        // The dialog is created once and reused; its url is rebuilt on every tap.
                        if (introductionDialog == null) {
                            introductionDialog = new IntroductionDialog();
                        }
                        introductionDialog.cancelableOnTouchOutside = false;
                        // replace runs on the path literal before concatenation, so only that
                        // literal's "id" is swapped. Lesson 42 gives the base url plus
                        // /lesson/42/synopsis?platform=mobile.
                        introductionDialog.url = AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(selectedLesson.getId()));
                        introductionDialog.showSafely(getSupportFragmentManager());
                        break;
                }
            }
        };
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course_name:
                // With no stored last lesson the click is still tracked before returning, so each
                // path records the tap once.
                if (lastLesson == null) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The lesson id arrives as a string and is parsed to an int for the detail route.
                LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail").withInt("courseId", courseId).withInt("lessonId", Integer.parseInt(lastLesson.getLessonId())).navigation(contextActivity);
                break;
            default:
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Both event codes reload the lesson list for the current course. Other codes are ignored
        // once the base class has handled them.
        switch (event.code) {
            case 46:
                presenter.loadClassroomLesson(String.valueOf(courseId));
                break;
            case 47:
                presenter.loadClassroomLesson(String.valueOf(courseId));
                break;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the base call in the monitor's pre and post hooks, in that
        // order, so the monitor brackets the activity's own work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
