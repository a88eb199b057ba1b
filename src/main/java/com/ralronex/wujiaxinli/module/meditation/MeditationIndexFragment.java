/*
 * Hosts a tabbed screen whose title, filter type, search route and history route depend on the
 * dataType argument read in onCreate. onCreateView wires the status layout, top bar, ViewPager2
 * and a MagicIndicator tab strip. onViewCreated then fetches the view model, observes its filter
 * result and calls updateTitle, which loads filter conditions. The listener classes reach into
 * this fragment's public fields: filter callbacks animate backgroundView, page changes rebind
 * filterView, and a status-layout click reruns updateTitle.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.route.RouteSearchInterface;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.login.LoginHelper;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationViewpagerAdapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.ralronex.wujiaxinli.module.meditation.view.TeacherFilterSelectView;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationIndexViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Des 冥想入口
 */
public class MeditationIndexFragment extends Fragment implements View.OnClickListener {

    /**
     * data = 0 冥想放松
     * data = 1 即时传情
     * data = 2 心理测评知识库
     */
    public int dataType = 0;

    /**
     * 是否为倾诉对练
     */
    public boolean pairExercise;

    /**
     * Caller-supplied title; when non-empty it replaces the default that updateTitle picks from
     * dataType.
     */
    public String title;
    /**
     * 标签id
     */
    public String tagId;

    /**
     * 一级标签id
     */
    public int oneTagId;

    /**
     * 二级标签id
     */
    public int twoTagId;

    /**
     * 是否可以返回
     */
    public boolean canBack = true;

    /**
     * The view fields from here to topBarView are assigned in onCreateView, and viewModel only in
     * onViewCreated, so updateTitle and onClick need both to have run.
     */
    public ViewPager2 contentPager;
    public MagicIndicator indicator;
    public MyNewNavigatorAdapter navigatorAdapter;
    public MeditationViewpagerAdapter pagerAdapter;
    public TeacherFilterSelectView filterView;
    public View filterContainer;
    public PageStatuesLayout statusLayout;
    public TextView titleView;
    public ImageView searchView;
    public View backView;
    public View backgroundView;
    public View historyView;
    public View topBarView;
    public MeditationIndexViewModel viewModel;

    /**
     * Like onHiddenChanged, onResume and onPause, this override only adds an auto-track call after
     * the superclass call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_meditation_index, container, false);
        statusLayout = view.findViewById(R.id.sl);
        statusLayout.setOnLayoutClickListener(new MeditationIndexFragment$1(this));
        backgroundView = view.findViewById(R.id.choice_background);
        topBarView = view.findViewById(R.id.sp_top_bar);
        indicator = view.findViewById(R.id.indicator);
        titleView = view.findViewById(R.id.tv_title);
        backView = view.findViewById(R.id.iv_back);
        historyView = view.findViewById(R.id.iv_history);
        searchView = view.findViewById(R.id.stv_search);
        // All four clickable views share this fragment's onClick, which dispatches on the view id.
        backgroundView.setOnClickListener(this);
        backView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        historyView.setOnClickListener(this);
        contentPager = view.findViewById(R.id.vp2_content);

        // The spacer's height is set to the status bar height by changing its existing layout
        // params before the first layout pass.
        ViewGroup.LayoutParams layoutParams = topBarView.getLayoutParams();
        layoutParams.height = StatusBarUtilKt.getStatusBarHeight(requireActivity());
        filterView = view.findViewById(R.id.teacher_filter_view);
        filterContainer = view.findViewById(R.id.filter_container);

        // The pager adapter starts with an empty item list, and its tabType is set later by
        // updateTitle.
        pagerAdapter = new MeditationViewpagerAdapter(this);
        pagerAdapter.items = new ArrayList<>();
        contentPager.setAdapter(pagerAdapter);
        contentPager.registerOnPageChangeCallback(new MeditationIndexFragment$2(this));
        int selectTextColor = getResources().getColor(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new MyNewNavigatorAdapter(contentPager, 3.0f, selectTextColor);
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindIndicatorToPager(indicator, contentPager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than this fragment, so the same view model instance is
        // shared with other fragments of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(MeditationIndexViewModel.class);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice if the view is recreated.
        viewModel.filterResult.observe(getViewLifecycleOwner(), new MeditationLiveDataObserver(this, 0));
        // Must follow the view model lookup, because updateTitle calls into viewModel.
        updateTitle();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Applies dataType to the UI. It picks a default title and filter type, sets the adapter's
     * tabType, then asks the view model to load filter conditions. For example, dataType 2 with a
     * null title shows the psychometrics string and loads filter type 3. dataType 1 keeps filter
     * type 0 and hides the history button. Any other value keeps filter type 0 and an empty
     * default title.
     */
    public void updateTitle() {
        if (!canBack) {
            backView.setVisibility(View.INVISIBLE);
        }

        int filterType = 0;
        String tmpTitle = "";
        pagerAdapter.tabType = dataType;
        switch (dataType) {
            case 0: // 冥想放松
                tmpTitle = getString(R.string.meditation_and_relaxation);
                filterType = 1;
                break;
            case 1: // 即时传情
                tmpTitle = pairExercise ? "倾诉对练" : getString(R.string.instant_communication);
                historyView.setVisibility(View.GONE);
                break;
            case 2: // 心理测评知识库
                tmpTitle = getString(R.string.psychometrics_knowledge);
                filterType = 3;
                break;
        }

        if (!TextUtils.isEmpty(title)) { // 传入的标题优先
            titleView.setText(title);
        } else {
            titleView.setText(tmpTitle);
        }
        viewModel.loadFilterConditions(filterType);
        // Reassigned on every call, so it always mirrors pairExercise.
        viewModel.hasSelectedFilter = pairExercise;
    }

