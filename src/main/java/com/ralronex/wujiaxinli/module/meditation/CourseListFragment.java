/*
 * Shows one tag's courses in a paged list fed by MeditationListViewModel. onCreate reads the tag
 * from the "data" argument. setupLayoutManager builds the adapter and wires load-more back to
 * afterViewInit, which asks the view model for the list of that tag. initData observes the view
 * model's data and status: data rebuilds or extends the list depending on the view model's page,
 * and status updates the page state and the load-more footer.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseListAdapter;
import com.ralronex.wujiaxinli.module.meditation.itemdecoration.MeditationRvDecoration;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationListViewModel;

import java.util.ArrayList;

/**
 * Paged list of one tag's series courses, a page of the knowledge index (tabType 2). A tap opens
 * the course; paging works as on MeditationListFragment.
 */
public class CourseListFragment extends BaseListFragment<MeditationListViewModel> {

    /**
     * Stays -1 until onCreate reads the argument, and is sent as text, so 3 becomes "3".
     */
    public int dataType = -1;
    public CourseListAdapter adapter;

    @Override
    public void setupLayoutManager() {
        super.setupLayoutManager();
        adapter = new CourseListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new CourseItemClickListener(this, 0));
        // Removes every decoration already on the view, counting down so each remaining index
        // stays valid, which leaves MeditationRvDecoration as the only one.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new MeditationRvDecoration());
        adapter.setOnLoadMoreListener(this::afterViewInit, recyclerView);
        recyclerView.setAdapter(adapter);
        // Keeps load-more from firing while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MeditationListViewModel.class);
    }

    @Override
    public void afterViewInit() {
        viewModel.loadCourseList(dataType + "", "0");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is missing, so arguments without "data" load type
            // 0 rather than -1.
            dataType = getArguments().getInt("data");
        }
    }

    @Override
    public void initData() {
        viewModel.dataLiveData.observe(this, items -> {
            // Stops the refresh and load-more indicators before the list changes, whatever the
            // result.
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
            // Page 1 replaces the list, later pages add to it.
            if (1 == viewModel.page) {
                adapter.getData().clear();
            }
            if (items != null) {
                adapter.getData().addAll(items);
            }
            adapter.notifyDataSetChanged();
            // When the view model reports no further pages, the footer is set to its end state for
            // the current page.
            if (!viewModel.hasMore) {
                CommonAdapterUtils.setLoadMoreEnd(adapter, viewModel.page);
            }
        });
        viewModel.statusLiveData.observe(this, status -> {
            setPageStatus(status);
            // Status 1 takes the failure path. On page 1 the list is emptied; on later pages the
            // loaded items stay, and the page status becomes 4 instead.
            if (1 == status) {
                if (1 == viewModel.page) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                } else {
                    setPageStatus(4);
                }
                adapter.loadMoreFail();
            }
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
        });
    }
}
