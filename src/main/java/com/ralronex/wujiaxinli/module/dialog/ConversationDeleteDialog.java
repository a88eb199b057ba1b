/*
 * Centred two-button dialog fragment at 85% width that can be dismissed by a touch outside. The
 * confirm and cancel buttons call the base class listener's confirm or cancel when a listener is
 * set, then report the click to auto-tracking. onClick itself never dismisses the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ConversationDeleteDialog extends BaseDialogFragment implements View.OnClickListener{
    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_conversation_delete;
    }

    @Override
    public final void initView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public final void afterViewInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            DialogParam param = (DialogParam) bundle.getSerializable("data");
        }
    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        // If no listener is set, a tap on either button is only tracked and nothing else happens.
        if (i == R.id.tv_confirm) {
            if (listener != null) {
                listener.confirm();
            }

        } else if (i == R.id.tv_cancel) {
            if (null != listener)
                listener.cancel();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
