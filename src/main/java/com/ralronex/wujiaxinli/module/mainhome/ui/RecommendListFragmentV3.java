/*
 * Shows a paged list of teachers for one category tab. newInstance stores the tag, tab position
 * and load-more flag as arguments; onCreateView reads them back, and initView builds the adapter
 * and listeners and, for the standalone -1/"-1" case, loads at once. requestData turns the filter
 * choices in the activity-scoped HomeViewModel into a loadCourseList call, and TeacherListObserver
 * type 1 applies the result. TeacherItemListener handles taps, load-more and exposure reports.
 * Both helpers share pageNum, the page last requested, and teacherIds, the ids of the latest
 * loaded page.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.ralronex.wujiaxinli.module.mainhome.vm.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 只处理列表展示
 */
public class RecommendListFragmentV3 extends BaseToolbarFragment {
    public RecyclerView recyclerView;

    public HomeViewModel homeViewModel;

    public String oneTag;//一级分类
    public int position;// tab位置
    /**
     * Defaults to true when the key is absent, although newInstance always sets it.
     */
    public boolean enableLoadMore;

    /**
     * Values go into the argument bundle so they survive fragment recreation; onCreateView reads
     * them back.
     */
    public static RecommendListFragmentV3 newInstance(int pos, String oneId,boolean enableLoadMore) {
        RecommendListFragmentV3 fragment = new RecommendListFragmentV3();
        Bundle bundle = new Bundle();
        bundle.putString("oneTag", oneId);
        bundle.putInt("position", pos);
        bundle.putBoolean("enableLoadMore", enableLoadMore);
        fragment.setArguments(bundle);

        return fragment;
    }

    public HomeTeacherAdapterV3 teacherAdapter;
    /**
     * Page last requested, starting at 1. TeacherItemListener increments it before each load-more
     * call, and TeacherListObserver steps it back after a later page fails.
     */
    public int pageNum = 1;
    // 最近一页老师的id，请求时一并提交
    public final ArrayList<Integer> teacherIds = new ArrayList<>();

    /**
     * Maps the load-more footer's loading, failed and ended states to views in the shared footer
     * layout.
     */
    public final class SimpleLoadMoreView extends LoadMoreView {

        @Override
        public final int getLayoutId() {
            return R.layout.layout_quick_view_load_more;
        }

        @Override
        public final int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        public final int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        public final int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }


    /**
     * Acts only when the adapter holds no rows. It clears the positions already reported as
     * exposed so they are reported again, sets page status 2, and requests page 1. A non-empty
     * list is left alone, which is why the list-refresh observer empties the adapter first.
     */
    public final void refreshIfEmpty() {
        if (teacherAdapter.getItemCount() == 0) {
            if (exposureTracker != null) {
                exposureTracker.exposedPositions.clear();
            }
            setPageStatus(2);
            pageNum = 1;
            requestData(pageNum);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments the fields keep null, 0 and false; with arguments they are set before
        // any view setup the base class performs.
        if (getArguments() != null) {
            oneTag = getArguments().getString("oneTag", "-1");
            position = getArguments().getInt("position", -1);
            enableLoadMore = getArguments().getBoolean("enableLoadMore",true);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_home_teacher_list_v2, container, false);
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);

        // Scoped to the activity, so the filter choices in bottomTags are the ones held for the
        // whole activity, not for this fragment.
        homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        teacherAdapter = new HomeTeacherAdapterV3(null);
        teacherAdapter.setLoadMoreView(new SimpleLoadMoreView());
        teacherAdapter.setEnableLoadMore(enableLoadMore);
        if (enableLoadMore) {
            // Each load-more request calls requestData after incrementing pageNum.
            teacherAdapter.setOnLoadMoreListener(new TeacherItemListener(this), recyclerView);
        }

        recyclerView.setAdapter(teacherAdapter);

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }


        getContext();
        // A 10 dp transparent divider only adds space between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dipToPx(getContext(), 10), getContext().getColor(R.color.transparent)));

        // One instance serves item clicks, child clicks and exposure callbacks.
        TeacherItemListener teacherItemListener = new TeacherItemListener(this);
        teacherAdapter.setOnItemChildClickListener(teacherItemListener);
        teacherAdapter.setOnItemClickListener(teacherItemListener);
        // Only tabs with a real position track exposure; the standalone -1 list reports none.
        if (position != -1) {
            exposureTracker = new RecyclerViewExposureTracker(recyclerView, true, teacherItemListener);
        }

        // 根据缓存状态控制刷新
        if (position == -1 && Objects.equals(oneTag, "-1")) {
            // Only the standalone list loads here; tab instances load through onResume or
            // onHiddenChanged.
            refreshIfEmpty();
        }
    }

    @Override
    public final void afterViewInit() {
        // When refreshHomeTeacherList emits, the type-0 observer empties the list and reloads it
        // if this fragment is resumed.
        EventModel.getInstance().refreshHomeTeacherList.observe(getViewLifecycleOwner(), new TeacherListObserver(this,0));
    }

    /**
     * Stays null when position is -1, so refreshIfEmpty and onDestroyView check it before use.
     */
    public RecyclerViewExposureTracker exposureTracker;


    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 判断列表是否为空，空则加载一次
            refreshIfEmpty();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isVisible requires the fragment to be added, not hidden and attached with its view, so
        // hidden tabs do not load on resume.
        if (isVisible()) {
            refreshIfEmpty();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (exposureTracker != null) {
            // Removes the tracker's global layout listener so it stops reacting to this destroyed
            // view.
            exposureTracker.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(exposureTracker.layoutListener);
        }
    }


    public final void requestData(int pageNum) {
        // Each filter is reduced to the id of its selected choice.
        int sortId = HomeViewModel.getSelectedChoiceId(homeViewModel.bottomTags.getSortChoice());
        int priceId = HomeViewModel.getSelectedChoiceId(homeViewModel.bottomTags.getPriceChoice());
        int genderId = HomeViewModel.getSelectedChoiceId(homeViewModel.bottomTags.getGenderChoice());
        String requestTagId = oneTag;
        int lever = 1;

        // 二级分类
        List<HomeTeacherTags.ChoiceOpt> oneTagList = homeViewModel.bottomTags.getOneTagList();
        int smallClassId;
        // position selects this tab's entry in oneTagList; any position out of range, including
        // -1, gets no sub-category.
        if (position >= 0 && position < oneTagList.size()) {
            smallClassId = HomeViewModel.getSelectedChoiceId(oneTagList.get(position).getTwoTagList());
        } else {
            smallClassId = -1;
        }
        // A selected sub-category above 0 replaces the top tag and raises the level to 2. For
        // example, oneTag "5" with sub-choice 12 sends "12" at level 2, while a value of 0 or less
        // keeps "5" at level 1.
        if (smallClassId > 0) {
            requestTagId = String.valueOf(smallClassId);
            lever = 2;
        }

        // 刷新第一页时清空已记录的老师id
        if (pageNum == 1) {
            // Page 1 sends an empty id list; later pages send the previous page's ids, which
            // TeacherListObserver refills after each successful response.
            teacherIds.clear();
        }

        // Each call observes a fresh LiveData, and its observer applies the response using the
        // fragment's current pageNum rather than this argument.
        homeViewModel
                .loadCourseList(requestTagId, lever, pageNum, sortId, priceId, genderId, teacherIds)
                .observe(getViewLifecycleOwner(), new TeacherListObserver(this,1));
    }


}
