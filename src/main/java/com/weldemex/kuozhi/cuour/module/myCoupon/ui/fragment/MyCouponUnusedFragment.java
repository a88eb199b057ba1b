/*
 * Shows the unused-coupon tab. On view inflation it requests coupons with status receive and lists
 * them in MyCouponRecyAdapter with viewType 1. Tapping a row opens a class page. Results arrive
 * from the presenter through showCouponList, showEmptyView and showError, and the advisory text
 * opens customer service.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class MyCouponUnusedFragment extends BaseToolbarFragment<MyCouponListPresenter> implements MyCouponListContract.IMyCouponListView, View.OnClickListener {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LinearLayout llEmpty;
    public MyCouponRecyAdapter adapter;
    public ArrayList<MyCouponBean> coupons = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void onViewInflated() {
        // The receive status selects this tab's coupons; the expired tab sends expired instead.
        HashMap<String, String> params = MapUtils.hashMapOf("status", "receive");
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
        // viewType 1 matches neither image branch in the adapter, so rows get no stamp image from
        // it.
        adapter = new MyCouponRecyAdapter(R.layout.item_my_coupon, coupons, 1);
        recyclerView.setAdapter(adapter);

        // The listener looks up coupons by position, so it relies on the coupons field being the
        // same list the adapter displays.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A coupon whose target type is all, or whose target name is exactly 全班级, opens
                // the class list route. Any other coupon opens the detail route with its targetId
                // as the int extra id; for example, a targetId of 42 opens the detail page with id
                // 42.
                if ("all".equals(coupons.get(position).getTargetType()) || "全班级" .equals(coupons.get(position).getTargetName())){
                    LiveRoomHelper.buildPostcard("/weldemex/hot_class_list")
                            .navigation(attachedActivity);
                }else {
                    LiveRoomHelper.buildPostcard("/weldemex/hot_class_detail")
                            .withInt("id",coupons.get(position).getTargetId())
                            .navigation(attachedActivity);
                }
            }
        });
    }

    @Override
    public void showCouponList(BaseEntity baseEntity) {
        if (baseEntity.getData() != null && ((MyCouponBean) baseEntity.getData()).getCoupons().size() > 0){
            // coupons must be reassigned before setNewData, so that the click listener's
            // coupons.get(position) reads the list the adapter now shows.
            coupons = ((MyCouponBean) baseEntity.getData()).getCoupons();
            adapter.setNewData(coupons);
        }else {
            // Null data or zero coupons reveals ll_empty, and any existing rows stay in place.
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        // Reached when each request ends, whatever the outcome; only the EmptyLayout is hidden
        // here.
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
        // Tracking runs for every click, including clicks that open nothing.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
