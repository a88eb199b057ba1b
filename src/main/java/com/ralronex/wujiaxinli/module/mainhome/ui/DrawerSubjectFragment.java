/*
 * Shows a vertical list of subjects in a drawer panel and records the user's pick. Two LiveData
 * streams from the view model drive the list: DrawerSubjectObserver with type 0 fills the adapter
 * from the loaded subjects, and with type 1 marks the selected id. Tapping a row saves and submits
 * that subject's id, then schedules DelayedEventPoster on the close area about 200 ms later. The
 * lifecycle overrides only forward visibility changes to the auto-track helper.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.guide.adapter.SubjectChooseAdapter;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.guide.vm.SubjectChooseViewModel;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public class DrawerSubjectFragment extends Fragment {

    public ConstraintLayout closeLayout;
    // 选题面板
    public RecyclerView recyclerView;
    public SubjectChooseAdapter subjectAdapter;
    public SubjectChooseViewModel subjectViewModel;

    public interface SubjectChooseListener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_main_home_v2_left, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        closeLayout = view.findViewById(R.id.cl_close);
        // Type 0 makes the dispatcher only report this click to tracking; it does not finish
        // anything.
        closeLayout.setOnClickListener(new ClickDispatcher(this,0));

        // 走选题面板逻辑
        subjectViewModel = ViewModelProviders.of(this).get(SubjectChooseViewModel.class);

        // 选题数据
        subjectViewModel.eventLiveData.observe(getViewLifecycleOwner(), new DrawerSubjectObserver(this,0));

        // 已选数据
        subjectViewModel.selectedIdLiveData.observe(getViewLifecycleOwner(), new DrawerSubjectObserver(this,1));

        // recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The observers registered above read subjectAdapter, but LiveData delivers nothing until
        // the view lifecycle reaches STARTED, so this adapter exists before any value arrives.
        subjectAdapter = new SubjectChooseAdapter(R.layout.item_choose_subject_left);
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubjectBean subjectBean = subjectAdapter.getItem(position);
                int id = subjectBean.getId();
                getContext();
                // The tapped row's id is saved and then submitted as a string, so id 7 is sent as
                // "7".
                subjectViewModel.saveSelectedId(id);

                subjectViewModel.submitChoice(""+id);
                // postDelayed on closeLayout runs the poster on the main thread about 200 ms after
                // the tap.
                closeLayout.postDelayed(new DelayedEventPoster(DrawerSubjectFragment.this,id),200);
            }
        });

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(subjectAdapter);

        getContext();
        // The divider is 15 dp converted to pixels for this screen's density, drawn in white.
        recyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dipToPx(getContext(), 15), getContext().getResources().getColor(R.color.white)));

        // Starts loading subjects with the argument "1"; the type-0 observer renders whatever
        // eventLiveData delivers.
        subjectViewModel.loadSubjects("1");
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Each lifecycle override below calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
