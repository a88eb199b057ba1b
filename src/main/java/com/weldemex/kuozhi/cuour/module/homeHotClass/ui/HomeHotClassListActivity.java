/*
 * Shows hot classes as a paged, pull-to-refresh list. initView wires the RecyclerView, its adapter
 * and three listener classes that share this activity's public fields. loadClassList sends the
 * stored category, pageNum and pageSize to the presenter. showClassList merges each page into
 * classList, tells the refresh layout whether more data exists and toggles the empty layout.
 * pageNum is the shared state: the listeners set it before calling loadClassList, and
 * showClassList reads it to decide between replacing and appending.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.adapter.HotClassListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.contract.HotClassListContract;
import com.weldemex.kuozhi.cuour.module.homeHotClass.presenter.HotClassListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.DataStoreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/hot_class_list")
public class HomeHotClassListActivity extends BaseToolbarActivity<HotClassListPresenter> implements HotClassListContract.IHotClassListView {
    /**
     * Sent on every request as the string "15"; it does not change between pages.
     */
    public final int pageSize = 15;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public HotClassListRecyAdapter adapter;
    /**
     * Shared with the item-click listener, which indexes it by adapter position, so it must stay
     * the list the adapter displays.
     */
    public ArrayList<ClassInfoBean> classList = new ArrayList<>();
    /**
     * Pages are 1-based, and the value 1 tells showClassList to replace the list instead of
     * appending.
     */
    public int pageNum = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.home_hot_class));
        // advisoryIcon is inherited from the base toolbar activity, not declared here.
        advisoryIcon.setVisibility(View.VISIBLE);

        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // Starts with no data; rows appear only after showClassList calls setNewData.
        adapter = new HotClassListRecyAdapter(R.layout.item_home_hot_class, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeHotClassListActivity$1(this));

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new HomeHotClassListActivity$2(this));
        emptyLayout.setOnLayoutClickListener(new HomeHotClassListActivity$3(this));
    }

    @Override
    public final void initData() {
        loadClassList();
    }

    public final void loadClassList() {
        HashMap<String, String> params = new HashMap<>();
        // categoryId comes from the stored "sort_id" value, and appending "" just turns it into a
        // String.
        params.put("categoryId", DataStoreUtils.getInstance().getString("sort_id", "") + "");
        // Worked values: with pageNum 3 the request carries pageIndex "3" and pageSize "15".
        params.put("pageIndex", pageNum + "");
        params.put("pageSize", pageSize + "");
        presenter.loadClassList(params);
    }

    @Override
    public final void showClassList(BaseEntity<ClassInfoBean> classInfoBean) {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
        // Null data and an empty page are treated alike: the footer stops offering more loads.
        if (null == classInfoBean.getData() || classInfoBean.getData().getClassrooms().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (pageNum == 1) {
            // Cleared first so that a page-1 response with null data leaves the list empty rather
            // than stale.
            classList.clear();
            if (null != classInfoBean.getData()) {
                // The list reference is replaced by the server's list, and later pages are
                // appended to that same list.
                classList = classInfoBean.getData().getClassrooms();
            }
        } else if (null != classInfoBean.getData()) {
            classList.addAll(classInfoBean.getData().getClassrooms());
        }
        // Always passes classList itself, which keeps the adapter's positions in line with the
        // click listener's lookups.
        adapter.setNewData(classList);

        // The empty layout ends in NODATA only when nothing is loaded at all; otherwise it is
        // hidden.
        if (classList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showError(String msg) {
        refreshLayout.finishRefresh();
    }

    @Override
    public final void showLoadError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final IPresenter createPresenter() {
        return new HotClassListPresenter(this);
    }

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
