/*
 * Shows one exam bank's chapters as an expandable list of lessons, and opens either a result
 * report or a new test paper when a lesson is tapped. initView reads the bank id and title from
 * the launching intent and wires the adapter and listeners. onResume asks the presenter to load
 * the list, and the presenter answers through showExamList, showListError, showMessage and
 * showError. The expandedGroup field is shared between the child-click handler and showExamList,
 * so the chapter a user left from is reopened when the list reloads on return. Each lifecycle
 * override wraps its super call in monitor pre and post hooks.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.Exam_1_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamListContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/exam/list_1")
public class ExamList_1_Activity extends BaseToolbarActivity<ExamListPresenter> implements ExamListContract.IExamListView {

    public ExpandableListView expandList;
    public EmptyLayout emptyLayout;
    public LoadDialog loadDialog;

    /**
     * expandedGroup is -1 when no group is remembered; a child click stores the group index and
     * showExamList reads it.
     */
    public int bankId, expandedGroup = -1;
    /**
     * The adapter holds this same list reference, and showExamList replaces it wholesale.
     */
    public ArrayList<ExamListBean> chapters = new ArrayList<>();
    public Exam_1_RecyAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_list_1;
    }

    @Override
    public final void initView() {
        // Defaults to 0 when the intent has no id; the value is reused for every resume reload and
        // every retry.
        bankId = getIntent().getIntExtra("id", 0);
        setToolbarTitle(getIntent().getStringExtra("title"));

        expandList = (ExpandableListView) findViewById(R.id.expand_list);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        // Stays hidden until the presenter reports an error or an empty result.
        emptyLayout.hideLayout();
        loadDialog = LoadDialog.create(contextActivity);

        // Passing null removes the default expand arrow from group rows.
        expandList.setGroupIndicator(null);
        adapter = new Exam_1_RecyAdapter();
        adapter.activity = currentActivity;
        // The adapter reads the activity's list directly, so it must be re-pointed whenever
        // chapters is reassigned.
        adapter.examList = chapters;
        expandList.setAdapter(adapter);

        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing every other group keeps at most one chapter open; e.g. expanding
                // group 2 of 4 collapses groups 0, 1 and 3.
                int groupCount = adapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    //折叠其他组
                    if (groupPosition != i) {
                        expandList.collapseGroup(i);
                    }
                }
            }
        });

        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // 是否显示空布局
                LinearLayout emptyLayout = view.findViewById(R.id.ll_empty);
                // Returning true consumes the click so the group does not toggle; a group row
                // containing ll_empty therefore never expands.
                boolean isEmpty = emptyLayout != null;
                CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, i);
                return isEmpty;
            }
        });
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Remembered so that showExamList reopens this chapter after onResume reloads the
                // list.
                expandedGroup = groupPosition;

                ExamListBean chapter = chapters.get(groupPosition);
                ExamListBean chapterChild = (ExamListBean) chapter.getLessons().get(childPosition);

                // A lesson whose result status is finished or reviewing opens the report with its
                // result id; no result or any other status opens the test paper with do_type 4.
                if (chapterChild.getTestpaperResult() != null &&
                        ("finished".equals(chapterChild.getTestpaperResult().getStatus()) || "reviewing".equals(chapterChild.getTestpaperResult().getStatus()))) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/report")
                            .withString("title", chapterChild.getTitle())
                            .withInt("course_id", chapterChild.getCourseId())
                            .withInt("lesson_id", chapterChild.getId())
                            .withInt("mediaId", chapterChild.getMediaId())
                            .withInt("testpaperResultId", Integer.valueOf(chapterChild.getTestpaperResult().getId()))
                            .navigation();
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper")
                            .withString("title", chapterChild.getTitle())
                            .withInt("course_id", chapterChild.getCourseId())
                            .withInt("lesson_id", chapterChild.getId())
                            .withInt("mediaId", chapterChild.getMediaId())
                            .withInt("do_type", 4)
                            .navigation();
                }
                CdpAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                // Returning false leaves the list's default child-click handling in place.
                return false;
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry path: hide the error view and reload the same bank.
                emptyLayout.hideLayout();
                presenter.loadExamList(bankId);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, posts event code 43 on the default EventBus.
        LiveRoomHelper.postMessageEvent(43, EventBus.getDefault());
    }

    @Override
    public final void showListError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showExamList(ExamListBean examList) {
        // A null or empty chapter list shows the no-data state and leaves the previous list on
        // screen.
        if (examList.getChapters() != null && examList.getChapters().size() > 0) {
            chapters = examList.getChapters();
            // The chapters field now refers to a new list, so the adapter must be pointed at it
            // before notifying.
            adapter.examList = chapters;
            adapter.notifyDataSetChanged();

            // With no remembered group, the first chapter whose getChapterLatest() is 1 opens,
            // falling back to 0; e.g. flags [0,0,1,1] open group 2. The chosen index stays in
            // expandedGroup, so the next load takes the else branch.
            if (expandedGroup == -1) {
                expandedGroup = 0;

                // 展开
                for (int i = 0; i < chapters.size(); i++) {
                    ExamListBean chapter = chapters.get(i);
                    if (chapter.getChapterLatest() == 1) {
                        expandedGroup = i;
                        break;
                    }
                }
                expandList.expandGroup(expandedGroup);
            } else {
                // Reopens the remembered group and clears it, so the load after that picks the
                // latest chapter again.
                expandList.expandGroup(expandedGroup);
                expandedGroup = -1;
            }

        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void showMessage(String message) {
        // Shows the loading dialog while a presenter request runs.
        loadDialog.show();
    }

    @Override
    public final void showError(String error) {
        // Dismisses the loading dialog only if it is currently showing.
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The monitor's pre hook runs before super and its post hook after, as in each lifecycle
        // override below.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Loading here instead of in initData refreshes the list each time the screen returns to
        // the foreground, e.g. after a test paper is finished.
        presenter.loadExamList(bankId);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
