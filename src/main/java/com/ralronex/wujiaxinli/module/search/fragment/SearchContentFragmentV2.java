/*
 * Shows one tab of search results, taking teachers, tests, meditation courses or formal courses
 * from a shared SearchResultBean according to the tab's type. initView reads the tab from the
 * "data" argument and picks a two-column grid for tests or a vertical list for everything else. It
 * registers one layout per item type and wires clicks, exposure, refresh and load-more to
 * SearchResultListener. Results come from a SearchViewModel scoped to the host activity, so every
 * tab observes the same LiveData and pulls out its own list. afterViewInit, the retry tap and the
 * listener's refresh all replay the current value through showSearchResults.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.meditation.itemdecoration.MeditationRvDecoration;
import com.ralronex.wujiaxinli.module.search.adapter.SearchResultRecyclerAdapter;
import com.ralronex.wujiaxinli.module.search.bean.SearchItemWrapper;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.ralronex.wujiaxinli.module.search.itemdecoration.TestItemDecoration;
import com.ralronex.wujiaxinli.module.search.vm.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchContentFragmentV2 extends BaseToolbarFragment {

    public RecyclerView recyclerView;
    public SearchResultRecyclerAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewExposureTracker exposureTracker;
    /**
     * Decides the layout manager, the item decoration and which list of the result bean is shown.
     * It is also the item type given to every wrapper, so it must match a type registered in
     * initView.
     */
    public int contentType = 0;// 0老师 1测评 2冥想课程 3正式课程
    public SearchViewModel viewModel;
    /**
     * Stays null when the arguments lack "data"; contentType then stays 0 and teachers are shown.
     * SearchResultListener reads its pair-exercise flag.
     */
    public SearchTabBean tabBean;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search_contentv2, container, false);
    }

    @Override
    public final void initView(View rootView) {
        if (getArguments() != null) {
            // The serializable under "data" is cast to SearchTabBean, so any other type stored
            // there throws ClassCastException.
            tabBean = (SearchTabBean) getArguments().getSerializable("data");
            if (tabBean != null){
                contentType = tabBean.getType();
            }
        }
        refreshLayout = rootView.findViewById(R.id.column_content_smartLayout);
        recyclerView = rootView.findViewById(R.id.column_content_recycler_view);

        // Only tests use the two-column vertical grid; every other type, including unknown ones,
        // gets a vertical list.
        if (1 == contentType) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        }

        // Starts with no data; showSearchResults fills it later through setNewData. Types 0 to 3
        // here must match the wrapper types built in showSearchResults and the cases in
        // SearchResultListener.onItemClick.
        adapter = new SearchResultRecyclerAdapter(null);
        adapter.addItemType(0, R.layout.item_home_teacher_list);
        adapter.addItemType(1, R.layout.item_list_test);
        adapter.addItemType(2, R.layout.item_meditation_list);
        adapter.addItemType(3, R.layout.item_course_list);

        // Removing every existing decoration first keeps spacing from adding up if initView runs
        // again on the same RecyclerView.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // A contentType outside 0 to 3 gets no decoration.
        switch (contentType) {
            case 2:
            case 3:
                recyclerView.addItemDecoration(new MeditationRvDecoration());
                break;
            case 1:
                // 测评
                recyclerView.addItemDecoration(new TestItemDecoration());
                break;
            case 0:
                // 15 dp is converted to pixels for the screen density and passed to the divider
                // together with the transparent colour.
                final int divider = DisplayUtils.dp2px(getContext(), 15);
                final int color = getContext().getColor(R.color.transparent);
                recyclerView.addItemDecoration(new RecyclerViewDivider(divider, color));
                break;
        }


        recyclerView.setAdapter(adapter);
        // recyclerView 暴光统计
        exposureTracker = new RecyclerViewExposureTracker(recyclerView, false, new SearchResultListener(this));

        // Each listener is a separate instance, but the only state any of them holds is this
        // fragment, so they act the same.
        adapter.setOnItemClickListener(new SearchResultListener(this));

        // 点击状态页重新加载
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the status layout sets page status 2 and replays the cached result; no
                // new search is started here.
                setPageStatus(2);
                refreshSearchResults();
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 设置刷新和加载更多
        refreshLayout.d1 = new SearchResultListener(this);
        // Load-more only replays the cached result and is switched off two lines below.
        refreshLayout.setOnLoadMoreListener(new SearchResultListener(this));
        refreshLayout.I0 = false;
        refreshLayout.setEnableLoadMore(false);
        statusLayout.setNoDataContent("没有找到相关数据呢");

        // Scoping to the activity gives every tab the same ViewModel and result. getActivity()
        // must be non-null at this point.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        // Clearing the recorded positions before new results are shown lets a row at an already
        // reported position be reported again for the new data.
        viewModel.searchResultLiveData.observe(this, searchResultBean -> {
            if (exposureTracker != null) {
                exposureTracker.exposedPositions.clear();
            }
            showSearchResults(searchResultBean);
        });
        // 隐藏一级标签
        if (adapter != null)
            adapter.hideFirstOrderTag = viewModel.isLoading;
    }

    /**
     * Uses the LiveData's current value without waiting for a new one; when no search has run yet
     * the value is null and page status 3 is set.
     */
    public final void refreshSearchResults() {
        if (viewModel != null) {
            SearchResultBean searchResultBean = viewModel.searchResultLiveData.getValue();
            showSearchResults(searchResultBean);
        }
    }

    @Override
    public final void afterViewInit() {
        // Shows whatever result the shared ViewModel already holds as soon as the views exist.
        refreshSearchResults();
    }

    // 展示搜索结果
    public final void showSearchResults(SearchResultBean searchResultBean) {
        // A null result sets status 3 but leaves the adapter untouched, so rows already shown stay
        // in it.
        if (searchResultBean == null) {
            setPageStatus(3);
            return;
        }

        List<SearchItemWrapper> newData = new ArrayList<>();
        // A contentType outside 0 to 3 matches no case, so neither the adapter nor the page status
        // changes.
        switch (contentType) {
            case 1:
                // 测评
                newData.clear();
                // For example, three TestBeans become three wrappers of type 1 and status 4; a
                // null or empty list empties the adapter with setNewData(null) and sets status 3.
                if (searchResultBean.getTestList() != null && searchResultBean.getTestList().size() > 0) {
                    for (TestBean test : searchResultBean.getTestList()) {
                        SearchItemWrapper wrapper = new SearchItemWrapper(1, test);
                        newData.add(wrapper);
                    }
                    adapter.setNewData(newData);
                    setPageStatus(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatus(3);
                }
                break;
            case 2:
                // 冥想课程
                newData.clear();
                // Meditation courses are wrapped as type 2, so they bind item_meditation_list.
                if (searchResultBean.getCourseList() != null && searchResultBean.getCourseList().size() > 0) {
                    for (CourseBean course : searchResultBean.getCourseList()) {
                        SearchItemWrapper wrapper = new SearchItemWrapper(2, course);
                        newData.add(wrapper);
                    }
                    adapter.setNewData(newData);
                    setPageStatus(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatus(3);
                }
                break;
            case 3:
                // 正式课程
                newData.clear();
                // Formal courses use the same CourseBean as meditation but are wrapped as type 3,
                // so they bind item_course_list.
                if (searchResultBean.getFomalCourseList() != null && searchResultBean.getFomalCourseList().size() > 0) {
                    for (CourseBean fomalCourse : searchResultBean.getFomalCourseList()) {
                        SearchItemWrapper wrapper = new SearchItemWrapper(3, fomalCourse);
                        newData.add(wrapper);
                    }
                    adapter.setNewData(newData);
                    setPageStatus(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatus(3);
                }
                break;
            case 0:
                newData.clear();
                // Teachers are wrapped as type 0, which SearchResultListener needs for both
                // exposure logging and the jump to teacher detail.
                if (searchResultBean.getTeacherList() != null && searchResultBean.getTeacherList().size() > 0) {
                    for (TeacherInfoBean teacher : searchResultBean.getTeacherList()) {
                        SearchItemWrapper wrapper = new SearchItemWrapper(0, teacher);
                        newData.add(wrapper);
                    }
                    adapter.setNewData(newData);
                    setPageStatus(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatus(3);
                }
                break;
        }


    }
}
