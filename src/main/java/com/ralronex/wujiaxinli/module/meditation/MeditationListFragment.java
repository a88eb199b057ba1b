/*
 * Shows a paged course list for the dataType argument on top of BaseListFragment.
 * setupLayoutManager swaps in a single decoration, the adapter and its load-more listener.
 * initData registers the list and status observers. afterViewInit requests the list, and each
 * load-more request calls it again.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationListAdapter;
import com.ralronex.wujiaxinli.module.meditation.itemdecoration.MeditationRvDecoration;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationListViewModel;

import java.util.ArrayList;

public class MeditationListFragment extends BaseListFragment<MeditationListViewModel> {

    /**
     * Stays -1 only when there are no arguments; if a bundle exists without the "data" key, getInt
     * returns 0.
     */
    public int dataType = -1;
    public boolean reported = false;
    public MeditationListAdapter adapter;

    @Override
    public void setupLayoutManager() {
        super.setupLayoutManager();
        adapter = new MeditationListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new CourseItemClickListener(this, 1));
        // 从后往前移除，避免下标错位
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new MeditationRvDecoration());
        adapter.setOnLoadMoreListener(new MeditationListFragment$1(this), recyclerView);
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so load-more stays off while the first page does not fill the
        // recycler view.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MeditationListViewModel.class);
    }

    @Override
    public void afterViewInit() {
        // dataType is sent as a string, for example "-1" when the fragment had no arguments.
        viewModel.loadCourseList(dataType + "", "0");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataType = getArguments().getInt("data");
        }
    }

    @Override
    public void initData() {
        // Both observers use the fragment itself as lifecycle owner, not the view lifecycle.
        viewModel.dataLiveData.observe(this, new MeditationListFragment$2(this));

        viewModel.statusLiveData.observe(this, new MeditationListFragment$3(this));
    }
}
