/*
 * Full-width bottom dialog for choosing a time range and weekly repeat days. initView gets the
 * activity-scoped view model, registers four observers and binds the views and clicks;
 * afterViewInit asks the view model for time options, which the $1 observer turns into a wheel
 * picker. Confirm rejects equal start and end times, shows the loading dialog and calls
 * updateTaskStatus(1); the $3 observer hides it and closes the dialog on success. The week row
 * opens ListenerRepeatTimeDialog, and $4 refreshes the schedule label.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.interfaces.StartParams;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.listener.vm.ListenerTimeLineViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ListenerTimeLineChooseFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView tvCancel;
    public TextView tvConfirm;
    /**
     * Written by the $1 and $1$1 observers as times are picked.
     */
    public TextView tvSelectStr;
    public TextView tvWeekSchedule;
    /**
     * Shared with the observers, which read startTime, endTime and taskSchedule from it and write
     * the picked times back.
     */
    public ListenerTimeLineViewModel viewModel;
    public LoadingDialog loadingDialog;

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_listener_time_line;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final void initView(View contentView) {
        // Scoped to the activity, so any other component asking this activity's provider for
        // ListenerTimeLineViewModel gets the same instance.
        viewModel = ViewModelProviders.of(getActivity()).get(ListenerTimeLineViewModel.class);

        viewModel.dataLiveData.observe(this, new ListenerTimeLineChooseFragment$1(this));

        viewModel.eventLiveData.observe(this, new ListenerTimeLineChooseFragment$2());

        viewModel.saveSuccess.observe(this, new ListenerTimeLineChooseFragment$3(this));

        viewModel.lastResult.observe(this, new ListenerTimeLineChooseFragment$4(this));

        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvSelectStr = contentView.findViewById(R.id.tv_select_str);
        tvWeekSchedule = contentView.findViewById(R.id.tv_week_schedule);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        contentView.findViewById(R.id.ll_week).setOnClickListener(this);
        contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        if (viewModel != null) {
            viewModel.generateTimeOptions();
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_confirm) {
            if (viewModel != null) {
                // TextUtils.equals also treats two nulls as equal, so confirming before any time
                // is set shows the same toast.
                if (TextUtils.equals(viewModel.startTime, viewModel.endTime)) {
                    ToastUtil.showToast(0, "开始时间和结束时间不能相等");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Dismissed by the $3 observer when saveSuccess emits.
                loadingDialog.show();
                viewModel.updateTaskStatus(1);
            }
        } else if (id == R.id.ll_week) {
            ListenerRepeatTimeDialog timeDialog = new ListenerRepeatTimeDialog();
            Bundle args = new Bundle();
            args.putString("data", "");
            timeDialog.setArguments(args);
            timeDialog.show(getChildFragmentManager(), "ListenerRepeatTimeDialog");
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            StartParams param = (StartParams) getArguments().getSerializable("data");
        }
        // Created in onCreate so it exists before any confirm click or saveSuccess value uses it.
        loadingDialog = LoadingDialog.create(getContext());
    }
}
