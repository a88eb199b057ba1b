/*
 * Paged teacher list that reads its filters from a MeditationIndexViewModel scoped to the activity
 * and loads through its own TeacherListViewModel. afterViewInit turns the filter state and the sku
 * from the arguments into a loadTeachers request; the same method serves the first load, the retry
 * on resume and load-more. Observers registered in initData refill the adapter, end paging and
 * report a page-load event once. Two floating views sit over the list: a countdown for an unpaid
 * order, and a fast-recommend entry shown only when no filter is selected and a questionnaire id
 * exists.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.view.FastRecommendFloatView;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationIndexViewModel;
import com.ralronex.wujiaxinli.module.meditation.vm.TeacherListViewModel;
import com.ralronex.wujiaxinli.module.order.UnPayOrderManager;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends BaseListFragment<TeacherListViewModel> {

    public HomeTeacherAdapterV3 teacherAdapter;
    /**
     * Sku from the "data" argument. It is the request sku unless a secondary tag is selected, and
     * it is always the value sent in the page-load event.
     */
    public int accessSku = -1;
    public RecyclerViewExposureTracker exposureTracker;
    public boolean pageLoadReported = false; // 标识是否已经上报过起作用pageload，每个页面生命周期内只需要上报一次
    /**
     * Index into the filter's first-level tag list; an out-of-range value only skips the
     * secondary-tag lookup.
     */
    public int position = 0;
    /**
     * Set on the first request so that onResume does not start a second initial load.
     */
    public boolean hasLoaded = false;
    public FirstUnPayOrderResultBean unPayOrder;
    public OrderUnFinishFloatView orderFloatView;
    public FastRecommendFloatView recommendFloatView;
    public MeditationIndexViewModel meditationViewModel;
    /**
     * Ids of the most recently delivered page, passed to each loadTeachers call. The list is
     * cleared for a page-1 request, and replaced rather than appended to when a page arrives.
     */
    public final ArrayList<Integer> teacherIds = new ArrayList<>();

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        teacherAdapter = new HomeTeacherAdapterV3(new ArrayList<>());
        if (meditationViewModel != null) {
            // Copied once when the adapter is built, so later filter changes do not update it
            // here.
            teacherAdapter.hideFirstOrderPrice = meditationViewModel.hasSelectedFilter;
        }
        teacherAdapter.setOnItemClickListener(new TeacherListItemListener(this));
        // Load-more calls afterViewInit, the same entry point as the first load.
        teacherAdapter.setOnLoadMoreListener(this::afterViewInit, recyclerView);
        // 移除装饰
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // Removing from the highest index down keeps the remaining indexes valid, so every
            // existing decoration is gone before the 15 dp transparent spacer is added.
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dpToPx(getContext(), 15.0F), getContext().getColor(R.color.transparent)));
        recyclerView.setAdapter(teacherAdapter);
        // Called after setAdapter so the check sees the attached list; it turns load-more off when
        // the first page does not fill the screen.
        teacherAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to the activity, so filter state and filterActionResult are shared with the
        // activity's other fragments. initView and onResume use it without a null check.
        meditationViewModel = ViewModelProviders.of(getActivity()).get(MeditationIndexViewModel.class);
        return ViewModelProviders.of(this).get(TeacherListViewModel.class);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        orderFloatView = view.findViewById(R.id.cl_order_un_pay_container);
        orderFloatView.setOnInnerClickListener(new OrderUnFinishFloatView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                // Navigation to the order detail route happens only after an unpaid order has
                // arrived through the observer in initData.
                if (unPayOrder != null) {
                    LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
                            .withInt("orderId", unPayOrder.getId())
                            .navigation(hostActivity);
                }
            }
        });
        // 快速推荐：进入咨询列表后，未进行筛选时，一直显示
        recommendFloatView = (FastRecommendFloatView) findView(R.id.fast_recommend);
        recommendFloatView.setOnClickListener(new MeditationClickListener(this, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 已筛选，或无推荐题库，则悬浮球不显示
                if (meditationViewModel.hasSelectedFilter || TextUtils.isEmpty(FastRecommendHelper.questionnaireId)) {
                    recommendFloatView.setVisibility(View.GONE);
                    recommendFloatView.animateExpand(false);
                    return;
                }
                // The view expands only when scrolling stops and collapses during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recommendFloatView.animateExpand(true);
                } else {
                    recommendFloatView.animateExpand(false);
                }
            }
        });
        // 未筛选时显示悬浮球
        if (!meditationViewModel.hasSelectedFilter && !TextUtils.isEmpty(FastRecommendHelper.questionnaireId)) {
            recommendFloatView.setVisibility(View.VISIBLE);
        }
        // The exposure tracker's exposedPositions are cleared on each page-1 request.
        exposureTracker = new RecyclerViewExposureTracker(recyclerView, false, new TeacherListItemListener(this));
    }

    @Override
    public final void afterViewInit() {
        // Skipped while hidden, without setting hasLoaded, so onResume can retry.
        if (!isVisible()) {
            return;
        }
        // Set before the request, so a failed first load is not retried by onResume.
        hasLoaded = true;
        // A local copy, so a secondary tag can replace the sku for this request without changing
        // the field.
        int accessSku = this.accessSku;
        int noFilter = 1;
        int accessType = 1;
        int sort = 0;
        int area = 0;
        int sex = 0;
        if (meditationViewModel != null) {
            noFilter = meditationViewModel.hasSelectedFilter ? 0 : 1;
            // 排序
            sort = MeditationIndexViewModel.getSelectedChoiceId(meditationViewModel.filterCondition.getSortChoice());
            // 价格
            area = MeditationIndexViewModel.getSelectedChoiceId(meditationViewModel.filterCondition.getPriceChoice());
            // 性别
            sex = MeditationIndexViewModel.getSelectedChoiceId(meditationViewModel.filterCondition.getGenderChoice());
            // 二级标签
            int two = -1;
            List<FilterCondition.ChoiceOpt> oneTagList = meditationViewModel.filterCondition.getOneTagList();
            // position picks the first-level tag; a null list or an out-of-range position leaves
            // two at -1.
            if (oneTagList != null && position >= 0 && position < oneTagList.size()) {
                two = MeditationIndexViewModel.getSelectedChoiceId(oneTagList.get(position).getTwoTagList());
            }
            // Example: with accessSku 5 and a secondary tag with id 12 selected, the request sends
            // sku "12" and accessType "2". When two is -1 or 0, it sends sku "5" and accessType
            // "1".
            if (two > 0) {
                accessType = 2;
                accessSku = two;
            }
        }
        // A page-1 request resets exposure tracking and the id list, so a refresh starts clean.
        if (viewModel.page == 1) {
            if (exposureTracker != null) {
                exposureTracker.exposedPositions.clear();
            }
            teacherIds.clear();
        }
        // Sku and accessType are sent as strings and the rest as ints, along with the ids of the
        // last delivered page.
        viewModel.loadTeachers(String.valueOf(accessSku), noFilter, String.valueOf(accessType), sort, area, sex, teacherIds);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for a missing key, so accessSku stays -1 only when there are no
        // arguments at all.
        if (getArguments() != null) {
            accessSku = getArguments().getInt("data");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UnPayOrderManager.getInstance().queryUnPayOrder();
        if (!hasLoaded && isVisible()) {
            afterViewInit();
        }
        // This only ever shows the view; hiding is left to the scroll listener.
        if (recommendFloatView != null && !meditationViewModel.hasSelectedFilter && !TextUtils.isEmpty(FastRecommendHelper.questionnaireId)) {
            recommendFloatView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initData() {
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, new Observer<FirstUnPayOrderResultBean>() {
            @Override
            public void onChanged(FirstUnPayOrderResultBean result) {
                unPayOrder = result;
                // 更新头像
                if (result != null) {
                    // The avatar reloads only for a non-null order, but a null result still clears
                    // unPayOrder.
                    ShowImageUtils.loadImageWithPlaceholder(orderFloatView.getContext(), orderFloatView.avatarView,
                            result.getTeacherIcon(), R.mipmap.test_recommend_list);
                }
            }
        });
        EventModel.getInstance().lastedOrderSurplusTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer countdown) {
                // A positive countdown shows the float view with the formatted remaining time;
                // zero or below hides it.
                if (countdown > 0) {
                    if (orderFloatView.getVisibility() == View.GONE) {
                        orderFloatView.setVisibility(View.VISIBLE);
                    }
                    orderFloatView.setDeadlineText(StringUtils.formatDuration(countdown));
                } else {
                    orderFloatView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.dataLiveData.observe(this, new Observer<List<TeacherInfoBean>>() {
            @Override
            public void onChanged(List<TeacherInfoBean> datas) {
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, teacherAdapter);
                if (1 == viewModel.page) {
                    // Page 1 replaces the list, and later pages append to it.
                    teacherAdapter.getData().clear();
                }
                if (datas != null) {
                    teacherAdapter.getData().addAll(datas);
                    // teacherIds now holds only this page's ids, which the next loadTeachers call
                    // sends.
                    teacherIds.clear();
                    for (TeacherInfoBean item : datas) {
                        teacherIds.add(item.getId());
                    }
                }
                teacherAdapter.notifyDataSetChanged();
                if (!viewModel.hasMore) {
                    CommonAdapterUtils.setLoadMoreEnd(teacherAdapter, viewModel.page);
                }
                // 若此页面已经上报过，此处不再上报
                if (pageLoadReported) {
                    return;
                }
                pageLoadReported = true;
                // This uses the accessSku field, not a secondary tag id chosen in afterViewInit.
                Pair s_access_sku = new Pair("s_access_sku", accessSku);
                AnalyticsApi.trackEventWithPairs("psy_app_list_pageonload", "talkout", s_access_sku);
            }
        });
        viewModel.statusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                setPageStatus(state);
                // State 1 ends with loadMoreFail. On page 1 the list is emptied; on later pages
                // the status is overridden with 4 and the loaded items stay.
                if (1 == state) {
                    if (1 == viewModel.page) {
                        teacherAdapter.getData().clear();
                        teacherAdapter.notifyDataSetChanged();
                    } else {
                        setPageStatus(4);
                    }
                    teacherAdapter.loadMoreFail();
                }
                // The indicators are ended for every state, not only failures.
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, teacherAdapter);
            }
        });
        meditationViewModel.filterActionResult.observe(this, new MeditationLiveDataObserver(this, 2));
    }
}
