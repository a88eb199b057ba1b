/*
 * A general-purpose confirm dialog whose title, content, confirm label and close visibility come
 * from a DialogParam stored in the arguments under "data". The close and confirm buttons notify
 * the inherited listener field with cancel or confirm. Outside touches do not cancel it, and the
 * width is 72% of the base measurement.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class CommonDialog extends BaseDialogFragment {

    public TextView confirmText;
    public View closeView;

    public TextView contentText;
    public TextView titleText;
    public DialogParam params;

    public CommonDialog() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public final void initView(View view) {
        closeView = view.findViewById(R.id.fl_close);
        confirmText = view.findViewById(R.id.tv_sure);
        contentText = view.findViewById(R.id.tv_content);
        titleText = view.findViewById(R.id.tv_title);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view_) {
                // With no listener, close taps are only tracked, and neither button dismisses the
                // dialog itself.
                if (null != listener) {
                    listener.cancel();
                }

                CdpAutoTrackHelper.trackViewOnClick(view_);
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view_) {
                if (null != listener) {
                    listener.confirm();
                }

                CdpAutoTrackHelper.trackViewOnClick(view_);
            }
        });
    }

    @Override
    public final void afterViewInit() {
        Bundle args = getArguments();
        if (args != null) {
            params = (DialogParam) args.getSerializable("data");
        }
        if (params != null) {
            // Empty strings leave the layout's default texts in place.
            if (!TextUtils.isEmpty(params.title))
                titleText.setText(params.title);
            if (!TextUtils.isEmpty(params.content))
                contentText.setText(params.content);
            if (!TextUtils.isEmpty(params.confirmText))
                confirmText.setText(params.confirmText);

            // A case-insensitive match on this dialog type left-aligns the content; all other
            // types keep the layout's gravity.
            if("listener_online_notice_dialog".equalsIgnoreCase(params.dialogType)){
                contentText.setGravity(Gravity.LEFT);
            }

            // When hideClose is true and outside taps are disabled, confirm or the back key remain
            // the ways to react.
            closeView.setVisibility(params.hideClose ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 0.72f;
    }
}
