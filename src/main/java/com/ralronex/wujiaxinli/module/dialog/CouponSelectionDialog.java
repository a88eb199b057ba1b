/*
 * Bottom-sheet coupon picker for an order: it asks the activity-wide order view model for the
 * coupons that fit the given price item. It shows them under usable and unusable tabs and reports
 * the chosen coupon, or null for none, to a CouponSelectedListener. initView must run first to
 * build the adapter and register the result observer; afterViewInit then reads the arguments,
 * preselects any coupon passed in and starts the request. Results come back through the observer,
 * which fills the list via showCouponList, while tab clicks and row taps reuse the cached result
 * and the adapter's selectedCouponId.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.order.adapter.CouponRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.order.vm.OrderSubmitViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

/**
 * ================================================
 * <p>
 * 优惠券选择
 */
public class CouponSelectionDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Holds the selection as selectedCouponId, where -1 means none, and a checkBoxVisible flag
     * that is on only for the usable tab.
     */
    public CouponRecyclerAdapter adapter;
    /**
     * Latest lookup result; it is null until the first one arrives, and while it is null, tab
     * clicks leave the list untouched.
     */
    public TeacherUseCouponResultBean couponResult;
    public OrderSubmitViewModel viewModel;


    public TextView titleText;
    public TextView tabAvailableText;
    public ImageView availableIndicator;
    public TextView tabUnavailableText;
    public ImageView unavailableIndicator;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public PageStatuesLayout statusLayout;
    public TextView doNotUseText;
    /**
     * 0 for the usable tab, 1 for the unusable one; row taps are ignored while it is 1.
     */
    public int tabIndex = 0;
    /**
     * May stay null, so every call site checks it first; a null argument means no coupon.
     */
    public CouponSelectedListener listener2;
    /**
     * Without a price item, no lookup is started and the coupon wording is kept.
     */
    public PriceItemBean priceItem;
    public CouponItemBean selectedCoupon;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_coupon_selection;
    }

    @Override
    public final void initView(View view) {
        // Scoped to the activity, so the dialog shares the view model, and its teacherId, with the
        // screen that hosts it.
        viewModel = ViewModelProviders.of(getActivity()).get(OrderSubmitViewModel.class);
        ConstraintLayout container = view.findViewById(R.id.cl_container);
        // Fixes the sheet at three quarters of the screen height, for example 1500 px on a 2000 px
        // screen.
        container.getLayoutParams().height = (int) (DisplayUtils.getScreenHeight(getActivity()) * 0.75);
        tabAvailableText = view.findViewById(R.id.tv_coupon_available);
        availableIndicator = view.findViewById(R.id.iv_coupon_available);
        tabUnavailableText = view.findViewById(R.id.tv_coupon_unavailable);
        unavailableIndicator = view.findViewById(R.id.iv_coupon_unavailable);
        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv);
        doNotUseText = view.findViewById(R.id.tv_do_not_use_coupon);
        statusLayout = view.findViewById(R.id.sl);
        statusLayout.setStrEmpty(getString(R.string.has_no_avaiable_coupon));
        statusLayout.setNoDataImg(R.drawable.img_coupon_no_data);
        statusLayout.getTv_msg().setTextColor(getContext().getColor(R.color.color_d4d4d4));
        statusLayout.getTv_msg().setTextSize(14);

        titleText = view.findViewById(R.id.tv_report_title);

        tabAvailableText.setOnClickListener(this);
        tabUnavailableText.setOnClickListener(this);
        doNotUseText.setOnClickListener(this);

        closeButton.setOnClickListener(this);

        adapter = new CouponRecyclerAdapter(R.layout.item_order_coupon_dialog, null);
        adapter.selectedCouponId = -1;
        adapter.checkBoxVisible = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new CouponSelectionDialog$1(this));
        recyclerView.setAdapter(adapter);
        // The dialog is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel.couponResultLiveData.observe(this, new CouponSelectionDialog$2(this));
    }

    @Override
    public final void afterViewInit() {
        if (getArguments() != null) {
            getArguments().getInt("data", 0);
            priceItem = (PriceItemBean) getArguments().getSerializable("data_ext");
            selectedCoupon = (CouponItemBean) getArguments().getSerializable("data_ext1");
        }
        if (null != selectedCoupon) {
            // Set before the load starts so the passed-in coupon shows as checked when the list
            // arrives.
            adapter.selectedCouponId = selectedCoupon.getCouponId();
        }
        if (null != priceItem) {
            // The good id is sent as a string, and the answer reaches the observer registered in
            // initView.
            viewModel.loadTeacherUseCoupon(viewModel.teacherId, "" + priceItem.getGoodId());
        }
        // Overrides the default texts, including the empty-state message set in initView.
        if (null != priceItem && priceItem.isPareExercise()) {
            titleText.setText("选择练习券");
            statusLayout.setStrEmpty("没有可使用的学习券！");
            doNotUseText.setText("不使用学习券");
        }
    }

    /**
     * Placement hooks read by the base dialog: anchored to the bottom and full width.
     */
    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final float getWidthRatio() {
        return 1.0F;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }


    public void onClick(View v) {
        int id = v.getId();
        // Reports no coupon but leaves the adapter's checkmark in place and the dialog open.
        if (id == R.id.tv_do_not_use_coupon) {
            if (null != listener2) {
                listener2.onCouponSelected(null);
            }
        } else if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_coupon_available) {
            // Tab switches only re-show lists from the cached result; no new request is made.
            setTabSelected(0);
            doNotUseText.setVisibility(View.VISIBLE);
            if (null != couponResult) {
                adapter.checkBoxVisible = true;
                showCouponList(couponResult.getCanUseCouponList());
            }
        } else if (id == R.id.tv_coupon_unavailable) {
            setTabSelected(1);
            doNotUseText.setVisibility(View.GONE);
            if (null != couponResult) {
                adapter.checkBoxVisible = false;
                showCouponList(couponResult.getNoUseCouponList());
            }
        }
        // Runs for every click, the close button included.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showCouponList(List<CouponItemBean> data) {
        adapter.setNewData(data);

        // Status 4 is set first and replaced by 3 only for a null or empty list, so each call
        // leaves exactly one of them.
        statusLayout.setCurrentStatues(4);
        if (data == null || data.size() == 0) {
            statusLayout.setCurrentStatues(3);
        }
    }


    /**
     * Any index other than 0 is styled as the unusable tab. The chosen tab becomes dark and 16 sp,
     * the other grey and 12 sp, and INVISIBLE keeps the hidden indicator's space.
     */
    public final void setTabSelected(int index) {
        tabIndex = index;
        if (0 == index) {
            tabAvailableText.setTextColor(activity.getColor(R.color.color_323C32));
            tabAvailableText.setTextSize(16);
            availableIndicator.setVisibility(View.VISIBLE);

            tabUnavailableText.setTextColor(activity.getColor(R.color.color_898D89));
            tabUnavailableText.setTextSize(12);
            unavailableIndicator.setVisibility(View.INVISIBLE);
        } else {
            tabUnavailableText.setTextColor(activity.getColor(R.color.color_323C32));
            tabUnavailableText.setTextSize(16);
            unavailableIndicator.setVisibility(View.VISIBLE);

            tabAvailableText.setTextColor(activity.getColor(R.color.color_898D89));
            tabAvailableText.setTextSize(12);
            availableIndicator.setVisibility(View.INVISIBLE);

        }
    }

    public interface CouponSelectedListener {
        void onCouponSelected(CouponItemBean coupon);

    }

}
