/*
 * Two-button notice dialog whose cancel and confirm buttons share the fragment itself as click
 * listener. onClick tells them apart by view id and forwards to the inherited listener's cancel or
 * confirm.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ServiceOkNoticeDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sercice_notice;
    }

    @Override
    public final float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public final int getGravity() {
        // 0 is the value of Gravity.NO_GRAVITY.
        return 0;
    }

    @Override
    public final void initView(View rootView) {
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public final void afterViewInit() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            DialogParam data = (DialogParam) arguments.getSerializable("data");
        }
    }

    @Override
    public final void onClick(View v) {
        // Ids other than the two buttons fall through both branches and are only tracked. The
        // listener is notified only when set.
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.confirm();
            }
        } else if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.cancel();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
