package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Asks before a word plan's daily count is changed. The left button dismisses it; the right one
 * reports to onclickListener, which closes it.
 */
public class UpdatePlanDateDialog extends BaseDialogFragment {
    public OnclickListener onclickListener;

    @Override
    public final void initView(View view) {
        view.findViewById(R.id.tv_left).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (onclickListener != null) {
                onclickListener.onClick();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_update_plan_date;
    }

    public interface OnclickListener {
        void onClick();
    }
}
