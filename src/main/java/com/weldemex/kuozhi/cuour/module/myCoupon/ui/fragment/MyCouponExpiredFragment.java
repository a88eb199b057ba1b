/*
 * Shows the expired-coupon tab. When its view is inflated, it requests coupons with status expired
 * and lists them with MyCouponRecyAdapter in viewType 3. The presenter calls back showCouponList,
 * showEmptyView or showError. A null or empty result reveals the ll_empty block, and the advisory
 * text opens customer service.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.adapter.MyCouponRecyAdapter;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.weldemex.kuozhi.cuour.module.myCoupon.contract.MyCouponListContract;
import com.weldemex.kuozhi.cuour.module.myCoupon.presenter.MyCouponListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import util.MapUtils;

public class MyCouponExpiredFragment extends BaseToolbarFragment<MyCouponListPresenter> implements MyCouponListContract.IMyCouponListView, View.OnClickListener {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LinearLayout llEmpty;
    public MyCouponRecyAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; showCouponList replaces it with the list from the
     * response.
     */
    public ArrayList<MyCouponBean> coupons = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void onViewInflated() {
        // The status value selects which coupons the server returns; the unused tab sends receive
        // instead.
        HashMap<String, String> params = MapUtils.hashMapOf("status", "expired");
        presenter.loadCoupons(params);
    }

    @Override
    public IPresenter createPresenter() {
        return new MyCouponListPresenter(this);
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        llEmpty = view.findViewById(R.id.ll_empty);
        TextView tvAdvisory = view.findViewById(R.id.tv_advisory);
        tvAdvisory.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new LinearSpacingDivider(hostActivity, CommonUtil.dpToPx(hostActivity, 16.0f), getResources().getColor(R.color.es_bg)));
        // viewType 3 puts the expired stamp image on every row, and this tab uses a different row
        // layout from the unused tab.
        adapter = new MyCouponRecyAdapter(R.layout.item_my_coupon_used_or_expired, coupons, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCouponList(BaseEntity baseEntity) {
        // Data is cast to MyCouponBean and its coupons list is read. Null data and a list of size
        // 0 both fall to the else branch, which reveals ll_empty while the adapter keeps whatever
        // rows it already had.
        if (baseEntity.getData() != null && ((MyCouponBean) baseEntity.getData()).getCoupons().size() > 0){
            coupons = ((MyCouponBean) baseEntity.getData()).getCoupons();
            adapter.setNewData(coupons);
        }else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        // Called by the presenter when each request ends, on success or failure, and only hides
        // the EmptyLayout.
        emptyLayout.hideLayout();
    }

    @Override
    public void showEmptyView() {
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_advisory) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = attachedActivity;
            builder.build().openCustomerService();
        }
        // Every click reaching this listener is reported to the tracking helper, not just the
        // advisory one.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
