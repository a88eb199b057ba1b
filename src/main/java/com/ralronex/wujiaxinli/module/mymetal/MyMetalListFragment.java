/*
 * Shows one paged list of records in a pull-to-refresh RecyclerView, narrowed by the colType it
 * reads from its arguments. Loading always goes through afterViewInit to the ViewModel's
 * loadRecords, both for load-more and for the refresh after a report-payment event. Results come
 * back on dataLiveData and statusLiveData, and the ViewModel's page and hasMore values decide
 * whether rows are replaced or appended and whether loading ends. Tapping a child view of a row
 * opens a web page for that record.
 */
package com.ralronex.wujiaxinli.module.mymetal;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mymetal.adapter.MyMetalAdapter;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;
import com.ralronex.wujiaxinli.module.mymetal.vm.MyMetalViewModel;

import java.util.ArrayList;

public class MyMetalListFragment extends BaseListFragment<MyMetalViewModel> {
    public MyMetalAdapter adapter;

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();

        //set margin left and right
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // The same value sets both side margins and the bottom padding; for example, 15dp is 45px
        // on a screen with density 3.
        int margin = DisplayUtils.dp2px(getContext(), 15.0F);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), margin);
        // With clipping off, rows can scroll through the bottom padding, and the padding shows
        // only below the last row.
        recyclerView.setClipToPadding(false);

        adapter = new MyMetalAdapter(R.layout.item_my_metal_and_course, new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter shadows the field, so this.adapter names the
            // field.
            MyMetalBean data = (MyMetalBean) this.adapter.getItem(position);
            // As the button's label: a test not yet taken (去测试) opens the test; a taken one opens
            // its report, to read it or to pay for it.
            LiveRoomHelper
                    .buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                    .withString("url", data.getDeblockStatus() == 1 || data.getCompleteStatus() == 1 ? data.getReportUrl() : data.getTestUrl())
                    .navigation(hostActivity);
        });
        // Load-more goes back through afterViewInit, so a first load and a later page both call
        // loadRecords.
        adapter.setOnLoadMoreListener(this::afterViewInit, recyclerView);
        recyclerView.setAdapter(adapter);
        // Turns off load-more while the loaded rows do not fill the screen, so a short list does
        // not ask for another page.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MyMetalViewModel.class);
    }

    @Override
    public final void afterViewInit() {
        viewModel.loadRecords();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewModel.colType = getArguments().getString("data");
        }

        // Once a report is paid for, the list reloads so each row links to its new URL.
        EventModel.getInstance().payMetalReportSuccess.observe(this, o -> refreshLayout.autoRefresh());
    }

    @Override
    public final void initData() {
        viewModel.dataLiveData.observe(this, list -> {
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);

            // On page 1 the rows are replaced; on any later page the new rows are appended.
            if (1 == viewModel.page) adapter.getData().clear();
            if (list != null) adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();

            // Marks load-more as ended once hasMore is false, passing the page number to the
            // helper.
            if (!viewModel.hasMore)
                CommonAdapterUtils.setLoadMoreEnd(adapter, viewModel.page);
        });

        viewModel.statusLiveData.observe(this, status -> {
            setPageStatus(status);
            if (1 == status) {
                // On page 1 the old rows are dropped; on a later page the status is set to 4
                // instead, and the loaded rows stay.
                if (1 == viewModel.page) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                } else setPageStatus(4);

                adapter.loadMoreFail();
            }

            // Stops the refresh and load-more spinners for every status, not only status 1.
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
        });
    }
}
