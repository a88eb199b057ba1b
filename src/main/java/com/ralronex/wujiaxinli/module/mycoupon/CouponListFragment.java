/*
 * Shows one coupon list, driven by a fragment-scoped CouponViewModel whose couponType and
 * sourceType come from the fragment arguments. setupLayoutManager builds the adapter and wires its
 * click and load-more hooks, and initData subscribes to three LiveData streams: tab counts
 * forwarded to the activity's MyCouponViewModel, coupon lists merged into the adapter, and request
 * status. Every fetch goes through afterViewInit, and the view model's page and hasMore fields
 * decide whether results replace or extend the rows.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.baijiayun.audio.LiveRoomHelper;
import com.google.android.exoplayer2.extractor.flac.a_2;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycoupon.vm.CouponViewModel;
import com.ralronex.wujiaxinli.module.mycoupon.vm.MyCouponViewModel;
import com.ralronex.wujiaxinli.module.order.adapter.CouponRecyclerAdapterV2;

import java.util.ArrayList;

public class CouponListFragment extends BaseListFragment<CouponViewModel> {

    /**
     * Created in setupLayoutManager; the observers in initData use it without a null check, so it
     * must exist before any LiveData value arrives.
     */
    public CouponRecyclerAdapterV2 adapter;
    /**
     * Looked up from the host activity, so when the host is MyCouponActivity this is the same
     * instance that activity obtains and observes.
     */
    public MyCouponViewModel myCouponViewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so each fragment instance keeps its own list, page and hasMore
        // state.
        return ViewModelProviders.of(this).get(CouponViewModel.class);
    }

    @Override
    public final void afterViewInit() {
        // Serves both the first load and every load-more request; paging state is kept by the view
        // model.
        viewModel.fetchCoupons();
    }

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        adapter = new CouponRecyclerAdapterV2(R.layout.item_order_coupon_dialog_v2, new ArrayList<>());
        // Relies on onCreate having already copied couponType from the arguments; otherwise
        // useType gets the view model's default.
        adapter.useType = viewModel.couponType;
        adapter.setOnItemClickListener(new a_2(24));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_use_text){
                LiveRoomHelper.buildPostcard("/wujia/homeTeachers").navigation(getContext());
            }
        });
        // Each bottom-of-list request calls afterViewInit again, which triggers another
        // fetchCoupons.
        adapter.setOnLoadMoreListener(this::afterViewInit, recyclerView);
        recyclerView.setAdapter(adapter);
        // Called after setAdapter so load-more does not fire when the first rows do not fill the
        // RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, couponType and sourceType keep their view-model defaults.
        if (getArguments() != null) {
            // The "data" string later becomes the adapter's useType, and "data_ext" is passed
            // along with the tab counts.
            viewModel.couponType = getArguments().getString("data");
            viewModel.sourceType = getArguments().getInt("data_ext");
        }
    }

    @Override
    public final void initData() {
        // The activity scope lets this fragment report counts to the screen that owns the tabs.
        myCouponViewModel = ViewModelProviders.of(getActivity()).get(MyCouponViewModel.class);
        viewModel.couponLiveData.observe(this, counts -> {
            if (myCouponViewModel != null) {
                myCouponViewModel.updateTabTitles(counts,viewModel.sourceType);
            }
        });
        viewModel.dataLiveData.observe(this, obj -> {
            // Spinners stop before the data is touched, so even a null list ends loading.
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
            // 第一页时清空数据
            if (1 == viewModel.page) {
                adapter.getData().clear();
            }
            if (obj != null) {
                adapter.getData().addAll(obj);
            }
            adapter.notifyDataSetChanged();
            if (!viewModel.hasMore) {
                CommonAdapterUtils.setLoadMoreEnd(adapter, viewModel.page);
            }
        });


        viewModel.statusLiveData.observe(this, status -> {
            setPageStatus(status);
            // Status 1 takes the path that ends in loadMoreFail; any other status only updates the
            // page status and stops the spinners.
            if (1 == status) {
                if (1 == viewModel.page) {
                    // 第一页时清空数据
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // On later pages the rows already shown stay visible, and page status 4
                    // replaces the value just set.
                    setPageStatus(4);
                }
                // 标记加载更多失败
                adapter.loadMoreFail();
            }
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
        });
    }
}