    /**
     * Every path, including the early return for login, reports the click to the auto-track helper
     * exactly once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.stv_search) { // 搜索
            // Search types passed to the router are: dataType 0 gives 2, 1 gives 0 and 2 gives 3.
            // Any other value opens nothing.
            switch (dataType) {
                case 0: // 冥想放松
                    RouteSearchInterface.navigateToPairSearchHistory(getActivity(), 2, pairExercise); // 搜索
                    break;
                case 1: // 即时传情
                    int searchType = 0;
                    RouteSearchInterface.navigateToPairSearchHistory(getActivity(), searchType, pairExercise); // 搜索
                    break;
                case 2: // 心理测评知识库
                    RouteSearchInterface.navigateToPairSearchHistory(getActivity(), 3, pairExercise); // 搜索
                    break;
            }
        } else if (id == R.id.iv_history) { // 历史
            // Without an access token the user is sent to login instead, and the click is tracked
            // before returning because the shared tracking call at the end is skipped.
            if (!UserManagerQB.hasAccessToken()) {
                LoginHelper.INSTANCE.loginForOrder(null, null);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (dataType) {
                case 0: // 冥想放松
                    // Both history routes open the same path with courseType equal to dataType (0
                    // or 2). For dataType 1 nothing opens, and updateTitle has hidden that button
                    // anyway.
                    LiveRoomHelper.buildPostcardWithInt(0, "/wujia/mine/course", "courseType").navigation(getActivity()); // 我的课程
                    break;
                case 1: // 即时传情
                    break;
                case 2: // 心理测评知识库
                    LiveRoomHelper.buildPostcardWithInt(2, "/wujia/mine/course", "courseType").navigation(getActivity()); // 我的课程
                    break;
            }
        } else if (id == R.id.choice_background) {
            filterView.dismissOptions();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads arguments before the view is built, so updateTitle sees them. Without a bundle the
     * defaults stay: dataType 0, canBack true, title null. Missing tag ids become -1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataType = bundle.getInt("data", 0);
            pairExercise = bundle.getBoolean("is_pair_exercise", false);
            title = bundle.getString("title");
            tagId = bundle.getString("tag_id");
            oneTagId = bundle.getInt("one_tag_id", -1);
            twoTagId = bundle.getInt("two_tag_id", -1);
            canBack = bundle.getBoolean("can_back", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }
}
