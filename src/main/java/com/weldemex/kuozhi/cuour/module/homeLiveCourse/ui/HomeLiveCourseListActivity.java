/*
 * Shows a paged list of live open courses and lets the user open or reserve them. loadCourses
 * builds each request from the shared page counter, and LiveCourseListPresenter answers through
 * showCourseList, showError or showCourseLoadError. Pull-to-refresh and taps on the empty layout
 * reset the counter to 1, while load-more increments it. Reserving an item remembers its position
 * in selectedPosition. A successful answer posts a MessageEvent with code 22, which
 * onReceiveMessage handles, so a reservation made here or on the detail page marks the item
 * reserved in the same way.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.adapter.LiveCourseListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract.LiveCourseListContract;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter.LiveCourseListPresenter;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.kuozhi.cuour.util.biz.PublicCourseLessonLauncher;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.kt.libum.UmPushDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import util.MapUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/live_course_list")
public class HomeLiveCourseListActivity extends BaseToolbarActivity<LiveCourseListPresenter> implements LiveCourseListContract.ILiveCourseListView {

    public LiveCourseListRecyAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * Backing list given to the adapter; it is replaced on page 1 and appended to on later pages.
     */
    public ArrayList<LiveCourseBean> courseList = new ArrayList<>();
    /**
     * 1-based page number sent with every request; only the refresh, load-more and empty-layout
     * listeners change it.
     */
    public int pageIndex = 1;
    public static final int DEFAULT_ID = 0;
    public final int pageSize = 10;

    public RecyclerView recyclerView;

    public EmptyLayout emptyLayout;

    public ShareDialog shareDialog;

    @Override
    public final IPresenter createPresenter() {
        return new LiveCourseListPresenter(this);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_refresh;
    }


    @Override
    public final void initData() {
        loadCourses();
    }


    public final void loadCourses() {

        HashMap<String, Object> parameter = new HashMap<>();
        // The category is the value stored under sort_id, or an empty string when none is stored.
        parameter.put("categoryId", DataStoreUtils.getInstance().getString("sort_id", ""));
        parameter.put("type", "mobile");
        parameter.put("pageIndex", pageIndex);
        parameter.put("pageSize", pageSize);
        parameter.put("liveSource", "hudongOpenCourse");
        // isOnlyReplay is 0 only for the first page and 1 for every later page, so pageIndex 1
        // sends 0 and pageIndex 2 sends 1.
        parameter.put("isOnlyReplay", pageIndex == 1 ? 0 : 1);
        parameter.put("userKey", UmPushDelegate.getToken());
        presenter.loadCourseList(parameter);
    }


    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.home_live_course));
        advisoryIcon.setVisibility(View.VISIBLE);
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        LoadDialog.create(contextActivity);

        shareDialog = new ShareDialog(contextActivity);
        // The share dialog reports the user's choices to shareCallBack below.
        shareDialog.callback = shareCallBack;

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The adapter starts with no data; showCourseList supplies it through setNewData.
        adapter = new LiveCourseListRecyAdapter(R.layout.item_home_public_course1, null);
        recyclerView.setAdapter(adapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        // Load-more increments the page before loading, and refresh resets it to 1, so a refresh
        // after three load-mores asks for page 1 again instead of page 4.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadCourses();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadCourses();
            }
        });
        // A tap on the empty layout shows the loading state and restarts from page 1.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageIndex = 1;
                loadCourses();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                LiveCourseBean bean = (LiveCourseBean) adapter.getItem(position);

                // A course that is live or has a replay opens the lesson through
                // PublicCourseLessonLauncher, whatever child view was tapped; the other branch
                // acts only on the status view.
                if ("living".equals(bean.getLiveStatus()) || "replay".equals(bean.getLiveStatus())) {
                    PublicCourseLessonLauncher.Builder builder = new PublicCourseLessonLauncher.Builder();
                    builder.context = HomeLiveCourseListActivity.this;
                    builder.title = "1";
                    builder.courseId = String.valueOf(bean.getCourseId());
                    builder.lessonId = String.valueOf(bean.getId());
                    PublicCourseLessonLauncher lessonLauncher = builder.build();
                    lessonLauncher.fetchLessonDetail();
                } else {
                    if (view.getId() == R.id.rl_livecourse_item) {

                    } else if (view.getId() == R.id.tv_liveCourse_status) {
                        // An already reserved item only gets a toast. Otherwise the position is
                        // stored before the request, so showCourseResult can find the item's id
                        // when the answer arrives.
                        if (bean.isReserve()) {
                            ToastUtil.showToast(0, getString(R.string.already_reserve));
                        } else {

                            selectedPosition = position;
                            // Same request body as the detail page's reserve button, keyed by this
                            // list item's id.
                            HashMap pubParam = MapUtils.hashMapOf("platform", "mobile");
                            pubParam.put("targetId", "" + bean.getId());
                            pubParam.put("targetType", "liveOpenClass");
                            pubParam.put("userKey", UmPushDelegate.getToken());
                            presenter.postCourseRequest(pubParam);

                        }
                    }
                }
            }
        });

    }


    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showError(String error) {
        // Only ends the refresh animation; the list and the empty layout keep their current state.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void showCourseList(BaseEntity<LiveCourseBean> listBaseEntity) {

        // A missing payload or an empty page stops further load-more; any non-empty page, even one
        // shorter than pageSize, finishes load-more successfully.
        if (listBaseEntity.getData() == null || listBaseEntity.getData().getOpenCourses().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        // Without data the page counts as empty, so page 1 empties the list and a later page adds
        // nothing.
        ArrayList<LiveCourseBean> pageCourses = new ArrayList<>();
        if (listBaseEntity.getData() != null) {
            pageCourses = listBaseEntity.getData().getOpenCourses();
        }
        // Page 1 replaces the list object with the response's list, and later pages append to it;
        // for example, 10 items followed by 10 more give 20.
        if (pageIndex == 1) {
            courseList.clear();
            courseList = pageCourses;
        } else {
            courseList.addAll(pageCourses);
        }

        adapter.setNewData(courseList);
        // The no-data state appears only when the combined list is empty.
        if (courseList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showCourseLoadError() {
        // A load error shows the network-error state, whose tap listener retries from page 1.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Index into courseList of the item whose reservation request is pending; only the status-view
     * tap sets it.
     */
    public int selectedPosition;

    @Override
    public final void showCourseResult(BaseEntity<LiveCourseBean> liveCourseBean) {
        ToastUtil.showToast(0, getString(R.string.reserve_success));
        // The id is read back through selectedPosition rather than taken from the response.
        EventBus.getDefault().post(new MessageEvent<Integer>(courseList.get(selectedPosition).getId(), 22));
    }

    @Override
    public final void showCourseError() {
        ToastUtil.showToast(0, getString(R.string.reserve_fail));
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Code 22 is posted here and by the detail page after a reservation. The first item with
        // the same id is marked reserved, and the whole adapter is refreshed even when no item
        // matches; an event carrying 57 sets the reserve flag on the item whose id is 57.
        switch (event.code) {
            case 22:
                for (int j = 0; j < courseList.size(); j++) {
                    if (courseList.get(j).getId() == (Integer) event.data) {
                        courseList.get(j).setReserve(true);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public final ShareDialog.ShareCallBack shareCallBack = new ShareDialog.ShareCallBack() {
        @Override
        public void onCircleShare(Bitmap qrCodeBitmap) {
            // A missing QR bitmap keeps the dialog open and only shows a toast; otherwise the
            // dialog is closed before the image is shared to the WEIXIN_CIRCLE target.
            if (qrCodeBitmap == null) {
                ToastUtil.showToast(0, getString(R.string.picture_generation));
                return;
            }

            shareDialog.dismiss();
            ShareUtil.shareImage(contextActivity, qrCodeBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void onWeixinShare() {
            shareDialog.dismiss();
            if (TextUtils.isEmpty(UserManagerKT.getAccessToken())) {
                HomeLiveCourseListActivity.this.getResources().getString(com.ralronex.baselib.R.string.app_name);
            }
            // this share path always ends in a NullPointerException
            throw null;
        }
    };

    /**
     * As in every lifecycle override here, the super call sits between the pre and post
     * notifications to EnhancedActivityLifeCycleManager.
     */
    @Override
    public final void onCreate(Bundle bundle) {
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
