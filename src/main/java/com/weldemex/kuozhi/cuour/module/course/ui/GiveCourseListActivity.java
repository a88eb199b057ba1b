/*
 * Displays a two-level list of lesson groups for one course and opens a lesson when a child row is
 * tapped. initData reads the course name and id from the launching intent and asks the presenter
 * for the list. The presenter answers through onCourseListLoaded, which either swaps the loaded
 * groups into the adapter, expands them all and hides the placeholder, or shows the no-data state.
 * The groups list is shared by the adapter and the child-click handler, so both must point at the
 * same list for positions to line up. Each lifecycle override brackets its super call with monitor
 * hooks.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.course.adapter.GiveCourseListAdapter;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;
import com.weldemex.kuozhi.cuour.module.course.contract.CourseDtlContract;
import com.weldemex.kuozhi.cuour.module.course.presenter.GiveCourseListPresenter;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

/**
 * 返赠课时列表
 */
@Route(path = "/weldemex/course/give" )
public class GiveCourseListActivity extends BaseToolbarActivity<GiveCourseListPresenter> implements CourseDtlContract.IGiveCourseListView {

     public EmptyLayout emptyLayout;

     public ExpandableListView  expandList ;

     public GiveCourseListAdapter adapter ;

     public String courseName ;

     public int courseId ;

     /**
      * Starts empty so the adapter built in initView has a non-null list before any data arrives.
      * When data loads, this list is replaced as a whole rather than filled.
      */
     public ArrayList groups = new ArrayList();


     @Override
     public final IPresenter createPresenter() {
          return new GiveCourseListPresenter(this);
     }

     @Override
     public final int getLayoutId() {
          return R.layout.activity_give_course_list;
     }

     @Override
     public final void onCourseListLoaded(BaseEntity baseEntity) {
          // A null payload and an empty item list are treated alike: both fall to the no-data
          // state. The views and adapter used here come from initView, so this callback assumes
          // initView has already run.
          if (baseEntity.getData() != null && ((GiveCourseListBean) baseEntity.getData()).getItems().size() > 0) {
               groups = ((GiveCourseListBean) baseEntity.getData()).getItems();
               // groups now refers to a new list, so the adapter must be re-pointed to it.
               // Notifying without this step would redraw the old empty list.
               adapter.list = groups;
               adapter.notifyDataSetChanged();
               // Expands every group after the data change so all children show at once. With 3
               // groups, this calls expandGroup for 0, 1 and 2.
               for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
                    expandList.expandGroup(i);
               }
               emptyLayout.hideLayout();
          } else {
               emptyLayout.setErrorType(EmptyLayout.NODATA);
          }
     }


     @Override
     public final void initData() {
          courseName = getIntent().getStringExtra("courseName");
          // A missing id extra becomes 0 and is still sent to the presenter.
          courseId = getIntent().getIntExtra("id",0);
          setToolbarTitle(courseName);
          presenter.loadGiveCourseList(courseId);
     }

     @Override
     public final void initView() {
          expandList = findViewById(R.id.expand_list);
          emptyLayout = findViewById(R.id.empty_layout);
          // Passing null removes the default expand/collapse arrow.
          expandList.setGroupIndicator(null);
          adapter = new GiveCourseListAdapter();
          adapter.activity = currentActivity;
          adapter.list = groups;
          expandList.setAdapter(adapter);
          expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
               @Override
               public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_empty);
                    CdpAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                    // Returning true consumes the click, so a group whose row contains ll_empty
                    // neither expands nor collapses. Other groups keep the default toggle.
                    return layout != null;
               }
          });
          expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
               @Override
               public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    adapter.notifyDataSetChanged();
                    // groups is the same list the adapter shows, so groupPosition and
                    // childPosition index the row the user tapped.
                    GiveCourseListBean lesson = (GiveCourseListBean) groups.get(groupPosition);
                    GiveCourseListBean courseLessonBean = (GiveCourseListBean) lesson.getCourseLesson().get(childPosition);
                    LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
                    builder.context = contextActivity;
                    // The lesson is launched with fixed values; only lessonId changes with the
                    // tapped row.
                    builder.isPublicCourse = "2";
                    builder.classroomId = "0";
                    builder.lessonId = Integer.valueOf(courseLessonBean.getId());
                    builder.build().loadLesson();
                    CdpAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                    // Returning true marks the child click as handled.
                    return true;
               }
          });
     }

     @Override
     public final void onCreate(Bundle bundle) {
          // Pre and post hooks around the super call let the monitor record both edges of this
          // lifecycle step; the other overrides follow the same pattern.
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
