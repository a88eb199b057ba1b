/*
 * Bottom sheet listing refund steps. initView builds an empty RecyclerView adapter, then
 * afterViewInit fills it with the RefundBean list found in the arguments under the key "data", so
 * the arguments must hold that list when afterViewInit runs. Tapping the close icon or the
 * stv_know button dismisses it.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.order.adapter.RefundRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.RefundBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class RefundProgressFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * These public fields are assigned in initView and stay null before it runs.
     */
    public ImageView closeView;
    public RefundRecyclerAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 1.0F;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_refund_progress;
    }

    @Override
    public final void initView(View view) {
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv);
        closeView.setOnClickListener(this);
        view.findViewById(R.id.stv_know).setOnClickListener(this);

        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with an empty list so the RecyclerView has an adapter at once; rows appear only
        // when afterViewInit supplies data.
        adapter = new RefundRecyclerAdapter(R.layout.item_refund_step, new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The slide-in animation runs on the root view each time initView is called.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        // With no arguments the list stays empty; the adapter check guards against afterViewInit
        // running before initView has created it.
        if (getArguments() != null) {
            ArrayList<RefundBean> data = getArguments().getParcelableArrayList("data");
            if (adapter != null) {
                adapter.setNewData(data);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Both buttons only dismiss; no result is passed back.
        if (id == R.id.stv_know || id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
