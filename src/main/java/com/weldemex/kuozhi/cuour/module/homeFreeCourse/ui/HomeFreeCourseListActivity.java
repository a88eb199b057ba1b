/*
 * Shows a paged list of free courses in a refreshable RecyclerView and opens a course's detail
 * screen on tap. initView wires the views and the three listener classes, and initData issues the
 * first request. Every request goes through loadCourses, which reads the shared pageIndex that the
 * refresh, load-more and retry listeners set beforehand. showListData takes a response and
 * replaces the list on page 1 or appends to it otherwise. The lifecycle overrides wrap each super
 * call with pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseListContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter.FreeCourseListPresenter;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeFreeCourseRecyAdapter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.DataStoreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/weldemex/free_course_list")
public class HomeFreeCourseListActivity extends BaseToolbarActivity<FreeCourseListPresenter> implements FreeCourseListContract.IFreeCourseListView {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public HomeFreeCourseRecyAdapter adapter;
    /**
     * Holds the rows the adapter shows, and the item click listener indexes it by position; on
     * page 1 showListData may swap this reference for the response's own list.
     */
    public ArrayList<FreeCourseBean> courses = new ArrayList<>();

    /**
     * 1-based page sent with each request: refresh and retry reset it to 1, load-more increments
     * it, and showListData checks for 1 to choose between replacing and appending.
     */
    public int pageIndex = 1;
    /**
     * Sent as the page size on every request.
     */
    public final int pageSize = 10;

    /**
     * Builds the query from the stored sort_id config value (empty default), a fixed type and the
     * page fields as strings, e.g. page 3 sends pageIndex "3" and pageSize "10"; callers must set
     * pageIndex first.
     */
    public final void loadCourses() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
        map.put("type", "mobile");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        presenter.loadFreeCourseList(map);
    }

    /**
     * Only stops the refresh indicator; the message is not shown and the list is left unchanged.
     */
    @Override
    public final void showError(String message) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    /**
     * Switches the empty layout to its network error state, whose click listener retries from page
     * 1.
     */
    @Override
    public final void refreshView() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Requests the page held in pageIndex, which starts at 1.
     */
    @Override
    public final void initData() {
        loadCourses();
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.home_free_course));
        advisoryIcon.setVisibility(View.VISIBLE);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        // The adapter starts with null data; rows arrive only through setNewData in showListData.
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new HomeFreeCourseRecyAdapter(R.layout.item_videocourse_list, null);
        recyclerView.setAdapter(adapter);
        // Item clicks read courses by position, so courses must track what the adapter shows.
        adapter.setOnItemClickListener(new HomeFreeCourseListActivity$1(this));
        smartRefreshLayout.I0 = true;
        smartRefreshLayout.setEnableLoadMore(true);
        // One listener serves both gestures, and each sets pageIndex before calling loadCourses.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new HomeFreeCourseListActivity$2(this));
        emptyLayout.setOnLayoutClickListener(new HomeFreeCourseListActivity$3(this));
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeCourseListPresenter(this);
    }

    @Override
    public final void showListData(BaseEntity baseEntity) {
        // A missing or empty page ends load-more with no more data, which also covers an empty
        // first page; otherwise load-more finishes as successful. This runs before the list is
        // updated.
        if (baseEntity.getData() == null || ((FreeCourseBean)baseEntity.getData()).getFreeCourses().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }

        // Page 1 drops the old rows and takes the response's list; later pages append, e.g. pages
        // of 10 and then 4 rows leave courses with 14.
        if (pageIndex == 1) {
            courses.clear();
            if (baseEntity.getData() != null) {
                courses = ((FreeCourseBean)baseEntity.getData()).getFreeCourses();
            }
        } else if (baseEntity.getData() != null) {
            courses.addAll(((FreeCourseBean)baseEntity.getData()).getFreeCourses());
        }

        // The adapter is always handed courses, so on page 1 it gets the new list object; an empty
        // result shows the no-data state in place of the list.
        adapter.setNewData(courses);
        if (courses.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override notifies the monitor both before and after the super call, so it
        // sees both sides of the framework's work.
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
