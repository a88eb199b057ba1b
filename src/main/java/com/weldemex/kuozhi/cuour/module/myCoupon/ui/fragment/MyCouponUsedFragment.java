/*
 * Shows the user's coupons whose status is "used". When the view is inflated it asks the presenter
 * to load coupons with that status filter, and the presenter answers through showCouponList,
 * showEmptyView or showError. initView builds the list and the adapter that showCouponList later
 * fills, and it also finds emptyContainer, so both must exist before any of these callbacks
 * arrives. Clicking the advisory text opens customer service, and every click is passed to the
 * tracking helper.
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

public class MyCouponUsedFragment extends BaseToolbarFragment<MyCouponListPresenter> implements MyCouponListContract.IMyCouponListView,View.OnClickListener {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LinearLayout emptyContainer;
    public MyCouponRecyAdapter adapter;
    /**
     * Raw list handed to the adapter when it is built; a successful load replaces this field with
     * the server's list.
     */
    public ArrayList coupons = new ArrayList();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public final void onViewInflated() {
        // The only request parameter is status "used", and the result comes back through the view
        // callbacks below.
        HashMap map = new HashMap();
        map.put("status", "used");
        presenter.loadCoupons(map);
    }

    @Override
    public final void showError(String msg) {
        // Only hideLayout is called on emptyLayout here, so the list and emptyContainer keep
        // whatever state they had.
        emptyLayout.hideLayout();
    }

    @Override
    public final void showEmptyView() {
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_layout);
        emptyContainer = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        ((TextView) rootView.findViewById(R.id.tv_advisory)).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Items are separated by 16dp, converted to pixels for this device, and drawn in the es_bg
        // colour.
        recyclerView.addItemDecoration(new LinearSpacingDivider(hostActivity, CommonUtil.dpToPx(hostActivity,16f), getResources().getColor(R.color.es_bg)));
        // The adapter starts on the coupons field, which stays empty until showCouponList supplies
        // data.
        adapter = new MyCouponRecyAdapter(R.layout.item_my_coupon_used_or_expired, coupons,2);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final IPresenter createPresenter() {
        return new MyCouponListPresenter(this);
    }

    @Override
    public final void showCouponList(BaseEntity data) {
        // Null data or a list of zero coupons both lead to the empty view instead of updating the
        // adapter.
        if (data.getData() != null && ((MyCouponBean)data.getData()).getCoupons().size()>0){
            // The field now points at the server list, and setNewData makes that same list the
            // adapter's data.
            coupons = ((MyCouponBean)data.getData()).getCoupons();
            adapter.setNewData(coupons);
        }else {
            // Items already shown are not cleared here; only the empty container is made visible.
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the advisory text opens customer service, using attachedActivity as the launcher's
        // context.
        if (v.getId() == R.id.tv_advisory) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = attachedActivity;
            builder.build().openCustomerService();
        }
        // Runs for every click, whatever view was tapped.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
