/*
 * Push-permission prompt configured through the base dialog's hooks; its two buttons route to the
 * inherited listener. The close area calls cancel and the sure button calls confirm.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 推送打开弹框
 */
public class PushOpenDialog extends BaseDialogFragment {

    public View closeView;
    public TextView sureView;

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public final int getYOffset() {
        return -150;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_push_open;
    }

    @Override
    public final float getWidthRatio() {
        // 0.72 is returned as the width ratio for the base class to apply.
        return 0.72f;
    }

    @Override
    public final int getGravity() {
        // 0 is the value of Gravity.NO_GRAVITY.
        return 0;
    }

    @Override
    public final void initView(View rootView) {
        closeView = rootView.findViewById(R.id.fl_close);
        sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);
        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // listener is inherited and may be unset, so both handlers check it first. The
                // tracking call runs whether or not a listener exists.
                if (listener != null) {
                    listener.cancel();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.confirm();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
