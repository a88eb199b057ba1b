/*
 * Screen that shows a paged list of news articles with pull-to-refresh and load-more. initView
 * wires the views and three listener objects, initData requests page 1, and every request goes
 * through loadNews, which reads the shared pageIndex field that the listeners set beforehand. The
 * presenter answers through the view contract: showNewsList either replaces the list on page 1 or
 * appends to it, then feeds it to the adapter and toggles the empty layout, while showError and
 * showLoadError handle failures. Each lifecycle override brackets the super call with pre and post
 * notifications to a lifecycle monitor.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.adapter.NewsListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.homeNews.contract.NewsListContract;
import com.weldemex.kuozhi.cuour.module.homeNews.presenter.NewsListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/news_list")
public class NewsListActivity extends BaseToolbarActivity<NewsListPresenter>implements NewsListContract.INewsListView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public NewsListRecyAdapter adapter;
    /**
     * Backing rows for the adapter; item clicks index into it by position, so it must be the list
     * last passed to setNewData.
     */
    public ArrayList<NewsBean> newsList = new ArrayList<>();
    /**
     * 1-based page to request next; the listeners set it before calling loadNews, and showNewsList
     * checks it to choose between replacing and appending.
     */
    public int pageIndex = 1;
    public final int pageSize = 15;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.news));
        advisoryIcon.setVisibility(View.VISIBLE);
        refreshLayout = this.findViewById(R.id.smart_layout);
        recyclerView = this.findViewById(R.id.recycler_view);
        emptyLayout = this.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.addItemDecoration(new LinearSpacingDivider(currentActivity, CommonUtil.dpToPx(currentActivity, 1.0F),
                getResources().getColor(R.color.es_divider)));

        // The adapter starts with no data; rows arrive through setNewData in showNewsList.
        adapter = new NewsListRecyAdapter(R.layout.item_news_list,null);
        recyclerView.setAdapter(adapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        // The listeners hold this activity and write its pageIndex directly before calling
        // loadNews.
        refreshLayout.setOnRefreshLoadMoreListener(new NewsListActivity$1(this));
        emptyLayout.setOnLayoutClickListener(new NewsListActivity$2(this));
        adapter.setOnItemClickListener(new NewsListActivity$3(this));
    }

    @Override
    public final void initData() {
        loadNews();
    }

    /**
     * 咨询列表接口
     */
    public final void loadNews() {
        Map<String,String> params = new HashMap<>();
        // The category comes from the stored "sort_id" value, and an empty default is sent when
        // none is stored. Example: on the third page the params are pageIndex "3" and pageSize
        // "15".
        params.put("categoryId",DataStoreUtils.getInstance().getString("sort_id",""));
        params.put("pageIndex",pageIndex + "");
        params.put("pageSize",pageSize+ "");
        ((NewsListPresenter)presenter).loadNewsList(params);
    }

    @Override
    public final void showError(String msg) {
        // Ends the pull-to-refresh animation so the header does not keep spinning after a failed
        // request.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void showNewsList(BaseEntity<NewsBean> baseEntity) {
        // Null data or an empty page marks the footer as having no more data, so load-more stops.
        // For example, page 3 returning 0 articles ends paging while the rows from pages 1 and 2
        // remain.
        if (baseEntity.getData() == null || baseEntity.getData().getArticles().size() == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.finishLoadMore(true);
        }

        // Page 1 (first load, refresh or retry) discards old rows before taking the new ones,
        // while later pages append; 15 rows from page 1 plus 15 from page 2 give 30.
        if (pageIndex == 1){
            newsList.clear();
            if (baseEntity.getData() != null) {
                newsList = baseEntity.getData().getArticles();
            }
        }else if (baseEntity.getData() != null) {
            newsList.addAll(baseEntity.getData().getArticles());
        }
        adapter.setNewData(newsList);

        // The empty view shows only when no rows remain across all loaded pages, not when just the
        // latest page is empty.
        if (newsList.size() == 0){
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showLoadError() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final IPresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Monitor notifications wrap the super call so the monitor sees the before and after of
        // each lifecycle step; the same pattern repeats in the overrides below.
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
