/*
 * Shows a bottom sheet where the user picks a payment channel for an order and then pays or
 * closes. initView binds the views, builds the channel list with the first row selected, and
 * observes the activity-scoped PayViewModel so that each list it publishes replaces the adapter
 * data. afterViewInit then reads the PayParam from the "data" argument, shows the amount, sets the
 * preselected row and asks the view model to load the list. Tapping a row moves
 * payListAdapter.selectedPosition; the pay button passes that row's pay type to
 * cancelAndConfirmListener.onConfirm, and the close button calls cancel.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.order.adapter.PayListAdapter;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;
import com.ralronex.wujiaxinli.module.order.vm.PayViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OrderPayDialog extends BaseDialogFragment{

    public PayParam payParam;
    /**
     * Obtained from the hosting activity's ViewModel store, so it is shared with the activity and
     * with any other fragment asking that activity for PayViewModel.
     */
    public PayViewModel payViewModel;
    public PayListAdapter payListAdapter;

    public RecyclerView recyclerView;
    public TextView priceText;
    public TextView payButton;
    public ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_pay;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        payButton = (TextView) view.findViewById(R.id.tv_pay);
        priceText = view.findViewById(R.id.tv_price);
        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv);
        Window window = getDialog().getWindow();
        window.setWindowAnimations(com.wheelpicker.R.style.BottomSheetAnim);
        closeButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (cancelAndConfirmListener != null) {
                cancelAndConfirmListener.cancel();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        payButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (cancelAndConfirmListener != null) {
                // Reads the row at selectedPosition, so the list must hold that row by the time
                // pay is tapped; with payType 3 preselected, that means at least two rows.
                int type = ((PayListBean) this.payListAdapter.getItem(this.payListAdapter.selectedPosition)).getPayType();
                cancelAndConfirmListener.onConfirm(type);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts with no data; rows arrive only through the dataLiveData observer registered
        // below.
        this.payListAdapter = new PayListAdapter(R.layout.item_pay_list, null);

        this.payListAdapter.selectedPosition = 0;


        this.payListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            payListAdapter.selectedPosition = position;
            payListAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(this.payListAdapter);

        this.payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
        // Uses the dialog as lifecycle owner, so updates stop when this fragment is destroyed
        // while the view model lives on with the activity.
        this.payViewModel.dataLiveData.observe(this, data -> {
            this.payListAdapter.setNewData(data);
        });

    }

    @Override
    public void afterViewInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.payParam = (PayParam) bundle.getSerializable("data");
        }
        //支付信息初始化
        if (payParam != null) {
            this.priceText.setText("" + payParam.amount);
            // payType 3 preselects the second row (index 1); any other value, e.g. 1, preselects
            // index 0.
            if (payParam.payType == 3) {
                this.payListAdapter.selectedPosition = 1;
                payListAdapter.notifyDataSetChanged();
            } else {
                this.payListAdapter.selectedPosition = 0;
                payListAdapter.notifyDataSetChanged();
            }
        }
        payViewModel.loadPayList();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Set in onStart, after the dialog exists; cancelling by back key or outside touch,
            // both enabled above, goes to OrderPayCancelListener with this fragment.
            dialog.setOnCancelListener(new OrderPayCancelListener(this));
        }

    }

    public interface CancelAndConfirmListener {
        void onConfirm(int payType);
        void cancel();
    }

    public CancelAndConfirmListener cancelAndConfirmListener;
}
